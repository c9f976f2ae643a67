/*
 * Wraps the R.layout.rtb_layout_item_busline_details view tree, exposing twenty-seven child views
 * as final fields and the LinearLayout root through getRoot. Callers either inflate the layout,
 * which builds the tree and delegates to bind, or pass an existing tree straight to bind. bind
 * looks up each child by resource ID in a fixed order. The first lookup that returns null abandons
 * construction and throws with that ID's resource name, so a binding exists only with every field
 * non-null.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

/**
 * All fields are final and assigned once, so a binding's references never change after bind
 * returns; a different view tree needs a new bind call.
 */
public final class RtbLayoutItemBuslineDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busLineDetailLayoutBus;

  @NonNull
  public final LinearLayout busLineDetailLayoutPlace;

  @NonNull
  public final LinearLayout busLineDetailLayoutPlace2;

  @NonNull
  public final LinearLayout busLineDetailLayoutWalk;

  @NonNull
  public final LinearLayout expandContent;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final ImageView ivBus;

  /**
   * ivYuan, lineUp, lineDown and tvPlaceOrStation each have a counterpart with the suffix 2. bind
   * resolves both of each pair by their own IDs, so both must exist in the layout.
   */
  @NonNull
  public final ImageView ivYuan;

  @NonNull
  public final ImageView ivYuan2;

  @NonNull
  public final TextView lineDown;

  @NonNull
  public final TextView lineDown2;

  @NonNull
  public final TextView lineUp;

  @NonNull
  public final TextView lineUp2;

  @NonNull
  public final LinearLayout llBusStopTimeToStation;

  @NonNull
  public final RelativeLayout rlBusMore;

  @NonNull
  public final TextView tvBusStopLine;

  @NonNull
  public final TextView tvBusStopLineName;

  @NonNull
  public final TextView tvBusStopNum;

  /**
   * The Time1 and Time2 groups each hold three TextViews (Des, Fen, Num) with distinct IDs, and
   * bind treats every one of them as required.
   */
  @NonNull
  public final TextView tvBusStopTime1Des;

  @NonNull
  public final TextView tvBusStopTime1Fen;

  @NonNull
  public final TextView tvBusStopTime1Num;

  @NonNull
  public final TextView tvBusStopTime2Des;

  @NonNull
  public final TextView tvBusStopTime2Fen;

  @NonNull
  public final TextView tvBusStopTime2Num;

  @NonNull
  public final TextView tvPlaceOrStation;

  @NonNull
  public final TextView tvPlaceOrStation2;

  @NonNull
  public final TextView tvWalkDistanceTime;

  /**
   * Private, so instances come only from bind after its null checks. The parameter order must
   * match the argument list in bind's return: most arguments share a few types, so a swapped pair
   * would still compile.
   */
  private RtbLayoutItemBuslineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busLineDetailLayoutBus,
      @NonNull LinearLayout busLineDetailLayoutPlace,
      @NonNull LinearLayout busLineDetailLayoutPlace2,
      @NonNull LinearLayout busLineDetailLayoutWalk, @NonNull LinearLayout expandContent,
      @NonNull ImageView ivArrowMore, @NonNull ImageView ivBus, @NonNull ImageView ivYuan,
      @NonNull ImageView ivYuan2, @NonNull TextView lineDown, @NonNull TextView lineDown2,
      @NonNull TextView lineUp, @NonNull TextView lineUp2,
      @NonNull LinearLayout llBusStopTimeToStation, @NonNull RelativeLayout rlBusMore,
      @NonNull TextView tvBusStopLine, @NonNull TextView tvBusStopLineName,
      @NonNull TextView tvBusStopNum, @NonNull TextView tvBusStopTime1Des,
      @NonNull TextView tvBusStopTime1Fen, @NonNull TextView tvBusStopTime1Num,
      @NonNull TextView tvBusStopTime2Des, @NonNull TextView tvBusStopTime2Fen,
      @NonNull TextView tvBusStopTime2Num, @NonNull TextView tvPlaceOrStation,
      @NonNull TextView tvPlaceOrStation2, @NonNull TextView tvWalkDistanceTime) {
    this.rootView = rootView;
    this.busLineDetailLayoutBus = busLineDetailLayoutBus;
    this.busLineDetailLayoutPlace = busLineDetailLayoutPlace;
    this.busLineDetailLayoutPlace2 = busLineDetailLayoutPlace2;
    this.busLineDetailLayoutWalk = busLineDetailLayoutWalk;
    this.expandContent = expandContent;
    this.ivArrowMore = ivArrowMore;
    this.ivBus = ivBus;
    this.ivYuan = ivYuan;
    this.ivYuan2 = ivYuan2;
    this.lineDown = lineDown;
    this.lineDown2 = lineDown2;
    this.lineUp = lineUp;
    this.lineUp2 = lineUp2;
    this.llBusStopTimeToStation = llBusStopTimeToStation;
    this.rlBusMore = rlBusMore;
    this.tvBusStopLine = tvBusStopLine;
    this.tvBusStopLineName = tvBusStopLineName;
    this.tvBusStopNum = tvBusStopNum;
    this.tvBusStopTime1Des = tvBusStopTime1Des;
    this.tvBusStopTime1Fen = tvBusStopTime1Fen;
    this.tvBusStopTime1Num = tvBusStopTime1Num;
    this.tvBusStopTime2Des = tvBusStopTime2Des;
    this.tvBusStopTime2Fen = tvBusStopTime2Fen;
    this.tvBusStopTime2Num = tvBusStopTime2Num;
    this.tvPlaceOrStation = tvPlaceOrStation;
    this.tvPlaceOrStation2 = tvPlaceOrStation2;
    this.tvWalkDistanceTime = tvWalkDistanceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemBuslineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, any layout_ attributes on the layout's root are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemBuslineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent, so bind always searches the
    // item's own tree; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.rtb_layout_item_busline_details, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemBuslineDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order starting at bus_line_detail_layout_bus. If several views
    // are absent, only the first is reported, and fixing it may reveal the next one on a later
    // run.
    missingId: {
      id = R.id.bus_line_detail_layout_bus;
      // findChildViewById searches the root's descendants but not the root itself. The widget type
      // comes from the variable, so a view of another type fails with ClassCastException here
      // rather than with the missing-view error.
      LinearLayout busLineDetailLayoutBus = ViewBindings.findChildViewById(rootView, id);
      if (busLineDetailLayoutBus == null) {
        break missingId;
      }

      id = R.id.bus_line_detail_layout_place;
      LinearLayout busLineDetailLayoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (busLineDetailLayoutPlace == null) {
        break missingId;
      }

      id = R.id.bus_line_detail_layout_place2;
      LinearLayout busLineDetailLayoutPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (busLineDetailLayoutPlace2 == null) {
        break missingId;
      }

      id = R.id.bus_line_detail_layout_walk;
      LinearLayout busLineDetailLayoutWalk = ViewBindings.findChildViewById(rootView, id);
      if (busLineDetailLayoutWalk == null) {
        break missingId;
      }

      id = R.id.expand_content;
      LinearLayout expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_yuan;
      ImageView ivYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYuan == null) {
        break missingId;
      }

      id = R.id.iv_yuan2;
      ImageView ivYuan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivYuan2 == null) {
        break missingId;
      }

      id = R.id.line_down;
      TextView lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_down2;
      TextView lineDown2 = ViewBindings.findChildViewById(rootView, id);
      if (lineDown2 == null) {
        break missingId;
      }

      id = R.id.line_up;
      TextView lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.line_up2;
      TextView lineUp2 = ViewBindings.findChildViewById(rootView, id);
      if (lineUp2 == null) {
        break missingId;
      }

      id = R.id.ll_bus_stop_time_to_station;
      LinearLayout llBusStopTimeToStation = ViewBindings.findChildViewById(rootView, id);
      if (llBusStopTimeToStation == null) {
        break missingId;
      }

      // rlBusMore is the only RelativeLayout in this binding. If its widget type changes in the
      // layout, this declaration, the field and the constructor parameter must change with it.
      id = R.id.rl_bus_more;
      RelativeLayout rlBusMore = ViewBindings.findChildViewById(rootView, id);
      if (rlBusMore == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_line;
      TextView tvBusStopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopLine == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_line_name;
      TextView tvBusStopLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopLineName == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_num;
      TextView tvBusStopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopNum == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_time1_des;
      TextView tvBusStopTime1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopTime1Des == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_time1_fen;
      TextView tvBusStopTime1Fen = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopTime1Fen == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_time1_num;
      TextView tvBusStopTime1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopTime1Num == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_time2_des;
      TextView tvBusStopTime2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopTime2Des == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_time2_fen;
      TextView tvBusStopTime2Fen = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopTime2Fen == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_time2_num;
      TextView tvBusStopTime2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopTime2Num == null) {
        break missingId;
      }

      id = R.id.tv_place_or_station;
      TextView tvPlaceOrStation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrStation == null) {
        break missingId;
      }

      id = R.id.tv_place_or_station2;
      TextView tvPlaceOrStation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrStation2 == null) {
        break missingId;
      }

      id = R.id.tv_walk_distance_time;
      TextView tvWalkDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkDistanceTime == null) {
        break missingId;
      }

      // Here the root is cast only after every child was found, so a root that is not a
      // LinearLayout fails at this point rather than before the lookups.
      return new RtbLayoutItemBuslineDetailsBinding((LinearLayout) rootView,
          busLineDetailLayoutBus, busLineDetailLayoutPlace, busLineDetailLayoutPlace2,
          busLineDetailLayoutWalk, expandContent, ivArrowMore, ivBus, ivYuan, ivYuan2, lineDown,
          lineDown2, lineUp, lineUp2, llBusStopTimeToStation, rlBusMore, tvBusStopLine,
          tvBusStopLineName, tvBusStopNum, tvBusStopTime1Des, tvBusStopTime1Fen, tvBusStopTime1Num,
          tvBusStopTime2Des, tvBusStopTime2Fen, tvBusStopTime2Num, tvPlaceOrStation,
          tvPlaceOrStation2, tvWalkDistanceTime);
    }
    // Reached only through a break. The exception message carries the resource name, for example
    // one ending in id/tv_walk_distance_time if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the rtb_item_bus_stop_bus_info_layout resource. inflate creates the tree and hands the
 * root to bind, which resolves fourteen required descendants by ID into final public fields next
 * to the LinearLayout root. The lookups run in a fixed order and stop at the first absent ID,
 * which is then reported in a NullPointerException. On success the constructor receives every view
 * at once, so no field of a built instance is null.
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

import com.raltarex.zenlanex.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbItemBusStopBusInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSignal;

  /**
   * Typed as TextView, so the view carrying R.id.line must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llRightCollect;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvArrived;

  @NonNull
  public final TextView tvBigTime;

  /**
   * This is the only field typed as BLTextView, so bind expects that class specifically at
   * tv_line_num.
   */
  @NonNull
  public final BLTextView tvLineNum;

  @NonNull
  public final TextView tvLineType;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSmallTime;

  @NonNull
  public final TextView tvToStation;

  /**
   * The constructor is private and only assigns fields; all validation happens in bind before this
   * is called.
   */
  private RtbItemBusStopBusInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivSignal, @NonNull TextView line,
      @NonNull LinearLayout ll01, @NonNull LinearLayout llRightCollect, @NonNull RelativeLayout rl02,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvArrived, @NonNull TextView tvBigTime,
      @NonNull BLTextView tvLineNum, @NonNull TextView tvLineType, @NonNull TextView tvMinute,
      @NonNull TextView tvSmallTime, @NonNull TextView tvToStation) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivSignal = ivSignal;
    this.line = line;
    this.ll01 = ll01;
    this.llRightCollect = llRightCollect;
    this.rl02 = rl02;
    this.rlItem = rlItem;
    this.tvArrived = tvArrived;
    this.tvBigTime = tvBigTime;
    this.tvLineNum = tvLineNum;
    this.tvLineType = tvLineType;
    this.tvMinute = tvMinute;
    this.tvSmallTime = tvSmallTime;
    this.tvToStation = tvToStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemBusStopBusInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the returned root is unattached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemBusStopBusInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose, so the parent only shapes the
    // root's layout params. Attaching is done explicitly so that bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.rtb_item_bus_stop_bus_info_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemBusStopBusInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each break missingId jumps past the return at the end of this block. Control then falls to
    // the error path with id set to the lookup that failed.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_right_collect;
      LinearLayout llRightCollect = ViewBindings.findChildViewById(rootView, id);
      if (llRightCollect == null) {
        break missingId;
      }

      id = R.id.rl02;
      RelativeLayout rl02 = ViewBindings.findChildViewById(rootView, id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_arrived;
      TextView tvArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvArrived == null) {
        break missingId;
      }

      id = R.id.tv_big_time;
      TextView tvBigTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTime == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a BLTextView, the assignment throws
      // ClassCastException rather than reporting a missing ID.
      id = R.id.tv_line_num;
      BLTextView tvLineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tv_line_type;
      TextView tvLineType = ViewBindings.findChildViewById(rootView, id);
      if (tvLineType == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_small_time;
      TextView tvSmallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTime == null) {
        break missingId;
      }

      id = R.id.tv_to_station;
      TextView tvToStation = ViewBindings.findChildViewById(rootView, id);
      if (tvToStation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which assumes the layout's root element is one. The
      // fourteen views are passed in the same order as the constructor's parameters.
      return new RtbItemBusStopBusInfoLayoutBinding((LinearLayout) rootView, ivCollect, ivSignal,
          line, ll01, llRightCollect, rl02, rlItem, tvArrived, tvBigTime, tvLineNum, tvLineType,
          tvMinute, tvSmallTime, tvToStation);
    }
    // getResourceName turns the failing int back into its full package:id/name form. For example,
    // a missing tv_minute is reported after the earlier ten lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

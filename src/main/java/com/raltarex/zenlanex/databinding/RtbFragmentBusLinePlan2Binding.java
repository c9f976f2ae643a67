/*
 * Binds the rtb_fragment_bus_line_plan2 layout, whose root is a FrameLayout, to nine typed views:
 * a LinearLayout, a ListView, a RelativeLayout and six TextViews. inflate creates the tree and
 * routes its root through bind, which looks up each ID in a fixed order and constructs an instance
 * only when all nine exist. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing ID.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbFragmentBusLinePlan2Binding implements ViewBinding {
  /**
   * Root typed as FrameLayout; getRoot returns it with that type, and the cast in bind requires
   * the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTypesSelect;

  @NonNull
  public final ListView lvSearchResult;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSelectedType;

  @NonNull
  public final TextView tvTypeNoSubway;

  @NonNull
  public final TextView tvTypeTimeShort;

  @NonNull
  public final TextView tvTypeTransferLess;

  @NonNull
  public final TextView tvTypeWalkLess;

  /**
   * Private; the nine views arrive from bind in declaration order, and with six TextView
   * parameters a swapped pair would compile and bind the wrong views.
   */
  private RtbFragmentBusLinePlan2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTypesSelect, @NonNull ListView lvSearchResult,
      @NonNull RelativeLayout rlLoading, @NonNull TextView tvLoading,
      @NonNull TextView tvSelectedType, @NonNull TextView tvTypeNoSubway,
      @NonNull TextView tvTypeTimeShort, @NonNull TextView tvTypeTransferLess,
      @NonNull TextView tvTypeWalkLess) {
    this.rootView = rootView;
    this.llTypesSelect = llTypesSelect;
    this.lvSearchResult = lvSearchResult;
    this.rlLoading = rlLoading;
    this.tvLoading = tvLoading;
    this.tvSelectedType = tvSelectedType;
    this.tvTypeNoSubway = tvTypeNoSubway;
    this.tvTypeTimeShort = tvTypeTimeShort;
    this.tvTypeTransferLess = tvTypeTransferLess;
    this.tvTypeWalkLess = tvTypeWalkLess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbFragmentBusLinePlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach, leaving the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbFragmentBusLinePlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the root is added just
    // after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rtb_fragment_bus_line_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbFragmentBusLinePlan2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The order of the nine lookups decides which ID an error reports when more than one is
    // absent.
    missingId: {
      id = R.id.ll_types_select;
      LinearLayout llTypesSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTypesSelect == null) {
        break missingId;
      }

      id = R.id.lv_search_result;
      ListView lvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchResult == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_selected_type;
      TextView tvSelectedType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedType == null) {
        break missingId;
      }

      id = R.id.tv_type_no_subway;
      TextView tvTypeNoSubway = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNoSubway == null) {
        break missingId;
      }

      id = R.id.tv_type_time_short;
      TextView tvTypeTimeShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTimeShort == null) {
        break missingId;
      }

      id = R.id.tv_type_transfer_less;
      TextView tvTypeTransferLess = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTransferLess == null) {
        break missingId;
      }

      id = R.id.tv_type_walk_less;
      TextView tvTypeWalkLess = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeWalkLess == null) {
        break missingId;
      }

      // Only reached after all nine checks; a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new RtbFragmentBusLinePlan2Binding((FrameLayout) rootView, llTypesSelect,
          lvSearchResult, rlLoading, tvLoading, tvSelectedType, tvTypeNoSubway, tvTypeTimeShort,
          tvTypeTransferLess, tvTypeWalkLess);
    }
    // Example: with ll_types_select and lv_search_result present but rl_loading absent, id holds
    // R.id.rl_loading, so the message names rl_loading and later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

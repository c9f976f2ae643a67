/*
 * Binds the rtb_layout_item_line_plan_select_place layout, whose LinearLayout root holds iv_gps,
 * rl_item and the text views tv_city, tv_clean_history, tv_line and tv_place. bind is the single
 * path to an instance: it fetches each child by id, stops at the first null, and otherwise hands
 * all six to the private constructor. The static inflate methods only create the view tree and
 * then call bind, so they throw the same errors bind does.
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

public final class RtbLayoutItemLinePlanSelectPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCleanHistory;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPlace;

  private RtbLayoutItemLinePlanSelectPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGps, @NonNull RelativeLayout rlItem, @NonNull TextView tvCity,
      @NonNull TextView tvCleanHistory, @NonNull TextView tvLine, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.ivGps = ivGps;
    this.rlItem = rlItem;
    this.tvCity = tvCity;
    this.tvCleanHistory = tvCleanHistory;
    this.tvLine = tvLine;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemLinePlanSelectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the three-argument form's need for a
    // non-null parent never arises.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemLinePlanSelectPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_layout_item_line_plan_select_place, parent, false);
    // Skipped when attachToParent is false; when it is true, parent must not be null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemLinePlanSelectPlaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.iv_gps;
      ImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_clean_history;
      TextView tvCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanHistory == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // All six children are non-null here; the root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new RtbLayoutItemLinePlanSelectPlaceBinding((LinearLayout) rootView, ivGps, rlItem,
          tvCity, tvCleanHistory, tvLine, tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the rtb_layout_item_line_plan_search_history layout: a LinearLayout root,
 * a LinearLayout ll_history, and the text views line, tv_clean_history, tv_end_place and
 * tv_start_place. Both inflate overloads end in bind, so every binding returned has all five
 * children resolved. A layout that lacks any of them produces a NullPointerException naming the
 * first missing id, instead of a partly filled binding.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbLayoutItemLinePlanSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvCleanHistory;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvStartPlace;

  private RtbLayoutItemLinePlanSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView line, @NonNull LinearLayout llHistory, @NonNull TextView tvCleanHistory,
      @NonNull TextView tvEndPlace, @NonNull TextView tvStartPlace) {
    // Only copies references; the null checks have already happened in bind, its only caller in
    // this class.
    this.rootView = rootView;
    this.line = line;
    this.llHistory = llHistory;
    this.tvCleanHistory = tvCleanHistory;
    this.tvEndPlace = tvEndPlace;
    this.tvStartPlace = tvStartPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemLinePlanSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemLinePlanSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; adding to it is left to the attachToParent
    // branch so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.rtb_layout_item_line_plan_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemLinePlanSearchHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order line, ll_history, tv_clean_history, tv_end_place, tv_start_place;
    // if both the end and start place views are missing, only tv_end_place is reported.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tv_clean_history;
      TextView tvCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanHistory == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      return new RtbLayoutItemLinePlanSearchHistoryBinding((LinearLayout) rootView, line,
          llHistory, tvCleanHistory, tvEndPlace, tvStartPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

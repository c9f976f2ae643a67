/*
 * Wraps the rtb_item_home_page_station_lines_layout resource as a LinearLayout root holding two
 * required TextViews. inflate builds the tree and calls bind, which looks up tv_station_bus_lines
 * and then tv_type_name. It returns an instance only if both exist and throws a
 * NullPointerException naming the first absent ID otherwise.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbItemHomePageStationLinesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStationBusLines;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The constructor is private; bind is the only caller and has already rejected null views.
   */
  private RtbItemHomePageStationLinesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStationBusLines, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvStationBusLines = tvStationBusLines;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemHomePageStationLinesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemHomePageStationLinesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects the root's layout params. Attachment happens below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.rtb_item_home_page_station_lines_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemHomePageStationLinesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // With only two lookups, a missing tv_station_bus_lines is reported even if tv_type_name is
    // also missing, because the first check breaks out first.
    missingId: {
      id = R.id.tv_station_bus_lines;
      TextView tvStationBusLines = ViewBindings.findChildViewById(rootView, id);
      if (tvStationBusLines == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, or ClassCastException is
      // thrown.
      return new RtbItemHomePageStationLinesLayoutBinding((LinearLayout) rootView,
          tvStationBusLines, tvTypeName);
    }
    // getResourceName converts the failed int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

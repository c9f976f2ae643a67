/*
 * Binds the station bus lines item layout, whose root is a LinearLayout, to two typed TextView
 * fields. Both inflate overloads lead into bind, which looks up tv_station_bus_lines and then
 * tv_type_name under the root. It builds the binding only when both exist, and a missing one ends
 * in a NullPointerException naming its resource.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.main.R;

public final class MainLayoutItemHomePageStationLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStationBusLines;

  @NonNull
  public final TextView tvTypeName;

  private MainLayoutItemHomePageStationLinesBinding(@NonNull LinearLayout rootView,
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
  public static MainLayoutItemHomePageStationLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutItemHomePageStationLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the root's
    // layout parameters. For example, inflate(inflater) passes a null parent and false, so the
    // root is returned detached.
    View root = inflater.inflate(R.layout.main_layout_item_home_page_station_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutItemHomePageStationLinesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new MainLayoutItemHomePageStationLinesBinding((LinearLayout) rootView,
          tvStationBusLines, tvTypeName);
    }
    // getResourceName turns the int id into a readable name, so the error message says which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.rtb_layout_item_busline_details_ex, which has one required TextView, to a typed
 * object. inflate builds the tree, and bind finds busLineStationName under the LinearLayout root
 * or throws with the ID's resource name.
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

public final class RtbLayoutItemBuslineDetailsExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busLineStationName;

  private RtbLayoutItemBuslineDetailsExBinding(@NonNull LinearLayout rootView,
      @NonNull TextView busLineStationName) {
    this.rootView = rootView;
    this.busLineStationName = busLineStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemBuslineDetailsExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemBuslineDetailsExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so bind always receives the inflated root and
    // never parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rtb_layout_item_busline_details_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemBuslineDetailsExBinding bind(@NonNull View rootView) {
    // With only one lookup, the ID constant is used directly in both the lookup and the error
    // message instead of being kept in a variable.
    TextView busLineStationName = ViewBindings.findChildViewById(rootView, R.id.bus_line_station_name);
    if (busLineStationName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bus_line_station_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a LinearLayout fails only once the
    // child has been found.
    return new RtbLayoutItemBuslineDetailsExBinding((LinearLayout) rootView, busLineStationName);
  }
}

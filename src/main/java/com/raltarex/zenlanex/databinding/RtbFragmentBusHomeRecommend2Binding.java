/*
 * Binds the rtb_fragment_bus_home_recommend2 layout: its LinearLayout root and one required
 * MListView, lv_bus_stops. inflate builds the tree, and bind looks up the list, returning an
 * instance with both references or throwing a NullPointerException that names lv_bus_stops.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbFragmentBusHomeRecommend2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MListView lvBusStops;

  /**
   * Reached only from bind, so lvBusStops is never null once an instance exists.
   */
  private RtbFragmentBusHomeRecommend2Binding(@NonNull LinearLayout rootView,
      @NonNull MListView lvBusStops) {
    this.rootView = rootView;
    this.lvBusStops = lvBusStops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbFragmentBusHomeRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbFragmentBusHomeRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_fragment_bus_home_recommend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbFragmentBusHomeRecommend2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv_bus_stops;
      MListView lvBusStops = ViewBindings.findChildViewById(rootView, id);
      if (lvBusStops == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout; with any other root this throws
      // ClassCastException even when lv_bus_stops is found.
      return new RtbFragmentBusHomeRecommend2Binding((LinearLayout) rootView, lvBusStops);
    }
    // Only reached through the break, when id is still R.id.lv_bus_stops.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rtb_fragment_bus_real_time_line_path layout, whose ConstraintLayout root holds a card,
 * an AMap MapView and a text view, to one immutable object. The inflate overloads create the view
 * tree and then delegate to bind. bind resolves the three children in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find. The binding only holds
 * references; it does not configure or drive any of the views it exposes.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.raltarex.zenlanex.R;

public final class RtbFragmentBusRealTimeLinePathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMyPlan;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView tvLookMap;

  /**
   * Private, so every instance passes through bind and has all three children present.
   */
  private RtbFragmentBusRealTimeLinePathBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMyPlan, @NonNull MapView mapview, @NonNull TextView tvLookMap) {
    this.rootView = rootView;
    this.cvMyPlan = cvMyPlan;
    this.mapview = mapview;
    this.tvLookMap = tvLookMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbFragmentBusRealTimeLinePathBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbFragmentBusRealTimeLinePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rtb_fragment_bus_real_time_line_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbFragmentBusRealTimeLinePathBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor; id then still names the
    // child being looked up.
    missingId: {
      id = R.id.cv_my_plan;
      CardView cvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvMyPlan == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tv_look_map;
      TextView tvLookMap = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMap == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new RtbFragmentBusRealTimeLinePathBinding((ConstraintLayout) rootView, cvMyPlan,
          mapview, tvLookMap);
    }
    // Turns the numeric ID left in id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

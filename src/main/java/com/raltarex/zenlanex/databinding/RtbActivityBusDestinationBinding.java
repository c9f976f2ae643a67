/*
 * Binds the destination layout: a LinearLayout root with a nested LinearLayout named ll01, a
 * station list and six text views. Both inflate overloads go through bind, which looks up the
 * eight children by ID in a fixed order. It throws NullPointerException naming the first child it
 * cannot find, so a returned binding always has every field non-null.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityBusDestinationBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final ListView lvStations;

  @NonNull
  public final TextView tvEndStop;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvPicketValue;

  @NonNull
  public final TextView tvStartStop;

  @NonNull
  public final TextView tvStartToEndTime;

  @NonNull
  public final TextView tvSure;

  private RtbActivityBusDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll01, @NonNull ListView lvStations, @NonNull TextView tvEndStop,
      @NonNull TextView tvLineName, @NonNull TextView tvPicketValue, @NonNull TextView tvStartStop,
      @NonNull TextView tvStartToEndTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ll01 = ll01;
    this.lvStations = lvStations;
    this.tvEndStop = tvEndStop;
    this.tvLineName = tvLineName;
    this.tvPicketValue = tvPicketValue;
    this.tvStartStop = tvStartStop;
    this.tvStartToEndTime = tvStartToEndTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent with attachToRoot false resolves the root's layout
    // attributes against that parent; attaching is left to addView, so the binding is built the
    // same way in both cases.
    View root = inflater.inflate(R.layout.rtb_activity_bus_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusDestinationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // For example, with ll01 and lv_stations present but tv_end_stop missing, the checks stop at
    // the third lookup and the message uses tv_end_stop.
    missingId: {
      id = R.id.ll01;
      // findChildViewById searches the views under rootView, not rootView itself, so ll01 must be
      // a descendant even though it has the same class as the root.
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.lv_stations;
      ListView lvStations = ViewBindings.findChildViewById(rootView, id);
      if (lvStations == null) {
        break missingId;
      }

      id = R.id.tv_end_stop;
      TextView tvEndStop = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStop == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_picket_value;
      TextView tvPicketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPicketValue == null) {
        break missingId;
      }

      id = R.id.tv_start_stop;
      TextView tvStartStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStop == null) {
        break missingId;
      }

      id = R.id.tv_start_to_end_time;
      TextView tvStartToEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartToEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new RtbActivityBusDestinationBinding((LinearLayout) rootView, ll01, lvStations,
          tvEndStop, tvLineName, tvPicketValue, tvStartStop, tvStartToEndTime, tvSure);
    }
    // getResourceName converts the int ID into a package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

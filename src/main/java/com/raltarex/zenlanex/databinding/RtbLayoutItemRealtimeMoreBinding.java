/*
 * Maps the rtb_layout_item_realtime_more layout to typed fields under a LinearLayout root: the
 * image views iv_adv_image and iv_signal, and the text views tv_bus_plate, tv_minute,
 * tv_station_km and tv_time. inflate creates the views and passes the root to bind. bind resolves
 * the six children in that order and either returns the complete binding or throws, naming the
 * first missing view. The fields are final and set once by the private constructor.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbLayoutItemRealtimeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvImage;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final TextView tvBusPlate;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvStationKm;

  @NonNull
  public final TextView tvTime;

  private RtbLayoutItemRealtimeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdvImage, @NonNull ImageView ivSignal, @NonNull TextView tvBusPlate,
      @NonNull TextView tvMinute, @NonNull TextView tvStationKm, @NonNull TextView tvTime) {
    // Stores references only; the private constructor is reached solely through bind, after every
    // view has been checked.
    this.rootView = rootView;
    this.ivAdvImage = ivAdvImage;
    this.ivSignal = ivSignal;
    this.tvBusPlate = tvBusPlate;
    this.tvMinute = tvMinute;
    this.tvStationKm = tvStationKm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemRealtimeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root view's layout_ attributes have nothing to build layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemRealtimeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.rtb_layout_item_realtime_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemRealtimeMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block jumps past the return to the error path with id still set; for
    // example, it holds R.id.tv_minute when only that view is absent.
    missingId: {
      id = R.id.iv_adv_image;
      ImageView ivAdvImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvImage == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.tv_bus_plate;
      TextView tvBusPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusPlate == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_station_km;
      TextView tvStationKm = ViewBindings.findChildViewById(rootView, id);
      if (tvStationKm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RtbLayoutItemRealtimeMoreBinding((LinearLayout) rootView, ivAdvImage, ivSignal,
          tvBusPlate, tvMinute, tvStationKm, tvTime);
    }
    // Converts the int id to the form package:id/entry for the message; an id with no resource
    // name makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

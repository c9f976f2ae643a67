/*
 * Gives a screen typed handles to the five named child views of the rtb_activity_bus_line_plan
 * layout, whose root is a RelativeLayout. Either inflate method builds the view tree and passes
 * its root to bind, or a caller binds an existing root directly. bind finds the children in a
 * fixed order and constructs the object only if all of them exist, so no public field is ever
 * null.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityBusLinePlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnChangePlace;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout rlInputPlace;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvStartPlace;

  private RtbActivityBusLinePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnChangePlace, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout rlInputPlace, @NonNull TextView tvEndPlace,
      @NonNull TextView tvStartPlace) {
    this.rootView = rootView;
    this.btnChangePlace = btnChangePlace;
    this.frameLayout = frameLayout;
    this.rlInputPlace = rlInputPlace;
    this.tvEndPlace = tvEndPlace;
    this.tvStartPlace = tvStartPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusLinePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusLinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the addView call
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rtb_activity_bus_line_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusLinePlanBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the first absent view; if
    // tv_end_place is missing, three lookups succeed and tv_end_place is the one reported.
    missingId: {
      id = R.id.btn_change_place;
      RelativeLayout btnChangePlace = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlace == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rl_input_place;
      RelativeLayout rlInputPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlInputPlace == null) {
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

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new RtbActivityBusLinePlanBinding((RelativeLayout) rootView, btnChangePlace,
          frameLayout, rlInputPlace, tvEndPlace, tvStartPlace);
    }
    // getResourceName yields the full package:type/entry form of the id, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

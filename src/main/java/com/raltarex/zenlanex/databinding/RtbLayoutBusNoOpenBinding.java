/*
 * Binds rtb_layout_bus_no_open, whose ConstraintLayout root is exposed both through getRoot and as
 * layoutBusNoOpen. Only one child, tv_bus_no_open_info, is looked up, so bind needs no labeled
 * block: it checks that single result and throws at once when it is missing.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbLayoutBusNoOpenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is assigned by a cast in bind, not by an id lookup.
   */
  public final ConstraintLayout layoutBusNoOpen;

  public final TextView tvBusNoOpenInfo;

  private RtbLayoutBusNoOpenBinding(ConstraintLayout rootView,
      ConstraintLayout layoutBusNoOpen, TextView tvBusNoOpenInfo) {
    this.rootView = rootView;
    this.layoutBusNoOpen = layoutBusNoOpen;
    this.tvBusNoOpenInfo = tvBusNoOpenInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RtbLayoutBusNoOpenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RtbLayoutBusNoOpenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_layout_bus_no_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RtbLayoutBusNoOpenBinding bind(View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the missing-view check.
    ConstraintLayout layoutBusNoOpen = (ConstraintLayout) rootView;

    // findChildViewById searches below rootView, so this id must be on a descendant, not on the
    // root.
    int id = R.id.tv_bus_no_open_info;
    TextView tvBusNoOpenInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvBusNoOpenInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as the root and once as layoutBusNoOpen.
    return new RtbLayoutBusNoOpenBinding((ConstraintLayout) rootView, layoutBusNoOpen,
        tvBusNoOpenInfo);
  }
}

/*
 * Binds rtb_layout_bus_line_plans, a LinearLayout root with four required children. inflate
 * creates the tree and hands its root to bind. bind resolves the ids in order, and the constructor
 * runs only when all four are present. A missing child ends the bind with a NullPointerException
 * carrying that child's resource name.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbLayoutBusLinePlansBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView line;

  public final RelativeLayout rlItem;

  public final TextView tvBusLine;

  public final TextView tvDescribe;

  private RtbLayoutBusLinePlansBinding(LinearLayout rootView, TextView line,
      RelativeLayout rlItem, TextView tvBusLine, TextView tvDescribe) {
    this.rootView = rootView;
    this.line = line;
    this.rlItem = rlItem;
    this.tvBusLine = tvBusLine;
    this.tvDescribe = tvDescribe;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RtbLayoutBusLinePlansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it.
   */
  public static RtbLayoutBusLinePlansBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.rtb_layout_bus_line_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RtbLayoutBusLinePlansBinding bind(View rootView) {
    int id;
    // A break skips the constructor call, and id keeps the value of the failed lookup for the
    // message after the block.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_bus_line;
      TextView tvBusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLine == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all four children
      // present.
      return new RtbLayoutBusLinePlansBinding((LinearLayout) rootView, line, rlItem, tvBusLine,
          tvDescribe);
    }
    // For example, a missing tv_describe yields a message ending in the package name followed by
    // :id/tv_describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

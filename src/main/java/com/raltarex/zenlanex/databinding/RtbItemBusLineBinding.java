/*
 * Binds one rtb_item_bus_line row, a RelativeLayout root with four text views, to an immutable
 * holder of typed references. inflate builds the row and delegates to bind. bind resolves the four
 * children in order and throws, naming the first one it cannot find. The root's exact type
 * matters, because bind casts to RelativeLayout and getRoot returns that type.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbItemBusLineBinding implements ViewBinding {
  /**
   * Private root; getRoot narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so only bind creates instances, with all four children resolved.
   */
  private RtbItemBusLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView line,
      @NonNull TextView tvEnd, @NonNull TextView tvName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.line = line;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params and leaves attaching to the code below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rtb_item_bus_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemBusLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id tracks the current lookup, so after a break it identifies which child came back null.
    missingId: {
      // The view with ID line is taken as a TextView; any other view type there fails at this
      // typed assignment with ClassCastException.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a RelativeLayout.
      return new RtbItemBusLineBinding((RelativeLayout) rootView, line, tvEnd, tvName, tvStart);
    }
    // For example, a missing start text leaves id at R.id.tv_start, whose resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

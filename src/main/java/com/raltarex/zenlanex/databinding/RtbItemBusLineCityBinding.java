/*
 * Holds typed references to one rtb_item_bus_line_city row: two images, a RelativeLayout, an
 * MListView and a city text view under a LinearLayout root. inflate creates the row and passes it
 * to bind. bind looks up the five children in a fixed order and returns a binding only if all are
 * present. Otherwise it throws for the first absent ID. The binding stores references only; it
 * sets no adapter and attaches no listeners to the nested list.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;

public final class RtbItemBusLineCityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RelativeLayout layoutCity;

  /**
   * MListView is defined elsewhere in the app; the binding only keeps the reference.
   */
  @NonNull
  public final MListView listViewLines;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so instances exist only after bind has resolved all five children.
   */
  private RtbItemBusLineCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivUp, @NonNull RelativeLayout layoutCity,
      @NonNull MListView listViewLines, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.layoutCity = layoutCity;
    this.listViewLines = listViewLines;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemBusLineCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemBusLineCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the row afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rtb_item_bus_line_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemBusLineCityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in a fixed order and each first stores its ID, so after a break id names the
    // first missing child.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.layout_city;
      // A view with this ID that is not a RelativeLayout throws ClassCastException at assignment
      // rather than taking the missing path.
      RelativeLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.list_view_lines;
      MListView listViewLines = ViewBindings.findChildViewById(rootView, id);
      if (listViewLines == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new RtbItemBusLineCityBinding((LinearLayout) rootView, ivDown, ivUp, layoutCity,
          listViewLines, tvCity);
    }
    // For example, if the list view is missing, id is R.id.list_view_lines and the message shows
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

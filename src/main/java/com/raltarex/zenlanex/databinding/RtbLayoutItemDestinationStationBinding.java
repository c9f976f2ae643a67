/*
 * Gives typed access to the views of R.layout.rtb_layout_item_destination_station: an ImageView
 * ivArrow and the TextViews tvNum and tvStation inside a LinearLayout root. inflate creates the
 * tree, optionally adds it to parent, and passes the created root to bind. bind looks up the three
 * children by ID and either builds the binding or throws naming the first absent ID.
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

public final class RtbLayoutItemDestinationStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStation;

  /**
   * Private, so only bind can construct an instance, after its null checks. tvNum and tvStation
   * share a type, so swapping them in bind's call would still compile.
   */
  private RtbLayoutItemDestinationStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvNum, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvNum = tvNum;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemDestinationStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemDestinationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_layout_item_destination_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemDestinationStationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById checks the root's descendants, not the root itself, and this declaration
      // fixes the expected type as ImageView.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      return new RtbLayoutItemDestinationStationBinding((LinearLayout) rootView, ivArrow, tvNum,
          tvStation);
    }
    // getResourceName yields the package:type/name form, for example a name ending in
    // id/tv_station when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

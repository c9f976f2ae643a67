/*
 * Wraps the rtb_item_common_place layout as a LinearLayout root plus two ImageViews and one
 * TextView, all found by ID. inflate creates the tree and defers to bind, which builds the
 * instance only when all three IDs resolve; otherwise it throws a NullPointerException naming the
 * first one missing.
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

import com.raltarex.zenlanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbItemCommonPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view carrying btn_change_place must be an ImageView or a subclass,
   * not a Button.
   */
  @NonNull
  public final ImageView btnChangePlace;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private RtbItemCommonPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChangePlace, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnChangePlace = btnChangePlace;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemCommonPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemCommonPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.rtb_item_common_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemCommonPlaceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Lookups go in the order btn_change_place, iv_image, tv_name. If both iv_image and tv_name
    // were absent, only iv_image would be reported.
    missingId: {
      id = R.id.btn_change_place;
      ImageView btnChangePlace = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlace == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new RtbItemCommonPlaceBinding((LinearLayout) rootView, btnChangePlace, ivImage, tvName);
    }
    // id is the lookup that triggered the break, turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

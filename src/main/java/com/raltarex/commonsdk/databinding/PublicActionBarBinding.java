/*
 * Holds typed references to the five child views of the public_action_bar layout, whose root is a
 * RelativeLayout. Both inflate overloads funnel into bind. bind looks up each view by id in a
 * fixed order, and it either builds the object or fails on the first missing view.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.commonsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublicActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActionbarBack;

  @NonNull
  public final ImageView ivActionbarClose;

  @NonNull
  public final TextView tvActionbarRight;

  /**
   * Despite its tv prefix, this field holds an ImageView, matching the layout id
   * tv_actionbar_right_image.
   */
  @NonNull
  public final ImageView tvActionbarRightImage;

  @NonNull
  public final TextView tvActionbarTitle;

  private PublicActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActionbarBack, @NonNull ImageView ivActionbarClose,
      @NonNull TextView tvActionbarRight, @NonNull ImageView tvActionbarRightImage,
      @NonNull TextView tvActionbarTitle) {
    this.rootView = rootView;
    this.ivActionbarBack = ivActionbarBack;
    this.ivActionbarClose = ivActionbarClose;
    this.tvActionbarRight = tvActionbarRight;
    this.tvActionbarRightImage = tvActionbarRightImage;
    this.tvActionbarTitle = tvActionbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which is the view
    // bind needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.public_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicActionBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the
    // missing id. Views are checked in the order back, close, right text, right image, title, so
    // only the first missing one is reported.
    missingId: {
      id = R.id.iv_actionbar_back;
      ImageView ivActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarBack == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_close;
      ImageView ivActionbarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarClose == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_right;
      TextView tvActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarRight == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_right_image;
      ImageView tvActionbarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarRightImage == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      return new PublicActionBarBinding((RelativeLayout) rootView, ivActionbarBack,
          ivActionbarClose, tvActionbarRight, tvActionbarRightImage, tvActionbarTitle);
    }
    // getResourceName turns the int id into its full resource name. For example, it names
    // iv_actionbar_close if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

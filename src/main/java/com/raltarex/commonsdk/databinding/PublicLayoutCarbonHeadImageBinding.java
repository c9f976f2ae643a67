/*
 * Binds the carbon head image layout: a ConstraintLayout root with two plain image views and two
 * CircleImageView views, looked up in bind in declaration order. Callers create it through either
 * inflate overload or by passing an already inflated root to bind, and afterwards read the four
 * views as final fields that never change.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.view.CircleImageView;

public final class PublicLayoutCarbonHeadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadCarbonLevel;

  @NonNull
  public final ImageView ivHeadCarbonYuan;

  /**
   * Typed as CircleImageView, so the generic findChildViewById below returns that type; a view of
   * another class under this id would fail at the assignment with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final CircleImageView userHeadDefault;

  private PublicLayoutCarbonHeadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadCarbonLevel, @NonNull ImageView ivHeadCarbonYuan,
      @NonNull CircleImageView ivHeadImage, @NonNull CircleImageView userHeadDefault) {
    this.rootView = rootView;
    this.ivHeadCarbonLevel = ivHeadCarbonLevel;
    this.ivHeadCarbonYuan = ivHeadCarbonYuan;
    this.ivHeadImage = ivHeadImage;
    this.userHeadDefault = userHeadDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutCarbonHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutCarbonHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_layout_carbon_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutCarbonHeadImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // Lookups stop at the first missing view: if iv_head_carbon_level and iv_head_carbon_yuan
    // exist but iv_head_image does not, id ends as R.id.iv_head_image and user_head_default is not
    // searched.
    missingId: {
      id = R.id.iv_head_carbon_level;
      ImageView ivHeadCarbonLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCarbonLevel == null) {
        break missingId;
      }

      id = R.id.iv_head_carbon_yuan;
      ImageView ivHeadCarbonYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCarbonYuan == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      CircleImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.user_head_default;
      CircleImageView userHeadDefault = ViewBindings.findChildViewById(rootView, id);
      if (userHeadDefault == null) {
        break missingId;
      }

      return new PublicLayoutCarbonHeadImageBinding((ConstraintLayout) rootView, ivHeadCarbonLevel,
          ivHeadCarbonYuan, ivHeadImage, userHeadDefault);
    }
    // Turns the numeric id into its resource name so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

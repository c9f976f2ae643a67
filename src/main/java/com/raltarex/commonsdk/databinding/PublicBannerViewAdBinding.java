/*
 * Wraps the public_banner_view_ad layout, a RelativeLayout root holding a FrameLayout fl and an
 * ImageView image. inflate creates the views and may attach them to a parent. bind looks up both
 * children by id and either returns a binding with all three views or throws naming the first
 * absent id.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicBannerViewAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView image;

  private PublicBannerViewAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.fl = fl;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBannerViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBannerViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach the view. The parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.public_banner_view_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBannerViewAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl, then image, and id is updated before each one, so a break leaves it on the
    // failing view. If fl is found but image is not, id is R.id.image and the message names that
    // entry.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new PublicBannerViewAdBinding((RelativeLayout) rootView, fl, image);
    }
    // getResourceName returns the id in the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

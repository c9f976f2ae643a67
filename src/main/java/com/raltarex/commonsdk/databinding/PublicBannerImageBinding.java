/*
 * Wraps the public_banner_image layout, whose root is itself an ImageView, so image and the root
 * are the same object. inflate builds the view and may attach it, then bind checks and casts the
 * root.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltarex.commonsdk.R;

public final class PublicBannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private PublicBannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.public_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBannerImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here. A root that is not an ImageView fails with a
    // ClassCastException.
    ImageView image = (ImageView) rootView;

    return new PublicBannerImageBinding((ImageView) rootView, image);
  }
}

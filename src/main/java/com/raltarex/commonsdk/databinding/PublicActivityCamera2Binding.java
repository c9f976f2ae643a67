/*
 * Wraps the public_activity_camera2 layout, whose root FrameLayout is itself the container field,
 * so getRoot and container return the same view.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.commonsdk.R;

import androidx.viewbinding.ViewBinding;

public final class PublicActivityCamera2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private PublicActivityCamera2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and then bind wraps the
    // inflated root.
    View root = inflater.inflate(R.layout.public_activity_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicActivityCamera2Binding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is what rejects a null root. Casting null alone
    // would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root itself is cast and used as container, so the layout root
    // must be a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new PublicActivityCamera2Binding((FrameLayout) rootView, container);
  }
}

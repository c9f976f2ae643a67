/*
 * Wraps the camera screen layout so callers reach its focus area, four image views and the texture
 * view through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * checks every required child in a fixed order and either builds the holder or throws naming the
 * first view it could not find. All fields are final and set once by the private constructor, so a
 * holder either has every view or is never created.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.camera.AutoFitTextureView;

public final class PublicFragmentCamera2BasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cameraRlFocus;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivLightClose;

  @NonNull
  public final ImageView ivLightOpen;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final AutoFitTextureView texture;

  /**
   * Private so that bind is the only way in; it copies references and does no checks of its own.
   */
  private PublicFragmentCamera2BasicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraRlFocus, @NonNull ImageView ivCamera,
      @NonNull ImageView ivLightClose, @NonNull ImageView ivLightOpen, @NonNull ImageView ivPic,
      @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.cameraRlFocus = cameraRlFocus;
    this.ivCamera = ivCamera;
    this.ivLightClose = ivLightClose;
    this.ivLightOpen = ivLightOpen;
    this.ivPic = ivPic;
    this.texture = texture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicFragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicFragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so the returned
    // root is the layout's own top view rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.public_fragment_camera2_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicFragmentCamera2BasicBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // The label lets each failed lookup jump past the return; id is set just before each lookup,
    // so after a break it holds the failing one, e.g. if iv_light_close is absent the message
    // names it and iv_light_open onward are never searched.
    missingId: {
      id = R.id.camera_rl_focus;
      RelativeLayout cameraRlFocus = ViewBindings.findChildViewById(rootView, id);
      if (cameraRlFocus == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_light_close;
      ImageView ivLightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLightClose == null) {
        break missingId;
      }

      id = R.id.iv_light_open;
      ImageView ivLightOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivLightOpen == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      return new PublicFragmentCamera2BasicBinding((RelativeLayout) rootView, cameraRlFocus,
          ivCamera, ivLightClose, ivLightOpen, ivPic, texture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

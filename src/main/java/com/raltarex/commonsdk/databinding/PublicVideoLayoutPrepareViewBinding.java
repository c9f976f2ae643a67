/*
 * Binds the video preparation layout: a FrameLayout root with a LinearLayout container and two
 * image views. bind finds all three children in order and builds the holder, or throws naming the
 * first one that is absent.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicVideoLayoutPrepareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The LinearLayout found by searching under the root for R.id.bottom_container, so it is a child
   * and not the root.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView thumb;

  private PublicVideoLayoutPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView ivPlay, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ivPlay = ivPlay;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicVideoLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicVideoLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_video_layout_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicVideoLayoutPrepareViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // Three searches in declaration order; e.g. with bottom_container present and iv_play missing,
    // the break leaves id as R.id.iv_play and thumb is not searched.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout; another type throws
      // ClassCastException here.
      return new PublicVideoLayoutPrepareViewBinding((FrameLayout) rootView, bottomContainer,
          ivPlay, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video completion layout, whose FrameLayout root also serves as completeContainer. bind
 * searches bottom_container, iv_play and thumb in that order, takes the root for completeContainer
 * without a lookup, and builds the holder only if every search succeeds. Otherwise it throws with
 * the resource name of the first view it failed to find.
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

public final class PublicVideoLayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Holds the root FrameLayout itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout completeContainer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView thumb;

  private PublicVideoLayoutCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull FrameLayout completeContainer,
      @NonNull ImageView ivPlay, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.completeContainer = completeContainer;
    this.ivPlay = ivPlay;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicVideoLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicVideoLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_video_layout_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicVideoLayoutCompleteViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // id is updated before every search, so a break leaves the failing id behind; e.g. a layout
    // with bottom_container and iv_play but no thumb throws naming thumb.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Set from the root by cast, so it needs no null check and does not change id; the next
      // search sets id afresh.
      FrameLayout completeContainer = (FrameLayout) rootView;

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

      return new PublicVideoLayoutCompleteViewBinding((FrameLayout) rootView, bottomContainer,
          completeContainer, ivPlay, thumb);
    }
    // Resolves the stored id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

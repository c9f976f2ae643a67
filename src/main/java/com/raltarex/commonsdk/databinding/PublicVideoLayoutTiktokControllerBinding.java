/*
 * Binds the views of the inflated controller layout to typed fields. inflate reads the layout
 * resource and passes its root to bind. bind looks up each of the five required children by ID and
 * builds the binding only when all of them are found. The root must be a ConstraintLayout because
 * bind casts it. A missing child stops bind with a NullPointerException that names the resource,
 * so a layout edit that drops or renames one of these IDs fails at bind time instead of at a later
 * field access.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.raltarex.commonsdk.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublicVideoLayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that shows or hides the views it references as one unit. It holds no
   * children of its own.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvUpdate;

  private PublicVideoLayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupError, @NonNull ImageView ivLoading, @NonNull ImageView ivThumb,
      @NonNull TextView tvError, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.groupError = groupError;
    this.ivLoading = ivLoading;
    this.ivThumb = ivThumb;
    this.tvError = tvError;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicVideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicVideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned root is the
    // layout's own root and never the parent. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.public_video_layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicVideoLayoutTiktokControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block while id still holds the ID that was
    // searched for. For example, if iv_thumb is absent, id equals R.id.iv_thumb when control
    // reaches the throw. Lookups run in declaration order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new PublicVideoLayoutTiktokControllerBinding((ConstraintLayout) rootView, groupError,
          ivLoading, ivThumb, tvError, tvUpdate);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

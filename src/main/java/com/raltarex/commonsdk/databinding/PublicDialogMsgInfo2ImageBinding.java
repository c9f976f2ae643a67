/*
 * Maps the public_dialog_msg_info2_image layout to one ImageView, ivTitle, and three TextViews.
 * inflate creates the view tree and delegates to bind, which resolves the four ids against the
 * root's children in the order declared. A binding exists only once every lookup succeeds. The
 * first failure raises a NullPointerException that carries the resource name.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicDialogMsgInfo2ImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSure;

  private PublicDialogMsgInfo2ImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitle, @NonNull TextView tvCancel, @NonNull TextView tvInfo,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogMsgInfo2ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogMsgInfo2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params. The root is attached separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.public_dialog_msg_info2_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogMsgInfo2ImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title;
      // findChildViewById searches inside the root's children, so the root's own id never matches.
      // If the root is not a ViewGroup, the lookup returns null and binding fails on iv_title
      // first. A view with this id but of a different class fails the cast on assignment.
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PublicDialogMsgInfo2ImageBinding((LinearLayout) rootView, ivTitle, tvCancel,
          tvInfo, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

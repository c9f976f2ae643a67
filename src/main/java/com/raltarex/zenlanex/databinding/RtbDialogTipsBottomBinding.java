/*
 * Maps the rtb_dialog_tips_bottom layout onto four typed TextView references plus its LinearLayout
 * root. inflate creates the view tree and hands it to bind, which searches for tv_cancel, tv_sure,
 * tv_tips_info and tv_tips_title in that order. It builds an instance only if every one is found;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbDialogTipsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipsInfo;

  @NonNull
  public final TextView tvTipsTitle;

  private RtbDialogTipsBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTipsInfo, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTipsInfo = tvTipsInfo;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbDialogTipsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbDialogTipsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_dialog_tips_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbDialogTipsBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips_info;
      TextView tvTipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RtbDialogTipsBottomBinding((LinearLayout) rootView, tvCancel, tvSure, tvTipsInfo,
          tvTipsTitle);
    }
    // Example: if tv_cancel and tv_sure are found but tv_tips_info is not, id still holds
    // R.id.tv_tips_info and the message ends with its full resource name, in the form
    // package:id/tv_tips_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the public_dialog_to_open_nfc layout, whose root is a RelativeLayout, to two TextViews,
 * tvCancel and tvOpenNfc. inflate builds the views and passes the root to bind. bind finds both by
 * their camel-case ids and throws, naming the first one that is missing.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicDialogToOpenNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenNfc;

  private PublicDialogToOpenNfcBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvOpenNfc) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpenNfc = tvOpenNfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogToOpenNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogToOpenNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The root is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.public_dialog_to_open_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogToOpenNfcBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // For example, if tvCancel exists but tvOpenNfc does not, id holds R.id.tvOpenNfc at the break
    // and the message names it.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOpenNfc;
      TextView tvOpenNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNfc == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new PublicDialogToOpenNfcBinding((RelativeLayout) rootView, tvCancel, tvOpenNfc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

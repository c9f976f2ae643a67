/*
 * Wraps the public_dialog_giving layout, a ConstraintLayout root with two EditTexts, etPhone and
 * etVerify, and three TextViews, tvCancel, tvSure and tvVerify. inflate creates the views, may
 * attach them and calls bind. bind looks up the five children by id and returns a binding holding
 * all of them, or throws with the id of the first one missing.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicDialogGivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVerify;

  private PublicDialogGivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull EditText etVerify, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogGivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the view is not attached automatically. The parent, if any, still provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.public_dialog_giving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogGivingBinding bind(@NonNull View rootView) {
    int id;
    // The order is et_phone, et_verify, tv_cancel, tv_sure, tv_verify, and id holds the id being
    // checked, so a break reports only the first absent view. For example, with tv_sure missing
    // the message names tv_sure even if tv_verify is also absent.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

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

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new PublicDialogGivingBinding((ConstraintLayout) rootView, etPhone, etVerify, tvCancel,
          tvSure, tvVerify);
    }
    // Builds the error text from the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five text views of the `login_dialog_agree` layout and its
 * `LinearLayout` root. `inflate` hands the new view to `bind`, which resolves each id in order.
 * `bind` throws a `NullPointerException` naming the first id it cannot find, so a returned
 * instance has no null fields.
 */
package com.raltarex.mobilebus.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.login.R;

public final class LoginDialogAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  private LoginDialogAgreeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with `attachToParent` true, `parent` must be non-null for the `addView`
    // below.
    View root = inflater.inflate(R.layout.login_dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If several views are missing, only the first in this order (`tv_cancel`,
    // `tv_privacy_protocol`, `tv_sure`, `tv_title`, `tv_user_protocol`) is named.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // `tvTitle` is required here even though nothing in this class reads it afterwards.
      return new LoginDialogAgreeBinding((LinearLayout) rootView, tvCancel, tvPrivacyProtocol,
          tvSure, tvTitle, tvUserProtocol);
    }
    // Turns the numeric id into its `package:id/name` form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

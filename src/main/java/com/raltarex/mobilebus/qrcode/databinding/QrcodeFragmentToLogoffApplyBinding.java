/*
 * Binds the qrcode_fragment_to_logoff_apply layout to typed fields for its button, image view and
 * text view. Both inflate overloads load the layout and pass the root to bind. bind looks up each
 * child, stops at the first one that is absent, and otherwise builds the instance through the
 * private constructor. A caller that already holds an inflated view may call bind directly.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.qrcode.R;

public final class QrcodeFragmentToLogoffApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToCancelApply;

  @NonNull
  public final ImageView qrcodeImageview3;

  @NonNull
  public final TextView qrcodeTvInfo;

  private QrcodeFragmentToLogoffApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnToCancelApply, @NonNull ImageView qrcodeImageview3,
      @NonNull TextView qrcodeTvInfo) {
    this.rootView = rootView;
    this.btnToCancelApply = btnToCancelApply;
    this.qrcodeImageview3 = qrcodeImageview3;
    this.qrcodeTvInfo = qrcodeTvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentToLogoffApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to the inflater only so the root gets layout params from it,
   * because the inflater is told not to attach. The view is then added by hand, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static QrcodeFragmentToLogoffApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_fragment_to_logoff_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentToLogoffApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it still names the view that
      // failed. For example, if the button is found but the image view is absent, id ends as
      // R.id.qrcode_imageview3.
      id = R.id.btn_to_cancel_apply;
      Button btnToCancelApply = ViewBindings.findChildViewById(rootView, id);
      if (btnToCancelApply == null) {
        break missingId;
      }

      id = R.id.qrcode_imageview3;
      ImageView qrcodeImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageview3 == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_info;
      TextView qrcodeTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new QrcodeFragmentToLogoffApplyBinding((ConstraintLayout) rootView, btnToCancelApply,
          qrcodeImageview3, qrcodeTvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

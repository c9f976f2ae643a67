/*
 * Binds the qrcode_fragment_to_pay layout to typed fields for its pay button, image view and text
 * view. The inflate overloads load the layout and delegate to bind. bind resolves the children in
 * a fixed order, throws on the first missing one, and otherwise builds the instance through the
 * private constructor. Callers that already have the inflated view can skip inflation and call
 * bind.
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

public final class QrcodeFragmentToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToPay;

  @NonNull
  public final ImageView qrcodeImageview3;

  @NonNull
  public final TextView qrcodeTvInfo;

  private QrcodeFragmentToPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnToPay,
      @NonNull ImageView qrcodeImageview3, @NonNull TextView qrcodeTvInfo) {
    this.rootView = rootView;
    this.btnToPay = btnToPay;
    this.qrcodeImageview3 = qrcodeImageview3;
    this.qrcodeTvInfo = qrcodeTvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with parent.addView after inflation, so parent
   * must not be null in that case. A parent passed with false still shapes the root's layout
   * params.
   */
  @NonNull
  public static QrcodeFragmentToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_fragment_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentToPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The current id survives a break out of the labelled block. For example, if the pay button
      // itself is missing, id stays R.id.btn_to_pay, and that is the name reported below.
      id = R.id.btn_to_pay;
      Button btnToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnToPay == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new QrcodeFragmentToPayBinding((ConstraintLayout) rootView, btnToPay, qrcodeImageview3,
          qrcodeTvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

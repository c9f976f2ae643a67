/*
 * Binds the qrcode_fragment_to_pay_wx layout to typed fields for a pay button, an image view and a
 * text view. Both inflate overloads load this layout and pass the root to bind. bind looks up the
 * three children, fails fast with the id of the first absent one, and otherwise creates the
 * instance through the private constructor. The fields are final and public, so callers read the
 * views directly.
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

public final class QrcodeFragmentToPayWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToPay;

  @NonNull
  public final ImageView qrcodeImageview3;

  @NonNull
  public final TextView qrcodeTvInfo;

  private QrcodeFragmentToPayWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnToPay, @NonNull ImageView qrcodeImageview3,
      @NonNull TextView qrcodeTvInfo) {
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
  public static QrcodeFragmentToPayWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachment off, so it only provides layout params.
   * The later addView runs only for attachToParent true, and it needs parent to be non-null then.
   */
  @NonNull
  public static QrcodeFragmentToPayWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_fragment_to_pay_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentToPayWxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id tracks the child currently being searched. For example, if the button and the image
      // view exist but the text view does not, id ends as R.id.qrcode_tv_info and only that entry
      // is named.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new QrcodeFragmentToPayWxBinding((ConstraintLayout) rootView, btnToPay,
          qrcodeImageview3, qrcodeTvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

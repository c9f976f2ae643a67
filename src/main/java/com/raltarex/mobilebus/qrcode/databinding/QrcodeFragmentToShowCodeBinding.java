/*
 * Binds the qrcode_fragment_to_show_code layout to typed fields for its QR image views, text views
 * and an inner ConstraintLayout. It also wraps an included header as a nested
 * PublicLayoutCarbonHeadImageBinding. Both inflate overloads load the layout and hand the root to
 * bind. bind resolves the header first, then the eight remaining children in a fixed order, and
 * builds the instance only when all of them are present. Every field is final and set once by the
 * private constructor. Callers therefore reach the header's own views through headCarbonLayout
 * rather than through the root.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.databinding.PublicLayoutCarbonHeadImageBinding;
import com.raltarex.mobilebus.qrcode.R;

public final class QrcodeFragmentToShowCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View. It is built from the header view found under
   * head_carbon_layout, so its fields cover that included layout's children.
   */
  @NonNull
  public final PublicLayoutCarbonHeadImageBinding headCarbonLayout;

  @NonNull
  public final ImageView ivQrBkg;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A ConstraintLayout found under the root, distinct from the root itself that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout qrcodeLayoutChangePayMode;

  @NonNull
  public final TextView tvCountDownRefresh;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponMy;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPayModeChange;

  private QrcodeFragmentToShowCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicLayoutCarbonHeadImageBinding headCarbonLayout,
      @NonNull ImageView ivQrBkg, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout qrcodeLayoutChangePayMode, @NonNull TextView tvCountDownRefresh,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponMy, @NonNull TextView tvPayMode,
      @NonNull TextView tvPayModeChange) {
    this.rootView = rootView;
    this.headCarbonLayout = headCarbonLayout;
    this.ivQrBkg = ivQrBkg;
    this.ivQrCode = ivQrCode;
    this.qrcodeLayoutChangePayMode = qrcodeLayoutChangePayMode;
    this.tvCountDownRefresh = tvCountDownRefresh;
    this.tvCoupon = tvCoupon;
    this.tvCouponMy = tvCouponMy;
    this.tvPayMode = tvPayMode;
    this.tvPayModeChange = tvPayModeChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentToShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a non-null parent only supplies layout params during inflation.
   * With true, the root is added by addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static QrcodeFragmentToShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_fragment_to_show_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentToShowCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The header is checked before any other child. If it is absent, the error names
      // head_carbon_layout, even when other views are also missing.
      id = R.id.head_carbon_layout;
      View headCarbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (headCarbonLayout == null) {
        break missingId;
      }
      // The header view is handed to the nested binding's own bind before the remaining lookups
      // run. Any exception that call raises leaves this method without checking the views below.
      PublicLayoutCarbonHeadImageBinding binding_headCarbonLayout = PublicLayoutCarbonHeadImageBinding.bind(headCarbonLayout);

      id = R.id.iv_qr_bkg;
      ImageView ivQrBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrBkg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.qrcode_layout_change_pay_mode;
      ConstraintLayout qrcodeLayoutChangePayMode = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayoutChangePayMode == null) {
        break missingId;
      }

      id = R.id.tv_count_down_refresh;
      TextView tvCountDownRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownRefresh == null) {
        break missingId;
      }

      // id is updated before each lookup so the label break leaves it on the failing child. For
      // example, if the QR views, the inner layout and the countdown text exist but tv_coupon does
      // not, the message names tv_coupon.
      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_my;
      TextView tvCouponMy = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMy == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode_change;
      TextView tvPayModeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPayModeChange == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException after all nine checks have passed.
      return new QrcodeFragmentToShowCodeBinding((ConstraintLayout) rootView,
          binding_headCarbonLayout, ivQrBkg, ivQrCode, qrcodeLayoutChangePayMode,
          tvCountDownRefresh, tvCoupon, tvCouponMy, tvPayMode, tvPayModeChange);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the exception
    // shows a readable layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

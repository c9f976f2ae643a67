/*
 * Binds the views of the pay_activity_wallet_recharge_success layout, whose root is a
 * ConstraintLayout, to five typed fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up btn_back, btn_continue, pay_imageview, pay_linearlayout2 and
 * tv_money in that order and throws, naming the first one absent.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityWalletRechargeSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView payImageview;

  @NonNull
  public final LinearLayout payLinearlayout2;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private PayActivityWalletRechargeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnContinue, @NonNull ImageView payImageview,
      @NonNull LinearLayout payLinearlayout2, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.payImageview = payImageview;
    this.payLinearlayout2 = payLinearlayout2;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityWalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityWalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot is false, so the returned view is this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.pay_activity_wallet_recharge_success, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityWalletRechargeSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view, keeping its id for the error message.
    int id;
    // Label for the early exit. Any null lookup leaves the block with id set to that lookup's id,
    // so the exception reports which view was missing, e.g. tv_money when the first four were
    // found.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.pay_imageview;
      ImageView payImageview = ViewBindings.findChildViewById(rootView, id);
      if (payImageview == null) {
        break missingId;
      }

      id = R.id.pay_linearlayout2;
      LinearLayout payLinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (payLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another type fails the cast with
      // ClassCastException.
      return new PayActivityWalletRechargeSuccessBinding((ConstraintLayout) rootView, btnBack,
          btnContinue, payImageview, payLinearlayout2, tvMoney);
    }
    // The numeric id is turned into its resource name so the message names the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

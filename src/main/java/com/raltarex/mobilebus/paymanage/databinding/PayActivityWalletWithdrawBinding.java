/*
 * Binds the views of the pay_activity_wallet_withdraw layout to eleven typed fields under a
 * LinearLayout root, among them a Button and an EditText. Inflation goes through bind, which
 * checks each id in turn and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Instances hold only these final view
 * references and no other state.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityWalletWithdrawBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  /**
   * The only editable view in this binding; bound from et_input_money.
   */
  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final RelativeLayout payRelativelayout2;

  @NonNull
  public final TextView payTextview;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tv004;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvSetAll;

  /**
   * Only bind calls this, after confirming all eleven views exist.
   */
  private PayActivityWalletWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWithdraw, @NonNull EditText etInputMoney, @NonNull ImageView ivBankIcon,
      @NonNull RelativeLayout payRelativelayout2, @NonNull TextView payTextview,
      @NonNull TextView tv001, @NonNull TextView tv003, @NonNull TextView tv004,
      @NonNull TextView tvBalance, @NonNull TextView tvBankCard, @NonNull TextView tvSetAll) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etInputMoney = etInputMoney;
    this.ivBankIcon = ivBankIcon;
    this.payRelativelayout2 = payRelativelayout2;
    this.payTextview = payTextview;
    this.tv001 = tv001;
    this.tv003 = tv003;
    this.tv004 = tv004;
    this.tvBalance = tvBalance;
    this.tvBankCard = tvBankCard;
    this.tvSetAll = tvSetAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root; parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.pay_activity_wallet_withdraw, parent, false);
    // Attaching is done here instead; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityWalletWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view, keeping its id for the error message.
    int id;
    // Exits to the throw on the first missing view, with id still set to it. Example: with
    // btn_withdraw and et_input_money present but iv_bank_icon absent, the message names
    // iv_bank_icon and no later id is checked.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_input_money;
      EditText etInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoney == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.pay_relativelayout2;
      RelativeLayout payRelativelayout2 = ViewBindings.findChildViewById(rootView, id);
      if (payRelativelayout2 == null) {
        break missingId;
      }

      id = R.id.pay_textview;
      TextView payTextview = ViewBindings.findChildViewById(rootView, id);
      if (payTextview == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv003;
      TextView tv003 = ViewBindings.findChildViewById(rootView, id);
      if (tv003 == null) {
        break missingId;
      }

      id = R.id.tv004;
      TextView tv004 = ViewBindings.findChildViewById(rootView, id);
      if (tv004 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_set_all;
      TextView tvSetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAll == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new PayActivityWalletWithdrawBinding((LinearLayout) rootView, btnWithdraw,
          etInputMoney, ivBankIcon, payRelativelayout2, payTextview, tv001, tv003, tv004,
          tvBalance, tvBankCard, tvSetAll);
    }
    // getResourceName yields the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

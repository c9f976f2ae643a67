/*
 * Binds the views of the pay_activity_wallet_recharge layout to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the fourteen child ids in a fixed order and either builds
 * an instance or throws, naming the first id it could not find. The constructor is private and
 * only bind calls it, so every instance has all fourteen views set.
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

public final class PayActivityWalletRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as LinearLayout, and bind enforces that
   * type with a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final LinearLayout ll123;

  @NonNull
  public final LinearLayout payLinearlayout;

  @NonNull
  public final RelativeLayout payRelativelayout2;

  @NonNull
  public final TextView payTextview;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvMoney10;

  @NonNull
  public final TextView tvMoney100;

  @NonNull
  public final TextView tvMoney20;

  @NonNull
  public final TextView tvMoney30;

  @NonNull
  public final TextView tvMoney50;

  /**
   * Bound from tv_money_other; unlike the other tvMoney fields it is an EditText, so its text can
   * be typed in.
   */
  @NonNull
  public final EditText tvMoneyOther;

  /**
   * Private, so every instance comes through bind, which only calls this once none of the
   * arguments are null.
   */
  private PayActivityWalletRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivBankIcon, @NonNull LinearLayout ll123,
      @NonNull LinearLayout payLinearlayout, @NonNull RelativeLayout payRelativelayout2,
      @NonNull TextView payTextview, @NonNull TextView tv001, @NonNull TextView tvBankCard,
      @NonNull TextView tvMoney10, @NonNull TextView tvMoney100, @NonNull TextView tvMoney20,
      @NonNull TextView tvMoney30, @NonNull TextView tvMoney50, @NonNull EditText tvMoneyOther) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBankIcon = ivBankIcon;
    this.ll123 = ll123;
    this.payLinearlayout = payLinearlayout;
    this.payRelativelayout2 = payRelativelayout2;
    this.payTextview = payTextview;
    this.tv001 = tv001;
    this.tvBankCard = tvBankCard;
    this.tvMoney10 = tvMoney10;
    this.tvMoney100 = tvMoney100;
    this.tvMoney20 = tvMoney20;
    this.tvMoney30 = tvMoney30;
    this.tvMoney50 = tvMoney50;
    this.tvMoneyOther = tvMoneyOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no parent
   * to build layout params from.
   */
  @NonNull
  public static PayActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachToRoot is
    // false so inflate returns the layout's own root instead of parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.pay_activity_wallet_recharge, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order and fails on the first one that has no match below
   * rootView.
   */
  @NonNull
  public static PayActivityWalletRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view, keeping its id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still holding the missing view's id. Example: if btn_next is found but
    // iv_bank_icon is not, id is R.id.iv_bank_icon at the break and the message names that
    // resource.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.ll123;
      LinearLayout ll123 = ViewBindings.findChildViewById(rootView, id);
      if (ll123 == null) {
        break missingId;
      }

      id = R.id.pay_linearlayout;
      LinearLayout payLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (payLinearlayout == null) {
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

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_money_10;
      TextView tvMoney10 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney10 == null) {
        break missingId;
      }

      id = R.id.tv_money_100;
      TextView tvMoney100 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney100 == null) {
        break missingId;
      }

      id = R.id.tv_money_20;
      TextView tvMoney20 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney20 == null) {
        break missingId;
      }

      id = R.id.tv_money_30;
      TextView tvMoney30 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney30 == null) {
        break missingId;
      }

      id = R.id.tv_money_50;
      TextView tvMoney50 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney50 == null) {
        break missingId;
      }

      id = R.id.tv_money_other;
      EditText tvMoneyOther = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOther == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a LinearLayout.
      return new PayActivityWalletRechargeBinding((LinearLayout) rootView, btnNext, ivBankIcon,
          ll123, payLinearlayout, payRelativelayout2, payTextview, tv001, tvBankCard, tvMoney10,
          tvMoney100, tvMoney20, tvMoney30, tvMoney50, tvMoneyOther);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

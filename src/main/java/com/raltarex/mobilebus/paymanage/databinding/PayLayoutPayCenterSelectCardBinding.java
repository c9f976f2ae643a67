/*
 * Holds typed references to the views of the pay_layout_pay_center_select_card layout, so callers
 * reach them without repeated lookups. An instance comes from either inflate overload, which
 * inflates the layout and passes its root to bind, or from calling bind on a view tree that is
 * already inflated. bind looks up all nineteen required child views by ID. Only when every one is
 * present does it pass them to the private constructor; otherwise the first missing ID ends in a
 * NullPointerException. The instance holds no other state.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public final class PayLayoutPayCenterSelectCardBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the inflated root to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor; bind rejects any null lookup
   * before constructing, so none of them is null on a built instance.
   */
  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWalletBackground;

  @NonNull
  public final ImageView ivWalletBankIcon;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llWeixinPay;

  /**
   * Declared as BLRelativeLayout, so the view with ID rl_bank must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BLRelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlWallets;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDiscountBalance;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final BLTextView tvHuodong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWalletBankName;

  @NonNull
  public final TextView tvWalletMoney;

  /**
   * Private, so bind is the only way to build an instance; the views arrive already checked for
   * presence.
   */
  private PayLayoutPayCenterSelectCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBankIcon, @NonNull ImageView ivRefresh, @NonNull ImageView ivSelect,
      @NonNull ImageView ivWalletBackground, @NonNull ImageView ivWalletBankIcon,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llWeixinPay, @NonNull BLRelativeLayout rlBank,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlWallets,
      @NonNull TextView tvBankCard, @NonNull TextView tvBankName,
      @NonNull TextView tvDiscountBalance, @NonNull TextView tvDiscountName,
      @NonNull BLTextView tvHuodong, @NonNull TextView tvTime, @NonNull TextView tvWalletBankName,
      @NonNull TextView tvWalletMoney) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.ivRefresh = ivRefresh;
    this.ivSelect = ivSelect;
    this.ivWalletBackground = ivWalletBackground;
    this.ivWalletBankIcon = ivWalletBankIcon;
    this.llAlipay = llAlipay;
    this.llItem = llItem;
    this.llWeixinPay = llWeixinPay;
    this.rlBank = rlBank;
    this.rlDiscount = rlDiscount;
    this.rlWallets = rlWallets;
    this.tvBankCard = tvBankCard;
    this.tvBankName = tvBankName;
    this.tvDiscountBalance = tvDiscountBalance;
    this.tvDiscountName = tvDiscountName;
    this.tvHuodong = tvHuodong;
    this.tvTime = tvTime;
    this.tvWalletBankName = tvWalletBankName;
    this.tvWalletMoney = tvWalletMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout parameters have no container to
   * resolve against, and the root is not attached anywhere.
   */
  @NonNull
  public static PayLayoutPayCenterSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutPayCenterSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself rather than
    // the parent; attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.pay_layout_pay_center_select_card, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so a parent
    // must be supplied whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutPayCenterSelectCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path after it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if iv_select is
      // absent, iv_bank_icon and iv_refresh are found, id is left at R.id.iv_select, and only that
      // ID is reported even if later views are also missing.
      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_wallet_background;
      ImageView ivWalletBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletBackground == null) {
        break missingId;
      }

      id = R.id.iv_wallet_bank_icon;
      ImageView ivWalletBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletBankIcon == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay;
      LinearLayout llWeixinPay = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinPay == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      BLRelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rl_wallets;
      RelativeLayout rlWallets = ViewBindings.findChildViewById(rootView, id);
      if (rlWallets == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_discount_balance;
      TextView tvDiscountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountBalance == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_huodong;
      BLTextView tvHuodong = ViewBindings.findChildViewById(rootView, id);
      if (tvHuodong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_bank_name;
      TextView tvWalletBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBankName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_money;
      TextView tvWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMoney == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast here, so a root that is
      // not a LinearLayout throws ClassCastException only after every child was found.
      return new PayLayoutPayCenterSelectCardBinding((LinearLayout) rootView, ivBankIcon, ivRefresh,
          ivSelect, ivWalletBackground, ivWalletBankIcon, llAlipay, llItem, llWeixinPay, rlBank,
          rlDiscount, rlWallets, tvBankCard, tvBankName, tvDiscountBalance, tvDiscountName,
          tvHuodong, tvTime, tvWalletBankName, tvWalletMoney);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, ending for example in
    // id/iv_select, so the message names the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eleven required views of the pay_layout_pay_center_wallets layout. The
 * inflate overloads inflate the layout and delegate to bind, which can also be called on an
 * existing view tree. bind looks up each child by ID in a fixed order and builds an instance only
 * when all are present. The first absent ID produces a NullPointerException carrying its resource
 * name.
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
import com.noober.background.view.BLTextView;

public final class PayLayoutPayCenterWalletsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivGoInfo;

  @NonNull
  public final ImageView ivGoOpen;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvBankName;

  /**
   * The view with ID tv_huodong must be a BLTextView or subclass; a different class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final BLTextView tvHuodong;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRefreshTime;

  /**
   * Only bind calls this, after checking every view, so every field here is non-null and fixed for
   * the life of the instance.
   */
  private PayLayoutPayCenterWalletsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBankIcon, @NonNull ImageView ivGoInfo,
      @NonNull ImageView ivGoOpen, @NonNull LinearLayout llMoney, @NonNull LinearLayout llRefresh,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvBankName, @NonNull BLTextView tvHuodong,
      @NonNull TextView tvMoney, @NonNull TextView tvRefreshTime) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBankIcon = ivBankIcon;
    this.ivGoInfo = ivGoInfo;
    this.ivGoOpen = ivGoOpen;
    this.llMoney = llMoney;
    this.llRefresh = llRefresh;
    this.rlItem = rlItem;
    this.tvBankName = tvBankName;
    this.tvHuodong = tvHuodong;
    this.tvMoney = tvMoney;
    this.tvRefreshTime = tvRefreshTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutPayCenterWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutPayCenterWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given; the
    // parent still supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.pay_layout_pay_center_wallets, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutPayCenterWalletsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      // Order matters for the error: if both ll_money and tv_money are absent, the break happens
      // at ll_money first, so only that ID is reported.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_go_info;
      ImageView ivGoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoInfo == null) {
        break missingId;
      }

      id = R.id.iv_go_open;
      ImageView ivGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivGoOpen == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_huodong;
      BLTextView tvHuodong = ViewBindings.findChildViewById(rootView, id);
      if (tvHuodong == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast to LinearLayout here,
      // after the children are checked.
      return new PayLayoutPayCenterWalletsBinding((LinearLayout) rootView, ivBackground, ivBankIcon,
          ivGoInfo, ivGoOpen, llMoney, llRefresh, rlItem, tvBankName, tvHuodong, tvMoney,
          tvRefreshTime);
    }
    // Converts the remembered ID to its package:type/entry resource name so the exception message
    // identifies the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

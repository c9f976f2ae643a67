/*
 * Binds the pay_layout_recommend_chanel layout to typed view fields. Either inflate overload
 * inflates the layout and delegates to bind, which also accepts an already-inflated tree. bind
 * finds eight children by ID and builds an instance only if all exist, reporting the first missing
 * ID in a NullPointerException. Unlike the other fields, llRecommend is not looked up: it is the
 * layout root cast to LinearLayout, so it refers to the same object that getRoot returns.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.common.MListView;
import com.raltarex.mobilebus.paymanage.R;

public final class PayLayoutRecommendChanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThirdPayAliRecommend;

  @NonNull
  public final ImageView ivThirdPayWeixinRecommend;

  /**
   * Same object as rootView; changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llThirdPayAliToOpenRecommend;

  @NonNull
  public final LinearLayout llThirdPayWeixinToOpenRecommend;

  /**
   * The view with ID mlv_wallets_recommend must be an MListView or subclass, or bind fails with
   * ClassCastException at that lookup.
   */
  @NonNull
  public final MListView mlvWalletsRecommend;

  @NonNull
  public final RelativeLayout rlIvLayoutRecommend;

  @NonNull
  public final RelativeLayout rlThirdPayAliRecommend;

  @NonNull
  public final RelativeLayout rlThirdPayWeixinRecommend;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private PayLayoutRecommendChanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThirdPayAliRecommend, @NonNull ImageView ivThirdPayWeixinRecommend,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llThirdPayAliToOpenRecommend,
      @NonNull LinearLayout llThirdPayWeixinToOpenRecommend, @NonNull MListView mlvWalletsRecommend,
      @NonNull RelativeLayout rlIvLayoutRecommend, @NonNull RelativeLayout rlThirdPayAliRecommend,
      @NonNull RelativeLayout rlThirdPayWeixinRecommend) {
    this.rootView = rootView;
    this.ivThirdPayAliRecommend = ivThirdPayAliRecommend;
    this.ivThirdPayWeixinRecommend = ivThirdPayWeixinRecommend;
    this.llRecommend = llRecommend;
    this.llThirdPayAliToOpenRecommend = llThirdPayAliToOpenRecommend;
    this.llThirdPayWeixinToOpenRecommend = llThirdPayWeixinToOpenRecommend;
    this.mlvWalletsRecommend = mlvWalletsRecommend;
    this.rlIvLayoutRecommend = rlIvLayoutRecommend;
    this.rlThirdPayAliRecommend = rlThirdPayAliRecommend;
    this.rlThirdPayWeixinRecommend = rlThirdPayWeixinRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutRecommendChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutRecommendChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.pay_layout_recommend_chanel, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutRecommendChanelBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // The two image views are checked before the root is cast for llRecommend, so their absence
      // is reported as a missing ID ahead of any cast failure.
      id = R.id.iv_third_pay_ali_recommend;
      ImageView ivThirdPayAliRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPayAliRecommend == null) {
        break missingId;
      }

      id = R.id.iv_third_pay_weixin_recommend;
      ImageView ivThirdPayWeixinRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPayWeixinRecommend == null) {
        break missingId;
      }

      // The root view itself is the recommend layout
      LinearLayout llRecommend = (LinearLayout) rootView;

      // Because the root cast above runs before this lookup, a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-ID error. llRecommend never goes
      // through a lookup, so it never appears in the missing-ID message.
      id = R.id.ll_third_pay_ali_to_open_recommend;
      LinearLayout llThirdPayAliToOpenRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPayAliToOpenRecommend == null) {
        break missingId;
      }

      id = R.id.ll_third_pay_weixin_to_open_recommend;
      LinearLayout llThirdPayWeixinToOpenRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPayWeixinToOpenRecommend == null) {
        break missingId;
      }

      id = R.id.mlv_wallets_recommend;
      MListView mlvWalletsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mlvWalletsRecommend == null) {
        break missingId;
      }

      id = R.id.rl_iv_layout_recommend;
      RelativeLayout rlIvLayoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlIvLayoutRecommend == null) {
        break missingId;
      }

      id = R.id.rl_third_pay_ali_recommend;
      RelativeLayout rlThirdPayAliRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPayAliRecommend == null) {
        break missingId;
      }

      id = R.id.rl_third_pay_weixin_recommend;
      RelativeLayout rlThirdPayWeixinRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPayWeixinRecommend == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is passed both as rootView and,
      // through llRecommend, as its own field.
      return new PayLayoutRecommendChanelBinding((LinearLayout) rootView, ivThirdPayAliRecommend,
          ivThirdPayWeixinRecommend, llRecommend, llThirdPayAliToOpenRecommend,
          llThirdPayWeixinToOpenRecommend, mlvWalletsRecommend, rlIvLayoutRecommend,
          rlThirdPayAliRecommend, rlThirdPayWeixinRecommend);
    }
    // Turns the remembered ID into its package:type/entry name so the error names the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay center layout's views into typed fields, so callers can reach them without looking
 * them up. Callers can inflate the layout through either inflate method, and both end in bind, or
 * they can call bind on a view tree they already hold. bind looks up fifteen child views in a
 * fixed order and wraps one of them in a nested binding. It builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. After construction
 * every field is final and refers to a view under the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.common.MListView;
import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityPayCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCardsShow;

  @NonNull
  public final ImageView ivThirdPayAli;

  @NonNull
  public final ImageView ivThirdPayWeixin;

  @NonNull
  public final ImageView ivWalletsShow;

  /**
   * Not a view but a second binding, built from the view with id layout_recommend_chanel, so that
   * view's children are reached through this field's own fields.
   */
  @NonNull
  public final PayLayoutRecommendChanelBinding layoutRecommendChanel;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llThirdPayAliToOpen;

  @NonNull
  public final LinearLayout llThirdPayWeixinToOpen;

  @NonNull
  public final MListView mlvCards;

  @NonNull
  public final MListView mlvWallets;

  @NonNull
  public final RelativeLayout rlIvLayout;

  @NonNull
  public final RelativeLayout rlThirdPayAli;

  @NonNull
  public final RelativeLayout rlThirdPayWeixin;

  @NonNull
  public final TextView tvDiscountBalance;

  @NonNull
  public final TextView tvDiscountName;

  /**
   * Private, so instances come only from bind, which passes each argument only after it has been
   * checked for null; the constructor just stores the references.
   */
  private PayActivityPayCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCardsShow, @NonNull ImageView ivThirdPayAli,
      @NonNull ImageView ivThirdPayWeixin, @NonNull ImageView ivWalletsShow,
      @NonNull PayLayoutRecommendChanelBinding layoutRecommendChanel,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llThirdPayAliToOpen,
      @NonNull LinearLayout llThirdPayWeixinToOpen, @NonNull MListView mlvCards,
      @NonNull MListView mlvWallets, @NonNull RelativeLayout rlIvLayout,
      @NonNull RelativeLayout rlThirdPayAli, @NonNull RelativeLayout rlThirdPayWeixin,
      @NonNull TextView tvDiscountBalance, @NonNull TextView tvDiscountName) {
    this.rootView = rootView;
    this.ivCardsShow = ivCardsShow;
    this.ivThirdPayAli = ivThirdPayAli;
    this.ivThirdPayWeixin = ivThirdPayWeixin;
    this.ivWalletsShow = ivWalletsShow;
    this.layoutRecommendChanel = layoutRecommendChanel;
    this.llCoupon = llCoupon;
    this.llThirdPayAliToOpen = llThirdPayAliToOpen;
    this.llThirdPayWeixinToOpen = llThirdPayWeixinToOpen;
    this.mlvCards = mlvCards;
    this.mlvWallets = mlvWallets;
    this.rlIvLayout = rlIvLayout;
    this.rlThirdPayAli = rlThirdPayAli;
    this.rlThirdPayWeixin = rlThirdPayWeixin;
    this.tvDiscountBalance = tvDiscountBalance;
    this.tvDiscountName = tvDiscountName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit it, while the false leaves
    // attaching to the addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pay_activity_pay_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static PayActivityPayCenterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the first missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that failed; e.g. if iv_cards_show is found but iv_third_pay_ali is
    // not, the block breaks with id set to R.id.iv_third_pay_ali and that name is reported.
    missingId: {
      id = R.id.iv_cards_show;
      ImageView ivCardsShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCardsShow == null) {
        break missingId;
      }

      id = R.id.iv_third_pay_ali;
      ImageView ivThirdPayAli = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPayAli == null) {
        break missingId;
      }

      id = R.id.iv_third_pay_weixin;
      ImageView ivThirdPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPayWeixin == null) {
        break missingId;
      }

      id = R.id.iv_wallets_show;
      ImageView ivWalletsShow = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletsShow == null) {
        break missingId;
      }

      id = R.id.layout_recommend_chanel;
      // Looked up as a plain View because only its nested binding is kept; the null check must
      // come first so the nested bind receives a non-null view.
      View layoutRecommendChanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendChanel == null) {
        break missingId;
      }
      // The nested binding does its own lookups inside this view, and no field of the outer
      // binding exists until it returns.
      PayLayoutRecommendChanelBinding binding_layoutRecommendChanel = PayLayoutRecommendChanelBinding.bind(layoutRecommendChanel);

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_third_pay_ali_to_open;
      LinearLayout llThirdPayAliToOpen = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPayAliToOpen == null) {
        break missingId;
      }

      id = R.id.ll_third_pay_weixin_to_open;
      LinearLayout llThirdPayWeixinToOpen = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPayWeixinToOpen == null) {
        break missingId;
      }

      id = R.id.mlv_cards;
      MListView mlvCards = ViewBindings.findChildViewById(rootView, id);
      if (mlvCards == null) {
        break missingId;
      }

      id = R.id.mlv_wallets;
      MListView mlvWallets = ViewBindings.findChildViewById(rootView, id);
      if (mlvWallets == null) {
        break missingId;
      }

      id = R.id.rl_iv_layout;
      RelativeLayout rlIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlIvLayout == null) {
        break missingId;
      }

      id = R.id.rl_third_pay_ali;
      RelativeLayout rlThirdPayAli = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPayAli == null) {
        break missingId;
      }

      id = R.id.rl_third_pay_weixin;
      RelativeLayout rlThirdPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPayWeixin == null) {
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

      // Reached only when all fifteen lookups returned non-null.
      return new PayActivityPayCenterBinding((NestedScrollView) rootView, ivCardsShow,
          ivThirdPayAli, ivThirdPayWeixin, ivWalletsShow, binding_layoutRecommendChanel, llCoupon,
          llThirdPayAliToOpen, llThirdPayWeixinToOpen, mlvCards, mlvWallets, rlIvLayout,
          rlThirdPayAli, rlThirdPayWeixin, tvDiscountBalance, tvDiscountName);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so bind either returns
    // a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

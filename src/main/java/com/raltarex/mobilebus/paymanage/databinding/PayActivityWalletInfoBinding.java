/*
 * Binds the wallet info layout, a NestedScrollView root holding one RelativeLayout, two
 * RecyclerViews and two text views. Callers either inflate it or pass an existing tree to bind.
 * bind checks pay_relativelayout, rv_cards, rv_do, tv_wallet_money and tv_wallet_name in that
 * order. The binding exists only if all five are found; otherwise bind throws with the name of the
 * first one missing. This code sets no adapter or layout manager on either RecyclerView.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityWalletInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout payRelativelayout;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvDo;

  @NonNull
  public final TextView tvWalletMoney;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Private; bind is its only caller and passes the views in field order.
   */
  private PayActivityWalletInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout payRelativelayout, @NonNull RecyclerView rvCards,
      @NonNull RecyclerView rvDo, @NonNull TextView tvWalletMoney,
      @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.payRelativelayout = payRelativelayout;
    this.rvCards = rvCards;
    this.rvDo = rvDo;
    this.tvWalletMoney = tvWalletMoney;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params; attaching is done by
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_activity_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static PayActivityWalletInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the first missing view can be reported.
    int id;
    // A break from any check leaves id on the view that was not found; e.g. when rv_cards and
    // rv_do exist but tv_wallet_money does not, the message names tv_wallet_money and
    // tv_wallet_name is never looked up.
    missingId: {
      id = R.id.pay_relativelayout;
      RelativeLayout payRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (payRelativelayout == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rv_do;
      RecyclerView rvDo = ViewBindings.findChildViewById(rootView, id);
      if (rvDo == null) {
        break missingId;
      }

      id = R.id.tv_wallet_money;
      TextView tvWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMoney == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new PayActivityWalletInfoBinding((NestedScrollView) rootView, payRelativelayout,
          rvCards, rvDo, tvWalletMoney, tvWalletName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

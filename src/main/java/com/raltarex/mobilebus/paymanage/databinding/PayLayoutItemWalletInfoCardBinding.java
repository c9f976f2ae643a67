/*
 * Binds the pay_layout_item_wallet_info_card layout, whose RelativeLayout root holds a bank icon,
 * two nested containers (a LinearLayout and a RelativeLayout) and three text views. Both inflate
 * overloads build the view tree and hand it to bind, and bind may also be called on a view
 * inflated elsewhere. bind finds all six children before calling the private constructor, so a
 * returned binding has every field set. The binding only holds references and changes no view
 * state.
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

public final class PayLayoutItemWalletInfoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final LinearLayout layoutAddCard;

  @NonNull
  public final RelativeLayout layoutCardInfo;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNum;

  private PayLayoutItemWalletInfoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBankIcon, @NonNull LinearLayout layoutAddCard,
      @NonNull RelativeLayout layoutCardInfo, @NonNull TextView tvAddCard,
      @NonNull TextView tvBankName, @NonNull TextView tvCardNum) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.layoutAddCard = layoutAddCard;
    this.layoutCardInfo = layoutCardInfo;
    this.tvAddCard = tvAddCard;
    this.tvBankName = tvBankName;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutItemWalletInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false to the inflater; the only attach is the addView below, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static PayLayoutItemWalletInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_layout_item_wallet_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the declared order and the first missing one ends the block: if
   * layout_card_info and tv_card_num are both absent, the exception names layout_card_info.
   */
  @NonNull
  public static PayLayoutItemWalletInfoCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.layout_add_card;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // that is not a LinearLayout throws ClassCastException here instead of taking the missing-id
      // path.
      LinearLayout layoutAddCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCard == null) {
        break missingId;
      }

      id = R.id.layout_card_info;
      RelativeLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      return new PayLayoutItemWalletInfoCardBinding((RelativeLayout) rootView, ivBankIcon,
          layoutAddCard, layoutCardInfo, tvAddCard, tvBankName, tvCardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

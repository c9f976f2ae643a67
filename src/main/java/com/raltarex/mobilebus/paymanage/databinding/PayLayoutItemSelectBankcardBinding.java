/*
 * Binds the pay_layout_item_select_bankcard layout, a LinearLayout holding one image view and one
 * text view, and exposes both as final fields. Callers reach bind either directly with an inflated
 * view or through inflate. bind checks both ids before the private constructor, so a returned
 * binding never holds a null view.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayLayoutItemSelectBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvBankCard;

  private PayLayoutItemSelectBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBankIcon, @NonNull TextView tvBankCard) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.tvBankCard = tvBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the returned root is not attached and
   * gets no layout params from a container.
   */
  @NonNull
  public static PayLayoutItemSelectBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutItemSelectBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_layout_item_select_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, as the final cast shows. iv_bank_icon is looked up first, so
   * when both children are missing the message names iv_bank_icon.
   */
  @NonNull
  public static PayLayoutItemSelectBankcardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      return new PayLayoutItemSelectBankcardBinding((LinearLayout) rootView, ivBankIcon,
          tvBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

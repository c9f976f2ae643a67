/*
 * Binds the pay_layout_pay_center_cards layout, a LinearLayout holding a bank icon, a
 * BLRelativeLayout container and two text views. Both inflate overloads end in bind, which finds
 * all four children by id and only then calls the private constructor, so every public field of a
 * returned binding is non-null.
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
import com.noober.background.view.BLRelativeLayout;

public final class PayLayoutPayCenterCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  /**
   * Typed as BLRelativeLayout, so the layout's rl_item must be a BLRelativeLayout. A plain
   * RelativeLayout there makes bind throw ClassCastException at the assignment rather than the
   * missing-view error.
   */
  @NonNull
  public final BLRelativeLayout rlItem;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNum;

  private PayLayoutPayCenterCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBankIcon, @NonNull BLRelativeLayout rlItem,
      @NonNull TextView tvBankName, @NonNull TextView tvCardNum) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.rlItem = rlItem;
    this.tvBankName = tvBankName;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutPayCenterCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false to the inflater, so parent only supplies layout params. The addView
   * below does the attaching and needs parent to be non-null.
   */
  @NonNull
  public static PayLayoutPayCenterCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_layout_pay_center_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in the order iv_bank_icon, rl_item, tv_bank_name, tv_card_num is the one
   * named: with rl_item and tv_card_num both absent, the message names rl_item.
   */
  @NonNull
  public static PayLayoutPayCenterCardsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      BLRelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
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

      return new PayLayoutPayCenterCardsBinding((LinearLayout) rootView, ivBankIcon, rlItem,
          tvBankName, tvCardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

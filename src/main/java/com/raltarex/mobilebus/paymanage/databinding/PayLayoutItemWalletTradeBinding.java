/*
 * Binds the pay_layout_item_wallet_trade layout, a LinearLayout row with three text views for
 * money, trade time and trade type. Callers inflate it or bind an existing view. Either way, bind
 * finds all three children by id before the private constructor runs, so a returned binding has no
 * null field.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayLayoutItemWalletTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeType;

  private PayLayoutItemWalletTradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvTradeTime, @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeType = tvTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutItemWalletTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout params during inflation. Attaching is done afterwards by
   * addView, so passing true with a null parent throws at that call.
   */
  @NonNull
  public static PayLayoutItemWalletTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_layout_item_wallet_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is tv_money, tv_trade_time, tv_trade_type: with tv_trade_time and tv_trade_type both
   * missing, the message names only tv_trade_time.
   */
  @NonNull
  public static PayLayoutItemWalletTradeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // The root must be the LinearLayout the layout declares, otherwise this cast throws
      // ClassCastException.
      return new PayLayoutItemWalletTradeBinding((LinearLayout) rootView, tvMoney, tvTradeTime,
          tvTradeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

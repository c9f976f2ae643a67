/*
 * Binds the views of the pay_activity_wxpay_unbind layout to six typed fields under a
 * ConstraintLayout root, one of them a BLButton from the imported background library. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the six ids in order and
 * either builds the binding or throws, naming the first id it did not find.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.noober.background.view.BLButton;

public final class PayActivityWxpayUnbindBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BLButton, so btn_unbind in the layout must be that class or a subclass, or the
   * lookup's cast fails.
   */
  @NonNull
  public final BLButton btnUnbind;

  @NonNull
  public final ImageView ivThirdPayWx;

  @NonNull
  public final RelativeLayout payRelativelayout3;

  @NonNull
  public final TextView payTextview4;

  @NonNull
  public final RelativeLayout rlThirdPayWx;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, once all six lookups succeeded.
   */
  private PayActivityWxpayUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLButton btnUnbind, @NonNull ImageView ivThirdPayWx,
      @NonNull RelativeLayout payRelativelayout3, @NonNull TextView payTextview4,
      @NonNull RelativeLayout rlThirdPayWx, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.ivThirdPayWx = ivThirdPayWx;
    this.payRelativelayout3 = payRelativelayout3;
    this.payTextview4 = payTextview4;
    this.rlThirdPayWx = rlThirdPayWx;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityWxpayUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityWxpayUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachToRoot false makes inflate return the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.pay_activity_wxpay_unbind, parent, false);
    // Needs a non-null parent when the flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityWxpayUnbindBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view, keeping its id for the error message.
    int id;
    // Any null lookup breaks out with id naming that view; e.g. a layout without tv_time passes
    // five checks and fails on tv_time.
    missingId: {
      id = R.id.btn_unbind;
      BLButton btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.iv_third_pay_wx;
      ImageView ivThirdPayWx = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPayWx == null) {
        break missingId;
      }

      id = R.id.pay_relativelayout3;
      RelativeLayout payRelativelayout3 = ViewBindings.findChildViewById(rootView, id);
      if (payRelativelayout3 == null) {
        break missingId;
      }

      id = R.id.pay_textview4;
      TextView payTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (payTextview4 == null) {
        break missingId;
      }

      id = R.id.rl_third_pay_wx;
      RelativeLayout rlThirdPayWx = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPayWx == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PayActivityWxpayUnbindBinding((ConstraintLayout) rootView, btnUnbind, ivThirdPayWx,
          payRelativelayout3, payTextview4, rlThirdPayWx, tvTime);
    }
    // The failed id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed fields for the views of the pay_activity_overdue_payment layout, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which can also be
 * called on an existing root. Unlike the other fields, cl is not looked up: bind takes it as the
 * root itself, then finds the five child views in a fixed order and builds an instance only when
 * all five are present.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityOverduePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so cl and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView payClose;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView payRecycleview;

  @NonNull
  public final TextView payTextview5;

  @NonNull
  public final TextView payTvMoney;

  /**
   * Held as a plain View, so any view class under pay_view7 is accepted.
   */
  @NonNull
  public final View payView7;

  /**
   * Private, so instances come only from bind, which passes the root both as rootView and as cl.
   */
  private PayActivityOverduePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView payClose,
      @NonNull RecyclerView payRecycleview, @NonNull TextView payTextview5,
      @NonNull TextView payTvMoney, @NonNull View payView7) {
    this.rootView = rootView;
    this.cl = cl;
    this.payClose = payClose;
    this.payRecycleview = payRecycleview;
    this.payTextview5 = payTextview5;
    this.payTvMoney = payTvMoney;
    this.payView7 = payView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityOverduePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityOverduePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root, which bind needs because it treats that root as cl; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.pay_activity_overdue_payment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityOverduePaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first missing ID.
    ConstraintLayout cl = (ConstraintLayout) rootView;
    int id;
    // The root is cast to ConstraintLayout before this block, so a wrong root type fails before
    // any lookup. Inside, a break leaves id naming the failed view; for example, if pay_close is
    // found but pay_recycleview is not, the message names pay_recycleview.
    missingId: {
      id = R.id.pay_close;
      // findChildViewById searches only below the root, which is why cl is taken from the root
      // directly rather than looked up here.
      ImageView payClose = ViewBindings.findChildViewById(rootView, id);
      if (payClose == null) {
        break missingId;
      }

      id = R.id.pay_recycleview;
      RecyclerView payRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (payRecycleview == null) {
        break missingId;
      }

      id = R.id.pay_textview5;
      TextView payTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (payTextview5 == null) {
        break missingId;
      }

      id = R.id.pay_tv_money;
      TextView payTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (payTvMoney == null) {
        break missingId;
      }

      id = R.id.pay_view7;
      View payView7 = ViewBindings.findChildViewById(rootView, id);
      if (payView7 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cl, so both fields hold the same view.
      return new PayActivityOverduePaymentBinding((ConstraintLayout) rootView, cl, payClose,
          payRecycleview, payTextview5, payTvMoney, payView7);
    }
    // Reached only through a break; getResourceName gives the failed ID's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

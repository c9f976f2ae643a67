/*
 * Binds the views of one order item layout to typed fields: two buttons, an inner
 * ConstraintLayout, an image, several text views and a plain view. Either inflate overload
 * inflates the item and passes its root to bind. bind finds eleven children by id in a fixed order
 * and builds the binding only when all are present; otherwise it throws, naming the first id that
 * is missing. Nothing else is stored, so each binding belongs to exactly one inflated item view.
 */
package com.raltarex.mobilebus.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderBinding implements ViewBinding {
  /**
   * This is the outer root. orderCl is a different view, because findChildViewById searches only
   * beneath the root and never matches the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button orderBtnRefund;

  @NonNull
  public final Button orderBtnWrite;

  /**
   * A nested ConstraintLayout found by id beneath the root; padding or visibility set on it does
   * not change rootView.
   */
  @NonNull
  public final ConstraintLayout orderCl;

  @NonNull
  public final ImageView orderImageview;

  @NonNull
  public final TextView orderTvCardNum;

  @NonNull
  public final TextView orderTvMoney;

  @NonNull
  public final TextView orderTvStatus;

  @NonNull
  public final TextView orderTvTime;

  @NonNull
  public final TextView orderTvType;

  @NonNull
  public final View orderView;

  @NonNull
  public final TextView tvRechargeAddress;

  private OrderItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button orderBtnRefund, @NonNull Button orderBtnWrite,
      @NonNull ConstraintLayout orderCl, @NonNull ImageView orderImageview,
      @NonNull TextView orderTvCardNum, @NonNull TextView orderTvMoney,
      @NonNull TextView orderTvStatus, @NonNull TextView orderTvTime, @NonNull TextView orderTvType,
      @NonNull View orderView, @NonNull TextView tvRechargeAddress) {
    this.rootView = rootView;
    this.orderBtnRefund = orderBtnRefund;
    this.orderBtnWrite = orderBtnWrite;
    this.orderCl = orderCl;
    this.orderImageview = orderImageview;
    this.orderTvCardNum = orderTvCardNum;
    this.orderTvMoney = orderTvMoney;
    this.orderTvStatus = orderTvStatus;
    this.orderTvTime = orderTvTime;
    this.orderTvType = orderTvType;
    this.orderView = orderView;
    this.tvRechargeAddress = tvRechargeAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout size attributes from the file are not applied.
   */
  @NonNull
  public static OrderItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that fit the parent's
    // type while leaving it detached, so the returned view is the item's root rather than parent.
    View root = inflater.inflate(R.layout.order_item_order, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks to the error path while id still holds the id just tried. For
    // example, if order_cl is absent, both button lookups succeed, id stops at order_cl and the
    // message names it.
    missingId: {
      id = R.id.order_btn_refund;
      // A view under this id that is not a Button fails at this assignment with a
      // ClassCastException instead of returning null.
      Button orderBtnRefund = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnRefund == null) {
        break missingId;
      }

      id = R.id.order_btn_write;
      Button orderBtnWrite = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnWrite == null) {
        break missingId;
      }

      id = R.id.order_cl;
      ConstraintLayout orderCl = ViewBindings.findChildViewById(rootView, id);
      if (orderCl == null) {
        break missingId;
      }

      id = R.id.order_imageview;
      ImageView orderImageview = ViewBindings.findChildViewById(rootView, id);
      if (orderImageview == null) {
        break missingId;
      }

      id = R.id.order_tv_card_num;
      TextView orderTvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCardNum == null) {
        break missingId;
      }

      id = R.id.order_tv_money;
      TextView orderTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderTvMoney == null) {
        break missingId;
      }

      id = R.id.order_tv_status;
      TextView orderTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderTvStatus == null) {
        break missingId;
      }

      id = R.id.order_tv_time;
      TextView orderTvTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTime == null) {
        break missingId;
      }

      id = R.id.order_tv_type;
      TextView orderTvType = ViewBindings.findChildViewById(rootView, id);
      if (orderTvType == null) {
        break missingId;
      }

      id = R.id.order_view;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.tv_recharge_address;
      TextView tvRechargeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAddress == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root is cast to ConstraintLayout here,
      // after the child lookups.
      return new OrderItemOrderBinding((ConstraintLayout) rootView, orderBtnRefund, orderBtnWrite,
          orderCl, orderImageview, orderTvCardNum, orderTvMoney, orderTvStatus, orderTvTime,
          orderTvType, orderView, tvRechargeAddress);
    }
    // getResourceName gives the package-qualified name of the failed id, in the form
    // package:id/order_cl.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

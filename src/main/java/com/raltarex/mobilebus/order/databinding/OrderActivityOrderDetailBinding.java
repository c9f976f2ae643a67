/*
 * Binds the views of the order detail layout to typed, final fields so callers can reach each one
 * without calling findViewById themselves. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up every required child by id and hands them all to the private
 * constructor; callers that already hold an inflated root can call bind directly. The binding
 * keeps no other state. Any missing view makes bind throw before an instance exists, so a binding
 * that exists has every field set.
 */
package com.raltarex.mobilebus.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is a view found by id beneath the root in bind; the root itself stays private
 * and is reached through getRoot.
 */
public final class OrderActivityOrderDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root has any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the ones below are final references into the inflated tree, so setting text or
   * listeners through them changes the views actually on screen.
   */
  @NonNull
  public final Button btnSubmitRefund;

  @NonNull
  public final Button btnSubmitWrite;

  @NonNull
  public final View lineOrderAddress;

  @NonNull
  public final View lineOrderId;

  @NonNull
  public final LinearLayout llOrderAddress;

  @NonNull
  public final LinearLayout llOrderId;

  @NonNull
  public final TextView orderApplyTime;

  @NonNull
  public final TextView orderCardNumber;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final LinearLayout orderLinearlayout;

  @NonNull
  public final LinearLayout orderLlApply;

  @NonNull
  public final LinearLayout orderLlRefund;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderOrderNumber;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderRefundTime;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final View orderView2;

  @NonNull
  public final View orderView4;

  @NonNull
  public final View orderView5;

  @NonNull
  public final View orderView6;

  @NonNull
  public final View orderView7;

  @NonNull
  public final TextView tvOrderAddress;

  /**
   * Only bind calls this constructor, and only after it has checked each argument for null, which
   * is what lets every parameter carry NonNull.
   */
  private OrderActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitRefund, @NonNull Button btnSubmitWrite,
      @NonNull View lineOrderAddress, @NonNull View lineOrderId,
      @NonNull LinearLayout llOrderAddress, @NonNull LinearLayout llOrderId,
      @NonNull TextView orderApplyTime, @NonNull TextView orderCardNumber,
      @NonNull TextView orderCreateTime, @NonNull LinearLayout orderLinearlayout,
      @NonNull LinearLayout orderLlApply, @NonNull LinearLayout orderLlRefund,
      @NonNull TextView orderMoney, @NonNull TextView orderOrderNumber,
      @NonNull TextView orderPayType, @NonNull TextView orderRefundTime,
      @NonNull TextView orderStatus, @NonNull TextView orderTextview, @NonNull View orderView2,
      @NonNull View orderView4, @NonNull View orderView5, @NonNull View orderView6,
      @NonNull View orderView7, @NonNull TextView tvOrderAddress) {
    this.rootView = rootView;
    this.btnSubmitRefund = btnSubmitRefund;
    this.btnSubmitWrite = btnSubmitWrite;
    this.lineOrderAddress = lineOrderAddress;
    this.lineOrderId = lineOrderId;
    this.llOrderAddress = llOrderAddress;
    this.llOrderId = llOrderId;
    this.orderApplyTime = orderApplyTime;
    this.orderCardNumber = orderCardNumber;
    this.orderCreateTime = orderCreateTime;
    this.orderLinearlayout = orderLinearlayout;
    this.orderLlApply = orderLlApply;
    this.orderLlRefund = orderLlRefund;
    this.orderMoney = orderMoney;
    this.orderOrderNumber = orderOrderNumber;
    this.orderPayType = orderPayType;
    this.orderRefundTime = orderRefundTime;
    this.orderStatus = orderStatus;
    this.orderTextview = orderTextview;
    this.orderView2 = orderView2;
    this.orderView4 = orderView4;
    this.orderView5 = orderView5;
    this.orderView6 = orderView6;
    this.orderView7 = orderView7;
    this.tvOrderAddress = tvOrderAddress;
  }

  /**
   * Returns the same ConstraintLayout that bind received; adding it to a window or parent shows
   * the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout size attributes are not applied and the view stays detached.
   */
  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing parent still lets the inflater build layout params that
    // fit the parent's type, while the explicit addView below does the attaching, so inflate
    // returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.order_activity_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Finds each required view beneath rootView in a fixed order and builds the binding, or throws
   * if any id has no match.
   */
  @NonNull
  public static OrderActivityOrderDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code below; the block can never finish normally because it ends in a return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is named: with both buttons gone, the message names btn_submit_refund.
      id = R.id.btn_submit_refund;
      // findChildViewById returns null when no view beneath the root has this id. A view of a
      // different class under this id fails at this assignment with a ClassCastException rather
      // than returning null.
      Button btnSubmitRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRefund == null) {
        break missingId;
      }

      id = R.id.btn_submit_write;
      Button btnSubmitWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWrite == null) {
        break missingId;
      }

      id = R.id.line_order_address;
      View lineOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderAddress == null) {
        break missingId;
      }

      id = R.id.line_order_id;
      View lineOrderId = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderId == null) {
        break missingId;
      }

      id = R.id.ll_order_address;
      LinearLayout llOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAddress == null) {
        break missingId;
      }

      id = R.id.ll_order_id;
      LinearLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.order_apply_time;
      TextView orderApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (orderApplyTime == null) {
        break missingId;
      }

      id = R.id.order_card_number;
      TextView orderCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderCardNumber == null) {
        break missingId;
      }

      id = R.id.order_create_time;
      TextView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_linearlayout;
      LinearLayout orderLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLinearlayout == null) {
        break missingId;
      }

      id = R.id.order_ll_apply;
      LinearLayout orderLlApply = ViewBindings.findChildViewById(rootView, id);
      if (orderLlApply == null) {
        break missingId;
      }

      id = R.id.order_ll_refund;
      LinearLayout orderLlRefund = ViewBindings.findChildViewById(rootView, id);
      if (orderLlRefund == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_order_number;
      TextView orderOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_pay_type;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_refund_time;
      TextView orderRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundTime == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.order_view2;
      View orderView2 = ViewBindings.findChildViewById(rootView, id);
      if (orderView2 == null) {
        break missingId;
      }

      id = R.id.order_view4;
      View orderView4 = ViewBindings.findChildViewById(rootView, id);
      if (orderView4 == null) {
        break missingId;
      }

      id = R.id.order_view5;
      View orderView5 = ViewBindings.findChildViewById(rootView, id);
      if (orderView5 == null) {
        break missingId;
      }

      id = R.id.order_view6;
      View orderView6 = ViewBindings.findChildViewById(rootView, id);
      if (orderView6 == null) {
        break missingId;
      }

      id = R.id.order_view7;
      View orderView7 = ViewBindings.findChildViewById(rootView, id);
      if (orderView7 == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root is cast to ConstraintLayout only now,
      // after every child was found.
      return new OrderActivityOrderDetailBinding((ConstraintLayout) rootView, btnSubmitRefund,
          btnSubmitWrite, lineOrderAddress, lineOrderId, llOrderAddress, llOrderId, orderApplyTime,
          orderCardNumber, orderCreateTime, orderLinearlayout, orderLlApply, orderLlRefund,
          orderMoney, orderOrderNumber, orderPayType, orderRefundTime, orderStatus, orderTextview,
          orderView2, orderView4, orderView5, orderView6, orderView7, tvOrderAddress);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException even though nothing was dereferenced, so code that
    // wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

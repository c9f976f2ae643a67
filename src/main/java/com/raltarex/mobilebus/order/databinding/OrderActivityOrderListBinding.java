/*
 * Binds the time text, tab strip and page container of the order list layout to typed fields.
 * inflate builds the view tree and passes its root to bind. bind finds the three children by id
 * and throws if any is missing, so a binding that exists holds all three.
 */
package com.raltarex.mobilebus.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.raltarex.mobilebus.order.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderTvTime;

  @NonNull
  public final TabLayout tabLayoutOrder;

  @NonNull
  public final ViewPager2 viewpagerOrder;

  private OrderActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderTvTime, @NonNull TabLayout tabLayoutOrder,
      @NonNull ViewPager2 viewpagerOrder) {
    this.rootView = rootView;
    this.orderTvTime = orderTvTime;
    this.tabLayoutOrder = tabLayoutOrder;
    this.viewpagerOrder = viewpagerOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the addView below does the
    // attaching, so the value returned is the layout's own root.
    View root = inflater.inflate(R.layout.order_activity_order_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityOrderListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block with id still on the view that was not found.
    // Lookups run order_tv_time, tabLayout_order, viewpager_order, so the earliest missing one in
    // that order is reported.
    missingId: {
      id = R.id.order_tv_time;
      TextView orderTvTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTime == null) {
        break missingId;
      }

      id = R.id.tabLayout_order;
      TabLayout tabLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOrder == null) {
        break missingId;
      }

      id = R.id.viewpager_order;
      ViewPager2 viewpagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOrder == null) {
        break missingId;
      }

      // All three children were found; the root is cast here, and a root of another type throws a
      // ClassCastException.
      return new OrderActivityOrderListBinding((ConstraintLayout) rootView, orderTvTime,
          tabLayoutOrder, viewpagerOrder);
    }
    // getResourceName turns the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

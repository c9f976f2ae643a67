/*
 * Binds the order fragment layout, whose root is a SmartRefreshLayout that holds a RecyclerView.
 * bind looks up only the RecyclerView by id. The refresh layout is the root itself, so rootView
 * and smartrefreshlayout point to the same object.
 */
package com.raltarex.mobilebus.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * This is the same object as the private rootView, so this field and getRoot can be used
   * interchangeably.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private OrderFragmentOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // recycleview is the only child that is required, so it is the only id the error message
      // below can ever name.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The root is taken by casting rather than by an id lookup. A root of another type fails
      // here with a ClassCastException, not with the missing-view error.
      SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) rootView;

      return new OrderFragmentOrderBinding((SmartRefreshLayout) rootView, recycleview,
          smartrefreshlayout);
    }
    // getResourceName makes the failed id readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds main_layout_item_tel, whose root is itself a TextView, so rootView and tvPhone hold the
 * same view; callers get a binding from inflate or by passing an existing view to bind.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.main_layout_item_tel}.
 */
public final class MainLayoutItemTelBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final TextView rootView;

  /**
   * The root {@link android.widget.TextView TextView} of the layout.
   */
  public final TextView tvPhone;

  private MainLayoutItemTelBinding(TextView rootView, TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static MainLayoutItemTelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainLayoutItemTelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params here; the view is added below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_layout_item_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainLayoutItemTelBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no child lookup is needed; a non-TextView root throws
    // ClassCastException.
    TextView tvPhone = (TextView) rootView;

    return new MainLayoutItemTelBinding((TextView) rootView, tvPhone);
  }
}

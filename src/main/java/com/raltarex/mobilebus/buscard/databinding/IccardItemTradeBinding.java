/*
 * Binds the iccard_item_trade layout, exposing three required TextViews and the root
 * ConstraintLayout as final fields. inflate creates the tree and hands its root to bind. bind
 * checks each child in order and builds the binding only when all three are found; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.buscard.R;

public final class IccardItemTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iccardItemMoney;

  @NonNull
  public final TextView iccardItemTime;

  @NonNull
  public final TextView iccardItemType;

  private IccardItemTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iccardItemMoney, @NonNull TextView iccardItemTime,
      @NonNull TextView iccardItemType) {
    this.rootView = rootView;
    this.iccardItemMoney = iccardItemMoney;
    this.iccardItemTime = iccardItemTime;
    this.iccardItemType = iccardItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardItemTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardItemTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method keeps the new root, since attaching would make
    // LayoutInflater return the parent; the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.iccard_item_trade, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardItemTradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iccard_item_money;
      // Searched among descendants of rootView, not rootView itself.
      TextView iccardItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (iccardItemMoney == null) {
        break missingId;
      }

      id = R.id.iccard_item_time;
      TextView iccardItemTime = ViewBindings.findChildViewById(rootView, id);
      if (iccardItemTime == null) {
        break missingId;
      }

      id = R.id.iccard_item_type;
      TextView iccardItemType = ViewBindings.findChildViewById(rootView, id);
      if (iccardItemType == null) {
        break missingId;
      }

      return new IccardItemTradeBinding((ConstraintLayout) rootView, iccardItemMoney,
          iccardItemTime, iccardItemType);
    }
    // Lookups stop at the first miss: if both the money and time views are absent, only
    // iccard_item_money is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

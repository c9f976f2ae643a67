/*
 * Binds the iccard_item_recharge layout. inflate builds the tree and passes its root to bind,
 * which finds three required children by id and stores them, with the root ConstraintLayout, in
 * final fields. A missing child makes bind throw a NullPointerException naming its id rather than
 * return a partial binding.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.buscard.R;

public final class IccardItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRechargeC1;

  @NonNull
  public final ImageView itemRechargeIv;

  @NonNull
  public final TextView itemRechargeTv;

  private IccardItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRechargeC1, @NonNull ImageView itemRechargeIv,
      @NonNull TextView itemRechargeTv) {
    this.rootView = rootView;
    this.itemRechargeC1 = itemRechargeC1;
    this.itemRechargeIv = itemRechargeIv;
    this.itemRechargeTv = itemRechargeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately so that bind receives
    // the inflated root, which LayoutInflater would replace with the parent if asked to attach.
    View root = inflater.inflate(R.layout.iccard_item_recharge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardItemRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_recharge_c1;
      // The lookup covers descendants of rootView only, so the root's own id never matches.
      ConstraintLayout itemRechargeC1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeC1 == null) {
        break missingId;
      }

      id = R.id.item_recharge_iv;
      ImageView itemRechargeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeIv == null) {
        break missingId;
      }

      id = R.id.item_recharge_tv;
      TextView itemRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeTv == null) {
        break missingId;
      }

      return new IccardItemRechargeBinding((ConstraintLayout) rootView, itemRechargeC1,
          itemRechargeIv, itemRechargeTv);
    }
    // id is the first id that failed, e.g. R.id.item_recharge_tv when only that TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

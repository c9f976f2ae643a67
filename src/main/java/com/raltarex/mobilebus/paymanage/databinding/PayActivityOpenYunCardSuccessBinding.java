/*
 * Gives typed fields for the three child views of the pay_activity_open_yun_card_success layout,
 * under a ConstraintLayout root. Both inflate methods end in bind, which looks up the views in a
 * fixed order and creates an instance only when all of them are found.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityOpenYunCardSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView payImageview2;

  @NonNull
  public final TextView payTextview2;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private PayActivityOpenYunCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull ImageView payImageview2,
      @NonNull TextView payTextview2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.payImageview2 = payImageview2;
    this.payTextview2 = payTextview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityOpenYunCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityOpenYunCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind; the parent, if given, only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.pay_activity_open_yun_card_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityOpenYunCardSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first missing ID.
    int id;
    // A break leaves id naming the failed view. For example, if btn_back is found but
    // pay_imageview2 is not, the exception names pay_imageview2 and pay_textview2 is never looked
    // up.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pay_imageview2;
      ImageView payImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (payImageview2 == null) {
        break missingId;
      }

      id = R.id.pay_textview2;
      TextView payTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (payTextview2 == null) {
        break missingId;
      }

      // Reached only after all three views are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PayActivityOpenYunCardSuccessBinding((ConstraintLayout) rootView, btnBack,
          payImageview2, payTextview2);
    }
    // Turns the failed int ID into its package:type/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

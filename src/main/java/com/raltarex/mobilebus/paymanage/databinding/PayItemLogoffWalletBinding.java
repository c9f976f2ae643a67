/*
 * Wraps the pay_item_logoff_wallet layout as a ViewBinding that holds typed references to its
 * ConstraintLayout root and six child views. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind finds every child by id before the private constructor runs. So a binding exists only
 * when all six views were found, and each public field stays non-null for the binding's lifetime.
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

public final class PayItemLogoffWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payItemLogoffBank;

  @NonNull
  public final Button payItemLogoffBtn;

  @NonNull
  public final TextView payItemLogoffCandno;

  @NonNull
  public final ImageView payItemLogoffImg;

  @NonNull
  public final View payView;

  @NonNull
  public final View payView2;

  private PayItemLogoffWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payItemLogoffBank, @NonNull Button payItemLogoffBtn,
      @NonNull TextView payItemLogoffCandno, @NonNull ImageView payItemLogoffImg,
      @NonNull View payView, @NonNull View payView2) {
    this.rootView = rootView;
    this.payItemLogoffBank = payItemLogoffBank;
    this.payItemLogoffBtn = payItemLogoffBtn;
    this.payItemLogoffCandno = payItemLogoffCandno;
    this.payItemLogoffImg = payItemLogoffImg;
    this.payView = payView;
    this.payView2 = payView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLogoffWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always with attach set to false, so the parent can supply layout
   * params while the view is added only by the addView here, if at all. A true attachToParent with
   * a null parent fails on that call.
   */
  @NonNull
  public static PayItemLogoffWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_item_logoff_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, because the cast before the constructor
   * throws ClassCastException for any other type. Lookups run in the order written and only the
   * first missing view is reported: with both pay_item_logoff_btn and pay_view absent, the
   * exception names pay_item_logoff_btn.
   */
  @NonNull
  public static PayItemLogoffWalletBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pay_item_logoff_bank;
      TextView payItemLogoffBank = ViewBindings.findChildViewById(rootView, id);
      if (payItemLogoffBank == null) {
        break missingId;
      }

      id = R.id.pay_item_logoff_btn;
      Button payItemLogoffBtn = ViewBindings.findChildViewById(rootView, id);
      if (payItemLogoffBtn == null) {
        break missingId;
      }

      id = R.id.pay_item_logoff_candno;
      TextView payItemLogoffCandno = ViewBindings.findChildViewById(rootView, id);
      if (payItemLogoffCandno == null) {
        break missingId;
      }

      id = R.id.pay_item_logoff_img;
      ImageView payItemLogoffImg = ViewBindings.findChildViewById(rootView, id);
      if (payItemLogoffImg == null) {
        break missingId;
      }

      id = R.id.pay_view;
      View payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.pay_view2;
      View payView2 = ViewBindings.findChildViewById(rootView, id);
      if (payView2 == null) {
        break missingId;
      }

      return new PayItemLogoffWalletBinding((ConstraintLayout) rootView, payItemLogoffBank,
          payItemLogoffBtn, payItemLogoffCandno, payItemLogoffImg, payView, payView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

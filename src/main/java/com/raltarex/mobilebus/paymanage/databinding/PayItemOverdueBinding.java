/*
 * Wraps the pay_item_overdue layout as a ViewBinding holding its ConstraintLayout root plus two
 * text views and an image view. Both inflate overloads end in bind, which finds every child by id
 * and throws before construction if any is absent, so every public field of a returned binding is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayItemOverdueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payItemContent;

  @NonNull
  public final ImageView payItemImg;

  @NonNull
  public final TextView payItemName;

  private PayItemOverdueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payItemContent, @NonNull ImageView payItemImg,
      @NonNull TextView payItemName) {
    this.rootView = rootView;
    this.payItemContent = payItemContent;
    this.payItemImg = payItemImg;
    this.payItemName = payItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params, never to attach. Attaching happens
   * through addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static PayItemOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_item_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks pay_item_content, pay_item_img and pay_item_name in that order and stops at the first
   * one missing, so if the image and the name are both absent only pay_item_img is named. The cast
   * to ConstraintLayout throws for a root of any other type.
   */
  @NonNull
  public static PayItemOverdueBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pay_item_content;
      TextView payItemContent = ViewBindings.findChildViewById(rootView, id);
      if (payItemContent == null) {
        break missingId;
      }

      id = R.id.pay_item_img;
      ImageView payItemImg = ViewBindings.findChildViewById(rootView, id);
      if (payItemImg == null) {
        break missingId;
      }

      id = R.id.pay_item_name;
      TextView payItemName = ViewBindings.findChildViewById(rootView, id);
      if (payItemName == null) {
        break missingId;
      }

      return new PayItemOverdueBinding((ConstraintLayout) rootView, payItemContent, payItemImg,
          payItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the qrcode_item_other_code_pay_turn layout, rooted in a LinearLayout, to typed fields for
 * three image views, a RelativeLayout and a text view. Both inflate overloads load the layout and
 * pass the root to bind. bind checks the five children in a fixed order, throws naming the first
 * that is absent, and otherwise creates the instance through the private constructor. Because each
 * field is final, the binding keeps the views present when bind ran.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.qrcode.R;

public final class QrcodeItemOtherCodePayTurnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayBkg;

  @NonNull
  public final ImageView ivPayIcon;

  /**
   * An ImageView looked up under pay_mode_check_box; bind gives it no checkable widget type.
   */
  @NonNull
  public final ImageView payModeCheckBox;

  /**
   * The RelativeLayout under pay_mode_check_box_layout, bound as its own field separately from
   * payModeCheckBox.
   */
  @NonNull
  public final RelativeLayout payModeCheckBoxLayout;

  @NonNull
  public final TextView tvPayName;

  private QrcodeItemOtherCodePayTurnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayBkg, @NonNull ImageView ivPayIcon,
      @NonNull ImageView payModeCheckBox, @NonNull RelativeLayout payModeCheckBoxLayout,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivPayBkg = ivPayBkg;
    this.ivPayIcon = ivPayIcon;
    this.payModeCheckBox = payModeCheckBox;
    this.payModeCheckBoxLayout = payModeCheckBoxLayout;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeItemOtherCodePayTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is told not to attach, so a given parent only supplies layout params. When
   * attachToParent is true, the root is then added with addView, which requires parent to be
   * non-null.
   */
  @NonNull
  public static QrcodeItemOtherCodePayTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_item_other_code_pay_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeItemOtherCodePayTurnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_pay_bkg;
      ImageView ivPayBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBkg == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      // Setting id before each lookup means a break leaves it on the failing child. For example,
      // if both pay images exist but pay_mode_check_box does not, the message names that entry and
      // the last two lookups are skipped.
      id = R.id.pay_mode_check_box;
      ImageView payModeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payModeCheckBox == null) {
        break missingId;
      }

      id = R.id.pay_mode_check_box_layout;
      RelativeLayout payModeCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (payModeCheckBoxLayout == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found; a root of another
      // type throws ClassCastException.
      return new QrcodeItemOtherCodePayTurnBinding((LinearLayout) rootView, ivPayBkg, ivPayIcon,
          payModeCheckBox, payModeCheckBoxLayout, tvPayName);
    }
    // getResourceName turns the integer id into a package:type/entry string, so the exception
    // names the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

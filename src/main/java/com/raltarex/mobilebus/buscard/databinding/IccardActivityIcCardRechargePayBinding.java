/*
 * Binds the ten identified children of the iccard_activity_ic_card_recharge_pay layout, whose root
 * is a ConstraintLayout, to typed final fields. inflate inflates detached, adds the root to parent
 * on request, and delegates to bind. bind fetches the children one by one, reports the first
 * missing id by name, and otherwise builds the instance through the private constructor. The
 * binding stores references only and changes nothing on the views.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.buscard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IccardActivityIcCardRechargePayBinding implements ViewBinding {
  /**
   * Distinct from the nested iccardConstraintlayout. Both are ConstraintLayout, but this one is
   * the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox iccardCheckbox;

  @NonNull
  public final ConstraintLayout iccardConstraintlayout;

  @NonNull
  public final TextView iccardTextview10;

  @NonNull
  public final TextView iccardTextview11;

  @NonNull
  public final TextView iccardTextview13;

  @NonNull
  public final TextView iccardTextview14;

  @NonNull
  public final TextView iccardTextview9;

  @NonNull
  public final TextView iccardTvMoney;

  @NonNull
  public final TextView iccardTvOrder;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private IccardActivityIcCardRechargePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox iccardCheckbox,
      @NonNull ConstraintLayout iccardConstraintlayout, @NonNull TextView iccardTextview10,
      @NonNull TextView iccardTextview11, @NonNull TextView iccardTextview13,
      @NonNull TextView iccardTextview14, @NonNull TextView iccardTextview9,
      @NonNull TextView iccardTvMoney, @NonNull TextView iccardTvOrder) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.iccardCheckbox = iccardCheckbox;
    this.iccardConstraintlayout = iccardConstraintlayout;
    this.iccardTextview10 = iccardTextview10;
    this.iccardTextview11 = iccardTextview11;
    this.iccardTextview13 = iccardTextview13;
    this.iccardTextview14 = iccardTextview14;
    this.iccardTextview9 = iccardTextview9;
    this.iccardTvMoney = iccardTvMoney;
    this.iccardTvOrder = iccardTvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardActivityIcCardRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so it returns the inflated root rather than parent.
   * Attaching is left to addView, which fails on a null parent when attachToParent is true.
   */
  @NonNull
  public static IccardActivityIcCardRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iccard_activity_ic_card_recharge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout only at the return, after all ten lookups, so a root of
   * another class throws ClassCastException there.
   */
  @NonNull
  public static IccardActivityIcCardRechargePayBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The numbered text views are not fetched in numeric order: iccard_textview9 comes after
    // iccard_textview14. So if both iccard_textview9 and iccard_textview10 are missing, the
    // message names iccard_textview10.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iccard_checkbox;
      CheckBox iccardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iccardCheckbox == null) {
        break missingId;
      }

      id = R.id.iccard_constraintlayout;
      ConstraintLayout iccardConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (iccardConstraintlayout == null) {
        break missingId;
      }

      id = R.id.iccard_textview10;
      TextView iccardTextview10 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview10 == null) {
        break missingId;
      }

      id = R.id.iccard_textview11;
      TextView iccardTextview11 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview11 == null) {
        break missingId;
      }

      id = R.id.iccard_textview13;
      TextView iccardTextview13 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview13 == null) {
        break missingId;
      }

      id = R.id.iccard_textview14;
      TextView iccardTextview14 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview14 == null) {
        break missingId;
      }

      id = R.id.iccard_textview9;
      TextView iccardTextview9 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview9 == null) {
        break missingId;
      }

      id = R.id.iccard_tv_money;
      TextView iccardTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvMoney == null) {
        break missingId;
      }

      id = R.id.iccard_tv_order;
      TextView iccardTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvOrder == null) {
        break missingId;
      }

      return new IccardActivityIcCardRechargePayBinding((ConstraintLayout) rootView, btnSubmit,
          iccardCheckbox, iccardConstraintlayout, iccardTextview10, iccardTextview11,
          iccardTextview13, iccardTextview14, iccardTextview9, iccardTvMoney, iccardTvOrder);
    }
    // id still holds the lookup that broke out, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

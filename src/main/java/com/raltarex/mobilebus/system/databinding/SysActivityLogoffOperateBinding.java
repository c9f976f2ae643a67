/*
 * A view binding for the log-off operation layout, which has a ConstraintLayout root. It inflates
 * or wraps the layout, resolves eight required children and keeps them in final fields; among them
 * are a code button, a code input field, an account text view and two plain views. Instances come
 * only from bind, which checks every child before it builds the object.
 */
package com.raltarex.mobilebus.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.system.R;

public final class SysActivityLogoffOperateBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout payLinearlayout5;

  @NonNull
  public final LinearLayout payLinearlayout6;

  @NonNull
  public final Button payLogoffBtnCode;

  @NonNull
  public final EditText payLogoffEtCode;

  @NonNull
  public final TextView payLogoffTvAccount;

  /**
   * payView5 and payView6 are bound as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View payView5;

  @NonNull
  public final View payView6;

  private SysActivityLogoffOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout payLinearlayout5,
      @NonNull LinearLayout payLinearlayout6, @NonNull Button payLogoffBtnCode,
      @NonNull EditText payLogoffEtCode, @NonNull TextView payLogoffTvAccount,
      @NonNull View payView5, @NonNull View payView6) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.payLinearlayout5 = payLinearlayout5;
    this.payLinearlayout6 = payLinearlayout6;
    this.payLogoffBtnCode = payLogoffBtnCode;
    this.payLogoffEtCode = payLogoffEtCode;
    this.payLogoffTvAccount = payLogoffTvAccount;
    this.payView5 = payView5;
    this.payView6 = payView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysActivityLogoffOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysActivityLogoffOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view returned here is the layout root and
    // not the parent; addView below then attaches it.
    View root = inflater.inflate(R.layout.sys_activity_logoff_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysActivityLogoffOperateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // Lookups run in field order from btn_submit to pay_view6. The first null breaks out of the
    // block while id still holds that view's ID, so later views are not searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.pay_linearlayout5;
      LinearLayout payLinearlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (payLinearlayout5 == null) {
        break missingId;
      }

      id = R.id.pay_linearlayout6;
      LinearLayout payLinearlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (payLinearlayout6 == null) {
        break missingId;
      }

      id = R.id.pay_logoff_btn_code;
      Button payLogoffBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffBtnCode == null) {
        break missingId;
      }

      id = R.id.pay_logoff_et_code;
      EditText payLogoffEtCode = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffEtCode == null) {
        break missingId;
      }

      id = R.id.pay_logoff_tv_account;
      TextView payLogoffTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffTvAccount == null) {
        break missingId;
      }

      id = R.id.pay_view5;
      View payView5 = ViewBindings.findChildViewById(rootView, id);
      if (payView5 == null) {
        break missingId;
      }

      id = R.id.pay_view6;
      View payView6 = ViewBindings.findChildViewById(rootView, id);
      if (payView6 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new SysActivityLogoffOperateBinding((ConstraintLayout) rootView, btnSubmit,
          payLinearlayout5, payLinearlayout6, payLogoffBtnCode, payLogoffEtCode, payLogoffTvAccount,
          payView5, payView6);
    }
    // The ID is turned into its resource name in package:type/entry form, so the exception names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay_activity_logoff_operate layout, a ConstraintLayout root with fifteen required
 * descendants: two buttons, four linear layouts, one EditText, four TextViews and four plain View
 * fields. inflate builds the view tree and hands its root to bind, which looks the fifteen ids up
 * one after another in a fixed order. bind calls the private constructor only when each lookup
 * succeeds. Otherwise it stops at the first miss and throws a NullPointerException carrying that
 * id's resource name. The resulting object keeps the root privately and exposes every child as a
 * public final field.
 */
package com.raltarex.mobilebus.paymanage.databinding;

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

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityLogoffOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout payLinearlayout3;

  @NonNull
  public final LinearLayout payLinearlayout4;

  @NonNull
  public final LinearLayout payLinearlayout5;

  @NonNull
  public final Button payLogoffBtnCode;

  @NonNull
  public final LinearLayout payLogoffCodeLl;

  @NonNull
  public final EditText payLogoffEtCode;

  @NonNull
  public final TextView payLogoffTvCardno;

  @NonNull
  public final TextView payLogoffTvPhone;

  @NonNull
  public final TextView payLogoffTvType;

  @NonNull
  public final TextView payTextview7;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View payView3;

  @NonNull
  public final View payView4;

  @NonNull
  public final View payView5;

  @NonNull
  public final View payView6;

  /**
   * Private, so the only way in is bind, which guarantees each argument was found; the argument
   * order matches the lookup order in bind.
   */
  private PayActivityLogoffOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout payLinearlayout3,
      @NonNull LinearLayout payLinearlayout4, @NonNull LinearLayout payLinearlayout5,
      @NonNull Button payLogoffBtnCode, @NonNull LinearLayout payLogoffCodeLl,
      @NonNull EditText payLogoffEtCode, @NonNull TextView payLogoffTvCardno,
      @NonNull TextView payLogoffTvPhone, @NonNull TextView payLogoffTvType,
      @NonNull TextView payTextview7, @NonNull View payView3, @NonNull View payView4,
      @NonNull View payView5, @NonNull View payView6) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.payLinearlayout3 = payLinearlayout3;
    this.payLinearlayout4 = payLinearlayout4;
    this.payLinearlayout5 = payLinearlayout5;
    this.payLogoffBtnCode = payLogoffBtnCode;
    this.payLogoffCodeLl = payLogoffCodeLl;
    this.payLogoffEtCode = payLogoffEtCode;
    this.payLogoffTvCardno = payLogoffTvCardno;
    this.payLogoffTvPhone = payLogoffTvPhone;
    this.payLogoffTvType = payLogoffTvType;
    this.payTextview7 = payTextview7;
    this.payView3 = payView3;
    this.payView4 = payView4;
    this.payView5 = payView5;
    this.payView6 = payView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityLogoffOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityLogoffOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_activity_logoff_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityLogoffOperateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so after a break id still names the view that failed;
    // the order here decides which one is reported when several are absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.pay_linearlayout3;
      LinearLayout payLinearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (payLinearlayout3 == null) {
        break missingId;
      }

      id = R.id.pay_linearlayout4;
      LinearLayout payLinearlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (payLinearlayout4 == null) {
        break missingId;
      }

      id = R.id.pay_linearlayout5;
      LinearLayout payLinearlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (payLinearlayout5 == null) {
        break missingId;
      }

      id = R.id.pay_logoff_btn_code;
      Button payLogoffBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffBtnCode == null) {
        break missingId;
      }

      id = R.id.pay_logoff_code_ll;
      LinearLayout payLogoffCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffCodeLl == null) {
        break missingId;
      }

      id = R.id.pay_logoff_et_code;
      EditText payLogoffEtCode = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffEtCode == null) {
        break missingId;
      }

      id = R.id.pay_logoff_tv_cardno;
      TextView payLogoffTvCardno = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffTvCardno == null) {
        break missingId;
      }

      id = R.id.pay_logoff_tv_phone;
      TextView payLogoffTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffTvPhone == null) {
        break missingId;
      }

      id = R.id.pay_logoff_tv_type;
      TextView payLogoffTvType = ViewBindings.findChildViewById(rootView, id);
      if (payLogoffTvType == null) {
        break missingId;
      }

      id = R.id.pay_textview7;
      TextView payTextview7 = ViewBindings.findChildViewById(rootView, id);
      if (payTextview7 == null) {
        break missingId;
      }

      // Typed lookups above throw ClassCastException if a view with the id has another class;
      // these four View lookups can only fail by returning null.
      id = R.id.pay_view3;
      View payView3 = ViewBindings.findChildViewById(rootView, id);
      if (payView3 == null) {
        break missingId;
      }

      id = R.id.pay_view4;
      View payView4 = ViewBindings.findChildViewById(rootView, id);
      if (payView4 == null) {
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

      // Reached only after all fifteen lookups succeed, and the root must be a ConstraintLayout
      // for the cast.
      return new PayActivityLogoffOperateBinding((ConstraintLayout) rootView, btnSubmit,
          payLinearlayout3, payLinearlayout4, payLinearlayout5, payLogoffBtnCode, payLogoffCodeLl,
          payLogoffEtCode, payLogoffTvCardno, payLogoffTvPhone, payLogoffTvType, payTextview7,
          payView3, payView4, payView5, payView6);
    }
    // Example: if pay_view5 is absent, the thirteen lookups before it succeed, the break leaves
    // R.id.pay_view5 in id, and the message ends with id/pay_view5; pay_view6 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed fields for the eight child views of the pay_activity_open_yun_card_set_pwd layout,
 * under a ConstraintLayout root. The inflate methods build the layout and pass its root to bind;
 * callers holding a root already can call bind directly. bind resolves each view in a fixed order,
 * stops at the first one missing, and otherwise builds an instance whose fields are all non-null.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.noober.background.view.BLTextView;

public final class PayActivityOpenYunCardSetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etInputCode;

  /**
   * etPwd and etPwdAgain are two separate EditText references; nothing here compares their
   * contents.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final TextView payTextview3;

  /**
   * Held as a RelativeLayout, so bind's cast requires that class or a subclass under rl_need_sms.
   */
  @NonNull
  public final RelativeLayout rlNeedSms;

  /**
   * Typed as BLTextView, so the view under tv_get_code must be that class or a subclass.
   */
  @NonNull
  public final BLTextView tvGetCode;

  @NonNull
  public final TextView tvSendToPhone;

  /**
   * Private, so instances come only from bind, after all eight lookups return non-null.
   */
  private PayActivityOpenYunCardSetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSure, @NonNull EditText etInputCode, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull TextView payTextview3,
      @NonNull RelativeLayout rlNeedSms, @NonNull BLTextView tvGetCode,
      @NonNull TextView tvSendToPhone) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etInputCode = etInputCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.payTextview3 = payTextview3;
    this.rlNeedSms = rlNeedSms;
    this.tvGetCode = tvGetCode;
    this.tvSendToPhone = tvSendToPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityOpenYunCardSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityOpenYunCardSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned view is the layout's root that bind expects, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.pay_activity_open_yun_card_set_pwd, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityOpenYunCardSetPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first missing ID.
    int id;
    // A break leaves id holding the failed ID. For example, if btn_sure, et_input_code and et_pwd
    // are found but et_pwd_again is not, the message names et_pwd_again and the remaining four IDs
    // are never tried.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      // The assignment casts to EditText, so a view of another class under et_input_code throws
      // ClassCastException rather than counting as missing.
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.pay_textview3;
      TextView payTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (payTextview3 == null) {
        break missingId;
      }

      id = R.id.rl_need_sms;
      RelativeLayout rlNeedSms = ViewBindings.findChildViewById(rootView, id);
      if (rlNeedSms == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      BLTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_send_to_phone;
      TextView tvSendToPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToPhone == null) {
        break missingId;
      }

      // Runs only after all eight views are found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PayActivityOpenYunCardSetPwdBinding((ConstraintLayout) rootView, btnSure,
          etInputCode, etPwd, etPwdAgain, payTextview3, rlNeedSms, tvGetCode, tvSendToPhone);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

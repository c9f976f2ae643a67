/*
 * Binds the wallet add card layout, a LinearLayout root with seventeen required children: a submit
 * button, four EditText inputs, a RelativeLayout agreement row, two LinearLayout groups, and
 * several text and image views. Both inflate methods inflate the layout and delegate to bind. bind
 * looks up the seventeen ids one at a time, in the same order as the fields. The first absent id
 * stops it with a NullPointerException naming that id. Only when all seventeen are present does
 * the private constructor receive the views, so every public field of a returned binding is
 * non-null.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityWalletAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The four EditText fields hand callers the input views directly; this binding neither reads nor
   * checks their text.
   */
  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etInputId;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as TextView despite its iv prefix, matching the lookup in bind; if the layout's view
   * were not a TextView, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TextView ivSelectNo;

  @NonNull
  public final RelativeLayout layoutAgreement;

  /**
   * layoutInputInfo and layoutShowInfo are separate LinearLayout groups; this binding holds both
   * and changes the visibility of neither.
   */
  @NonNull
  public final LinearLayout layoutInputInfo;

  @NonNull
  public final LinearLayout layoutShowInfo;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvAgreementQuickPay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvLookSupportBanks;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealName;

  /**
   * Private, and called only from bind, after all seventeen views have been checked, in the same
   * order as the fields.
   */
  private PayActivityWalletAddCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etBankCardNo, @NonNull EditText etInputId, @NonNull EditText etInputName,
      @NonNull EditText etPhoneNum, @NonNull ImageView ivSelect, @NonNull TextView ivSelectNo,
      @NonNull RelativeLayout layoutAgreement, @NonNull LinearLayout layoutInputInfo,
      @NonNull LinearLayout layoutShowInfo, @NonNull TextView tv001,
      @NonNull TextView tvAgreementQuickPay, @NonNull TextView tvId, @NonNull TextView tvIdNum,
      @NonNull TextView tvLookSupportBanks, @NonNull TextView tvName,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBankCardNo = etBankCardNo;
    this.etInputId = etInputId;
    this.etInputName = etInputName;
    this.etPhoneNum = etPhoneNum;
    this.ivSelect = ivSelect;
    this.ivSelectNo = ivSelectNo;
    this.layoutAgreement = layoutAgreement;
    this.layoutInputInfo = layoutInputInfo;
    this.layoutShowInfo = layoutShowInfo;
    this.tv001 = tv001;
    this.tvAgreementQuickPay = tvAgreementQuickPay;
    this.tvId = tvId;
    this.tvIdNum = tvIdNum;
    this.tvLookSupportBanks = tvLookSupportBanks;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityWalletAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityWalletAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, and only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.pay_activity_wallet_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityWalletAddCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the first missing view can be reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view; e.g. with the
    // button and card number input present but et_input_id missing, the error names et_input_id
    // and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bank_card_no;
      EditText etBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNo == null) {
        break missingId;
      }

      id = R.id.et_input_id;
      EditText etInputId = ViewBindings.findChildViewById(rootView, id);
      if (etInputId == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_no;
      // Looked up as a TextView to match the field type.
      TextView ivSelectNo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNo == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      RelativeLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_input_info;
      LinearLayout layoutInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputInfo == null) {
        break missingId;
      }

      id = R.id.layout_show_info;
      LinearLayout layoutShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowInfo == null) {
        break missingId;
      }

      // tv001 is used as it stands; the id R.id.tv001 has no underscore, unlike the other ids
      // here.
      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_quick_pay;
      TextView tvAgreementQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementQuickPay == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_look_support_banks;
      TextView tvLookSupportBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvLookSupportBanks == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new PayActivityWalletAddCardBinding((LinearLayout) rootView, btnSubmit, etBankCardNo,
          etInputId, etInputName, etPhoneNum, ivSelect, ivSelectNo, layoutAgreement, layoutInputInfo,
          layoutShowInfo, tv001, tvAgreementQuickPay, tvId, tvIdNum, tvLookSupportBanks, tvName,
          tvRealName);
    }
    // Converts the failing numeric id into its resource name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

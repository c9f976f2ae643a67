/*
 * Binds the views of the iccard_activity_ic_card_nfc_recharge_result layout to typed final fields,
 * so callers can reach them without their own lookups. Both inflate overloads end in bind. bind
 * fetches the fifteen children by R.id, stops at the first null, and builds the instance through
 * the private constructor only when every child is present. bind can also be called directly on a
 * view the caller inflated, and getRoot then returns that same view.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.buscard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IccardActivityIcCardNfcRechargeResultBinding implements ViewBinding {
  /**
   * The view given to bind, kept so getRoot hands back the exact root. bind casts it to
   * ConstraintLayout, so a layout with any other root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout iccardItemCardBalance;

  @NonNull
  public final ImageView iccardIvTitle;

  @NonNull
  public final LinearLayout iccardLl01;

  @NonNull
  public final LinearLayout iccardLl02;

  @NonNull
  public final TextView iccardTvCardBalance;

  @NonNull
  public final TextView iccardTvCardcode;

  @NonNull
  public final TextView iccardTvOrderno;

  @NonNull
  public final TextView iccardTvOrdertime;

  @NonNull
  public final TextView iccardTvOrdertype;

  @NonNull
  public final TextView iccardTvPaytime;

  @NonNull
  public final TextView iccardTvReasonContent;

  @NonNull
  public final TextView iccardTvReasonTitle;

  @NonNull
  public final TextView iccardTvTip;

  @NonNull
  public final TextView iccardTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private IccardActivityIcCardNfcRechargeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull RelativeLayout iccardItemCardBalance,
      @NonNull ImageView iccardIvTitle, @NonNull LinearLayout iccardLl01,
      @NonNull LinearLayout iccardLl02, @NonNull TextView iccardTvCardBalance,
      @NonNull TextView iccardTvCardcode, @NonNull TextView iccardTvOrderno,
      @NonNull TextView iccardTvOrdertime, @NonNull TextView iccardTvOrdertype,
      @NonNull TextView iccardTvPaytime, @NonNull TextView iccardTvReasonContent,
      @NonNull TextView iccardTvReasonTitle, @NonNull TextView iccardTvTip,
      @NonNull TextView iccardTvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.iccardItemCardBalance = iccardItemCardBalance;
    this.iccardIvTitle = iccardIvTitle;
    this.iccardLl01 = iccardLl01;
    this.iccardLl02 = iccardLl02;
    this.iccardTvCardBalance = iccardTvCardBalance;
    this.iccardTvCardcode = iccardTvCardcode;
    this.iccardTvOrderno = iccardTvOrderno;
    this.iccardTvOrdertime = iccardTvOrdertime;
    this.iccardTvOrdertype = iccardTvOrdertype;
    this.iccardTvPaytime = iccardTvPaytime;
    this.iccardTvReasonContent = iccardTvReasonContent;
    this.iccardTvReasonTitle = iccardTvReasonTitle;
    this.iccardTvTip = iccardTvTip;
    this.iccardTvTitle = iccardTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent the inflater builds no layout
   * params for the root from its XML attributes, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static IccardActivityIcCardNfcRechargeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, because attaching there would make it return
   * parent instead of the inflated root that bind needs.
   */
  @NonNull
  public static IccardActivityIcCardNfcRechargeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iccard_activity_ic_card_nfc_recharge_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception comes after root is
    // already in parent.
    return bind(root);
  }

  /**
   * Each generic findChildViewById result is cast on assignment to the local's type. A view with
   * the right id but the wrong class therefore throws ClassCastException here, not the
   * missing-view exception.
   */
  @NonNull
  public static IccardActivityIcCardNfcRechargeResultBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id holding the lookup that returned null. For example, if iccard_tv_paytime
    // is absent, the ten lookups before it succeed, the break fires with id equal to
    // R.id.iccard_tv_paytime, and the message names that resource.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iccard_item_card_balance;
      RelativeLayout iccardItemCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (iccardItemCardBalance == null) {
        break missingId;
      }

      id = R.id.iccard_iv_title;
      ImageView iccardIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iccardIvTitle == null) {
        break missingId;
      }

      id = R.id.iccard_ll_01;
      LinearLayout iccardLl01 = ViewBindings.findChildViewById(rootView, id);
      if (iccardLl01 == null) {
        break missingId;
      }

      id = R.id.iccard_ll_02;
      LinearLayout iccardLl02 = ViewBindings.findChildViewById(rootView, id);
      if (iccardLl02 == null) {
        break missingId;
      }

      id = R.id.iccard_tv_card_balance;
      TextView iccardTvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvCardBalance == null) {
        break missingId;
      }

      id = R.id.iccard_tv_cardcode;
      TextView iccardTvCardcode = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvCardcode == null) {
        break missingId;
      }

      id = R.id.iccard_tv_orderno;
      TextView iccardTvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvOrderno == null) {
        break missingId;
      }

      id = R.id.iccard_tv_ordertime;
      TextView iccardTvOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvOrdertime == null) {
        break missingId;
      }

      id = R.id.iccard_tv_ordertype;
      TextView iccardTvOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvOrdertype == null) {
        break missingId;
      }

      id = R.id.iccard_tv_paytime;
      TextView iccardTvPaytime = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvPaytime == null) {
        break missingId;
      }

      id = R.id.iccard_tv_reason_content;
      TextView iccardTvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvReasonContent == null) {
        break missingId;
      }

      id = R.id.iccard_tv_reason_title;
      TextView iccardTvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvReasonTitle == null) {
        break missingId;
      }

      id = R.id.iccard_tv_tip;
      TextView iccardTvTip = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvTip == null) {
        break missingId;
      }

      id = R.id.iccard_tv_title;
      TextView iccardTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast of rootView happens here,
      // after every lookup.
      return new IccardActivityIcCardNfcRechargeResultBinding((ConstraintLayout) rootView, btnSubmit,
          iccardItemCardBalance, iccardIvTitle, iccardLl01, iccardLl02, iccardTvCardBalance,
          iccardTvCardcode, iccardTvOrderno, iccardTvOrdertime, iccardTvOrdertype, iccardTvPaytime,
          iccardTvReasonContent, iccardTvReasonTitle, iccardTvTip, iccardTvTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

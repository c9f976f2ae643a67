/*
 * Binds the 25 identified children of the iccard_activity_ic_card_recharge layout, whose root is a
 * NestedScrollView, to typed final fields. inflate inflates the layout detached, optionally adds
 * it to a parent, and hands it to bind. bind fetches each child by R.id in a fixed order, reports
 * the first null by resource name, and otherwise passes all of them to the private constructor.
 * The object only holds references; it sets no text, listeners or state on any view.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.raltarex.zenlanex.common.MListView;
import com.raltarex.mobilebus.buscard.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IccardActivityIcCardRechargeBinding implements ViewBinding {
  /**
   * Held as NestedScrollView because bind casts the given view to that type, so a layout whose
   * root is any other class fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared TextView, so the view carrying R.id.btnEdit must be a TextView or a subclass of it.
   * The id is written in camel case, unlike most ids here, and the layout must match that
   * spelling.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIcCardNum;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout iccardLinearlayout7;

  /**
   * Typed ConstraintLayout by the code whatever its name says, and the lookup in bind casts to
   * that class.
   */
  @NonNull
  public final ConstraintLayout iccardLinearlayout8;

  @NonNull
  public final TextView iccardMaxMoney;

  @NonNull
  public final TextView iccardTextview6;

  @NonNull
  public final TextView iccardTextview8;

  @NonNull
  public final TextView iccardTvIck;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup; the same holds for
   * iccardView5 and iccardView6.
   */
  @NonNull
  public final View iccardView4;

  @NonNull
  public final View iccardView5;

  @NonNull
  public final View iccardView6;

  @NonNull
  public final MListView lvCards;

  @NonNull
  public final RelativeLayout rlListEdit;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney10;

  @NonNull
  public final TextView tvMoney100;

  @NonNull
  public final TextView tvMoney20;

  @NonNull
  public final TextView tvMoney30;

  @NonNull
  public final TextView tvMoney50;

  /**
   * Declared EditText, unlike the TextView fields tvMoney10 through tvMoney100 around it.
   */
  @NonNull
  public final EditText tvMoneyOther;

  @NonNull
  public final TextView tvTishi;

  /**
   * Typed BLTextView from the imported background library, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final BLTextView tvToNfcRecharge;

  /**
   * Receives the root plus the 25 children in field order. Only bind calls it, and only after
   * every lookup returned a view.
   */
  private IccardActivityIcCardRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnEdit, @NonNull Button btnSubmit, @NonNull EditText etIcCardNum,
      @NonNull GridLayout gridLayout, @NonNull LinearLayout iccardLinearlayout7,
      @NonNull ConstraintLayout iccardLinearlayout8, @NonNull TextView iccardMaxMoney,
      @NonNull TextView iccardTextview6, @NonNull TextView iccardTextview8,
      @NonNull TextView iccardTvIck, @NonNull View iccardView4, @NonNull View iccardView5,
      @NonNull View iccardView6, @NonNull MListView lvCards, @NonNull RelativeLayout rlListEdit,
      @NonNull Spinner spinnerCity, @NonNull TextView tvMoney, @NonNull TextView tvMoney10,
      @NonNull TextView tvMoney100, @NonNull TextView tvMoney20, @NonNull TextView tvMoney30,
      @NonNull TextView tvMoney50, @NonNull EditText tvMoneyOther, @NonNull TextView tvTishi,
      @NonNull BLTextView tvToNfcRecharge) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.etIcCardNum = etIcCardNum;
    this.gridLayout = gridLayout;
    this.iccardLinearlayout7 = iccardLinearlayout7;
    this.iccardLinearlayout8 = iccardLinearlayout8;
    this.iccardMaxMoney = iccardMaxMoney;
    this.iccardTextview6 = iccardTextview6;
    this.iccardTextview8 = iccardTextview8;
    this.iccardTvIck = iccardTvIck;
    this.iccardView4 = iccardView4;
    this.iccardView5 = iccardView5;
    this.iccardView6 = iccardView6;
    this.lvCards = lvCards;
    this.rlListEdit = rlListEdit;
    this.spinnerCity = spinnerCity;
    this.tvMoney = tvMoney;
    this.tvMoney10 = tvMoney10;
    this.tvMoney100 = tvMoney100;
    this.tvMoney20 = tvMoney20;
    this.tvMoney30 = tvMoney30;
    this.tvMoney50 = tvMoney50;
    this.tvMoneyOther = tvMoneyOther;
    this.tvTishi = tvTishi;
    this.tvToNfcRecharge = tvToNfcRecharge;
  }

  /**
   * The covariant return type lets callers use NestedScrollView methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static IccardActivityIcCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's layout params from
   * parent while still returning the root itself. If attachToParent is true, addView then needs a
   * non-null parent.
   */
  @NonNull
  public static IccardActivityIcCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iccard_activity_ic_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local types decide the class checks. For example, if the view with id iccard_linearlayout8
   * were a LinearLayout, its assignment would throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public static IccardActivityIcCardRechargeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in this order, and the first null decides the report. If both spinner_city and
    // tv_tishi are absent, the block breaks at spinner_city, id still equals R.id.spinner_city,
    // and only that name appears.
    missingId: {
      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_ic_card_num;
      EditText etIcCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etIcCardNum == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iccard_linearlayout7;
      LinearLayout iccardLinearlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (iccardLinearlayout7 == null) {
        break missingId;
      }

      id = R.id.iccard_linearlayout8;
      ConstraintLayout iccardLinearlayout8 = ViewBindings.findChildViewById(rootView, id);
      if (iccardLinearlayout8 == null) {
        break missingId;
      }

      id = R.id.iccard_max_money;
      TextView iccardMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (iccardMaxMoney == null) {
        break missingId;
      }

      id = R.id.iccard_textview6;
      TextView iccardTextview6 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview6 == null) {
        break missingId;
      }

      id = R.id.iccard_textview8;
      TextView iccardTextview8 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview8 == null) {
        break missingId;
      }

      id = R.id.iccard_tv_ick;
      TextView iccardTvIck = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvIck == null) {
        break missingId;
      }

      id = R.id.iccard_view4;
      View iccardView4 = ViewBindings.findChildViewById(rootView, id);
      if (iccardView4 == null) {
        break missingId;
      }

      id = R.id.iccard_view5;
      View iccardView5 = ViewBindings.findChildViewById(rootView, id);
      if (iccardView5 == null) {
        break missingId;
      }

      id = R.id.iccard_view6;
      View iccardView6 = ViewBindings.findChildViewById(rootView, id);
      if (iccardView6 == null) {
        break missingId;
      }

      id = R.id.lv_cards;
      MListView lvCards = ViewBindings.findChildViewById(rootView, id);
      if (lvCards == null) {
        break missingId;
      }

      id = R.id.rl_list_edit;
      RelativeLayout rlListEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlListEdit == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_10;
      TextView tvMoney10 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney10 == null) {
        break missingId;
      }

      id = R.id.tv_money_100;
      TextView tvMoney100 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney100 == null) {
        break missingId;
      }

      id = R.id.tv_money_20;
      TextView tvMoney20 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney20 == null) {
        break missingId;
      }

      id = R.id.tv_money_30;
      TextView tvMoney30 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney30 == null) {
        break missingId;
      }

      id = R.id.tv_money_50;
      TextView tvMoney50 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney50 == null) {
        break missingId;
      }

      id = R.id.tv_money_other;
      EditText tvMoneyOther = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOther == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_to_nfc_recharge;
      BLTextView tvToNfcRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToNfcRecharge == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The rootView cast happens only here, so a root
      // of another class still goes through every lookup before failing.
      return new IccardActivityIcCardRechargeBinding((NestedScrollView) rootView, btnEdit, btnSubmit,
          etIcCardNum, gridLayout, iccardLinearlayout7, iccardLinearlayout8, iccardMaxMoney,
          iccardTextview6, iccardTextview8, iccardTvIck, iccardView4, iccardView5, iccardView6,
          lvCards, rlListEdit, spinnerCity, tvMoney, tvMoney10, tvMoney100, tvMoney20, tvMoney30,
          tvMoney50, tvMoneyOther, tvTishi, tvToNfcRecharge);
    }
    // id still holds the lookup that broke out, and it is resolved to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

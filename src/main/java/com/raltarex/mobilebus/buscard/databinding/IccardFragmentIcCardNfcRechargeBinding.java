/*
 * Holds typed references to the 27 views of the iccard_fragment_ic_card_nfc_recharge layout so
 * callers avoid repeated id lookups and casts. Either inflate overload builds the tree and hands
 * its root to bind. bind finds every view by id in a fixed order and passes them all to the
 * private constructor, or throws on the first one that is absent. The root must be a FrameLayout,
 * and the binding keeps no state beyond these final references.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.buscard.R;

public final class IccardFragmentIcCardNfcRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree, returned unchanged by getRoot so the caller can place it
   * in a view hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a lookup in bind that already
   * rejected null, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3Write;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ConstraintLayout iccardConstraintlayout3;

  @NonNull
  public final TextView iccardMaxMoney;

  @NonNull
  public final TextView iccardTextview111;

  @NonNull
  public final TextView iccardTextview26;

  @NonNull
  public final TextView iccardTextview27;

  @NonNull
  public final TextView iccardTextview30;

  @NonNull
  public final TextView iccardTextview6;

  @NonNull
  public final TextView iccardTextview8;

  @NonNull
  public final TextView iccardTvCardcode;

  @NonNull
  public final TextView iccardTvMoney;

  @NonNull
  public final TextView iccardTvStep3;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View iccardView6;

  @NonNull
  public final TextView iccatdTv001;

  @NonNull
  public final ImageView step1IvImage;

  @NonNull
  public final TextView step1TvTips;

  /**
   * tvMoney and the five tvMoney amount fields below are TextViews; only tvMoneyOther is an
   * EditText, so only it exposes getText as an Editable.
   */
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

  @NonNull
  public final EditText tvMoneyOther;

  /**
   * Takes the root plus 27 views in field order. bind passes them by position, and since most
   * share the type TextView a swapped argument would still compile, so a new view needs its field,
   * parameter and argument added together.
   */
  private IccardFragmentIcCardNfcRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clStep1,
      @NonNull ConstraintLayout clStep2, @NonNull ConstraintLayout clStep3Write,
      @NonNull GridLayout gridLayout, @NonNull ConstraintLayout iccardConstraintlayout3,
      @NonNull TextView iccardMaxMoney, @NonNull TextView iccardTextview111,
      @NonNull TextView iccardTextview26, @NonNull TextView iccardTextview27,
      @NonNull TextView iccardTextview30, @NonNull TextView iccardTextview6,
      @NonNull TextView iccardTextview8, @NonNull TextView iccardTvCardcode,
      @NonNull TextView iccardTvMoney, @NonNull TextView iccardTvStep3, @NonNull View iccardView6,
      @NonNull TextView iccatdTv001, @NonNull ImageView step1IvImage,
      @NonNull TextView step1TvTips, @NonNull TextView tvMoney, @NonNull TextView tvMoney10,
      @NonNull TextView tvMoney100, @NonNull TextView tvMoney20, @NonNull TextView tvMoney30,
      @NonNull TextView tvMoney50, @NonNull EditText tvMoneyOther) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3Write = clStep3Write;
    this.gridLayout = gridLayout;
    this.iccardConstraintlayout3 = iccardConstraintlayout3;
    this.iccardMaxMoney = iccardMaxMoney;
    this.iccardTextview111 = iccardTextview111;
    this.iccardTextview26 = iccardTextview26;
    this.iccardTextview27 = iccardTextview27;
    this.iccardTextview30 = iccardTextview30;
    this.iccardTextview6 = iccardTextview6;
    this.iccardTextview8 = iccardTextview8;
    this.iccardTvCardcode = iccardTvCardcode;
    this.iccardTvMoney = iccardTvMoney;
    this.iccardTvStep3 = iccardTvStep3;
    this.iccardView6 = iccardView6;
    this.iccatdTv001 = iccatdTv001;
    this.step1IvImage = step1IvImage;
    this.step1TvTips = step1TvTips;
    this.tvMoney = tvMoney;
    this.tvMoney10 = tvMoney10;
    this.tvMoney100 = tvMoney100;
    this.tvMoney20 = tvMoney20;
    this.tvMoney30 = tvMoney30;
    this.tvMoney50 = tvMoney50;
    this.tvMoneyOther = tvMoneyOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardFragmentIcCardNfcRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to make layout params from, so the root's
    // layout_ attributes are not turned into params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardFragmentIcCardNfcRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attaching is left to
    // the step below so the root is added at most once.
    View root = inflater.inflate(R.layout.iccard_fragment_ic_card_nfc_recharge, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself, so it can also wrap a tree that was inflated elsewhere from the same
   * layout, as long as that tree contains every id below.
   */
  @NonNull
  public static IccardFragmentIcCardNfcRechargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the id names compared character by character, so
    // iccard_textview111 precedes iccard_textview26 and tv_money_100 precedes tv_money_20; when
    // several views are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.btn_submit;
      // The result is assigned to a typed local, so a view that has this id but another class
      // fails with ClassCastException here instead of counting as missing.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_step1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.cl_step3_write;
      ConstraintLayout clStep3Write = ViewBindings.findChildViewById(rootView, id);
      if (clStep3Write == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iccard_constraintlayout3;
      ConstraintLayout iccardConstraintlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (iccardConstraintlayout3 == null) {
        break missingId;
      }

      id = R.id.iccard_max_money;
      TextView iccardMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (iccardMaxMoney == null) {
        break missingId;
      }

      id = R.id.iccard_textview111;
      TextView iccardTextview111 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview111 == null) {
        break missingId;
      }

      id = R.id.iccard_textview26;
      TextView iccardTextview26 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview26 == null) {
        break missingId;
      }

      id = R.id.iccard_textview27;
      TextView iccardTextview27 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview27 == null) {
        break missingId;
      }

      id = R.id.iccard_textview30;
      TextView iccardTextview30 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview30 == null) {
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

      id = R.id.iccard_tv_cardcode;
      TextView iccardTvCardcode = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvCardcode == null) {
        break missingId;
      }

      id = R.id.iccard_tv_money;
      TextView iccardTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvMoney == null) {
        break missingId;
      }

      id = R.id.iccard_tv_step3;
      TextView iccardTvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTvStep3 == null) {
        break missingId;
      }

      id = R.id.iccard_view6;
      // Accepts a view of any class, so this lookup can only fail by absence.
      View iccardView6 = ViewBindings.findChildViewById(rootView, id);
      if (iccardView6 == null) {
        break missingId;
      }

      id = R.id.iccatd_tv_001;
      TextView iccatdTv001 = ViewBindings.findChildViewById(rootView, id);
      if (iccatdTv001 == null) {
        break missingId;
      }

      id = R.id.step1_iv_image;
      ImageView step1IvImage = ViewBindings.findChildViewById(rootView, id);
      if (step1IvImage == null) {
        break missingId;
      }

      id = R.id.step1_tv_tips;
      TextView step1TvTips = ViewBindings.findChildViewById(rootView, id);
      if (step1TvTips == null) {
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
      // If the layout holds a plain TextView under this id, the assignment to EditText throws
      // ClassCastException rather than breaking out.
      EditText tvMoneyOther = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOther == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new IccardFragmentIcCardNfcRechargeBinding((FrameLayout) rootView, btnSubmit, clStep1,
          clStep2, clStep3Write, gridLayout, iccardConstraintlayout3, iccardMaxMoney,
          iccardTextview111, iccardTextview26, iccardTextview27, iccardTextview30, iccardTextview6,
          iccardTextview8, iccardTvCardcode, iccardTvMoney, iccardTvStep3, iccardView6, iccatdTv001,
          step1IvImage, step1TvTips, tvMoney, tvMoney10, tvMoney100, tvMoney20, tvMoney30, tvMoney50,
          tvMoneyOther);
    }
    // The id still holds the value set just before the failed lookup, for example the one for
    // cl_step2 when only that view is absent, and getResourceName turns it into the full name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

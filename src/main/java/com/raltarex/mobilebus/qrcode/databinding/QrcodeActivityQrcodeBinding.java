/*
 * Binds qrcode_activity_qrcode, whose root is a NestedScrollView holding a Banner, a content
 * FrameLayout, a change-code row, four views of the commonsdk DrawableCenterTextView type, a
 * button, a linear layout, two text views and two plain Views. Both inflate methods end in bind,
 * which looks up thirteen children in a fixed order; the first id not found ends the search and is
 * named in a NullPointerException, so every field on a returned binding is non-null.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.raltarex.commonsdk.base.view.DrawableCenterTextView;
import com.raltarex.mobilebus.qrcode.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityQrcodeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Banner comes from the com.youth.banner library; bind resolves it first.
   */
  @NonNull
  public final Banner bannerAdv;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout layoutTopChangeCode;

  @NonNull
  public final Button qrcodeButton4;

  @NonNull
  public final LinearLayout qrcodeLinearlayout6;

  @NonNull
  public final TextView qrcodeTextview5;

  @NonNull
  public final DrawableCenterTextView qrcodeTvPay;

  @NonNull
  public final DrawableCenterTextView qrcodeTvQuestion;

  @NonNull
  public final DrawableCenterTextView qrcodeTvRecord;

  /**
   * Declared as plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View qrcodeView8;

  @NonNull
  public final View qrcodeView9;

  @NonNull
  public final DrawableCenterTextView tvChangeCode;

  @NonNull
  public final TextView tvMineCode;

  /**
   * Private; bind is the only caller, and only after all thirteen lookups succeed.
   */
  private QrcodeActivityQrcodeBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannerAdv, @NonNull FrameLayout flContent,
      @NonNull LinearLayout layoutTopChangeCode, @NonNull Button qrcodeButton4,
      @NonNull LinearLayout qrcodeLinearlayout6, @NonNull TextView qrcodeTextview5,
      @NonNull DrawableCenterTextView qrcodeTvPay, @NonNull DrawableCenterTextView qrcodeTvQuestion,
      @NonNull DrawableCenterTextView qrcodeTvRecord, @NonNull View qrcodeView8,
      @NonNull View qrcodeView9, @NonNull DrawableCenterTextView tvChangeCode,
      @NonNull TextView tvMineCode) {
    this.rootView = rootView;
    this.bannerAdv = bannerAdv;
    this.flContent = flContent;
    this.layoutTopChangeCode = layoutTopChangeCode;
    this.qrcodeButton4 = qrcodeButton4;
    this.qrcodeLinearlayout6 = qrcodeLinearlayout6;
    this.qrcodeTextview5 = qrcodeTextview5;
    this.qrcodeTvPay = qrcodeTvPay;
    this.qrcodeTvQuestion = qrcodeTvQuestion;
    this.qrcodeTvRecord = qrcodeTvRecord;
    this.qrcodeView8 = qrcodeView8;
    this.qrcodeView9 = qrcodeView9;
    this.tvChangeCode = tvChangeCode;
    this.tvMineCode = tvMineCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent generate the root's layout
    // params; attachment happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.qrcode_activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and each one sets id first, so after a break id names the
      // failing view; e.g. with banner_adv present but fl_content absent, the search stops at the
      // second lookup and the remaining eleven are never checked.
      id = R.id.banner_adv;
      Banner bannerAdv = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdv == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.layout_top_change_code;
      LinearLayout layoutTopChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopChangeCode == null) {
        break missingId;
      }

      id = R.id.qrcode_button4;
      Button qrcodeButton4 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeButton4 == null) {
        break missingId;
      }

      id = R.id.qrcode_linearlayout6;
      LinearLayout qrcodeLinearlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLinearlayout6 == null) {
        break missingId;
      }

      id = R.id.qrcode_textview5;
      TextView qrcodeTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTextview5 == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_pay;
      DrawableCenterTextView qrcodeTvPay = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvPay == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_question;
      DrawableCenterTextView qrcodeTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvQuestion == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_record;
      DrawableCenterTextView qrcodeTvRecord = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvRecord == null) {
        break missingId;
      }

      // The generic lookup infers View here, so no specific widget class is required for
      // qrcode_view8 or qrcode_view9.
      id = R.id.qrcode_view8;
      View qrcodeView8 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView8 == null) {
        break missingId;
      }

      id = R.id.qrcode_view9;
      View qrcodeView9 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView9 == null) {
        break missingId;
      }

      id = R.id.tv_change_code;
      DrawableCenterTextView tvChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_code;
      TextView tvMineCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCode == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root type throws ClassCastException.
      return new QrcodeActivityQrcodeBinding((NestedScrollView) rootView, bannerAdv, flContent,
          layoutTopChangeCode, qrcodeButton4, qrcodeLinearlayout6, qrcodeTextview5, qrcodeTvPay,
          qrcodeTvQuestion, qrcodeTvRecord, qrcodeView8, qrcodeView9, tvChangeCode, tvMineCode);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // message; an id unknown to the resources would make this throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

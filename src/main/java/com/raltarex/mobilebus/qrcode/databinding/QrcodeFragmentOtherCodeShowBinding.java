/*
 * Binds qrcode_fragment_other_code_show, a ConstraintLayout holding a CardView, a QR ImageView, a
 * LinearLayout, four DrawableCenterTextView items, three plain Views and three TextViews. inflate
 * produces the tree and hands it to bind, which checks thirteen ids in a fixed order and builds
 * the binding only once every one is found. The fields are final, so pointing them at different
 * views means binding a new tree.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.base.view.DrawableCenterTextView;
import com.raltarex.mobilebus.qrcode.R;

public final class QrcodeFragmentOtherCodeShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * ImageView found under iv_qr_code; this class never sets its content, so what it shows depends
   * on the caller.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout qrcodeLinearlayout6;

  @NonNull
  public final DrawableCenterTextView qrcodeTvPay;

  @NonNull
  public final DrawableCenterTextView qrcodeTvQuestion;

  @NonNull
  public final DrawableCenterTextView qrcodeTvRecord;

  /**
   * These three are typed as plain View, so only View methods are available without a cast,
   * whatever class the layout declares under these ids.
   */
  @NonNull
  public final View qrcodeView7;

  @NonNull
  public final View qrcodeView8;

  @NonNull
  public final View qrcodeView9;

  /**
   * Found under the camel-case id tvCodeTitle, unlike the snake_case ids around it, so here the
   * field name matches the id exactly.
   */
  @NonNull
  public final DrawableCenterTextView tvCodeTitle;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Parameter order follows the lookup order in bind; several parameters share a type, so swapping
   * two of them would still compile but mix up the fields.
   */
  private QrcodeFragmentOtherCodeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout qrcodeLinearlayout6, @NonNull DrawableCenterTextView qrcodeTvPay,
      @NonNull DrawableCenterTextView qrcodeTvQuestion, @NonNull DrawableCenterTextView qrcodeTvRecord,
      @NonNull View qrcodeView7, @NonNull View qrcodeView8, @NonNull View qrcodeView9,
      @NonNull DrawableCenterTextView tvCodeTitle, @NonNull TextView tvPayMode,
      @NonNull TextView tvRefreshTime, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivQrCode = ivQrCode;
    this.qrcodeLinearlayout6 = qrcodeLinearlayout6;
    this.qrcodeTvPay = qrcodeTvPay;
    this.qrcodeTvQuestion = qrcodeTvQuestion;
    this.qrcodeTvRecord = qrcodeTvRecord;
    this.qrcodeView7 = qrcodeView7;
    this.qrcodeView8 = qrcodeView8;
    this.qrcodeView9 = qrcodeView9;
    this.tvCodeTitle = tvCodeTitle;
    this.tvPayMode = tvPayMode;
    this.tvRefreshTime = tvRefreshTime;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentOtherCodeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeFragmentOtherCodeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to get matching layout params; attaching is a separate addView, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.qrcode_fragment_other_code_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentOtherCodeShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is overwritten before each of the thirteen lookups, so after a break the message names
    // the exact missing view; for example, a layout without tv_try_again reaches the throw with id
    // equal to R.id.tv_try_again.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.qrcode_linearlayout6;
      LinearLayout qrcodeLinearlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLinearlayout6 == null) {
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

      id = R.id.qrcode_view7;
      View qrcodeView7 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView7 == null) {
        break missingId;
      }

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

      id = R.id.tvCodeTitle;
      DrawableCenterTextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // All thirteen views are non-null here, but the root must also be a ConstraintLayout or this
      // cast throws ClassCastException instead of the missing-view error.
      return new QrcodeFragmentOtherCodeShowBinding((ConstraintLayout) rootView, cardview, ivQrCode,
          qrcodeLinearlayout6, qrcodeTvPay, qrcodeTvQuestion, qrcodeTvRecord, qrcodeView7,
          qrcodeView8, qrcodeView9, tvCodeTitle, tvPayMode, tvRefreshTime, tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

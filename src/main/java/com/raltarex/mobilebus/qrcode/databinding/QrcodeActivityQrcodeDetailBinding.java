/*
 * Gives typed access to the thirty child views of the qrcode_activity_qrcode_detail layout, whose
 * root is a ConstraintLayout. Instances come only from bind, which is called either directly on an
 * existing view tree or through the inflate methods after they build the tree from the layout
 * resource. bind looks up each child by resource id in the order the fields are declared. It stops
 * at the first one it cannot find and throws a NullPointerException that names that id. When all
 * are present, it hands them with the root to the private constructor, so every public field of a
 * built instance is non-null and refers to a view inside the root's tree.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.qrcode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityQrcodeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * This is a nested ConstraintLayout, distinct from the root, found by the qrcode_cl_pay id.
   */
  @NonNull
  public final ConstraintLayout qrcodeClPay;

  @NonNull
  public final ImageView qrcodeImageview2;

  /**
   * The fields from here through qrcodeLlReason are typed as LinearLayout, and bind's lookup
   * result is cast to that type when assigned. If the layout switches one of them to another
   * container type, bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout qrcodeLinearlayout;

  @NonNull
  public final LinearLayout qrcodeLinearlayout2;

  @NonNull
  public final LinearLayout qrcodeLinearlayout5;

  @NonNull
  public final LinearLayout qrcodeLinearlayout7;

  @NonNull
  public final LinearLayout qrcodeLinearlayout8;

  @NonNull
  public final LinearLayout qrcodeLlDeductionMoney;

  @NonNull
  public final LinearLayout qrcodeLlPayCoupon;

  @NonNull
  public final LinearLayout qrcodeLlPayType;

  @NonNull
  public final LinearLayout qrcodeLlReason;

  /**
   * The TextView fields through qrcodeTvTitlePay can have their text set directly. Each is checked
   * for presence in bind like the other fields.
   */
  @NonNull
  public final TextView qrcodeTextview2;

  @NonNull
  public final TextView qrcodeTvBusMoney;

  @NonNull
  public final TextView qrcodeTvOrderno;

  @NonNull
  public final TextView qrcodeTvPayCoupon;

  @NonNull
  public final TextView qrcodeTvPayMoney;

  @NonNull
  public final TextView qrcodeTvPayTime;

  @NonNull
  public final TextView qrcodeTvPayType;

  @NonNull
  public final TextView qrcodeTvReasonContent;

  @NonNull
  public final TextView qrcodeTvReasonTitle;

  @NonNull
  public final TextView qrcodeTvStatus;

  @NonNull
  public final TextView qrcodeTvTime;

  @NonNull
  public final TextView qrcodeTvTitle;

  @NonNull
  public final TextView qrcodeTvTitlePay;

  /**
   * The five fields from qrcodeView2 to qrcodeView6 are typed as plain View. bind accepts any view
   * type under those ids, and callers get only the View API unless they cast.
   */
  @NonNull
  public final View qrcodeView2;

  @NonNull
  public final View qrcodeView3;

  @NonNull
  public final View qrcodeView4;

  @NonNull
  public final View qrcodeView5;

  @NonNull
  public final View qrcodeView6;

  /**
   * The constructor is private and takes one parameter per field, in declaration order. Only bind
   * calls it, and only after every lookup has succeeded.
   */
  private QrcodeActivityQrcodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout qrcodeClPay,
      @NonNull ImageView qrcodeImageview2, @NonNull LinearLayout qrcodeLinearlayout,
      @NonNull LinearLayout qrcodeLinearlayout2, @NonNull LinearLayout qrcodeLinearlayout5,
      @NonNull LinearLayout qrcodeLinearlayout7, @NonNull LinearLayout qrcodeLinearlayout8,
      @NonNull LinearLayout qrcodeLlDeductionMoney, @NonNull LinearLayout qrcodeLlPayCoupon,
      @NonNull LinearLayout qrcodeLlPayType, @NonNull LinearLayout qrcodeLlReason,
      @NonNull TextView qrcodeTextview2, @NonNull TextView qrcodeTvBusMoney,
      @NonNull TextView qrcodeTvOrderno, @NonNull TextView qrcodeTvPayCoupon,
      @NonNull TextView qrcodeTvPayMoney, @NonNull TextView qrcodeTvPayTime,
      @NonNull TextView qrcodeTvPayType, @NonNull TextView qrcodeTvReasonContent,
      @NonNull TextView qrcodeTvReasonTitle, @NonNull TextView qrcodeTvStatus,
      @NonNull TextView qrcodeTvTime, @NonNull TextView qrcodeTvTitle,
      @NonNull TextView qrcodeTvTitlePay, @NonNull View qrcodeView2, @NonNull View qrcodeView3,
      @NonNull View qrcodeView4, @NonNull View qrcodeView5, @NonNull View qrcodeView6) {
    // Only assignments happen here and no view is checked again, so the non-null guarantee rests
    // entirely on bind.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.qrcodeClPay = qrcodeClPay;
    this.qrcodeImageview2 = qrcodeImageview2;
    this.qrcodeLinearlayout = qrcodeLinearlayout;
    this.qrcodeLinearlayout2 = qrcodeLinearlayout2;
    this.qrcodeLinearlayout5 = qrcodeLinearlayout5;
    this.qrcodeLinearlayout7 = qrcodeLinearlayout7;
    this.qrcodeLinearlayout8 = qrcodeLinearlayout8;
    this.qrcodeLlDeductionMoney = qrcodeLlDeductionMoney;
    this.qrcodeLlPayCoupon = qrcodeLlPayCoupon;
    this.qrcodeLlPayType = qrcodeLlPayType;
    this.qrcodeLlReason = qrcodeLlReason;
    this.qrcodeTextview2 = qrcodeTextview2;
    this.qrcodeTvBusMoney = qrcodeTvBusMoney;
    this.qrcodeTvOrderno = qrcodeTvOrderno;
    this.qrcodeTvPayCoupon = qrcodeTvPayCoupon;
    this.qrcodeTvPayMoney = qrcodeTvPayMoney;
    this.qrcodeTvPayTime = qrcodeTvPayTime;
    this.qrcodeTvPayType = qrcodeTvPayType;
    this.qrcodeTvReasonContent = qrcodeTvReasonContent;
    this.qrcodeTvReasonTitle = qrcodeTvReasonTitle;
    this.qrcodeTvStatus = qrcodeTvStatus;
    this.qrcodeTvTime = qrcodeTvTime;
    this.qrcodeTvTitle = qrcodeTvTitle;
    this.qrcodeTvTitlePay = qrcodeTvTitlePay;
    this.qrcodeView2 = qrcodeView2;
    this.qrcodeView3 = qrcodeView3;
    this.qrcodeView4 = qrcodeView4;
    this.qrcodeView5 = qrcodeView5;
    this.qrcodeView6 = qrcodeView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call: the top of the tree whose
    // descendants the public fields hold.
    return rootView;
  }

  @NonNull
  public static QrcodeActivityQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached
    // anywhere. The caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent is still used to create fitting layout params, and attaching, if asked,
    // happens separately below.
    View root = inflater.inflate(R.layout.qrcode_activity_qrcode_detail, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityQrcodeDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and
    // identifies which lookup failed.
    int id;
    // Each lookup below sets id, searches rootView's descendants and breaks out at the first null.
    // Lookups after a failure never run, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.qrcode_cl_pay;
      ConstraintLayout qrcodeClPay = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeClPay == null) {
        break missingId;
      }

      id = R.id.qrcode_imageview2;
      ImageView qrcodeImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageview2 == null) {
        break missingId;
      }

      id = R.id.qrcode_linearlayout;
      LinearLayout qrcodeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLinearlayout == null) {
        break missingId;
      }

      id = R.id.qrcode_linearlayout2;
      LinearLayout qrcodeLinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.qrcode_linearlayout5;
      LinearLayout qrcodeLinearlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLinearlayout5 == null) {
        break missingId;
      }

      id = R.id.qrcode_linearlayout7;
      LinearLayout qrcodeLinearlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLinearlayout7 == null) {
        break missingId;
      }

      id = R.id.qrcode_linearlayout8;
      LinearLayout qrcodeLinearlayout8 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLinearlayout8 == null) {
        break missingId;
      }

      id = R.id.qrcode_ll_deduction_money;
      LinearLayout qrcodeLlDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLlDeductionMoney == null) {
        break missingId;
      }

      id = R.id.qrcode_ll_pay_coupon;
      LinearLayout qrcodeLlPayCoupon = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLlPayCoupon == null) {
        break missingId;
      }

      id = R.id.qrcode_ll_pay_type;
      LinearLayout qrcodeLlPayType = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLlPayType == null) {
        break missingId;
      }

      id = R.id.qrcode_ll_reason;
      LinearLayout qrcodeLlReason = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLlReason == null) {
        break missingId;
      }

      id = R.id.qrcode_textview2;
      TextView qrcodeTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTextview2 == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_bus_money;
      TextView qrcodeTvBusMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvBusMoney == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_orderno;
      TextView qrcodeTvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvOrderno == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_pay_coupon;
      TextView qrcodeTvPayCoupon = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvPayCoupon == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_pay_money;
      TextView qrcodeTvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvPayMoney == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_pay_time;
      TextView qrcodeTvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvPayTime == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_pay_type;
      TextView qrcodeTvPayType = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvPayType == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_reason_content;
      TextView qrcodeTvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvReasonContent == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_reason_title;
      TextView qrcodeTvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvReasonTitle == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_status;
      TextView qrcodeTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvStatus == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_time;
      TextView qrcodeTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvTime == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_title;
      TextView qrcodeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvTitle == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_title_pay;
      TextView qrcodeTvTitlePay = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvTitlePay == null) {
        break missingId;
      }

      // Lookups for plain View fields cannot fail on type, only on absence.
      id = R.id.qrcode_view2;
      View qrcodeView2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView2 == null) {
        break missingId;
      }

      id = R.id.qrcode_view3;
      View qrcodeView3 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView3 == null) {
        break missingId;
      }

      id = R.id.qrcode_view4;
      View qrcodeView4 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView4 == null) {
        break missingId;
      }

      id = R.id.qrcode_view5;
      View qrcodeView5 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView5 == null) {
        break missingId;
      }

      id = R.id.qrcode_view6;
      View qrcodeView6 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView6 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; because many share a
      // type, a swapped pair would still compile but bind the wrong views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new QrcodeActivityQrcodeDetailBinding((ConstraintLayout) rootView, btnSubmit,
          qrcodeClPay, qrcodeImageview2, qrcodeLinearlayout, qrcodeLinearlayout2, qrcodeLinearlayout5,
          qrcodeLinearlayout7, qrcodeLinearlayout8, qrcodeLlDeductionMoney, qrcodeLlPayCoupon,
          qrcodeLlPayType, qrcodeLlReason, qrcodeTextview2, qrcodeTvBusMoney, qrcodeTvOrderno,
          qrcodeTvPayCoupon, qrcodeTvPayMoney, qrcodeTvPayTime, qrcodeTvPayType, qrcodeTvReasonContent,
          qrcodeTvReasonTitle, qrcodeTvStatus, qrcodeTvTime, qrcodeTvTitle, qrcodeTvTitlePay,
          qrcodeView2, qrcodeView3, qrcodeView4, qrcodeView5, qrcodeView6);
    }
    // This line is reached only through a break. getResourceName turns id into its
    // package:type/entry form, so a missing qrcode_view6 is reported as something like
    // package:id/qrcode_view6 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

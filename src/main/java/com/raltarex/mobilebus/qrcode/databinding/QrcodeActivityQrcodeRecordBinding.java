/*
 * Holds typed references to the views of the qrcode_activity_qrcode_record layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which finds each required child by id and passes them all to the private constructor. A
 * caller with an already inflated tree can call bind directly. Every field is final and set once,
 * and getRoot returns the top-level ConstraintLayout.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.qrcode.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so every instance comes from bind, and each field refers to a view
 * that was present when bind ran.
 */
public final class QrcodeActivityQrcodeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final ConstraintLayout qrcodeClTime;

  @NonNull
  public final ConstraintLayout qrcodeConstraintlayout;

  @NonNull
  public final TextView qrcodeTextview3;

  @NonNull
  public final TextView qrcodeTextview4;

  @NonNull
  public final TextView qrcodeTvMoney;

  @NonNull
  public final TextView qrcodeTvMonth;

  @NonNull
  public final TextView qrcodeTvType;

  @NonNull
  public final TextView qrcodeTvYear;

  @NonNull
  public final RecyclerView recycleviewRecord;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Takes the views in the same order bind finds them and stores them unchanged; there are no
   * checks here because bind has already stopped on any null.
   */
  private QrcodeActivityQrcodeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView line, @NonNull ConstraintLayout qrcodeClTime,
      @NonNull ConstraintLayout qrcodeConstraintlayout, @NonNull TextView qrcodeTextview3,
      @NonNull TextView qrcodeTextview4, @NonNull TextView qrcodeTvMoney,
      @NonNull TextView qrcodeTvMonth, @NonNull TextView qrcodeTvType,
      @NonNull TextView qrcodeTvYear, @NonNull RecyclerView recycleviewRecord,
      @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.line = line;
    this.qrcodeClTime = qrcodeClTime;
    this.qrcodeConstraintlayout = qrcodeConstraintlayout;
    this.qrcodeTextview3 = qrcodeTextview3;
    this.qrcodeTextview4 = qrcodeTextview4;
    this.qrcodeTvMoney = qrcodeTvMoney;
    this.qrcodeTvMonth = qrcodeTvMonth;
    this.qrcodeTvType = qrcodeTvType;
    this.qrcodeTvYear = qrcodeTvYear;
    this.recycleviewRecord = recycleviewRecord;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree stays detached, and its root gets no layout params from a
   * container.
   */
  @NonNull
  public static QrcodeActivityQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching means the inflater returns the layout's own root rather
    // than parent, while parent can still supply matching layout params; attaching then happens
    // through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qrcode_activity_qrcode_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout, but every listed id must be found, and the root
   * must be a ConstraintLayout or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static QrcodeActivityQrcodeRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block gives failures a single exit: id holds the lookup that was last tried, so
    // after a break it names the first missing view, and later ids are never checked.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qrcode_cl_time;
      ConstraintLayout qrcodeClTime = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeClTime == null) {
        break missingId;
      }

      id = R.id.qrcode_constraintlayout;
      ConstraintLayout qrcodeConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeConstraintlayout == null) {
        break missingId;
      }

      id = R.id.qrcode_textview3;
      TextView qrcodeTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTextview3 == null) {
        break missingId;
      }

      id = R.id.qrcode_textview4;
      TextView qrcodeTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTextview4 == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_money;
      TextView qrcodeTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvMoney == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_month;
      TextView qrcodeTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvMonth == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_type;
      TextView qrcodeTvType = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvType == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_year;
      TextView qrcodeTvYear = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvYear == null) {
        break missingId;
      }

      id = R.id.recycleview_record;
      RecyclerView recycleviewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewRecord == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      return new QrcodeActivityQrcodeRecordBinding((ConstraintLayout) rootView, line, qrcodeClTime,
          qrcodeConstraintlayout, qrcodeTextview3, qrcodeTextview4, qrcodeTvMoney, qrcodeTvMonth,
          qrcodeTvType, qrcodeTvYear, recycleviewRecord, smartrefreshlayout);
    }
    // getResourceName turns the numeric id into its full name; for example, a missing
    // qrcode_tv_money ends the message with ":id/qrcode_tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

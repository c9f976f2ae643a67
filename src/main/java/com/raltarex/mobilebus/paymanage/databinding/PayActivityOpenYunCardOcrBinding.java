/*
 * Gives typed fields for the four child views of the pay_activity_open_yun_card_ocr layout, under
 * a LinearLayout root. inflate builds the layout and hands its root to bind, or callers pass an
 * existing root to bind directly. bind looks up the views in a fixed order and creates an instance
 * only when all four are found.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.noober.background.view.BLEditText;

public final class PayActivityOpenYunCardOcrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as BLEditText, so the view under et_address must be that class or a subclass, otherwise
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BLEditText etAddress;

  @NonNull
  public final TextView tvIdExpireDate;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so bind is the only source of instances, and it passes only non-null views.
   */
  private PayActivityOpenYunCardOcrBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull BLEditText etAddress,
      @NonNull TextView tvIdExpireDate, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.tvIdExpireDate = tvIdExpireDate;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityOpenYunCardOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityOpenYunCardOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view for bind; the parent only supplies
    // layout params, and attaching follows below when requested.
    View root = inflater.inflate(R.layout.pay_activity_open_yun_card_ocr, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityOpenYunCardOcrBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first missing ID.
    int id;
    // A break leaves id naming the view that failed. For example, with btn_submit and et_address
    // present but tv_id_expireDate absent, the message names tv_id_expireDate and tv_work is never
    // looked up.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      BLEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.tv_id_expireDate;
      TextView tvIdExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // four lookups have passed.
      return new PayActivityOpenYunCardOcrBinding((LinearLayout) rootView, btnSubmit, etAddress,
          tvIdExpireDate, tvWork);
    }
    // Converts the failed int ID to its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the pay_activity_input_sms layout: a LinearLayout root with the same
 * btn_get_code, btn_next and et_code ids as PayActivityInputSmsBindCardBinding, plus tv_phone_num.
 * inflate produces the view tree and passes its root to bind. bind looks the four ids up in order
 * and returns an instance only if every one is found; otherwise the resource name of the first
 * missing id goes into a thrown NullPointerException.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.noober.background.view.BLTextView;

public final class PayActivityInputSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvPhoneNum;

  private PayActivityInputSmsBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnGetCode, @NonNull Button btnNext, @NonNull EditText etCode,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityInputSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityInputSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the conditional addView below is the single place the
    // root is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_activity_input_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityInputSmsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_get_code;
      BLTextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Checked last, so a layout missing both et_code and tv_phone_num reports et_code.
      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      return new PayActivityInputSmsBinding((LinearLayout) rootView, btnGetCode, btnNext, etCode,
          tvPhoneNum);
    }
    // getResourceName gives the package:type/entry form, ending in id/tv_phone_num when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the pay_activity_input_sms_bind_card layout: a LinearLayout root with a
 * BLTextView, a Button and an EditText beneath it. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly on an existing tree. bind
 * finds btn_get_code, btn_next and et_code in that order and fails with a NullPointerException
 * that names the first one not found.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.noober.background.view.BLTextView;

public final class PayActivityInputSmsBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  private PayActivityInputSmsBindCardBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnGetCode, @NonNull Button btnNext, @NonNull EditText etCode) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityInputSmsBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityInputSmsBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays separate from inflation so the addView below runs only on request; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.pay_activity_input_sms_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityInputSmsBindCardBinding bind(@NonNull View rootView) {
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

      // All three fields are non-null by this point, and the cast needs a LinearLayout root.
      return new PayActivityInputSmsBindCardBinding((LinearLayout) rootView, btnGetCode, btnNext,
          etCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the six views of the iccard_activity_ic_card_bind layout, rooted at a
 * LinearLayout. Both inflate overloads end in bind, which looks up each view by id under the root.
 * bind builds the instance only when all six are found; otherwise it throws a NullPointerException
 * naming the first missing id. Callers use getRoot as the content view and the public fields for
 * the button, edit text, spinner and text views.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.mobilebus.buscard.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IccardActivityIcCardBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIcCardNum;

  @NonNull
  public final TextView iccardTextview16;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final BLTextView tvNfc;

  /**
   * Private, so bind is the only way an instance is made and every field is non-null.
   */
  private IccardActivityIcCardBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etIcCardNum,
      @NonNull TextView iccardTextview16, @NonNull Spinner spinnerCity, @NonNull TextView tv002,
      @NonNull BLTextView tvNfc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIcCardNum = etIcCardNum;
    this.iccardTextview16 = iccardTextview16;
    this.spinnerCity = spinnerCity;
    this.tv002 = tv002;
    this.tvNfc = tvNfc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardActivityIcCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardActivityIcCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so that attaching happens once, below.
    View root = inflater.inflate(R.layout.iccard_activity_ic_card_bind, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardActivityIcCardBindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id keeps the last id tried, so after a break it names the view that failed; for example,
      // if et_ic_card_num is absent, the message ends with that id's resource name.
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

      id = R.id.iccard_textview16;
      TextView iccardTextview16 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview16 == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.tv_002;
      TextView tv002 = ViewBindings.findChildViewById(rootView, id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tv_nfc;
      // findChildViewById's result is cast to the declared type, so a view with this id of another
      // class throws a ClassCastException rather than breaking out.
      BLTextView tvNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvNfc == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all lookups have passed.
      return new IccardActivityIcCardBindBinding((LinearLayout) rootView, btnSubmit, etIcCardNum,
          iccardTextview16, spinnerCity, tv002, tvNfc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the remark screen's submit button, edit text and text view into typed, non-null fields
 * under a ConstraintLayout root. Instances come only from bind, reached directly or through either
 * inflate method. bind checks the three ids in a fixed order and throws a NullPointerException
 * naming the first one missing.
 */
package com.raltarex.mobilebus.charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.charter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CharterActivityCharterRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText charterEt;

  @NonNull
  public final TextView charterTv;

  /**
   * Private so that every instance has passed all three lookups in bind.
   */
  private CharterActivityCharterRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText charterEt, @NonNull TextView charterTv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.charterEt = charterEt;
    this.charterTv = charterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterActivityCharterRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterActivityCharterRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params, while attachToRoot stays false so the
    // inflated root, not the parent, is returned; the root is attached below only on request.
    View root = inflater.inflate(R.layout.charter_activity_charter_remark, parent, false);
    // A true flag needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterActivityCharterRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view with the current id is missing.
    missingId: {
      // The order matters for the error: if btn_submit and charter_et are both missing, the
      // message names only btn_submit, because the first break ends the search.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.charter_et;
      // Bound as EditText, so callers read and change its text directly through this field.
      EditText charterEt = ViewBindings.findChildViewById(rootView, id);
      if (charterEt == null) {
        break missingId;
      }

      id = R.id.charter_tv;
      TextView charterTv = ViewBindings.findChildViewById(rootView, id);
      if (charterTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all three
      // views were found.
      return new CharterActivityCharterRemarkBinding((ConstraintLayout) rootView, btnSubmit,
          charterEt, charterTv);
    }
    // Converts the id left from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three required views of the pay_open_item_edit layout: an EditText and two TextViews
 * under a LinearLayout root. The inflate overloads inflate the layout and delegate to bind. bind
 * finds each view by ID in order and builds an instance only if all three are present; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayOpenItemEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view with ID et_open_info must be an EditText or subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etOpenInfo;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvOpenTitle;

  private PayOpenItemEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etOpenInfo,
      @NonNull TextView line, @NonNull TextView tvOpenTitle) {
    this.rootView = rootView;
    this.etOpenInfo = etOpenInfo;
    this.line = line;
    this.tvOpenTitle = tvOpenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOpenItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOpenItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attaching, if requested, is
    // done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_open_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOpenItemEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the last attempted ID; for example, if line is absent, the break leaves id at
      // R.id.line and tv_open_title is never looked up.
      id = R.id.et_open_info;
      EditText etOpenInfo = ViewBindings.findChildViewById(rootView, id);
      if (etOpenInfo == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      // Runs only after all three views are found; the root must be a LinearLayout for this cast
      // to succeed.
      return new PayOpenItemEditBinding((LinearLayout) rootView, etOpenInfo, line, tvOpenTitle);
    }
    // Resolves the remembered ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

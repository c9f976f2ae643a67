/*
 * Binds the three required TextViews of the pay_open_item_text layout under a LinearLayout root.
 * Either inflate overload inflates the layout and passes the root to bind, which can also take an
 * existing view tree. bind finds the views in a fixed order and constructs an instance only when
 * all are present. The first missing ID raises a NullPointerException carrying its resource name.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayOpenItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvOpenInfo;

  @NonNull
  public final TextView tvOpenTitle;

  private PayOpenItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull TextView tvOpenInfo, @NonNull TextView tvOpenTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvOpenInfo = tvOpenInfo;
    this.tvOpenTitle = tvOpenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOpenItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOpenItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the parent only supplies layout parameters,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.pay_open_item_text, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOpenItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss; if tv_open_info is absent, id is left at R.id.tv_open_info
      // and only that ID reaches the message.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_open_info;
      TextView tvOpenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInfo == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root is cast to LinearLayout here, so a
      // different root class throws ClassCastException.
      return new PayOpenItemTextBinding((LinearLayout) rootView, line, tvOpenInfo, tvOpenTitle);
    }
    // Maps the numeric ID to its package:type/entry name so the exception names the missing
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

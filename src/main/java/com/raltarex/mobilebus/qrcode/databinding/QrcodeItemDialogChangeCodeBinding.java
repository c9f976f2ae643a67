/*
 * Binds the qrcode_item_dialog_change_code layout, whose root is a LinearLayout, to typed fields
 * for two image views and three text views. Both inflate overloads load the layout and pass the
 * root to bind. bind checks each child in turn and creates the instance through the private
 * constructor only when all five are present. A caller that already holds a view inflated from
 * this layout can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.qrcode.R;

public final class QrcodeItemDialogChangeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Held as a TextView, because bind looks it up with that type under R.id.line.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private QrcodeItemDialogChangeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSelect, @NonNull TextView line,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.line = line;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeItemDialogChangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params while inflating, since the inflater is told not to
   * attach. The root is added to parent by hand afterwards when attachToParent is true, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static QrcodeItemDialogChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_item_dialog_change_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeItemDialogChangeCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the child that failed. For
      // example, if ivLogo and ivSelect are found but the view under R.id.line is absent, id ends
      // as R.id.line.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with any other root type throws
      // ClassCastException once all five lookups succeed.
      return new QrcodeItemDialogChangeCodeBinding((LinearLayout) rootView, ivLogo, ivSelect, line,
          tvInfo, tvName);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception message
    // point at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

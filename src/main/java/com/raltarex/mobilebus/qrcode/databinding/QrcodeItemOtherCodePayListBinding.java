/*
 * Binds the qrcode_item_other_code_pay_list layout, rooted in a LinearLayout, to typed fields for
 * two image views, an inner LinearLayout and a text view. The inflate overloads load the layout
 * and delegate to bind. bind looks up the four children in order, stops at the first absent one,
 * and otherwise builds the instance through the private constructor. The fields are final, so each
 * binding refers to the same views for its whole life.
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

public final class QrcodeItemOtherCodePayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayBkg;

  @NonNull
  public final ImageView ivPayIcon;

  /**
   * A LinearLayout found below the root; it is a separate view from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout otherCodePayToOpen;

  @NonNull
  public final TextView tvPayName;

  private QrcodeItemOtherCodePayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayBkg, @NonNull ImageView ivPayIcon,
      @NonNull LinearLayout otherCodePayToOpen, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivPayBkg = ivPayBkg;
    this.ivPayIcon = ivPayIcon;
    this.otherCodePayToOpen = otherCodePayToOpen;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeItemOtherCodePayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the root its layout params during inflation; attaching is done
   * separately with addView. For that reason, parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static QrcodeItemOtherCodePayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_item_other_code_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeItemOtherCodePayListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_pay_bkg;
      ImageView ivPayBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBkg == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      // id follows the current lookup. For example, if both image views exist but
      // other_code_pay_to_open does not, the break leaves id on R.id.other_code_pay_to_open and
      // tv_pay_name is never searched.
      id = R.id.other_code_pay_to_open;
      LinearLayout otherCodePayToOpen = ViewBindings.findChildViewById(rootView, id);
      if (otherCodePayToOpen == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new QrcodeItemOtherCodePayListBinding((LinearLayout) rootView, ivPayBkg, ivPayIcon,
          otherCodePayToOpen, tvPayName);
    }
    // The numeric id is converted to its package:type/entry resource name so the thrown message
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the qrcode_activity_other_code_pay_info layout: a ConstraintLayout root holding a close
 * text, a pay icon and name, a sign-channel container, three sign-layout containers, and business,
 * start-time and end-time texts. Both inflate methods end in bind, which resolves the ten children
 * by id one after another. The first id not found stops the search and is named in a
 * NullPointerException, so every field of a returned binding is non-null.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.qrcode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityOtherCodePayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignClose;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final RelativeLayout rlSignChannel;

  @NonNull
  public final RelativeLayout rlSignLayout1;

  @NonNull
  public final RelativeLayout rlSignLayout2;

  @NonNull
  public final RelativeLayout rlSignLayout3;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvSignInfoBusiness;

  @NonNull
  public final TextView tvSignInfoTimeEnd;

  @NonNull
  public final TextView tvSignInfoTimeStart;

  /**
   * Private, so instances only come from bind after all ten lookups have succeeded.
   */
  private QrcodeActivityOtherCodePayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSignClose, @NonNull ImageView ivPayIcon,
      @NonNull RelativeLayout rlSignChannel, @NonNull RelativeLayout rlSignLayout1,
      @NonNull RelativeLayout rlSignLayout2, @NonNull RelativeLayout rlSignLayout3,
      @NonNull TextView tvPayName, @NonNull TextView tvSignInfoBusiness,
      @NonNull TextView tvSignInfoTimeEnd, @NonNull TextView tvSignInfoTimeStart) {
    this.rootView = rootView;
    this.btnSignClose = btnSignClose;
    this.ivPayIcon = ivPayIcon;
    this.rlSignChannel = rlSignChannel;
    this.rlSignLayout1 = rlSignLayout1;
    this.rlSignLayout2 = rlSignLayout2;
    this.rlSignLayout3 = rlSignLayout3;
    this.tvPayName = tvPayName;
    this.tvSignInfoBusiness = tvSignInfoBusiness;
    this.tvSignInfoTimeEnd = tvSignInfoTimeEnd;
    this.tvSignInfoTimeStart = tvSignInfoTimeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityOtherCodePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityOtherCodePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent still passed lets the root get layout
    // params generated by that parent before it is added below.
    View root = inflater.inflate(R.layout.qrcode_activity_other_code_pay_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityOtherCodePayInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is updated before each lookup, so after a break it holds the failing id;
      // e.g. if iv_pay_icon is absent the search stops there, later ids are never checked, and the
      // message reads "Missing required view with ID: " followed by that id's full resource name.
      id = R.id.btnSignClose;
      TextView btnSignClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSignClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.rl_sign_channel;
      RelativeLayout rlSignChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlSignChannel == null) {
        break missingId;
      }

      id = R.id.rl_sign_layout1;
      RelativeLayout rlSignLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSignLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_sign_layout2;
      RelativeLayout rlSignLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSignLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_sign_layout3;
      RelativeLayout rlSignLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSignLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_sign_info_business;
      TextView tvSignInfoBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInfoBusiness == null) {
        break missingId;
      }

      id = R.id.tv_sign_info_time_end;
      TextView tvSignInfoTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInfoTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_sign_info_time_start;
      TextView tvSignInfoTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInfoTimeStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new QrcodeActivityOtherCodePayInfoBinding((ConstraintLayout) rootView, btnSignClose,
          ivPayIcon, rlSignChannel, rlSignLayout1, rlSignLayout2, rlSignLayout3, tvPayName,
          tvSignInfoBusiness, tvSignInfoTimeEnd, tvSignInfoTimeStart);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

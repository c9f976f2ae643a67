/*
 * Binds qrcode_fragment_other_code_agreement, a ConstraintLayout holding a button, a checkbox, a
 * LinearLayout, a CardView and an info TextView. The inflate overloads create the tree and pass it
 * to bind. bind looks up all five children in the order the fields are declared and stores them in
 * final public fields that callers read directly.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.qrcode.R;

public final class QrcodeFragmentOtherCodeAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnOpen and cbAgree are separate views; nothing in this class links the checkbox state to the
   * button.
   */
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final CardView qrcodeCardview;

  /**
   * Found under R.id.tvInfo, a camel-case id distinct from the tv_info id used by the Ali auth
   * layout, even though both bindings expose a field named tvInfo.
   */
  @NonNull
  public final TextView tvInfo;

  private QrcodeFragmentOtherCodeAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpen, @NonNull CheckBox cbAgree, @NonNull LinearLayout llbottom,
      @NonNull CardView qrcodeCardview, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cbAgree = cbAgree;
    this.llbottom = llbottom;
    this.qrcodeCardview = qrcodeCardview;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentOtherCodeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeFragmentOtherCodeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_fragment_other_code_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentOtherCodeAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block exits at the first miss, so if both cb_agree and tvInfo were absent, only cb_agree
    // would be reported.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = ViewBindings.findChildViewById(rootView, id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.qrcode_cardview;
      CardView qrcodeCardview = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeCardview == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new QrcodeFragmentOtherCodeAgreementBinding((ConstraintLayout) rootView, btnOpen, cbAgree, llbottom, qrcodeCardview, tvInfo);
    }
    // The numeric id is turned into a resource name only on this failure path, so a successful
    // bind never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

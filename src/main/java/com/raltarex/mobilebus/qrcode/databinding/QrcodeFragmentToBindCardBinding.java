/*
 * Binds qrcode_fragment_to_bind_card, a ConstraintLayout with a button, an ImageView and a
 * qrcode_tv_info TextView. Callers get a binding either from inflate, which creates and may attach
 * the tree before calling bind, or from bind on an existing tree. Both paths end in the same three
 * lookups.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.qrcode.R;

public final class QrcodeFragmentToBindCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToBindCard;

  @NonNull
  public final ImageView qrcodeImageview3;

  @NonNull
  public final TextView qrcodeTvInfo;

  /**
   * The constructor is private, so the only way to get an instance holding these three references
   * is bind, which has already rejected any null.
   */
  private QrcodeFragmentToBindCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnToBindCard, @NonNull ImageView qrcodeImageview3,
      @NonNull TextView qrcodeTvInfo) {
    this.rootView = rootView;
    this.btnToBindCard = btnToBindCard;
    this.qrcodeImageview3 = qrcodeImageview3;
    this.qrcodeTvInfo = qrcodeTvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentToBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeFragmentToBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so the inflater always returns the layout's own root;
    // a true flag then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.qrcode_fragment_to_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentToBindCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_to_bind_card;
      Button btnToBindCard = ViewBindings.findChildViewById(rootView, id);
      if (btnToBindCard == null) {
        break missingId;
      }

      id = R.id.qrcode_imageview3;
      ImageView qrcodeImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageview3 == null) {
        break missingId;
      }

      id = R.id.qrcode_tv_info;
      TextView qrcodeTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTvInfo == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the three child lookups succeeding does not prevent a
      // ClassCastException at this cast.
      return new QrcodeFragmentToBindCardBinding((ConstraintLayout) rootView, btnToBindCard,
          qrcodeImageview3, qrcodeTvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

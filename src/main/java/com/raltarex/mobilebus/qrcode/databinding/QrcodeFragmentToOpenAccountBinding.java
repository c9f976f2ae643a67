/*
 * Binds the qrcode_fragment_to_open_account layout to typed fields for its button, image view and
 * text view. Either inflate overload loads the layout and hands the root to bind. bind finds each
 * required child in turn, throws on the first gap, and otherwise creates the single instance
 * through the private constructor. The fields are final, so the binding keeps the views that
 * existed when bind ran.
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

public final class QrcodeFragmentToOpenAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToOpenAccount;

  @NonNull
  public final ImageView qrcodeImageview3;

  @NonNull
  public final TextView qrcodeTvInfo;

  private QrcodeFragmentToOpenAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnToOpenAccount, @NonNull ImageView qrcodeImageview3,
      @NonNull TextView qrcodeTvInfo) {
    this.rootView = rootView;
    this.btnToOpenAccount = btnToOpenAccount;
    this.qrcodeImageview3 = qrcodeImageview3;
    this.qrcodeTvInfo = qrcodeTvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentToOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, since the inflater is told not to
   * attach. Attachment is done afterwards with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static QrcodeFragmentToOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_fragment_to_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentToOpenAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the child being searched for. If the
      // text view is the missing one, the two earlier lookups have succeeded and the error names
      // R.id.qrcode_tv_info.
      id = R.id.btn_to_open_account;
      Button btnToOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnToOpenAccount == null) {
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

      // The root is cast to ConstraintLayout only once every child has been found; a root of
      // another type fails with ClassCastException.
      return new QrcodeFragmentToOpenAccountBinding((ConstraintLayout) rootView, btnToOpenAccount,
          qrcodeImageview3, qrcodeTvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

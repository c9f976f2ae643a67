/*
 * Binds qrcode_fragment_to_ali_auth, a ConstraintLayout with a button, an ImageView and an info
 * TextView. inflate creates the tree and hands it to bind, which finds btn_to_auth,
 * qrcode_imageview3 and tv_info in that order and throws on the first one it cannot find.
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

public final class QrcodeFragmentToAliAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToAuth;

  /**
   * The id qrcode_imageview3 also appears in the bind-card binding, but each lookup searches only
   * the tree passed to bind, so the two fields refer to the same view only if both bindings get
   * the same tree.
   */
  @NonNull
  public final ImageView qrcodeImageview3;

  /**
   * Found under tv_info, not the tvInfo id used by the agreement layout.
   */
  @NonNull
  public final TextView tvInfo;

  private QrcodeFragmentToAliAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnToAuth, @NonNull ImageView qrcodeImageview3, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnToAuth = btnToAuth;
    this.qrcodeImageview3 = qrcodeImageview3;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentToAliAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeFragmentToAliAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_fragment_to_ali_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentToAliAuthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_to_auth;
      Button btnToAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnToAuth == null) {
        break missingId;
      }

      id = R.id.qrcode_imageview3;
      ImageView qrcodeImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageview3 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new QrcodeFragmentToAliAuthBinding((ConstraintLayout) rootView, btnToAuth,
          qrcodeImageview3, tvInfo);
    }
    // Runs only after a break, when id still holds the failed lookup; for example, without tv_info
    // the message ends in ":id/tv_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

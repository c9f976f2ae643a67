/*
 * Binds the reset password layout, a LinearLayout root with the button btn_sure and the two
 * password inputs et_pwd and et_pwd_again. inflate builds the tree and calls bind, which checks
 * the three ids in that order and throws naming the first one that is missing. The binding only
 * exposes the views; comparing or checking the two entries is left to whoever holds it.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityWalletPayResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.btn_sure, a different id from the R.id.btnSure behind the field of the same
   * name in the update id card binding.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private PayActivityWalletPayResetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSure, @NonNull EditText etPwd, @NonNull EditText etPwdAgain) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityWalletPayResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityWalletPayResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the addView below attaches only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_activity_wallet_pay_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityWalletPayResetPwdBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the first missing view can be reported.
    int id;
    // id is set before each lookup, so if et_pwd is present but et_pwd_again is not, the block
    // breaks with id on et_pwd_again and that name is reported.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PayActivityWalletPayResetPwdBinding((LinearLayout) rootView, btnSure, etPwd,
          etPwdAgain);
    }
    // Uses the root view's Resources to turn the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eleven named child views of the `login_activity_login` layout and
 * to its `LinearLayout` root. Both `inflate` overloads end in `bind`, which is also the only way
 * to build an instance, because the constructor is private. `bind` looks up each id in a fixed
 * order. The first id it cannot find stops the lookup, and a `NullPointerException` naming that
 * resource is thrown, so an object that is returned always has every field non-null.
 */
package com.raltarex.mobilebus.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final EditText loginEtPhone;

  @NonNull
  public final FrameLayout loginFlInputPhone;

  @NonNull
  public final ImageView loginIvClose;

  @NonNull
  public final TextView loginTvCode;

  @NonNull
  public final TextView readAndAgree;

  @NonNull
  public final TextView tvSecretProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  private LoginActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView and,
      @NonNull Button loginBtnLogin, @NonNull CheckBox loginCheckBox, @NonNull EditText loginEtCode,
      @NonNull EditText loginEtPhone, @NonNull FrameLayout loginFlInputPhone,
      @NonNull ImageView loginIvClose, @NonNull TextView loginTvCode,
      @NonNull TextView readAndAgree, @NonNull TextView tvSecretProtocol,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.and = and;
    this.loginBtnLogin = loginBtnLogin;
    this.loginCheckBox = loginCheckBox;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.loginFlInputPhone = loginFlInputPhone;
    this.loginIvClose = loginIvClose;
    this.loginTvCode = loginTvCode;
    this.readAndAgree = readAndAgree;
    this.tvSecretProtocol = tvSecretProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; `parent` only supplies layout parameters. Attaching is
    // done by hand below, so `attachToParent` true with a null `parent` fails at `addView`.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the inflate path and callers holding an existing view share this lookup.
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: if both `login_et_code` and
    // `tv_user_protocol` are absent, the error names `login_et_code`, because that lookup comes
    // first.
    missingId: {
      id = R.id.and;
      // Searches below `rootView` for the id; a view of the wrong class would fail at the
      // assignment with `ClassCastException` rather than yield null.
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.login_btn_login;
      Button loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_checkBox;
      CheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.login_et_code;
      EditText loginEtCode = ViewBindings.findChildViewById(rootView, id);
      if (loginEtCode == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      EditText loginEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.login_fl_input_phone;
      FrameLayout loginFlInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginFlInputPhone == null) {
        break missingId;
      }

      id = R.id.login_iv_close;
      ImageView loginIvClose = ViewBindings.findChildViewById(rootView, id);
      if (loginIvClose == null) {
        break missingId;
      }

      id = R.id.login_tv_code;
      TextView loginTvCode = ViewBindings.findChildViewById(rootView, id);
      if (loginTvCode == null) {
        break missingId;
      }

      id = R.id.read_and_agree;
      TextView readAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (readAndAgree == null) {
        break missingId;
      }

      id = R.id.tv_secret_protocol;
      TextView tvSecretProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new LoginActivityLoginBinding((LinearLayout) rootView, and, loginBtnLogin,
          loginCheckBox, loginEtCode, loginEtPhone, loginFlInputPhone, loginIvClose, loginTvCode,
          readAndAgree, tvSecretProtocol, tvUserProtocol);
    }
    // `getResourceName` gives the full `package:type/entry` form, so the message reads like
    // "Missing required view with ID: …:id/login_tv_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

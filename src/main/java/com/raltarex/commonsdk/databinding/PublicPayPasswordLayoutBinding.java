/*
 * Binds the pay password layout, a LinearLayout root that contains one PasswordEditText. Inflate
 * calls hand the root to bind, which finds that view or throws, and the holder then exposes it as
 * passwordEdt.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.dialog.password.PasswordEditText;

public final class PublicPayPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The project's own input view type; bind relies on the view under R.id.passwordEdt being this
   * class.
   */
  @NonNull
  public final PasswordEditText passwordEdt;

  private PublicPayPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText passwordEdt) {
    this.rootView = rootView;
    this.passwordEdt = passwordEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicPayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicPayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it must not be when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.public_pay_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicPayPasswordLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // Only one lookup, so a break here always reports passwordEdt as the missing view.
    missingId: {
      id = R.id.passwordEdt;
      PasswordEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      return new PublicPayPasswordLayoutBinding((LinearLayout) rootView, passwordEdt);
    }
    // getResourceName resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

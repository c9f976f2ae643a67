/*
 * A view binding for the account log-off layout. It inflates that layout or wraps an existing
 * root, finds the three required child views once and exposes them as fields. bind fails at once
 * if any of them is missing.
 */
package com.raltarex.mobilebus.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.system.R;

public final class SysActivityLogoffAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAgreeGou;

  @NonNull
  public final Button btnAgreeLogoff;

  @NonNull
  public final ImageView ivSelect;

  private SysActivityLogoffAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAgreeGou, @NonNull Button btnAgreeLogoff,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.btnAgreeGou = btnAgreeGou;
    this.btnAgreeLogoff = btnAgreeLogoff;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root itself, which
    // bind needs; the parent still supplies layout params, and attaching is done by hand. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sys_activity_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysActivityLogoffAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // The first missing view breaks out of this labelled block and skips the constructor. Lookups
    // run in the order btn_agree_gou, btnAgreeLogoff, iv_select, so only the first missing one is
    // named.
    missingId: {
      id = R.id.btn_agree_gou;
      LinearLayout btnAgreeGou = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeGou == null) {
        break missingId;
      }

      id = R.id.btnAgreeLogoff;
      Button btnAgreeLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeLogoff == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SysActivityLogoffAccountBinding((LinearLayout) rootView, btnAgreeGou,
          btnAgreeLogoff, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

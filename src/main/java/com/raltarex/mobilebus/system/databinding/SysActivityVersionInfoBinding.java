/*
 * A view binding for the version information layout. bind resolves three required text views under
 * a LinearLayout root and keeps them in final fields. The two inflate methods build the layout
 * first and then call bind.
 */
package com.raltarex.mobilebus.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.system.R;

public final class SysActivityVersionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvVersionInfo, tvVersionNew and tvVersionNewInfo are set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionNew;

  @NonNull
  public final TextView tvVersionNewInfo;

  private SysActivityVersionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVersionInfo, @NonNull TextView tvVersionNew,
      @NonNull TextView tvVersionNewInfo) {
    this.rootView = rootView;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionNew = tvVersionNew;
    this.tvVersionNewInfo = tvVersionNewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root, not the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.sys_activity_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysActivityVersionInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // Checked in the order tv_version_info, tv_version_new, tv_version_new_info. A miss breaks out
    // here, and the remaining views are not looked up.
    missingId: {
      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.tv_version_new;
      TextView tvVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNew == null) {
        break missingId;
      }

      id = R.id.tv_version_new_info;
      TextView tvVersionNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNewInfo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new SysActivityVersionInfoBinding((LinearLayout) rootView, tvVersionInfo, tvVersionNew,
          tvVersionNewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * A view binding for the system settings layout, which has a LinearLayout root. In one pass, bind
 * resolves sixteen required children and stores them in final fields. They are an exit button,
 * four image views, seven RelativeLayout rows and four text views, so callers use typed references
 * instead of ID lookups. Any missing child stops binding with an exception that names it.
 */
package com.raltarex.mobilebus.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.system.R;

public final class SysActivitySystemSetBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivRight001;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Field names come from layout IDs. IDs with underscores, such as iv_right_arrow, become
   * camelCase, while IDs written without underscores, such as kkkk, ivRight001 and tvLogoffInfo,
   * are kept as they are.
   */
  @NonNull
  public final ImageView kkkk;

  @NonNull
  public final ImageView kkkkk;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlLogoffAccount;

  @NonNull
  public final RelativeLayout rlPrivacyProtocol;

  @NonNull
  public final RelativeLayout rlRoleSwitch;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlVideoSetting;

  @NonNull
  public final TextView tvCleanSize;

  @NonNull
  public final TextView tvLogoffInfo;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Private, so the only way to get an instance is bind, which ensures every argument is non-null.
   */
  private SysActivitySystemSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull ImageView ivRight001, @NonNull ImageView ivRightArrow, @NonNull ImageView kkkk,
      @NonNull ImageView kkkkk, @NonNull RelativeLayout rlClean,
      @NonNull RelativeLayout rlLogoffAccount, @NonNull RelativeLayout rlPrivacyProtocol,
      @NonNull RelativeLayout rlRoleSwitch, @NonNull RelativeLayout rlUserProtocol,
      @NonNull RelativeLayout rlVersion, @NonNull RelativeLayout rlVideoSetting,
      @NonNull TextView tvCleanSize, @NonNull TextView tvLogoffInfo, @NonNull TextView tvSwitch,
      @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivRight001 = ivRight001;
    this.ivRightArrow = ivRightArrow;
    this.kkkk = kkkk;
    this.kkkkk = kkkkk;
    this.rlClean = rlClean;
    this.rlLogoffAccount = rlLogoffAccount;
    this.rlPrivacyProtocol = rlPrivacyProtocol;
    this.rlRoleSwitch = rlRoleSwitch;
    this.rlUserProtocol = rlUserProtocol;
    this.rlVersion = rlVersion;
    this.rlVideoSetting = rlVideoSetting;
    this.tvCleanSize = tvCleanSize;
    this.tvLogoffInfo = tvLogoffInfo;
    this.tvSwitch = tvSwitch;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind always gets the layout
    // root. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sys_activity_system_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysActivitySystemSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // Sixteen lookups run in a fixed order, from btn_exit to tv_version_info. Example: if rl_clean
    // and tv_switch were both absent, binding stops at rl_clean, the sixth lookup, and only that
    // name appears in the exception.
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ivRight001;
      ImageView ivRight001 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight001 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.kkkk;
      ImageView kkkk = ViewBindings.findChildViewById(rootView, id);
      if (kkkk == null) {
        break missingId;
      }

      // kkkk and kkkkk are separate IDs, and both must be present.
      id = R.id.kkkkk;
      ImageView kkkkk = ViewBindings.findChildViewById(rootView, id);
      if (kkkkk == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_logoff_account;
      RelativeLayout rlLogoffAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoffAccount == null) {
        break missingId;
      }

      id = R.id.rl_privacy_protocol;
      RelativeLayout rlPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.rl_role_switch;
      RelativeLayout rlRoleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlRoleSwitch == null) {
        break missingId;
      }

      id = R.id.rl_user_protocol;
      RelativeLayout rlUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlUserProtocol == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.rl_video_setting;
      RelativeLayout rlVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoSetting == null) {
        break missingId;
      }

      // The four text views are looked up after all seven RelativeLayout rows, in the alphabetical
      // order of the field names.
      id = R.id.tv_clean_size;
      TextView tvCleanSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanSize == null) {
        break missingId;
      }

      id = R.id.tvLogoffInfo;
      TextView tvLogoffInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffInfo == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // All sixteen views were found. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout root is of another type.
      return new SysActivitySystemSetBinding((LinearLayout) rootView, btnExit, ivRight001,
          ivRightArrow, kkkk, kkkkk, rlClean, rlLogoffAccount, rlPrivacyProtocol, rlRoleSwitch,
          rlUserProtocol, rlVersion, rlVideoSetting, tvCleanSize, tvLogoffInfo, tvSwitch,
          tvVersionInfo);
    }
    // id still holds the first ID that failed, since each assignment above comes right before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, in line with the non-null contract of the fields it could
    // not fill.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

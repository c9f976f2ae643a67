/*
 * Holds the activity and number from callPhone, so the CALL_PHONE request starts only after the
 * user confirms the explanatory dialog.
 */
package com.raltarex.commonsdk.base.common;

import android.Manifest;

import com.github.dfqin.grantor.PermissionsUtil;

import app.dialog.StyledMessageDialog;

/**
 * Confirming passes CALL_PHONE and a CallPermissionCallback for this number to
 * PermissionsUtil.requestPermission. Cancelling does nothing, so nothing is dialed.
 */
public class CallPermissionListener implements StyledMessageDialog.ConfirmListener {
    public final BaseActivity activity;
    public final String phone;

    public CallPermissionListener(BaseActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onConfirm() {
        PermissionsUtil.TipInfo options = new PermissionsUtil.TipInfo("权限申请",
                "您正在调用拨打电话功能，需要开启电话权限，请前往“设置-权限”开启电话相关权限。", "拒绝", "去开启");

        // The callback keeps this listener so that a grant can read its activity and phone.
        // activity.activity is that BaseActivity's own Activity alias, and TipInfo carries a
        // title, a message and two button labels.
        PermissionsUtil.requestPermission(activity.activity, new CallPermissionCallback(this),
                new String[]{Manifest.permission.CALL_PHONE}, true, options);
    }

    @Override
    public void onCancel() {
    }
}

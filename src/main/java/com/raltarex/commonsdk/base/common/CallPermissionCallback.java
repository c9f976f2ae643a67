/*
 * Ends the CALL_PHONE request begun by CallPermissionListener: a grant dials the listener's number
 * through its BaseActivity, and a denial does nothing.
 */
package com.raltarex.commonsdk.base.common;

import permission.PermissionCallback;

public class CallPermissionCallback implements PermissionCallback {
    public final CallPermissionListener listener;

    public CallPermissionCallback(CallPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDenied(String[] deniedPermissions) {

    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        listener.activity.dialPhone(listener.phone);
    }
}

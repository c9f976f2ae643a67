/*
 * Turns the outcome of the location permission request into actions on the activity, using the
 * flags of the LocationPermissionCallback it holds: a grant starts location with its proceed flag,
 * and a denial shows a toast only when showDeniedToast is set.
 */
package com.raltarex.commonsdk.base.mvvm;

import com.raltarex.commonsdk.R;

import permission.PermissionCallback;

public class LocationPermissionResultCallback implements PermissionCallback {
    public final LocationPermissionCallback callback;

    public LocationPermissionResultCallback(LocationPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDenied(String[] deniedPermissions) {
        if (callback.showDeniedToast) {
            MBBaseVMActivity.showPermissionDeniedToast(callback.activity,callback.activity.getString(R.string.public_permission_location_denied));
        }
    }

    @Override
    public void onGranted(String[] grantPermissions) {
        MBBaseVMActivity.proceedWithLocation(callback.activity,callback.proceed);
    }
}

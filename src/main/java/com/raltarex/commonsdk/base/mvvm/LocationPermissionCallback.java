/*
 * Confirm listener for the location-permission prompt. On confirm it asks for fine and coarse
 * location through PermissionsUtil on the activity's host, passing texts for the settings tip and
 * a result callback that reads this object's flags. Cancel does nothing.
 */
package com.raltarex.commonsdk.base.mvvm;

import android.Manifest;

import com.raltarex.commonsdk.R;
import com.github.dfqin.grantor.PermissionsUtil;

import app.dialog.StyledMessageDialog;

public class LocationPermissionCallback implements StyledMessageDialog.ConfirmListener {
    public final MBBaseVMActivity activity;
    /**
     * proceed is passed on to startLocation once permission is granted. showDeniedToast decides
     * whether a denial shows a toast.
     */
    public final boolean proceed;
    public final boolean showDeniedToast;

    @Override
    public void onConfirm() {
        final PermissionsUtil.TipInfo settingBuilder = new PermissionsUtil.TipInfo(activity.getString(R.string.public_permission_ask), activity.getString(R.string.public_gps_permission_ask_info), "拒绝", "去开启");
        // 申请多个权限
        PermissionsUtil.requestPermission(MBBaseVMActivity.getHostActivity(activity), new LocationPermissionResultCallback(this), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, true, settingBuilder);
    }

    @Override
    public void onCancel() {
    }

    public LocationPermissionCallback(MBBaseVMActivity activity, boolean proceed, boolean showDeniedToast) {
        this.activity = activity;
        this.proceed = proceed;
        this.showDeniedToast = showDeniedToast;
    }
}

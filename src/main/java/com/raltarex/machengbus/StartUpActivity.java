/*
 * Startup screen that starts analytics and push messaging, checks that notifications are on, asks
 * for runtime permissions, and then moves to the home screen. initView starts both SDKs. onResume
 * calls setupPush, which shows a non-cancelable dialog while notifications are off and then binds
 * the stored phone as the push alias. Every path through requestPermissions ends in exitApp,
 * whether permissions are granted or denied.
 */
package com.raltarex.machengbus;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.machengbus.databinding.ActivityStartUpBinding;
import com.github.dfqin.grantor.PermissionsUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import permission.PermissionCallback;
import app.route.RouteNavigator;
import app.util.Logger;
import app.util.SpUtils;

public class StartUpActivity extends MBBaseActivity<ActivityStartUpBinding> {

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setFullScreen();
        initStatusBar();
    }

    @Override
    public void initView() {
        // The user's policy consent is reported as granted before the analytics SDK is initialized
        // on the next line.
        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
        // 初始化友盟
        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
        // Page views are collected automatically, so screens need no explicit page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 初始化极光
        JPushInterface.init(getApplicationContext());
        JPushInterface.resumePush(getApplicationContext());
        JPushInterface.requestPermission(this);
        JPushInterface.requestRequiredPermission(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // 通知权限未打开 -> 引导去打开
        setupPush(this);

        // onResume runs each time the screen returns to the front, such as after coming back from
        // settings. The notification check and the permission request repeat each time; while the
        // notification dialog is open, the request waits for the user's answer.
        if (JPushInterface.isNotificationEnabled(this) != 0) {
            requestPermissions();
        }
    }


    /**
     * Any Activity can call this. The dialog's "否" button goes on to the permission request only
     * for a StartUpActivity; for other activities it just closes the dialog.
     */
    public static void setupPush(Activity activity) {
        if (JPushInterface.isNotificationEnabled(activity) == 0) {
            // 引导开启通知
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setMessage("通知权限未打开，是否前去打开？")
                    .setPositiveButton("是", (dialog, which) -> openNotificationSettings(activity, dialog, which))
                    .setNegativeButton("否", (dialog, which) -> {
                        if (activity instanceof StartUpActivity) {
                            ((StartUpActivity) activity).requestPermissions();
                        }
                    })
                    .show();

        }
        // When nothing is stored under "PHONE", the default "" fails the isEmpty check and no
        // alias is set.
        String phone = (String) SpUtils.get("PHONE", "");
        if (!TextUtils.isEmpty(phone)) {
            JPushInterface.setAlias(activity, 0, phone);
        }
        Logger.logDebug("JPUSH", "getRegistrationID=" + JPushInterface.getRegistrationID(activity));
    }

    /**
     * 申请所需权限：
     * READ_EXTERNAL_STORAGE，
     * WRITE_EXTERNAL_STORAGE，
     * ACCESS_FINE_LOCATION，
     * ACCESS_COARSE_LOCATION，
     * READ_PHONE_STATE，
     * CAMERA
     */
    public final void requestPermissions() {
        // Before Android 6.0 (API 23), permissions are granted at install time, so the screen goes
        // home at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            exitApp();
            return;
        }
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)) {
            // Both the granted and the denied callbacks lead to onPermissionsResult, so the app
            // goes home whatever the user chooses.
            PermissionsUtil.requestPermission(this, new PermissionCallback() {
                        @Override
                        public void onGranted(String[] permission) {
                            onPermissionsResult(StartUpActivity.this);
                        }

                        @Override
                        public void onDenied(String[] permission) {
                            onPermissionsResult(StartUpActivity.this);
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        } else {
            // All six permissions are already held, so no prompt is shown.
            exitApp();
        }
    }

    /**
     * finish runs after home is opened, which removes this startup screen from the back stack.
     */
    public final void exitApp() {
        RouteNavigator.openHome();
        finish();
    }

    public static void onPermissionsResult(StartUpActivity activity) {
        activity.exitApp();
    }

    /**
     * After the user returns from the system settings, onResume calls setupPush again, and the
     * dialog reappears if notifications are still off.
     */
    public static void openNotificationSettings(Activity activity, DialogInterface dialog, int which) {
        JPushInterface.goToAppNotificationSettings(activity);
    }
}

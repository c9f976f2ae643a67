/*
 * Shared base for screens built on AppCompatActivity. onCreate installs a custom action bar, locks
 * portrait and runs ARouter injection, and the helper methods then read or change that bar's
 * views, post toasts and loading dialogs to the UI thread, and check login state through the user
 * DAOs. Location comes from an AMap client that startLocation creates and onPause destroys;
 * onResume rebuilds it only in continuous mode. Each fix is stored and then handed to subclasses
 * through the two abstract callbacks. callPhone may pass through a confirm dialog and a permission
 * request before dialPhone runs.
 */
package com.raltarex.commonsdk.base.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.raltarex.commonsdk.R;
import com.raltarex.db.entities.Location;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserToken;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.AppContext;
import app.dialog.LoadingUtils;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.Logger;
import app.util.ToastUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Alias of this, read by CallPermissionListener when it needs the Activity object.
     */
    public Activity activity = this;

    //高德定位sdk
    public AMapLocationClient locationClient = null;
    /**
     * locationClient above exists only between startLocation and stopLocation, and null means no
     * client. This listener is made once per activity and handed to every new client.
     */
    public AMapLocationListener locationListener = new ActivityLocationListener();
    public AMapLocationClientOption locationOption = null;
    /**
     * When true, the listener destroys the client after its first callback. When false, fixes
     * arrive every 10000 ms and onResume restarts them. startLocation overwrites this on each
     * call.
     */
    public boolean onceLocation = true;

    /**
     * Filled by ARouter's inject in onCreate from the route extra of the same name; nothing in
     * this class copies it into the title view.
     */
    @Autowired
    public String actionBarTitle = "";

    /**
     * Pins fontScale to 1 before building a context from the configuration, so text sizes ignore
     * the system font-size setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        resources.getConfiguration().fontScale = 1;
        return createConfigurationContext(resources.getConfiguration()).getResources();
    }

    /**
     * The custom bar is installed here, so every bar helper below expects getCustomView to hold
     * public_action_bar. When the theme has no action bar, those helpers return early or return
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        setPortrait();
        ARouter.getInstance().inject(this);
    }

    /**
     * Null or empty numbers only show a toast. When PermissionsUtil.hasPermission returns false,
     * nothing is dialed yet: the dialog's confirm listener reaches dialPhone only after a grant,
     * and a cancel or a denial dials nothing.
     */
    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast("没有可用的电话号码");
            return;
        }
        boolean has = PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE);
        if (has) {
            dialPhone(phone);
        } else {
            String msg = "您正在使用示例出行拨打电话，示例出行将向系统申请电话权限，用于拨打电话，" + "确定要继续吗？";
            StyledMessageDialog dialog = new StyledMessageDialog()
                    .setTitle("权限申请")
                    .setGravity(Gravity.CENTER)
                    .setInfo(msg)
                    .setListener(new CallPermissionListener(this, phone));
            dialog.show(getSupportFragmentManager(), "dialog2");
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. The number is appended as is, so
     * "12345" becomes tel:12345.
     */
    public final void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置创建新的task任务
        startActivity(intent);
    }

    /**
     * Finds the back icon inside the view installed by initActionBar, or returns null when there
     * is no action bar.
     */
    public ImageView getActionBarBackView() {
        if (getSupportActionBar() == null) {
            return null;
        }
        ImageView imageView = (ImageView) getSupportActionBar().getCustomView()
                .findViewById(R.id.iv_actionbar_back);
        return imageView;
    }

    /**
     * Replaces the bar's home icon and title with public_action_bar. The back icon routes to
     * onBackClicked, so subclasses override that method instead of rewiring the view. The close
     * icon starts hidden.
     */
    public final void initActionBar() {
        if (getSupportActionBar() == null) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.public_action_bar, null);
        getSupportActionBar().setCustomView(view);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().getCustomView().findViewById(R.id.iv_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        setCloseButtonVisible(false);
    }

    /**
     * Hides the whole bar when there is one; nothing in this class shows it again.
     */
    public void refreshActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * GONE removes the icon from layout. The click listener, which calls onCloseClicked, is set
     * again on every call.
     */
    public void setCloseButtonVisible(boolean visible) {
        if (getSupportActionBar() == null) {
            return;
        }

        if (visible) {
            getSupportActionBar().getCustomView().findViewById(R.id.iv_actionbar_close).setVisibility(
                    View.VISIBLE);
        } else {
            getSupportActionBar().getCustomView().findViewById(R.id.iv_actionbar_close).setVisibility(
                    View.GONE);
        }
        getSupportActionBar().getCustomView().findViewById(R.id.iv_actionbar_close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCloseClicked();
                    }
                });
    }

    /**
     * Returns the same view that setActionBarRightText writes to, or null when there is no action
     * bar.
     */
    public TextView getActionBarRightText() {
        if (getSupportActionBar() == null) {
            return null;
        }
        TextView tv_right = getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_actionbar_right);
        return tv_right;
    }

    public ImageView getActionBarRightImage() {
        if (getSupportActionBar() == null) {
            return null;
        }
        ImageView iv_right = getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_actionbar_right_image);
        return iv_right;
    }

    public ExecutorService executorService;

    /**
     * Builds a pool of 5 threads on first use. onDestroy shuts it down and clears the field, so a
     * later call builds a new pool.
     */
    public ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(5);
        }
        return executorService;
    }

    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Writes the custom title view; the int overload below resolves a string resource through
     * TextView.setText.
     */
    public void setActionBarTitle(String title) {
        if (getSupportActionBar() == null) {
            return;
        }
        ((TextView) getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_actionbar_title)).setText(title);
    }

    public void setActionBarTitle(int resId) {
        if (getSupportActionBar() == null) {
            return;
        }
        ((TextView) getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_actionbar_title)).setText(resId);
    }

    public void setActionBarRightText(String text) {
        if (getSupportActionBar() == null) {
            return;
        }
        ((TextView) getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_actionbar_right)).setText(text);
    }

    public void setActionBarRightText(int resId) {
        if (getSupportActionBar() == null) {
            return;
        }
        ((TextView) getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_actionbar_right)).setText(resId);
    }

    /**
     * Logged in means a stored token with a non-empty token string and a stored user with a
     * non-empty userId. Example: a token with an empty userId returns false, and when redirect is
     * true it also opens login with redirectAfterLogin.
     */
    public boolean checkLogin(boolean redirect, String redirectAfterLogin) {
        UserToken token = AppContext.getInstance().getUserTokenDao().getUserToken();
        UserInfo userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();

        boolean logined = token != null && !TextUtils.isEmpty(token.token) && userInfo != null
                && !TextUtils.isEmpty(userInfo.userId);

        if (logined) {
            return true;
        }
        if (redirect) {
            RouteNavigator.openLogin(redirectAfterLogin);
        }
        return false;
    }

    /**
     * Uses the same test as checkLogin. isFinish only matters when redirect is true, and then the
     * screen finishes before the login route opens.
     */
    public boolean checkLoginAndFinish(boolean redirect, String redirectAfterLogin, boolean isFinish) {
        UserToken token = AppContext.getInstance().getUserTokenDao().getUserToken();
        UserInfo userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();

        //判断是否登录：token不空，用户编号不空
        boolean logined = token != null && !TextUtils.isEmpty(token.token) && userInfo != null
                && !TextUtils.isEmpty(userInfo.userId);
        if (logined) {
            return true;
        }

        if (redirect) {  //需要完成当前操作:关闭当前页面，打开登录页面
            if (isFinish)
                this.finish();
            RouteNavigator.openLogin(redirectAfterLogin);
        }
        return false;
    }

    public void onBackClicked() {
        finish();
    }

    public void onCloseClicked() {
        finish();
    }

    /**
     * Null or empty text is dropped. Posting through runOnUiThread lets worker threads, such as
     * the executor pool, call this.
     */
    public void showToast(final String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(getApplicationContext(), info);
            }
        });
    }

    /**
     * Has no empty check; the string is resolved when the runnable runs on the UI thread.
     */
    public void showToast(final int resId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(getApplicationContext(), getString(resId));
            }
        });
    }

    public void showLongToast(final String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCustomToast(getApplicationContext(), info, true);
            }
        });
    }

    /**
     * The loading helpers post to the UI thread so that any thread may call them. Showing and
     * dismissing go through LoadingUtils' static methods, and no dialog reference is kept here.
     */
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingUtils.show(BaseActivity.this);
            }
        });
    }

    public void showLoading(final String info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingUtils.show(BaseActivity.this, info, false);
            }
        });
    }

    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingUtils.dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any loading dialog is dismissed once the screen is no longer visible.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopLocation usually finds the client already null after onPause. shutdown lets queued
        // tasks finish but accepts no new ones.
        stopLocation();
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause destroys the client in both modes, so a pending once-mode request never
        // calls back.
        stopLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeLocation();
    }

    /**
     * onPause has nulled the client, so in continuous mode this normally rebuilds it through
     * startLocation(false). Example: startLocation(false), then a pause and a resume, gives a
     * fresh client polling every 10000 ms. After startLocation(true), resume starts nothing.
     */
    public final void resumeLocation() {
        if (!onceLocation) {
            if (locationClient != null) {
                locationClient.startLocation();//开始定位
            } else {
                startLocation(onceLocation);//开始定位
            }
        }
    }

    /**
     * Runs after onLocationSaved for every non-null result, whether it succeeded or failed; check
     * the result's error code.
     */
    public abstract void onLocationResult(AMapLocation location);

    /**
     * Receives the stored entity with "success", or null with the error text built in the
     * listener.
     */
    public abstract void onLocationSaved(Location location, String errorInfo);

    /**
     * The mode is recorded first, so the listener and resumeLocation follow the latest call. A new
     * client gets privacy consent and an option set built once. An existing client keeps the
     * options it was created with and is restarted only in once mode; a continuous client that
     * still exists was never stopped, because stopLocation also nulls the field.
     */
    public void startLocation(boolean isOnce) {
        try {
            //初始化定位
            onceLocation = isOnce;
            if (locationClient == null) {
                //隐私合规设置
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                // The constructor runs only after the consent calls. If it throws, the catch below
                // leaves locationClient null.
                locationClient = new AMapLocationClient(getApplicationContext());
                //设置定位回调监听
                locationClient.setLocationListener(locationListener);
                //初始化定位参数
                locationOption = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否单次定位
                locationOption.setOnceLocation(onceLocation);
                //设置单次定位时是否返回最近的定位结果
                locationOption.setOnceLocationLatest(onceLocation);
                //设置是否返回地址信息
                locationOption.setNeedAddress(true);
                //设置是否允许模拟位置
                locationOption.setMockEnable(false);
                //设置是否开启定位缓存机制
                locationOption.setLocationCacheEnable(false);
                //设置连续定位模式下的定位间隔，单位为毫秒。
                locationOption.setInterval(10000);
                //定位请求超时时间，单位为毫秒。
                locationOption.setHttpTimeOut(5000);
                //设置首次定位超时时间，单位为毫秒。
                locationOption.setGpsFirstTimeout(5000);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
                //启动定位
                locationClient.startLocation();
            } else if (onceLocation) {
                //启动定位
                locationClient.startLocation();
            }

        } catch (Exception e) {
            // A failure is only printed; neither abstract callback runs.
            e.printStackTrace();
        }
    }

    /**
     * Stops, destroys and clears the client, so the next startLocation builds a new one instead of
     * reusing a released one.
     */
    public final void stopLocation() {
        // 停止定位
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * An inner class, so it reads onceLocation and calls the activity's callbacks directly.
     */
    public class ActivityLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // In once mode the client is destroyed before the result is checked, so a failed fix
            // also ends the request.
            if (onceLocation) {
                stopLocation();
            }
            // A null result only triggers the stop above.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // The entity gets an empty first field, the current time in milliseconds, and
                    // the coordinates and address parts of the fix.
                    Location location = new Location("", System.currentTimeMillis(),
                            amapLocation.getLatitude(), amapLocation.getLongitude(),
                            amapLocation.getAddress(), amapLocation.getCountry(),
                            amapLocation.getProvince(), amapLocation.getCity(),
                            amapLocation.getDistrict(), amapLocation.getStreet(),
                            amapLocation.getAdCode(), amapLocation.getAoiName());
                    // The row is inserted before either callback runs.
                    AppContext.getInstance().getLocationDao().insert(location);
                    onLocationSaved(location, "success");
                    onLocationResult(amapLocation);
                } else {
                    String errorInfo = "AmapError:location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo();
                    Logger.logDebug("GPS", errorInfo);
                    // Errors reach subclasses as null plus the message, which is
                    // "AmapError:location Error, ErrCode:" followed by the code and the SDK's
                    // error info.
                    onLocationSaved(null, errorInfo);
                    onLocationResult(amapLocation);
                }
            }
        }
    }

}

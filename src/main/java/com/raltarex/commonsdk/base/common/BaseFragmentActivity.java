/*
 * Base for screens on FragmentActivity that use the platform action bar. onCreate installs the
 * same custom bar layout, locks portrait and runs ARouter injection, and helper methods post
 * toasts and loading dialogs to the UI thread and check login state. Location follows the same
 * start, pause and resume cycle as the AppCompat base, but subclasses get only onLocationSaved. A
 * successful fix whose district lacks a given name also stores a fixed fallback row.
 */
package com.raltarex.commonsdk.base.common;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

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

import app.util.AppContext;
import app.dialog.LoadingUtils;
import app.route.RouteNavigator;
import app.util.Logger;

public abstract class BaseFragmentActivity extends FragmentActivity {
    /**
     * Alias of this for code that needs the Activity object.
     */
    public Activity activity = this;
    //高德定位sdk
    public AMapLocationClient locationClient = null;
    public AMapLocationListener locationListener = new FragmentLocationListener();
    public AMapLocationClientOption locationOption = null;
    /**
     * When true, the listener destroys the client after its first callback. When false, fixes
     * arrive every 10000 ms and resumeLocation restarts them after onPause.
     */
    public boolean onceLocation = true;


    /**
     * Hides the platform action bar when the theme provides one.
     */
    public void hideActionBar() {
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    /**
     * Uses getActionBar rather than the support bar and returns early without one. Only the back
     * icon is wired; the close icon is left as the layout defines it.
     */
    public final void initActionBar() {
        if (getActionBar() == null) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.public_action_bar, null);
        getActionBar().setCustomView(view);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(false);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().getCustomView().findViewById(R.id.iv_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
    }

    public void onBackClicked() {
        finish();
    }

    /**
     * Logged in means a non-empty stored token and a non-empty stored userId. With redirect true
     * it opens the login route and still returns false.
     */
    public boolean checkLogin(boolean redirect, String redirectAfterLogin) {
        UserToken token = AppContext.getInstance().getUserTokenDao().getUserToken();
        UserInfo userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();

        boolean logined = token != null && !TextUtils.isEmpty(token.token) && userInfo != null && !TextUtils.isEmpty(userInfo.userId);

        if (logined) {
            return true;
        }
        if (redirect) {
            RouteNavigator.openLogin(redirectAfterLogin);
        }
        return false;
    }

    /**
     * Null or empty text is skipped; shows a long Toast directly rather than through ToastUtils.
     */
    public void showToast(final String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loading helpers post through runOnUiThread so any thread may call them, and onStop dismisses
     * the dialog.
     */
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingUtils.show(BaseFragmentActivity.this);
            }
        });
    }

    public void showLoading(final String info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingUtils.show(BaseFragmentActivity.this, info, false);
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

    /**
     * Stores the mode, then either builds and starts a configured client or, when one exists,
     * restarts it only in once mode. Here only the ServiceSettings privacy flags are set before
     * construction, and a constructor that throws leaves locationClient null.
     */
    public void startLocation(boolean isOnce) {
        try {
            //初始化定位
            onceLocation = isOnce;
            if (locationClient == null) {
                //隐私合规设置
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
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
            // Failures are only printed; onLocationSaved is not called.
            e.printStackTrace();
        }
    }

    /**
     * Stops, destroys and clears the client, so startLocation builds a new one next time.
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
     * Receives the stored fix with "success", or null with the error text; the fallback row is
     * never passed here.
     */
    public abstract void onLocationSaved(Location location, String errorInfo);

    public void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Pins fontScale to 1 so layouts ignore the system font-size setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        resources.getConfiguration().fontScale = 1;
        return createConfigurationContext(resources.getConfiguration()).getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom bar is installed, portrait is locked, and then ARouter injection runs.
        initActionBar();
        setPortrait();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing destroys the client in both modes; only continuous mode is restarted, by
        // resumeLocation.
        stopLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeLocation();
    }

    /**
     * With onceLocation false, restarts a surviving client or rebuilds one through
     * startLocation(false). In once mode, resuming brings no new fix.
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

    public class FragmentLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Once mode stops the client on the first callback, whatever its outcome.
            if (onceLocation) {
                stopLocation();
            }
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //定位成功回调信息，设置相关消息
                    Location location = new Location("", System.currentTimeMillis(),
                            amapLocation.getLatitude(), amapLocation.getLongitude(),
                            amapLocation.getAddress(), amapLocation.getCountry(),
                            amapLocation.getProvince(), amapLocation.getCity(),
                            amapLocation.getDistrict(), amapLocation.getStreet(),
                            amapLocation.getAdCode(), amapLocation.getAoiName());
                    AppContext.getInstance().getLocationDao().insert(location);
                    // The real fix is inserted and reported before any fallback row is written.
                    onLocationSaved(location, "success");
                    //区县不匹配时，保存麻城市的默认位置
                    if (amapLocation.getDistrict() == null || amapLocation.getDistrict().indexOf("麻城") == -1) {
                        location = new Location("key_user", System.currentTimeMillis(),
                                31.172318, 115.007823, "", "中国", "湖北省", "黄冈市",
                                "麻城市", "", "421181", "");
                        AppContext.getInstance().getLocationDao().insert(location);
                    }

                } else {
                    String errorInfo = "AmapError:location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo();
                    Logger.logDebug("GPS", errorInfo);
                    // Failures reach subclasses as null plus the message, and no fallback row is
                    // written.
                    onLocationSaved(null, errorInfo);
                }
            }
        }
    }
}

/*
 * Base activity that screens share. onCreate copies the stored user and area into
 * SharedPreferences and fields, installs a custom action bar, and creates an RxJava subscription
 * container and an API repository. It also provides AMap location lookups: each successful fix is
 * saved to the location DAO, passed to the onLocated hook, and copied into the area fields. A
 * dialog adds or removes saved favourite stops as LineCollectBean rows through DbUtil. onDestroy
 * stops location, clears the activity reference and unsubscribes.
 */
package com.raltarex.zenlanex.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.LineCollectBean;
import com.raltarex.db.entities.Location;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

import api.zenlanex.BusApiRepository;
import app.util.AppContext;
import db.DbUtil;
import app.dialog2.CollectStopDialog;
import rx.subscriptions.CompositeSubscription;
import app.common.ui.DialogUtils;
import app.util.Logger;
import app.util.SpUtils;

public class RtbBaseActivity extends AppCompatActivity {

    /**
     * Set to null in onDestroy so that a toast already posted by showToast is skipped once the
     * activity is gone.
     */
    public Activity activity = this;
    public CompositeSubscription subscriptions;
    public BusApiRepository dataHelper;

    //location
    public AMapLocationClient locationClient = null;
    /**
     * An inner-class instance, so it reads this activity's onceLocation and calls back into it.
     */
    public AMapLocationListener locationListener = new LocationReceiver();
    public AMapLocationClientOption locationOption = null;
    /**
     * Replaced by every startLocation call. LocationReceiver reads it to tear the client down
     * after the first result.
     */
    public boolean onceLocation = true;//设置是否单次定位

    /**
     * A GPS location from the DAO takes priority over the user location. If both are null, the
     * cached area keys are left unchanged and are still loaded into the fields. Runs from onCreate
     * and again after each successful location fix.
     */
    public void refreshUserAndArea() {
        UserInfo userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
        Location location = AppContext.getInstance().getLocationDao().getGpsLocation();
        Location lastLocation = AppContext.getInstance().getLocationDao().getUserLocation();

        if (userInfo != null) {
            SpUtils.put("userId", userInfo.userId);
            SpUtils.put("userHeadUrl", userInfo.headImg);
            SpUtils.put("userNickName", userInfo.userName);
            SpUtils.put("userPhone", userInfo.phone);

            userId = userInfo.userId;
            userName = userInfo.userName;
            // Uses the phone number as the display name when the user name is empty.
            if (TextUtils.isEmpty(userName)) {
                userName = userInfo.phone;
            }
        }

        if (location != null) {
            SpUtils.put("area_province", location.province);
            SpUtils.put("area_city", location.city);
            SpUtils.put("area_district", location.district);
            // loadAreaFromCache reads every area key back with a String cast, so the stored values
            // must be strings or that cast fails.
            SpUtils.put("area_latitude", location.getLat());
            SpUtils.put("area_longitude", location.getLng());
        } else if (lastLocation != null) {
            SpUtils.put("area_province", lastLocation.province);
            SpUtils.put("area_city", lastLocation.city);
            SpUtils.put("area_district", lastLocation.district);
            SpUtils.put("area_latitude", lastLocation.getLat());
            SpUtils.put("area_longitude", lastLocation.getLng());
        }

        loadAreaFromCache();
    }

    //加载缓存里的省市区和经纬度
    public final void loadAreaFromCache() {
        // Reads SharedPreferences only, so these fields show whatever refreshUserAndArea wrote
        // last, including values from an earlier session.
        district = (String) SpUtils.get("area_district", "");
        longitude = (String) SpUtils.get("area_longitude", "");
        latitude = (String) SpUtils.get("area_latitude", "");
        province = (String) SpUtils.get("area_province", "");
        city = (String) SpUtils.get("area_city", "");
    }

    /**
     * Assigned only when the DAO returns a user, so these stay null until one is stored.
     */
    public String userId;
    public String userName;

    // Not getUserId(): the framework's Context has a hidden int getUserId() that this would clash with.
    public String getBusUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String longitude;
    public String latitude;

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
    public String province;
    public String getProvince() {
        return province;
    }
    public String city;

    public String getCity() {
        return city;
    }

    public String district;
    public String getDistrict() {
        return district;
    }

    /**
     * refreshUserAndArea runs first, so the user and area getters are already filled when a
     * subclass's onCreate continues after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshUserAndArea();
        initActionBar();

        subscriptions=new CompositeSubscription();
        dataHelper = new BusApiRepository();
    }

    /**
     * The action bar is used here without a null check, so the activity's theme must supply one.
     * The back icon calls onBackClick, which subclasses can override.
     */
    private void initActionBar() {
        View actionbar = LayoutInflater.from(this).inflate(R.layout.public_action_bar, null);
        getSupportActionBar().setCustomView(actionbar);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().getCustomView().findViewById(R.id.iv_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
        setCloseButtonVisible(false);
    }

    public void onBackClick(){
        finish();
    }

    public void onCloseClick() {
        finish();
    }

    public void setActionBarTitle(String str) {
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.tv_actionbar_title)).setText(str);
    }

    /**
     * The close icon's id comes from the commonsdk R class, while the other ids come from the
     * app's own R. The click listener is set again on every call.
     */
    public void setCloseButtonVisible(boolean visible){
        if(getSupportActionBar()==null){
            return;
        }
        if(visible){
            getSupportActionBar().getCustomView().findViewById(com.raltarex.commonsdk.R.id.iv_actionbar_close).setVisibility(View.VISIBLE);
        }else{
            getSupportActionBar().getCustomView().findViewById(com.raltarex.commonsdk.R.id.iv_actionbar_close).setVisibility(View.GONE);
        }
        getSupportActionBar().getCustomView().findViewById(com.raltarex.commonsdk.R.id.iv_actionbar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClick();
            }
        });
    }

    public ImageView getRightImageView(){
        return (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.tv_actionbar_right_image);
    }

    /**
     * Hides the whole support action bar, including the custom view, rather than updating it.
     */
    public void refreshActionBar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    /**
     * Stopping location first prevents further callbacks into an activity that is being destroyed.
     */
    @Override
    protected void onDestroy() {
        stopLocation();
        activity = null;
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 取消收藏
     */
    public final void removeCollect(BusRealTimeInfo lineInfo) {
        lineInfo.setCollectType("no");
        List<LineCollectBean> collectBeens = DbUtil.findAll(LineCollectBean.class);
        if (collectBeens != null) {
            for (int i = 0; i < collectBeens.size(); i++) {
                LineCollectBean lineCollect = collectBeens.get(i);
                if (lineInfo.getLineId() == lineCollect.getLineId() && lineInfo.getSiteId() == lineCollect.getSiteId()) {
                    DbUtil.delete(lineCollect);
                }
            }
        }
    }

    /**
     * The home, company and other buttons map to the types "home", "company" and "yes". Tapping
     * the button for the item's current type removes the favourite. Any other tap sets that type
     * and saves a new row. For example, an item of type "home" tapped on company becomes "company"
     * and gains a row. The callback runs after these three actions but not after cancel or delete.
     */
    public void showCollectDialog(BusRealTimeInfo item, Callback callback) {
        // The user id is read once, when the dialog opens, and used for every row saved from it.
        String userId = getBusUserId();
        CollectStopDialog collectStopDialog = new CollectStopDialog();
        collectStopDialog.setOnClickListener(new CollectStopDialog.CollectStopListener() {
            @Override
            public void onHome() {
                if ("home".equals(item.getCollectType())) {
                    unCollect(RtbBaseActivity.this, item);
                } else {
                    item.setCollectType("home");
                    LineCollectBean lineCollectBean = new LineCollectBean(item.getLineId(), item.getLineName(),
                            item.getCollectType(), item.getSiteId(), item.getSiteName(), item.getUpDown(),
                            userId, "", item.getViewSort(), item.getLineType(), item.getToStation());
                    DbUtil.save(lineCollectBean);
                    List<LineCollectBean> collectBeens = new ArrayList<>();
                    collectBeens.add(lineCollectBean);
                }
                collectStopDialog.dismissDialog();
                if (callback != null) {
                    callback.onCallback();
                }
            }

            @Override
            public void onCompany() {
                if ("company".equals(item.getCollectType())) {
                    unCollect(RtbBaseActivity.this, item);
                } else {
                    item.setCollectType("company");
                    LineCollectBean lineCollectBean = new LineCollectBean(item.getLineId(), item.getLineName(),
                            item.getCollectType(), item.getSiteId(), item.getSiteName(), item.getUpDown(),
                            userId, "", item.getViewSort(), item.getLineType(), item.getToStation());
                    DbUtil.save(lineCollectBean);
                    List<LineCollectBean> collectBeens = new ArrayList<>();
                    collectBeens.add(lineCollectBean);
                }
                collectStopDialog.dismissDialog();
                if (callback != null) {
                    callback.onCallback();
                }
            }

            @Override
            public void onOther() {
                if ("yes".equals(item.getCollectType())) {
                    unCollect(RtbBaseActivity.this, item);
                } else {
                    item.setCollectType("yes");
                    LineCollectBean lineCollectBean = new LineCollectBean(item.getLineId(), item.getLineName(),
                            item.getCollectType(), item.getSiteId(), item.getSiteName(), item.getUpDown(),
                            userId, "", item.getViewSort(), item.getLineType(), item.getToStation());
                    DbUtil.save(lineCollectBean);
                    List<LineCollectBean> collectBeens = new ArrayList<>();
                    collectBeens.add(lineCollectBean);
                }
                collectStopDialog.dismissDialog();
                if (callback != null) {
                    callback.onCallback();
                }
            }

            @Override
            public void onCancel() {
                collectStopDialog.dismissDialog();
            }

            @Override
            public void onDelete() {

            }
        });
        // The current type is passed in so the dialog can show which option is already chosen.
        collectStopDialog.showDialog(getSupportFragmentManager(), item.getCollectType());
    }

    public interface Callback {
        void onCallback();
    }

    /**
     * The first call builds the client with these options and starts it. Later calls only restart
     * it when once is true. With once false, only the flag changes and the client keeps its first
     * options, such as the single-fix setting.
     */
    public void startLocation(boolean once) {
        try {
            onceLocation = once;
            if (locationClient == null) {
                // The AMap SDK needs privacy consent recorded before a client is created. The
                // constructor can throw, which the catch below handles.
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.setLocationListener(locationListener);
                locationOption = new AMapLocationClientOption();
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.setOnceLocation(onceLocation);//单次定位
                locationOption.setOnceLocationLatest(onceLocation);
                locationOption.setNeedAddress(true);//设置是否返回地址信息
                locationOption.setMockEnable(false);//设置是否允许模拟位置
                locationOption.setLocationCacheEnable(false);//设置是否开启缓存
                // The 10-second interval only matters when single-fix mode is off.
                locationOption.setInterval(10000);//设置发送定位请求的时间间隔
                locationOption.setHttpTimeOut(5000);//设置网络请求超时时间
                locationOption.setGpsFirstTimeout(5000);//设置首次定位等待GPS的超时时间，单位毫秒
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            } else {
                if (once) {
                    locationClient.startLocation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroying the client and setting it to null makes the next startLocation build a new one
     * with fresh options.
     */
    private void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * In single-fix mode the client is torn down before the result is handled, whether it
     * succeeded or failed. A null location triggers no callback.
     */
    public class LocationReceiver implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (onceLocation) {
                stopLocationFor(RtbBaseActivity.this);
            }
            if (null != location) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    Location local = new Location("", System.currentTimeMillis(), location.getLatitude(), location.getLongitude(),
                            location.getAddress(), location.getCountry(), location.getProvince(),
                            location.getCity(), location.getDistrict(), location.getStreet(), location.getAdCode(), location.getAoiName());
                    AppContext.getInstance().getLocationDao().insert(local);
                    // onLocated runs before refreshUserAndArea, so inside it getCity() and the
                    // other getters still hold the previous area. Use the location passed in
                    // instead.
                    onLocated(local, "success");
                    refreshUserAndArea();
                } else {
                    String errText = "AmapError:location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo();
                    Logger.logDebug("GPS", errText);
                    onLocated(null, errText);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses. location is null on failure, and errorText is either "success" or
     * the AMap error description.
     */
    public void onLocated(Location location, String errorText) {

    }

    /**
     * Null or empty messages are ignored. The toast is posted to the UI thread so it can be called
     * from background threads.
     */
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null) {
                    return;
                }
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Lets LocationReceiver reach the private stopLocation through the outer instance.
     */
    public static void stopLocationFor(RtbBaseActivity activity) {
        activity.stopLocation();
    }

    public static void unCollect(RtbBaseActivity activity, BusRealTimeInfo item) {
        activity.removeCollect(item);
    }

    /**
     * Hides any current loading dialog before showing a new one.
     */
    public void showLoading() {
        hideLoading();
        DialogUtils.showLoading(this);
    }

    public void showLoadingMessage(String message) {
        hideLoading();
        DialogUtils.showLoadingWithMessage(this, message, true);
    }

    public void hideLoading() {
        DialogUtils.dismissLoading();
    }

}

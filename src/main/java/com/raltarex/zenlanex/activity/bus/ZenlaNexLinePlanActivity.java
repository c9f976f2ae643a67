/*
 * Lets the user pick a start and an end place, then asks the AMap route search for bus routes
 * between them, showing a planning fragment first and a route list fragment once a search begins.
 * Start and end can come from the launching intent, a place picker opened for result, a stored
 * home (type 0) or company (type 1) place, a history row, or a swap of the two, and most of these
 * paths end in searchBusRoute. searchBusRoute checks the coordinates, writes a history row and
 * starts an asynchronous query. onBusRouteSearched passes the result, or null, to the route
 * fragment together with the current tab. Separately, a location client started on each resume
 * writes the latest fix into shared preferences, and the current-place start reads its coordinates
 * from there.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.raltarex.commonsdk.entity.zenlanex.BusCollectPlaceBean;
import com.raltarex.commonsdk.entity.zenlanex.LinePlanSearchHistoryBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import db.DbUtil;
import app.util.AppUtils;
import app.util.Logger;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 线路规划页面
 */
@Route(path = "/BUS/ZenlaNexLinePlanActivity")
public class ZenlaNexLinePlanActivity extends RtbBaseActivity implements LinePlanFragment.LinePlanListener, BusRouteFragment.BusRouteListener, RouteSearch.OnRouteSearchListener {

    /**
     * Shared, mutable place beans: setters change them in place, while the useSavedPlace methods
     * and OnChangePlace replace the references, so a bean loaded from the database can become
     * endPlace and later have its in-memory fields overwritten by an end-place result.
     */
    public BusCollectPlaceBean endPlace = new BusCollectPlaceBean(), startPlace = new BusCollectPlaceBean();

    public TextView startPlaceView, endPlaceView;

    /**
     * Request codes for the place picker; onActivityResult matches on them to decide whether the
     * chosen place becomes the start, the end, or a new stored home (type 0) or company (type 1)
     * place.
     */
    public final int REQUEST_START_PLACE = 2001;
    public final int REQUEST_END_PLACE = 2002;
    public final int REQUEST_SAVE_PLACE_TYPE0 = 2003;
    public final int REQUEST_SAVE_PLACE_TYPE1 = 2004;
    /**
     * City passed to every bus query; seeded from the saved "user_city" in initData and replaced
     * by each successful location fix.
     */
    public String cityName = "";

    /**
     * Index 0 holds LinePlanFragment and index 1 holds BusRouteFragment; showFragment and
     * onBusRouteSearched rely on this order, and the latter casts index 1.
     */
    public ArrayList<Fragment> fragments;

    public RouteSearch routeSearch;

    /**
     * The only type value for which searchBusRoute issues a query.
     */
    public final int ROUTE_MODE_BUS = 1;

    /**
     * Last result that had at least one path; a later search that returns no paths leaves it
     * unchanged.
     */
    public BusRouteResult busRouteResult;

    /**
     * Tab chosen in BusRouteFragment, passed as the route strategy to every bus query.
     */
    public int currentTab = 0;

    /**
     * Created lazily in startLocating, stopped in onPause or after the first good fix, and
     * destroyed and nulled in onDestroy so that a later startLocating builds a new one.
     */
    public AMapLocationClient locationClient2 = null;

    public AMapLocationListener locationListener2 = new LocationReceiver();

    public AMapLocationClientOption locationOption2 = null;

    public final static String TAG = ZenlaNexLinePlanActivity.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_line_plan);

        initViews();

        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationClient2 != null) {
            locationClient2.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocating();
    }

    @Override
    public void onDestroy() {
        if (locationClient2 != null) {
            locationClient2.onDestroy();
            locationClient2 = null;
        }
        super.onDestroy();
    }

    public final void initViews() {
        setActionBarTitle(getString(R.string.rtb_line_plan));

        startPlaceView = findViewById(R.id.tv_start_place);
        endPlaceView = findViewById(R.id.tv_end_place);
    }

    public final void initFragments() {
        // Builds both fragments once and shows the planning one; runs before any search so that
        // searchBusRoute can switch to index 1.
        fragments = new ArrayList<>();

        LinePlanFragment linePlanFragment = new LinePlanFragment();
        fragments.add(linePlanFragment);

        BusRouteFragment busRouteFragment = new BusRouteFragment();
        fragments.add(busRouteFragment);

        showFragment(0);
    }

    public final void initData() {
        // The RouteSearch constructor can throw AMapException, which is caught below and skips
        // every later step of this method.
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
            startPlace.setName(getString(R.string.rtb_my_place));
            startPlaceView.setText(startPlace.getName());

            // The city and start coordinates are read once here. A location fix arriving later
            // updates the preferences and cityName, but not startPlace until a home, company or
            // history action reads them again.
            String user_city = (String) SpUtils.get("user_city", "");
            cityName = user_city;

            String lat = (String) SpUtils.get("user_latitude", "");

            String lng = (String) SpUtils.get("user_longitude", "");

            // With no saved coordinates the start keeps empty lat/lng, so searchBusRoute rejects
            // it with a toast until another action fills them.
            if (lat != null && !lat.isEmpty()) {
                startPlace.setLat(lat);
            }

            if (lng != null && !lng.isEmpty()) {
                startPlace.setLng(lng);
            }

            initFragments();

            Intent intent = getIntent();
            if (intent != null) {
                String latStr = intent.getStringExtra("latitude");
                String lngStr = intent.getStringExtra("longitude");
                String name = intent.getStringExtra("name");

                // Only the name is checked; the intent's latitude and longitude are used as given,
                // and if either is missing searchBusRoute stops at the end-place check.
                if (name != null && !name.isEmpty()) {
                    endPlace.setName(name);
                    endPlace.setLng(lngStr);
                    endPlace.setLat(latStr);
                    endPlaceView.setText(name);

                    searchBusRoute(1, currentTab);
                }
            }


        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGoHome() {
        useSavedPlaceType0();
    }

    @Override
    public void onGoCompany() {
        useSavedPlaceType1();
    }

    @Override
    public void onSetHome() {
        useSavedPlaceType0();
    }

    @Override
    public void onSetCompany() {
        useSavedPlaceType1();
    }

    @Override
    public void onCommonPlace() {
        startActivity(new Intent(this, ZenlaNexCommonPlaceActivity.class));
    }

    @Override
    public void onSureSearch() {
        searchBusRoute(1, currentTab);
    }

    @Override
    public void onHistoryItemClick(LinePlanSearchHistoryBean linePlanSearchHistoryBean) {
        String user_street = (String) SpUtils.get("user_street", "");

        String lat = (String) SpUtils.get("user_latitude", "");

        String lng = (String) SpUtils.get("user_longitude", "");

        if (getString(R.string.rtb_my_place).equals(linePlanSearchHistoryBean.getStartName())) {
            startPlace.setLat(lat);
            startPlace.setLng(lng);
            startPlace.setName(getString(R.string.rtb_my_place));

            endPlace.setLat(linePlanSearchHistoryBean.getEndLat());
            endPlace.setLng(linePlanSearchHistoryBean.getEndLng());
            endPlace.setName(linePlanSearchHistoryBean.getEndName());
        } else if (getString(R.string.rtb_my_place).equals(linePlanSearchHistoryBean.getEndName())) {
            startPlace.setLat(linePlanSearchHistoryBean.getStartLat());
            startPlace.setLng(linePlanSearchHistoryBean.getStartLng());
            startPlace.setName(linePlanSearchHistoryBean.getStartName());

            endPlace.setLat(lat);
            endPlace.setLng(lng);
            endPlace.setName(getString(R.string.rtb_my_place));
        } else {
            startPlace.setLat(linePlanSearchHistoryBean.getStartLat());
            startPlace.setLng(linePlanSearchHistoryBean.getStartLng());
            startPlace.setName(linePlanSearchHistoryBean.getStartName());

            endPlace.setLat(linePlanSearchHistoryBean.getEndLat());
            endPlace.setLng(linePlanSearchHistoryBean.getEndLng());
            endPlace.setName(linePlanSearchHistoryBean.getEndName());
        }

        //搜索公交路线
        searchBusRoute(1, currentTab);

        // Labels are set after the search call, so they show the new names even when validation
        // fails.
        startPlaceView.setText(startPlace.getName());
        endPlaceView.setText(endPlace.getName());
    }

    @Override
    public void onBusPathSelected(BusPath busPath) {
        if (busPath == null) {
            return;
        }

        Intent intent = new Intent(this, ZenlaNexLineDetailsActivity.class);
        intent.putExtra("busPath", busPath);

        startActivity(intent);
    }

    @Override
    public void onTypeSelected(int type) {
        currentTab = type;
        searchBusRoute(ROUTE_MODE_BUS, currentTab);
    }

    public void showFragment(int index) {
        // Each call puts the same instance from the list back into the frame, so a fragment object
        // lives across switches.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout, fragments.get(index));
        transaction.commit();
    }

    public void OnStartPlace(View view) {
        // Start and end pickers open the same screen; only the request code tells onActivityResult
        // which side to fill.
        startActivityForResult(new Intent(activity, ZenlaNexSelectPlaceActivity.class), REQUEST_START_PLACE);
    }

    public void OnEndPlace(View view) {
        startActivityForResult(new Intent(activity, ZenlaNexSelectPlaceActivity.class), REQUEST_END_PLACE);
    }

    public void OnChangePlace(View view) {
        // Labels are set from the old objects before the swap, so each shows the other side's
        // name. The references are then exchanged rather than the fields copied, and the search
        // runs in the new direction.
        BusCollectPlaceBean startPlace2 = this.startPlace;
        startPlaceView.setText(this.endPlace.getName());
        endPlaceView.setText(this.startPlace.getName());

        startPlace = endPlace;
        endPlace = startPlace2;

        searchBusRoute(ROUTE_MODE_BUS, currentTab);
    }

    public final void useSavedPlaceType0() {
        // Takes the first stored place of type 0 that queryAll returns. If there is none, opens
        // the picker, and onActivityResult stores the choice without searching. If one is found,
        // sets the start to the current place from saved coordinates, makes the stored bean itself
        // the end, and searches.
        List<BusCollectPlaceBean> beans = DbUtil.queryAll(BusCollectPlaceBean.class);
        BusCollectPlaceBean place = null;
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getType() == 0) {
                    place = beans.get(i);
                    break;
                }
            }
        }

        if (place == null) {
            startActivityForResult(new Intent(this, ZenlaNexSelectPlaceActivity.class), REQUEST_SAVE_PLACE_TYPE0);
        } else {
            String user_street = (String) SpUtils.get("user_street", "");

            String lat = (String) SpUtils.get("user_latitude", "");

            String lng = (String) SpUtils.get("user_longitude", "");

            startPlace.setLat(lat);
            startPlace.setLng(lng);
            startPlace.setName(getString(R.string.rtb_my_place));

            endPlace = place;

            searchBusRoute(ROUTE_MODE_BUS, currentTab);

            startPlaceView.setText(startPlace.getName());
            endPlaceView.setText(endPlace.getName());
        }
    }

    public final void useSavedPlaceType1() {
        // Same steps as useSavedPlaceType0 for type 1, with its own request code.
        List<BusCollectPlaceBean> beans = DbUtil.queryAll(BusCollectPlaceBean.class);
        BusCollectPlaceBean place = null;
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getType() == 1) {
                    place = beans.get(i);
                    break;
                }
            }
        }

        if (place == null) {
            startActivityForResult(new Intent(this, ZenlaNexSelectPlaceActivity.class), REQUEST_SAVE_PLACE_TYPE1);
        } else {
            String user_street = (String) SpUtils.get("user_street", "");

            String lat = (String) SpUtils.get("user_latitude", "");

            String lng = (String) SpUtils.get("user_longitude", "");

            startPlace.setLat(lat);
            startPlace.setLng(lng);
            startPlace.setName(getString(R.string.rtb_my_place));

            endPlace = place;

            searchBusRoute(ROUTE_MODE_BUS, currentTab);

            startPlaceView.setText(startPlace.getName());
            endPlaceView.setText(endPlace.getName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is used only when its code matches and it is RESULT_OK with data; cancelled
        // returns change nothing. Start and end results update the existing beans and search,
        // while save results insert a new typed place and leave the current route alone.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_START_PLACE && resultCode == RESULT_OK) {
            if (data != null) {
                startPlace.setName(data.getStringExtra("MAP_ADDRESS"));
                startPlace.setLat(data.getStringExtra("MAP_LAT"));
                startPlace.setLng(data.getStringExtra("MAP_LNG"));
                startPlaceView.setText(startPlace.getName());
                //搜索公交路线
                searchBusRoute(ROUTE_MODE_BUS, currentTab);
            }
        } else if (requestCode == REQUEST_END_PLACE && resultCode == RESULT_OK) {
            if (data != null) {
                endPlace.setName(data.getStringExtra("MAP_ADDRESS"));
                endPlace.setLat(data.getStringExtra("MAP_LAT"));
                endPlace.setLng(data.getStringExtra("MAP_LNG"));
                endPlaceView.setText(endPlace.getName());
                //搜索公交路线
                searchBusRoute(ROUTE_MODE_BUS, currentTab);
            }
        } else if (requestCode == REQUEST_SAVE_PLACE_TYPE0 && resultCode == RESULT_OK) {
            if (data != null) {
                BusCollectPlaceBean place = new BusCollectPlaceBean();
                place.setName(data.getStringExtra("MAP_ADDRESS"));
                place.setLat(data.getStringExtra("MAP_LAT"));
                place.setLng(data.getStringExtra("MAP_LNG"));
                place.setType(0);

                // Each save inserts a new place, and the useSavedPlace methods use the first of
                // that type returned by queryAll.
                DbUtil.save(place);
            }
        } else if (requestCode == REQUEST_SAVE_PLACE_TYPE1 && resultCode == RESULT_OK) {
            if (data != null) {
                BusCollectPlaceBean place = new BusCollectPlaceBean();
                place.setName(data.getStringExtra("MAP_ADDRESS"));
                place.setLat(data.getStringExtra("MAP_LAT"));
                place.setLng(data.getStringExtra("MAP_LNG"));
                place.setType(1);

                DbUtil.save(place);
            }
        }
    }

    /**
     * 搜索公交规划路线
     *
     * @param type   搜索类型，只处理 1（公交）
     * @param number 公交查询的路线策略
     */
    public void searchBusRoute(int type, int number) {
        // Both checks run before any fragment switch or save, so a missing coordinate only shows a
        // toast and leaves the screen as it was.
        if (startPlace == null || TextUtils.isEmpty(startPlace.getLat()) || TextUtils.isEmpty(startPlace.getLng())) {
            showToast("起点未设置");
            return;
        }

        if (endPlace == null || TextUtils.isEmpty(endPlace.getLat()) || TextUtils.isEmpty(endPlace.getLng())) {
            showToast("终点未设置");
            return;
        }

        // The route list is shown before the query returns; onBusRouteSearched fills it later.
        showFragment(1);
        // Coordinates are stored as strings and parsed here, latitude first; a non-numeric string
        // throws NumberFormatException out of this method before anything is saved.
        LatLonPoint fromAndToStart = new LatLonPoint(Double.parseDouble(startPlace.getLat()), Double.parseDouble(startPlace.getLng()));
        LatLonPoint fromAndToEnd = new LatLonPoint(Double.parseDouble(endPlace.getLat()), Double.parseDouble(endPlace.getLng()));

        // A history row is written for each search that passes validation, before the query runs,
        // so it is kept even if the query later fails.
        LinePlanSearchHistoryBean history = new LinePlanSearchHistoryBean();
        history.setStartName(startPlace.getName());
        history.setStartLat(startPlace.getLat());
        history.setStartLng(startPlace.getLng());

        history.setEndName(endPlace.getName());
        history.setEndLat(endPlace.getLat());
        history.setEndLng(endPlace.getLng());

        history.setSearchTime(AppUtils.formatDateTimeFromDate(new Date()));

        history.setId(null);

        DbUtil.save(history);//保存历史

        showLoading();

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromAndToStart, fromAndToEnd);
        if (type == ROUTE_MODE_BUS) {
            // Privacy consent flags are set before each query, as in startLocating.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            // number is the current tab, used as the bus route strategy. The city is the saved
            // "user_city", updated by each fix, and may be empty before either.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, number, cityName, 0);
            // Asynchronous; the outcome arrives in onBusRouteSearched.
            routeSearch.calculateBusRouteAsyn(query);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        // Loading is hidden first in every case. On success with at least one path the result is
        // stored and forwarded; on success with an empty or null path list a toast shows and null
        // is passed so the list clears. A non-success code sends nothing to the fragment, so it
        // keeps its previous content.
        hideLoading();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null && busRouteResult.getPaths() != null) {
                if (busRouteResult.getPaths().size() > 0) {
                    this.busRouteResult = busRouteResult;
                    if (fragments.get(1) != null) {
                        ((BusRouteFragment) fragments.get(1)).setRouteResult(this.busRouteResult, this.currentTab);
                    }
                } else {
                    showToast(getString(R.string.rtb_no_data));
                    if (fragments.get(1) != null) {
                        ((BusRouteFragment) fragments.get(1)).setRouteResult(null, this.currentTab);
                    }
                }
            } else {
                showToast(getString(R.string.rtb_no_data));
                if (fragments.get(1) != null) {
                    ((BusRouteFragment) fragments.get(1)).setRouteResult(null, this.currentTab);
                }
            }
        } else {
            String phone = (String) SpUtils.get("userPhone", "");
            String userId = (String) SpUtils.get("userId", "");
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * 定位
     */
    public final void startLocating() {
        // The client and its options are built only on the first call; later calls, one per
        // onResume, only restart it. Continuous mode with a 10 s interval is set, but the listener
        // stops the client after its first successful fix. Any exception is printed and not
        // rethrown.
        try {
            if (null == locationClient2) {
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                locationClient2 = new AMapLocationClient(this.getApplicationContext());
                // 设置定位监听
                locationClient2.setLocationListener(locationListener2);
                // 设置定位参数
                locationOption2 = new AMapLocationClientOption();
                // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置是否单次定位
                locationOption2.setOnceLocation(false);
                //设置位置更新时间
                //10秒
                locationOption2.setInterval(10000);
                // 设置是否返回地址信息
                locationOption2.setNeedAddress(true);
                // 设置是否允许模拟位置
                locationOption2.setMockEnable(false);
                // 设置网络请求超时时间，单位是毫秒
                locationOption2.setHttpTimeOut(15000);
                // 设置是否使用缓存定位
                locationOption2.setLocationCacheEnable(false);

                // 设置gps优先的超时时间
                locationOption2.setGpsFirstTimeout(15000);
                // 给定位客户端对象设置定位参数
                locationClient2.setLocationOption(locationOption2);
            }
            locationClient2.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 位置信息监听
     */
    public class LocationReceiver implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // On a fix with error code 0, stores the address parts and coordinates in preferences
            // and updates cityName for later queries, then stops updates. startPlace is not
            // changed here.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    Logger.logVerbose(ZenlaNexLinePlanActivity.getTag(), "位置：" + location.getAddress());
                    SpUtils.put("user_address", location.getAddress());
                    SpUtils.put("user_city", location.getCity());
                    cityName = location.getCity();
                    SpUtils.put("user_cityCode", location.getCityCode());
                    SpUtils.put("user_adCode", location.getAdCode());
                    SpUtils.put("user_district", location.getDistrict());
                    SpUtils.put("user_province", location.getProvince());
                    SpUtils.put("user_street", location.getStreet());
                    SpUtils.put("user_streetNum", location.getStreetNum());
                    SpUtils.put("user_road", location.getRoad());
                    // Stored as decimal strings, the form searchBusRoute parses back with
                    // Double.parseDouble.
                    SpUtils.put("user_latitude", Double.toString(location.getLatitude()));
                    SpUtils.put("user_longitude", Double.toString(location.getLongitude()));

                    if (locationClient2 != null) {
                        locationClient2.stopLocation();
                    }
                } else {
                    // On an error the client is not stopped, so it keeps trying at its interval
                    // and a later fix can still succeed.
                    String str = "AmapError:location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo();
                    Logger.logDebug(ZenlaNexLinePlanActivity.getTag(), str);

                    ArrayMap<String, Object> ext = new ArrayMap<>();
                    ext.put("AmapError", location.getErrorCode() + "");

                    String phone = (String) SpUtils.get("userPhone", "");
                    String userId = (String) SpUtils.get("userId", "");
                }
            }
        }
    }
}

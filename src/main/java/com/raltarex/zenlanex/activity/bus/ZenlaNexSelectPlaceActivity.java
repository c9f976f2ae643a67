/*
 * Lets the user pick a place for route planning and returns it to the caller as MAP_LAT, MAP_LNG
 * and MAP_ADDRESS extras. The list first shows saved history from the database, and a search
 * keyword replaces it with AMap POI results limited to the cached district. A place can come from
 * a list tap, from the map picker started for a result, or from the last location fix that the
 * location listener (started during setup) keeps in shared preferences. Every path fills the
 * latitude, longitude, address, city and country fields and then calls returnSelectedPlace, which
 * saves the place to history and finishes.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.raltarex.commonsdk.entity.zenlanex.LinePlanSelectPlaceBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.util.ArrayList;
import java.util.List;

import zenlanex.adapter.LinePlanSelectPlaceAdapter;

import db.DbUtil;

import app.util.AppUtils;
import app.util.Logger;
import app.util.SpUtils;

/**
 * 实时公交选择地点
 *
 */
@Route(path = "/BUS/ZenlaNexSelectPlaceActivity")
public class ZenlaNexSelectPlaceActivity extends RtbBaseActivity implements PoiSearch.OnPoiSearchListener {

    private static final String TAG = ZenlaNexSelectPlaceActivity.class.getSimpleName();

    /**
     * Request code for the map picker; onActivityResult accepts only replies carrying this value.
     */
    private final int requestCode = 1000;

    private EditText searchInput;//搜索框
    private ListView historyListView;
    private TextView historyTitle;
    private LinePlanSelectPlaceAdapter placeAdapter;
    private AMapLocationClient locationClient = null;//声明AMapLocationClient类对象
    private AMapLocationListener locationListener = new SelectPlaceLocationListener();//声明AMapLocationListener监听定位信息
    private AMapLocationClientOption locationOption = null;//声明AMapLocationClientOption对象
    /**
     * Fields of the chosen place, filled by onItemClick, onActivityResult or onMyPlace just before
     * returnSelectedPlace reads them; a field that a path does not set keeps its earlier value.
     */
    private String latitude = "",longitude = "",address = "",city = "",country = "";
    /**
     * Backing list for the adapter; loadHistory replaces it with the database list, and searches
     * clear and refill it.
     */
    private List<LinePlanSelectPlaceBean> places = new ArrayList<>();
    private String keyword = "";
    /**
     * Query of the latest search; onPoiSearched compares each reply against it to drop replies to
     * older queries.
     */
    private PoiSearch.Query poiQuery;//查询对象
    private PoiResult poiResult;//POI查询结果
    private PoiSearch poiSearch;//PoiSearch

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_select_place);
        initViews();
        setupListeners();
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        refreshActionBar();

        searchInput = findViewById(R.id.et_input);    //搜索框
        historyListView = findViewById(R.id.lv_search_history);
        historyTitle = findViewById(R.id.tv_history);
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // Search runs only on the keyboard's search action, not on each keystroke. A non-empty
        // keyword clears the list and starts a POI search, while an empty one restores the history
        // view with its clean button.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    AppUtils.hideKeyboard(searchInput);
                    keyword = searchInput.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        historyTitle.setText(getString(R.string.rtb_search_result));
                        places.clear();
                        //是否需要隐藏清除按钮
                        placeAdapter.setShowCleanButton(false);
                        placeAdapter.setPlaces(places);
                        // Results arrive later in onPoiSearched, which fills the list cleared just
                        // above.
                        searchPoi(keyword);
                    } else {
                        historyTitle.setText(getString(R.string.rtb_search_history));
                        placeAdapter.setShowCleanButton(true);
                        placeAdapter.setPlaces(loadHistory());
                    }

                    return true;
                }
                return false;
            }
        });
        // Location starts here, before the adapter is built; the location listener writes only
        // shared preferences and never touches the adapter.
        startLocation();
        //加载历史数据
        placeAdapter = new LinePlanSelectPlaceAdapter(this);
        placeAdapter.setOnClickItemListener(new LinePlanSelectPlaceAdapter.SelectPlaceActionListener() {
            // Clearing deletes every saved history row from the database.
            @Override
            public void onClean() {
                //清空数据库
                DbUtil.deleteAll(LinePlanSelectPlaceBean.class);
            }

            @Override
            public void onItemClick(LinePlanSelectPlaceBean place) {
                // A tapped history or search row is returned as it is, with its stored coordinates
                // and names.
                latitude = place.getLat();
                longitude = place.getLng();
                address = place.getName();
                city = place.getCity();
                country = place.getCountry();
                returnSelectedPlace();
            }
        });

        //加载地点列表部分查询
        historyListView.setAdapter(placeAdapter);
        // The screen opens on the saved history, before any search.
        placeAdapter.setPlaces(loadHistory());
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The client is built once and reused, so a later call only restarts it. Any exception is
        // printed and swallowed, which leaves location not started.
        try {
            if (locationClient == null) {
                // The privacy consent flags are set before the client is constructed, as the AMap
                // SDK requires.
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.setLocationListener(locationListener);

                locationOption = new AMapLocationClientOption();
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                // Continuous mode with a 10 s interval: fixes keep coming every 10 000 ms until
                // the listener stops the client after its first success. Network requests and the
                // first GPS fix each time out after 15 000 ms, and mock locations and the location
                // cache are turned off.
                locationOption.setOnceLocation(false);
                locationOption.setNeedAddress(true);
                locationOption.setMockEnable(false);
                locationOption.setLocationCacheEnable(false);
                locationOption.setInterval(10 * 1000);
                locationOption.setHttpTimeOut(15000);
                locationOption.setGpsFirstTimeout(15000);
                locationClient.setLocationOption(locationOption);//给定位客户端对象设置定位参数
            }
            locationClient.startLocation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获得历史数据
     */
    private List<LinePlanSelectPlaceBean> loadHistory() {
        // The field places is replaced by the database list, so later calls to places.clear()
        // empty this same list. When rows exist, one blank bean is appended after them; a null
        // result gives an empty list without that extra bean.
        List<LinePlanSelectPlaceBean> _places = DbUtil.findAll(LinePlanSelectPlaceBean.class);
        places = _places;
        if (_places == null) {
            places = new ArrayList<>();
        } else {
            LinePlanSelectPlaceBean item = new LinePlanSelectPlaceBean();
            places.add(item);
        }

        return places;
    }

    /**
     * 取消点击
     */
    public void onCancel(View view) {
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data from the map picker is used; cancelling the picker
        // leaves this screen open. City and country are read from the reply too, but only the
        // saved history row keeps them.
        if (this.requestCode == requestCode) {
            if (RESULT_OK == resultCode && data != null) {
                latitude = data.getStringExtra("MAP_LAT");
                longitude = data.getStringExtra("MAP_LNG");
                address = data.getStringExtra("MAP_ADDRESS");
                city = data.getStringExtra("MAP_CITY");
                country = data.getStringExtra("MAP_COUNTRY");
                returnSelectedPlace();
            }
        }
    }

    /**
     * 地图上选择
     */
    public void onSelectPlaceFromMap(View view) {
        Intent intent = new Intent(this, ZenlaNexMapSelectActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the coordinates the location listener last stored; when none exist, the defaults passed
     * to SpUtils.get are used. City and country are not set here and keep whatever values the
     * fields already hold.
     */
    public void onMyPlace(View view) {
        address = getString(R.string.rtb_my_place);
        latitude = (String) SpUtils.get("user_latitude", "");
        longitude = (String) SpUtils.get("user_longitude", "");
        returnSelectedPlace();

    }

    /**
     * 返回所选中的地点信息
     */
    private void returnSelectedPlace() {

        // The chosen place is saved as a history row that includes city and country. It is
        // returned with only MAP_LAT, MAP_LNG and MAP_ADDRESS, and then the screen finishes.
        if (getString(R.string.rtb_my_place).equals(address)) {
            LinePlanSelectPlaceBean bean = new LinePlanSelectPlaceBean();
            bean.setCity(city);
            bean.setCountry(country);
            bean.setLat(latitude);
            bean.setLng(longitude);
            bean.setName(address);
            DbUtil.save(bean);
            Intent intent = new Intent();
            intent.putExtra("MAP_LAT", latitude);
            intent.putExtra("MAP_LNG", longitude);
            intent.putExtra("MAP_ADDRESS", address);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            LinePlanSelectPlaceBean bean = new LinePlanSelectPlaceBean();
            bean.setCity(city);
            bean.setCountry(country);
            bean.setLat(latitude);
            bean.setLng(longitude);
            bean.setName(address);
            DbUtil.save(bean);
            Intent intent = new Intent();
            intent.putExtra("MAP_LAT", latitude);
            intent.putExtra("MAP_LNG", longitude);
            intent.putExtra("MAP_ADDRESS", address);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * 根据关键词查询
     *
     * @param _keyword 查询的关键词
     */
    public void searchPoi(String _keyword) {
        places.clear();
        //获取缓存中保存的地区信息
        String area = (String) SpUtils.get("area_district", "");
        if (TextUtils.isEmpty(area)) {
            area = (String) SpUtils.get("user_district", "");
        }
        // Only the first page (page 0) of up to 20 POIs is requested, and setCityLimit(true) keeps
        // results inside the area.
        poiQuery = new PoiSearch.Query(_keyword, "", area);
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(0);
        poiQuery.setCityLimit(true); //	是否强制限制在设置的城市内搜索

        try {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            // The loading view is shown only after PoiSearch is built, so an exception from the
            // constructor does not leave it visible; onPoiSearched hides it.
            showLoading();
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Loading is hidden first, so every outcome, including error codes, ends it.
        hideLoading();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Replies to an older query are ignored, since each search replaces poiQuery.
                if (result.getQuery().equals(poiQuery)) {
                    this.poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();

                    // Each POI becomes a bean: title as name, getAdName as country, getCityName as
                    // city, and coordinates turned into strings by concatenation, so 30.25 becomes
                    // "30.25".
                    if (poiItems != null && poiItems.size() > 0) {
                        for (int i = 0; i < poiItems.size(); i++) {
                            LinePlanSelectPlaceBean bean = new LinePlanSelectPlaceBean();
                            bean.setName(poiItems.get(i).getTitle());
                            bean.setCountry(poiItems.get(i).getAdName());
                            bean.setCity(poiItems.get(i).getCityName());
                            bean.setLat(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                            bean.setLng(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                            places.add(bean);
                        }

                        // The adapter is updated only when POIs were found; otherwise the list
                        // stays empty from the cleared search and the outcome is only logged.
                        placeAdapter.setPlaces(places);

                    } else if (suggestionCities == null
                            || suggestionCities.size() <= 0) {
                        Logger.logVerbose(TAG, getString(R.string.rtb_no_result));
                    }
                }
            } else {
                Logger.logVerbose(TAG, getString(R.string.rtb_no_result));
            }
        } else {
            Logger.logDebug(TAG, getString(R.string.rtb_error_code_) + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onDestroy() {
        // The client is stopped and destroyed, then nulled so that a later startLocation would
        // build a new one instead of using the destroyed client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    //重写AMapLocationListener，用于接口回调收集定位信息
    private class SelectPlaceLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (aMapLocation != null) {
                // A successful fix is written to shared preferences, where onMyPlace reads
                // user_latitude and user_longitude, and updates stop after the first success.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    Logger.logVerbose(TAG, "位置：" + aMapLocation.getAddress());
                    SpUtils.put("user_address", aMapLocation.getAddress());
                    SpUtils.put("user_city", aMapLocation.getCity());
                    SpUtils.put("user_cityCode", aMapLocation.getCityCode());
                    SpUtils.put("user_adCode", aMapLocation.getAdCode());
                    SpUtils.put("user_district", aMapLocation.getDistrict());
                    SpUtils.put("user_province", aMapLocation.getProvince());
                    SpUtils.put("user_street", aMapLocation.getStreet());
                    SpUtils.put("user_streetNum", aMapLocation.getStreetNum());
                    SpUtils.put("user_road", aMapLocation.getRoad());
                    SpUtils.put("user_latitude", Double.toString(aMapLocation.getLatitude()));
                    SpUtils.put("user_longitude", Double.toString(aMapLocation.getLongitude()));
                    if (null != locationClient) {
                        locationClient.stopLocation();
                    }

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。

                    String errText = "AmapError:location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo();

                    // A failed fix is only logged; the client keeps running and tries again at the
                    // 10 s interval.
                    Logger.logDebug(TAG, errText);

                }
            }

        }
    }
}

/*
 * Lists bus stops from the remote site list, nearest first when a location fix exists, and narrows
 * them by the text typed in the search box. Each refresh, whether from onResume, a text change or
 * a pull, either loads the sites directly or, while no fix is held, starts AMap location. The
 * location listener saves the fix, stops the client and loads sites after a success or a failure.
 * Loading fetches the full list on an io thread, then showSites sorts it by distance and keeps the
 * names that contain the keyword. Tapping a stop opens the stop details screen.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchBean;
import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchResult;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import zenlanex.adapter.BusLineSiteAdapter;

import api.zenlanex.ErrorMessages;

import app.util.AppUtils;
import app.util.SpUtils;

/**
 * 实时公交站点查询主页
 *
 */
@Route(path = "/BUS/ZenlaNexSiteQueryActivity")
public class ZenlaNexSiteQueryActivity extends RtbBaseActivity {

    /**
     * Current search text; filtering happens locally in showSites, not in the request.
     */
    private String keyword = "";
    private BusLineSiteAdapter siteAdapter;
    private SmartRefreshLayout refreshLayout;

    private AMapLocationClient locationClient = null;//声明AMapLocationClient类对象
    private AMapLocationListener locationListener = new SiteQueryLocationListener();//声明AMapLocationListener监听定位信息
    private AMapLocationClientOption locationOption = null;//声明AMapLocationClientOption对象
    /**
     * Coordinates of the last successful fix; 0 means none yet, which makes onRefresh start
     * location and sortByDistance skip sorting.
     */
    private double longitude = 0,latitude = 0;
    private EditText searchInput;


    private void initViews () {
        setActionBarTitle("站点查询");
        searchInput = findViewById(R.id.et_input);//搜索框
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the text and triggers a full refresh, which refetches the
                // whole list and then filters it.
                keyword = s.toString();
                refreshLayout.autoRefresh();
            }
        });

        siteAdapter = new BusLineSiteAdapter (this);
        siteAdapter.setOnClickListener(new BusLineSiteAdapter.BusLineSiteClickListener() {
            @Override
            public void onSiteClick(BusLineSiteSearchBean data) {
                // The stop's id and name go to the details screen as the siteId and siteName
                // extras.
                Intent intent = new Intent(ZenlaNexSiteQueryActivity.this.activity, ZenlaNexStopDetailsActivity.class);
                intent.putExtra("siteId", data.getId());
                intent.putExtra("siteName", data.getName());
                startActivity(intent);
            }
        });
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(siteAdapter);

        refreshLayout =  findViewById(R.id.refreshLayout);
        //设置 Header、Footer 样式
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        refreshLayout.setRefreshFooter(classicsFooter);
        //下拉刷新
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                // There is no paging: loading more only ends the footer animation after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }
        });
        //上拉加载
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener(){
            // Sites are loaded directly only once a fix exists. Otherwise location starts, and the
            // listener calls loadSites when the fix succeeds or fails.
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                //刷新请求
                if (0 != longitude && 0 != latitude) loadSites ();
                else  startLocation ();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_realtime_bus_site_query);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, such as when coming back from stop details, the list is
        // refreshed through onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        if (null != locationClient) {
            // The client is stopped and destroyed, then nulled so that a later startLocation would
            // build a new one.
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    //请求数据
    private List<BusLineSiteSearchBean> sites;
    private void loadSites () {
        // The old list is cleared before the request, so the screen stays empty until the reply
        // arrives.
        siteAdapter.setSites(new ArrayList<>());
        // The request is made only when the subscriptions holder exists; otherwise nothing is
        // fetched.
        if (subscriptions != null) {
            // The list is fetched on an io thread and delivered on the main thread, so the
            // callbacks can update the adapter and the refresh layout.
            subscriptions.add(dataHelper.searchSitesList().subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<BusLineSiteSearchResult>() {
                @Override
                public void onNext(BusLineSiteSearchResult result) {
                    // Only code 200 replaces sites; any other code shows the server message, or a
                    // fallback text with the code when the message is empty.
                    if(200 == result.getCode()) {
                        // sites is a field that is never reset, so after an error or a non-200
                        // code, onCompleted or onError shows the previous list again.
                        sites = result.getData();
                    }
                    else {
                        if (!TextUtils.isEmpty(result.getMsg())) showToast(result.getMsg());
                        else showToast("queryCommentsList Failed! resultCode=" + result.getCode());
                    }
                }
                @Override
                public void onCompleted() {
                    // Display and the end of the refresh and load-more animations happen here on
                    // success, or in onError.
                    showSites(sites);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showSites(sites);
                    showToast(ErrorMessages.getErrorMessage(e));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }));
        }
    }

    //显示数据
    private void showSites(List<BusLineSiteSearchBean> results) {
        // Null results show an empty list. With the keyword "Park", the names "Central Park" and
        // "Parkside" stay and "park lane" is dropped, because indexOf matches case-sensitively.
        if (null != results) {
            List<BusLineSiteSearchBean> resultBeans = sortByDistance(results);
            if (keyword.isEmpty()) siteAdapter.setSites(resultBeans);
            else {
                List<BusLineSiteSearchBean> filterBeans = new ArrayList<>();
                for (int i = 0; i < resultBeans.size(); i++) {
                    if (resultBeans.get(i).getName().indexOf(keyword) != -1) {
                        filterBeans.add(resultBeans.get(i));
                    }
                }
                siteAdapter.setSites(filterBeans);
            }

        }
        else siteAdapter.setSites(new ArrayList<>());
    }

    /**
     * 排序
     */
    private List<BusLineSiteSearchBean> sortByDistance (List<BusLineSiteSearchBean> results) {
        // Without a fix the list keeps the server order. Otherwise each bean's distance field is
        // set, and the list itself is sorted in place and returned.
        if (0 == longitude || 0 == latitude) return results;
        for (int i = 0;i < results.size(); i++) {
            results.get(i).distance = AppUtils.getDistance(longitude,latitude, Double.valueOf(results.get(i).getLongitude()), Double.valueOf(results.get(i).getLatitude()));
        }
        // 对集合排序
        Collections.sort(results, new Comparator<BusLineSiteSearchBean>() {
            /**
             * <p>返回负值o1放在前面
             * <p>返回0o1与o2顺序不动，相当于不排序
             * <p>返回正数o1放在后面
             */
            @Override
            public int compare(BusLineSiteSearchBean o1, BusLineSiteSearchBean o2) {
                // Sorts by ascending distance, so stops at 300 and 120 are ordered 120 then 300.
                return Double.compare(o1.distance, o2.distance);
            }
        });
        return results;
    }

    /**
     * 开始定位
     */
    private void startLocation () {
        try {
            // The privacy flags are set before the client is built, and fixes come continuously
            // every 10 s with 15 s network and first-GPS timeouts. The client is reused on later
            // refreshes, and exceptions are only printed.
            if (locationClient == null) {
                ServiceSettings.updatePrivacyShow(ZenlaNexSiteQueryActivity.this,true,true);
                ServiceSettings.updatePrivacyAgree(ZenlaNexSiteQueryActivity.this,true);
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.setLocationListener(locationListener);

                locationOption = new AMapLocationClientOption();
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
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

    //重写AMapLocationListener，用于接口回调收集定位信息
    private class SiteQueryLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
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
                    // Keeping the fix in fields lets later refreshes skip location and sort by it;
                    // stopping the client ends the 10 s updates.
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();
                    if (null != locationClient) locationClient.stopLocation();
                    loadSites ();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Map<String, String> param = new ArrayMap<>();
                    param.put("AmapError", "" + aMapLocation.getErrorCode());
                    String phone =  (String) SpUtils.get("userPhone", "");
                    String userId =  (String) SpUtils.get("userId", "");
                    // On failure, location also stops and the sites load anyway. The coordinates
                    // stay 0, so the list is unsorted and the next refresh starts location again.
                    if (null != locationClient) locationClient.stopLocation();
                    loadSites ();
                }
            }
        }
    }
}

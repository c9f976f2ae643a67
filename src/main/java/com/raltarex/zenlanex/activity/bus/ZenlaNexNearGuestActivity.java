/*
 * Shows the lines returned for the user's province, city, district and coordinates, titled 农客线路,
 * and fills in live vehicle arrival data for each one. loadNearGuestLines fetches the lines,
 * builds one BusRealTimeInfo row and one LineCarsBody query per line, marks rows the user has
 * collected using the local database, and gives the rows to the adapter. It then passes the rows
 * to updateLineCarsAdapter, which fetches vehicles for all lines in one request and writes the
 * chosen vehicle into the matching rows of the shared busInfoList. Reloading happens on a
 * self-reposting 15-second timer that runs only between onResume and onPause, from the refresh
 * button, and after the collect dialog calls back.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusMoreGuestBean;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.LineCollectBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenlanex.adapter.RecommendLineAdapter;
import app.util.SafeClickListener;
import db.DbUtil;
import api.zenlanex.ErrorMessages;
import rx.android.schedulers.AndroidSchedulers;
import observer.ResultObserver;
import rx.schedulers.Schedulers;

@Route(path = "/BUS/ZenlaNexNearGuestActivity")
public class ZenlaNexNearGuestActivity extends RtbBaseActivity {

    /**
     * Rows shown by the list. Each load clears and refills it, and the vehicle query then changes
     * the same row objects in place, so the adapter and this list share one set of rows.
     */
    public List<BusRealTimeInfo> busInfoList = new ArrayList<>();
    public MListView busListView;/* 公交列表 */
    public RecommendLineAdapter busAdapter;/* 公交适配器 */
    public Handler refreshHandler = new Handler();
    /**
     * Each run starts a load and then posts itself again 15 seconds later. This keeps a refresh
     * cycle going until onPause removes it.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadNearGuestLines();

            refreshHandler.postDelayed(this, 15 * 1000);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_realtime_bus_near_guest);

        this.initViews();
    }

    @Override
    public void onPause() {
        super.onPause();

        refreshHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshHandler.postDelayed(refreshRunnable, 100);
    }

    /**
     * Called only from onCreate. The null check on busAdapter therefore creates and attaches the
     * adapter once for each activity instance.
     */
    public final void initViews() {
        //Title
        this.setActionBarTitle("农客线路");

        //搜索框
        this.findViewById(R.id.tv_input).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                startActivity(new Intent(activity, ZenlaNexSearchActivity.class));
            }
        });
        //刷新
        this.findViewById(R.id.iv_refresh).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                loadNearGuestLines();
            }
        });

        // The empty-state panel starts hidden. loadNearGuestLines shows it when a load returns no
        // lines.
        this.findViewById(R.id.layout_home_recommend_no_info).setVisibility(View.GONE);
        //线路列表
        this.busListView = this.findViewById(R.id.lv_bus);
        //线路适配器
        if (this.busAdapter == null) {
            this.busAdapter = new RecommendLineAdapter(this.activity);
            this.busAdapter.setOnClickListener(new RecommendLineAdapter.LineClickListener() {
                @Override
                public void onLineClick(BusRealTimeInfo line) {
                    Intent intent = new Intent(activity, ZenlaNexRealTimeActivity.class);
                    intent.putExtra("lineId", line.getLineId());
                    intent.putExtra("lineName", line.getLineName());
                    intent.putExtra("upDown", line.getUpDown());
                    intent.putExtra("siteId", line.getSiteId());
                    intent.putExtra("siteName", line.getSiteName());
                    intent.putExtra("siteOrder", line.getViewSort());
                    intent.putExtra("needWrite", true);
                    intent.putExtra("lineType", line.getLineType());
                    startActivity(intent);
                }

                @Override
                public void onCollectClick(BusRealTimeInfo line) {
                    ZenlaNexNearGuestActivity.this.showCollectDialog(line, new Callback() {
                        @Override
                        public void onCallback() {
                            loadNearGuestLines();
                        }
                    });
                }
            });
            this.busListView.setAdapter(this.busAdapter);
        }
    }


    /**
     * 查询各线路车辆到站信息并刷新列表
     */
    public final void updateLineCarsAdapter(List<LineCarsBody> bodies, List<BusRealTimeInfo> infos, RecommendLineAdapter adapter) {
        // An empty query list gets no request. The loading indicator shown by the caller is hidden
        // here so it does not stay on screen.
        if (bodies.size() == 0) {
            this.hideLoading();
            return;
        }
        if (this.subscriptions != null) {
            this.showLoading();
            this.subscriptions.add(
                    this.dataHelper.selectLineCars(getBusUserId(), bodies)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver<BusBaseResult<List<SelectLineCarsBean>>>() {
                                // Holds the data from a result with code 200. It stays null for
                                // any other code, so onComplete then changes no rows and only
                                // hides the loading indicator.
                                public List<SelectLineCarsBean> lineCars = null;

                                @Override
                                public void onResult(BusBaseResult<List<SelectLineCarsBean>> result) {
                                    if (200 == result.getCode()) {
                                        lineCars = result.getData();
                                    } else {
                                        if (!TextUtils.isEmpty(result.getMsg())) {
                                            showToast(result.getMsg());
                                        } else {
                                            showToast("queryLineCars Failed! resultCode=" + result.getCode());
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();

                                    hideLoading();
                                    showToast(ErrorMessages.getErrorMessage(e));
                                }

                                @Override
                                public void onComplete() {
                                    if (lineCars != null) {
                                        // Tracks which rows have already received a result. A row
                                        // can take only one result per query, even when several
                                        // rows share a lineId.
                                        boolean[] filled = new boolean[infos.size()];
                                        for (int i = 0; i < lineCars.size(); i++) {
                                            int runStauts = lineCars.get(i).getRunStauts();
                                            List<SelectLineCarBean> cars = lineCars.get(i).getList();
                                            int lineId = lineCars.get(i).getLineId();
                                            // This fresh bean is the fallback when no vehicle in
                                            // the list has a drawInTime of 0 or more. The row then
                                            // gets whatever values an empty SelectLineCarBean
                                            // holds.
                                            SelectLineCarBean car = new SelectLineCarBean();
                                            //取排序后首个到站时间有效的车辆
                                            Collections.sort(cars);
                                            for (int j = 0; j < cars.size(); j++) {
                                                if (cars.get(j).getDrawInTime() >= 0) {
                                                    car = cars.get(j);
                                                    break;
                                                }
                                            }
                                            // The first entry with a matching lineId that has not
                                            // been filled yet is updated, so a second entry with
                                            // the same lineId, for example the other direction,
                                            // receives the next result for that line.
                                            for (int k = 0; k < infos.size(); k++) {
                                                if (!filled[k] && lineId == infos.get(k).getLineId()) {
                                                    filled[k] = true;
                                                    BusRealTimeInfo info = infos.get(k);
                                                    info.setOnline(car.getOnline());
                                                    info.setDistance(car.getDistance());
                                                    info.setDrawInTime(car.getDrawInTime());
                                                    info.setPullIn(car.getPullIn());
                                                    // runStauts comes from the line-level result, not
                                                    // from the chosen vehicle. The row gets it even when
                                                    // the fallback bean was used.
                                                    info.setRunStauts(runStauts);
                                                    info.setResidueSite(car.getResidueSite());
                                                    infos.set(k, info);
                                                    break;
                                                }
                                            }
                                            // This runs once per line result, so the adapter
                                            // receives the same list again after each row is
                                            // updated.
                                            adapter.setLines(infos);
                                        }
                                    }
                                    hideLoading();
                                }
                            })
            );
        }
    }


    /**
     * 加载农客线路
     */
    public final void loadNearGuestLines() {
        // The indicator is shown before the request starts. It is hidden either in onError or in
        // onComplete, in the empty branch directly or after the vehicle query.
        this.showLoading();
        if (this.subscriptions != null) {
            this.subscriptions.add(
                    this.dataHelper.getMoreGuestLines(getProvince(), getCity(), getDistrict(), getLongitude(), getLatitude())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver<BusBaseResult<List<BusMoreGuestBean>>>() {
                                public List<BusMoreGuestBean> guests;

                                @Override
                                public void onResult(BusBaseResult<List<BusMoreGuestBean>> result) {
                                    if (200 == result.getCode()) {
                                        guests = result.getData();
                                    } else {
                                        if (!TextUtils.isEmpty(result.getMsg())) {
                                            showToast(result.getMsg());
                                        } else {
                                            showToast("querySiteDetails Failed! resultCode=" + result.getCode());
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();

                                    hideLoading();
                                    showToast(ErrorMessages.getErrorMessage(e));
                                }

                                @Override
                                public void onComplete() {
                                    // A null list, from a code other than 200, and an empty list
                                    // both lead to the no-data panel.
                                    if (guests != null && guests.size() > 0) {
                                        findViewById(R.id.layout_home_recommend_no_info).setVisibility(View.GONE);
                                        busListView.setVisibility(View.VISIBLE);
                                        busInfoList.clear();

                                        List<LineCarsBody> bodies = new ArrayList<>();
                                        // Collected lines are read from the local database once
                                        // per load, not once per line.
                                        List<LineCollectBean> collects = DbUtil.queryAll(LineCollectBean.class);
                                        for (int i = 0; i < guests.size(); i++) {
                                            BusMoreGuestBean siteDetail = guests.get(i);
                                            //查询车辆进离场所需要参数
                                            LineCarsBody lineCarsBody = new LineCarsBody();
                                            lineCarsBody.setLineId(siteDetail.getLineId());
                                            lineCarsBody.setSiteOrder(siteDetail.getViewSort());
                                            // The road value is always 0. The other query fields
                                            // come from the fetched line, so each query entry
                                            // matches the row at the same index.
                                            lineCarsBody.setSiteRoad(0);
                                            lineCarsBody.setUpDown(siteDetail.getUpDown());
                                            bodies.add(lineCarsBody);
                                            //填充公交列表数据
                                            BusRealTimeInfo info = new BusRealTimeInfo();
                                            info.setLineId(siteDetail.getLineId());
                                            info.setLineName(siteDetail.getLineName());
                                            info.setLineType(siteDetail.getLineType());
                                            info.setToStation(siteDetail.getEndSite());
                                            info.setSiteName(siteDetail.getSiteName());
                                            info.setSiteId(siteDetail.getSiteId());
                                            info.setViewSort(siteDetail.getViewSort());
                                            info.setUpDown(siteDetail.getUpDown());
                                            // Markers are matched by lineId only, so both
                                            // directions of a line get the same marker. If several
                                            // saved entries match, the last one in the query
                                            // result wins.
                                            if (collects != null) {
                                                for (int k = 0; k < collects.size(); k++) {
                                                    if (info.getLineId() == collects.get(k).getLineId()) {
                                                        info.setCollectType(collects.get(k).getMarker());
                                                    }
                                                }
                                            }
                                            busInfoList.add(info);
                                        }
                                        // The adapter gets the rows straight away with no vehicle
                                        // data, so the list appears before the second request
                                        // finishes.
                                        busAdapter.setLines(busInfoList);

                                        // The same busInfoList object is passed on, so the vehicle
                                        // query changes exactly the rows the adapter is already
                                        // showing.
                                        updateLineCarsAdapter(bodies, busInfoList, busAdapter);
                                    } else {
                                        hideLoading();

                                        findViewById(R.id.layout_home_recommend_no_info).setVisibility(View.VISIBLE);
                                        TextView info = findViewById(R.id.tv_home_recommend_no_info);
                                        // The text reads "no 农客 information nearby". The list is
                                        // hidden while it shows, and the next load that returns
                                        // lines hides it again.
                                        info.setText("附近没有农客信息");

                                        busListView.setVisibility(View.GONE);
                                    }
                                }
                            })
            );
        }
    }


}

/*
 * Shows bus stops near the user's location, each with the lines that call there and live vehicle
 * data, and reloads them on a timer while the screen is in front. loadNearbySites fetches the
 * stops and rebuilds stopInfos with one BusRealTimeInfo per line at each stop. It then passes
 * every line-and-stop pair to queryLineCars in a single request. queryLineCars writes vehicle data
 * into the matching BusRealTimeInfo objects, and refreshStopList turns stopInfos into the shorter
 * list handed to the adapter. stopInfos is the shared state: adapter clicks index into it by
 * position, and each reload carries its open flags forward.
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
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.BusStopInfo;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.LineCollectBean;
import com.raltarex.commonsdk.entity.zenlanex.LineSitesBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenlanex.adapter.BusStopAdapter;
import api.zenlanex.ErrorMessages;
import app.util.SafeClickListener;
import db.DbUtil;
import data.SearchConfig;

@Route(path = "/BUS/ZenlaNexNearSiteActivity")
public class ZenlaNexNearSiteActivity extends RtbBaseActivity {

    /**
     * Last stop list accepted from the server; onCompleted in loadNearbySites builds stopInfos
     * from it.
     */
    public List<SiteDtosBean> siteDtos;

    /**
     * Full model of the screen: every stop with all of its lines. The adapter only gets trimmed
     * copies from refreshStopList, and positions reported by the adapter are used as indexes into
     * this list, so both lists must keep the same order.
     */
    public List<BusStopInfo> stopInfos = new ArrayList<>();

    public MListView listView;

    public BusStopAdapter stopAdapter;

    /**
     * The no-argument constructor binds to the looper of the thread that builds the activity, so
     * refreshTask runs on that thread too and can touch views.
     */
    public Handler handler = new Handler();

    // Reloads the nearby sites every 15 seconds while the activity is resumed
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadNearbySites();
            // Reposting itself after each load keeps the cycle going; removing the pending post in
            // onPause is what ends it.
            handler.postDelayed(this, 15000L);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_realtime_bus_near_site);
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh cycle so no timed load starts while the screen is not in front.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the cycle soon after each resume: the first run loads at once, then schedules
        // the next run 15 seconds later.
        handler.postDelayed(refreshTask, 100L);
    }

    public final void initView() {
        setActionBarTitle(getString(R.string.rtb_realtime_bus));
        findViewById(R.id.tv_input).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                startActivity(new Intent(activity, ZenlaNexSearchActivity.class));
            }
        });
        listView = findViewById(R.id.lv_bus_stops);
        findViewById(R.id.iv_refresh).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                loadNearbySites();
            }
        });
        // The empty-state layout starts hidden; onCompleted shows it only when no stops come back.
        findViewById(R.id.layout_home_recommend_no_info).setVisibility(View.GONE);
        stopAdapter = new BusStopAdapter(this);
        // Closed stops show at most two lines; refreshStopList reads this limit back when
        // trimming.
        stopAdapter.setLineLimit(2);
        listView.setAdapter(stopAdapter);
        stopAdapter.setOnClickListener(new BusStopAdapter.BusStopListener() {
            @Override
            public void onLineClick(BusRealTimeInfo info) {
                Intent intent = new Intent(activity, ZenlaNexRealTimeActivity.class);
                // These extras describe one line at one stop, taken from the BusRealTimeInfo built
                // in loadNearbySites.
                intent.putExtra("lineId", info.getLineId());
                intent.putExtra("lineName", info.getLineName());
                intent.putExtra("upDown", info.getUpDown());
                intent.putExtra("siteId", info.getSiteId());
                intent.putExtra("siteName", info.getSiteName());
                intent.putExtra("siteOrder", info.getViewSort());
                intent.putExtra("needWrite", true);
                intent.putExtra("lineType", info.getLineType());
                startActivity(intent);
            }

            @Override
            public void onStopClick(BusStopInfo info) {
                Intent intent = new Intent(activity, ZenlaNexStopDetailsActivity.class);
                intent.putExtra("siteId", info.getSiteDtosBean().getId());
                intent.putExtra("siteName", info.getSiteDtosBean().getName());
                startActivity(intent);
            }

            @Override
            public void onMoreClick(int position) {
                // Flips the flag on the full model rather than on the displayed copy, so the
                // change survives the rebuild that refreshStopList does next.
                stopInfos.get(position).setOpen(!stopInfos.get(position).isOpen());
                refreshStopList();
            }

            @Override
            public void onLineCollect(BusRealTimeInfo realTimeInfo) {
                // After the dialog's callback a full reload runs, which reapplies collect markers
                // because they are read from the database on each load.
                showCollectDialog(realTimeInfo, new Callback() {
                    @Override
                    public void onCallback() {
                        loadNearbySites();
                    }
                });
            }
        });

        // The first load happens here in onCreate; onResume then starts the timed cycle.
        loadNearbySites();
    }

    public final void loadNearbySites() {
        // The loading indicator stays up across both requests: it is hidden here only for an error
        // or an empty result, otherwise queryLineCars hides it.
        showLoading();
        if (subscriptions != null) {
            // The request uses the configured search distance and the current location and region;
            // replies are delivered on the main thread, so the callbacks can update views
            // directly.
            subscriptions.add(dataHelper.getNearSites(SearchConfig.getSearchDistance(), getBusUserId(), getProvince(), getCity(),
                    getDistrict(), getLongitude(), getLatitude())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<BusBaseResult<List<SiteDtosBean>>>() {
                        @Override
                        public void onNext(BusBaseResult<List<SiteDtosBean>> result) {
                            // Only code 200 replaces siteDtos; any other code just shows the
                            // server message, or the code when the message is empty.
                            if (200 == result.getCode()) {
                                siteDtos = result.getData();
                            } else {
                                if (!TextUtils.isEmpty(result.getMsg())) {
                                    showToast(result.getMsg());
                                } else {
                                    showToast("querySiteDetails Failed! resultCode=" + result.getCode());
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // Runs after onNext, so siteDtos holds the latest accepted list here.
                            // A null or empty list takes the empty-state branch.
                            if (siteDtos != null && siteDtos.size() > 0) {
                                // New BusStopInfo objects are created; a stop's open/closed
                                // state is carried over from the previous list by site id.
                                List<BusStopInfo> oldInfos = new ArrayList<>(stopInfos);
                                stopInfos.clear();
                                findViewById(R.id.layout_home_recommend_no_info).setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                                // Collects one request body per line at each stop, across all
                                // stops, so a single queryLineCars call covers the whole screen;
                                // three stops with 2, 3 and 1 lines give six bodies.
                                List<LineCarsBody> carsBodies = new ArrayList<>();
                                // Saved lines are read once per load, not once per line.
                                List<LineCollectBean> collectBeans = DbUtil.findAll(LineCollectBean.class);
                                for (int i = 0; i < siteDtos.size(); i++) {
                                    BusStopInfo stopInfo = new BusStopInfo();
                                    SiteDtosBean siteDtosBean = siteDtos.get(i);
                                    List<BusRealTimeInfo> realTimeInfos = new ArrayList<>();
                                    for (int j = 0; j < siteDtosBean.getLineSites().size(); j++) {
                                        LineSitesBean sitesBean = siteDtosBean.getLineSites().get(j);
                                        LineCarsBody carsBody = new LineCarsBody();
                                        carsBody.setLineId(sitesBean.getLineId());
                                        // The stop's viewSort is sent as siteOrder; queryLineCars
                                        // later matches replies back by line id, this order and
                                        // the direction.
                                        carsBody.setSiteOrder(sitesBean.getViewSort());
                                        carsBody.setSiteRoad(0);
                                        carsBody.setUpDown(sitesBean.getUpDown());
                                        carsBodies.add(carsBody);
                                        BusRealTimeInfo realTimeInfo = new BusRealTimeInfo();
                                        realTimeInfo.setLineId(sitesBean.getLineId());
                                        realTimeInfo.setLineName(sitesBean.getLineName());
                                        realTimeInfo.setLineType(sitesBean.getLineType());
                                        realTimeInfo.setToStation(sitesBean.getEndSiteName());
                                        realTimeInfo.setSiteName(sitesBean.getSiteName());
                                        realTimeInfo.setSiteId(sitesBean.getSiteId());
                                        realTimeInfo.setViewSort(sitesBean.getViewSort());
                                        realTimeInfo.setUpDown(sitesBean.getUpDown());
                                        // The loop does not stop at the first hit, so when several
                                        // saved entries share a line id the last one's marker is
                                        // kept.
                                        if(collectBeans != null){
                                            for (int n = 0; n < collectBeans.size(); n++) {
                                                if(realTimeInfo.getLineId() == collectBeans.get(n).getLineId()){
                                                    realTimeInfo.setCollectType(collectBeans.get(n).getMarker());
                                                }
                                            }
                                        }
                                        realTimeInfos.add(realTimeInfo);
                                    }
                                    stopInfo.setSiteDtosBean(siteDtosBean);
                                    for (BusStopInfo old : oldInfos) {
                                        // Comparing the string forms of the ids gives a value
                                        // comparison whatever type getId returns.
                                        if (old.isOpen() && String.valueOf(old.getSiteDtosBean().getId())
                                                .equals(String.valueOf(siteDtosBean.getId()))) {
                                            stopInfo.setOpen(true);
                                        }
                                    }
                                    stopInfo.setBusRealTimeInfos(realTimeInfos);
                                    // lineSize records the full line count, which refreshStopList
                                    // keeps even when it shows fewer lines.
                                    stopInfo.setLineSize(realTimeInfos.size());
                                    stopInfos.add(stopInfo);
                                }

                                // The list is drawn before vehicle data arrives; queryLineCars
                                // redraws it once the vehicles are known.
                                refreshStopList();
                                queryLineCars(carsBodies);
                            } else {
                                findViewById(R.id.layout_home_recommend_no_info).setVisibility(View.VISIBLE);
                                TextView txtNoInfo = findViewById(R.id.tv_home_recommend_no_info);
                                txtNoInfo.setText("附近没有站点信息");
                                listView.setVisibility(View.GONE);
                                hideLoading();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request leaves stopInfos and the displayed list as they
                            // were.
                            e.printStackTrace();
                            hideLoading();
                            showToast(ErrorMessages.getErrorMessage(e));
                        }
                    }));
        }
    }

    public final void queryLineCars(List<LineCarsBody> carsBodies) {
        // When no stop has any line there is nothing to ask for, so the loading indicator from
        // loadNearbySites is cleared here.
        if(carsBodies.size() == 0){
            hideLoading();
            return;
        }

        if (subscriptions != null) {
            showLoading();
            subscriptions.add(dataHelper.selectLineCars(getBusUserId(), carsBodies)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<BusBaseResult<List<SelectLineCarsBean>>>() {

                        // This holds the data from onNext for use in onCompleted. It stays null
                        // on a non-200 reply, and then onCompleted skips the update.
                        List<SelectLineCarsBean> cars = null;

                        @Override
                        public void onNext(BusBaseResult<List<SelectLineCarsBean>> result) {
                            // Only code 200 keeps the vehicle data; otherwise the message or code
                            // is shown and the lines keep their earlier values.
                            if (200 == result.getCode()) {
                                cars = result.getData();
                            } else {
                                if (!TextUtils.isEmpty(result.getMsg())) {
                                    showToast(result.getMsg());
                                } else {
                                    showToast("queryLineCars Failed! resultCode=" + result.getCode());
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // Each reply entry covers one line at one stop order and direction,
                            // with its own list of vehicles.
                            if (cars != null) {
                                for (int i = 0; i < cars.size(); i++) {
                                    int lineId = cars.get(i).getLineId();
                                    int order = cars.get(i).getSiteOrder();
                                    int upDown = cars.get(i).getUpDown();
                                    int status = cars.get(i).getRunStauts();
                                    List<SelectLineCarBean> list = cars.get(i).getList();
                                    SelectLineCarBean carBean = new SelectLineCarBean();
                                    // The vehicle list is sorted in place by the bean's own
                                    // ordering, then the first vehicle in that order with a
                                    // non-negative drawInTime is chosen. If none qualifies,
                                    // carBean stays the freshly built bean and its default values
                                    // are written into the line.
                                    Collections.sort(list);
                                    for (int j = 0; j < list.size(); j++) {
                                        int few = list.get(j).getDrawInTime();
                                        if (few >= 0) {
                                            carBean = list.get(j);
                                            break;
                                        }
                                    }
                                    // Every stop is scanned, since one line can appear at several
                                    // nearby stops; within a stop the search ends at the first
                                    // line with the same line id, order and direction.
                                    for (int k = 0; k < stopInfos.size(); k++) {
                                        for (int j = 0; j < stopInfos.get(k).getBusRealTimeInfos().size(); j++) {
                                            BusRealTimeInfo realTimeInfo = stopInfos.get(k).getBusRealTimeInfos().get(j);
                                            if(lineId == realTimeInfo.getLineId() && order == realTimeInfo.getViewSort()
                                            && upDown == realTimeInfo.getUpDown()) {
                                                realTimeInfo.setOnline(carBean.getOnline());
                                                realTimeInfo.setDistance(carBean.getDistance());
                                                realTimeInfo.setDrawInTime(carBean.getDrawInTime());
                                                realTimeInfo.setPullIn(carBean.getPullIn());
                                                // The run status comes from the reply entry, not
                                                // from the chosen vehicle, so it is set even when no
                                                // vehicle qualified.
                                                realTimeInfo.setRunStauts(status);
                                                realTimeInfo.setResidueSite(carBean.getResidueSite());

                                                // Writes back the same object already in the list;
                                                // its fields were changed in place above.
                                                stopInfos.get(k).getBusRealTimeInfos().set(j, realTimeInfo);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Redraws once after all reply entries are applied, so the trimmed
                                // display copies pick up the new values.
                                refreshStopList();
                            }
                            // Runs whether or not data was accepted, ending the loading started in
                            // loadNearbySites.
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            hideLoading();
                            //网络请求失败
                            showToast(ErrorMessages.getErrorMessage(e));
                        }
                    }));
        }
    }

    /**
     * Builds the list the adapter shows from stopInfos, with one new BusStopInfo per stop carrying
     * the open flag, the site and the full line count. An open stop gets all its lines, and a
     * closed stop with more lines than the adapter's limit gets only the first ones. With the
     * limit of 2 set in initView, a closed stop with 5 lines shows 2 and keeps lineSize 5, while
     * an open one shows all 5. The line objects are shared with stopInfos by reference, not
     * copied.
     */
    public final void refreshStopList(){
        List<BusStopInfo> list = new ArrayList<>();
        for (int i = 0; i < stopInfos.size(); i++) {
            List<BusRealTimeInfo> realTimeInfos = new ArrayList<>();
            BusStopInfo info = new BusStopInfo();
            info.setOpen(stopInfos.get(i).isOpen());
            info.setSiteDtosBean(stopInfos.get(i).getSiteDtosBean());
            info.setLineSize(stopInfos.get(i).getLineSize());
            if (info.isOpen()) {
                realTimeInfos.addAll(stopInfos.get(i).getBusRealTimeInfos());
            } else {
                if (info.getLineSize() > stopAdapter.getLineLimit()) {
                    for (int j = 0; j < stopAdapter.getLineLimit(); j++) {
                        realTimeInfos.add(stopInfos.get(i).getBusRealTimeInfos().get(j));
                    }
                } else {
                    realTimeInfos.addAll(stopInfos.get(i).getBusRealTimeInfos());
                }
            }
            info.setBusRealTimeInfos(realTimeInfos);
            list.add(info);
        }
        stopAdapter.setData(list);
    }
}

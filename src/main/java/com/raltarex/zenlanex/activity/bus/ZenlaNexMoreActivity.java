/*
 * Shows one bus line's end stops, service hours and fare from the launching intent, and polls the
 * server for that line's live buses every 15 seconds while the screen is in the foreground.
 * loadLineFromIntent builds the single request body from the intent extras. refreshTask sends it
 * through queryLineCars and reposts itself until onPause removes it. onNext stores the reply's
 * line list, and onCompleted turns the entries for this line into rows for the list adapter.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenlanex.adapter.RealTimeInfoAdapter;

import app.util.SpUtils;

import api.zenlanex.ErrorMessages;

/**
 * 更多--实时查询
 */
@Route(path = "/BUS/ZenlaNexMoreActivity")
public class ZenlaNexMoreActivity extends RtbBaseActivity {

    private TextView startStopView;
    private TextView endStopView;
    private LinearLayout lineInfoLayout;
    private TextView workTimeView;
    private TextView priceView;
    private ListView busListView;

    /**
     * Line keys read from the intent, each 0 when its extra is absent. lineId also filters reply
     * entries in onCompleted, and lineName labels each row.
     */
    private int lineId;
    private String lineName;
    private int siteRoad;
    private int upDown;
    private int siteOrder;

    private RealTimeInfoAdapter busAdapter;

    /**
     * The same list instance is cleared and refilled after each completed request, then handed to
     * the adapter again.
     */
    private List<BusRealTimeInfo> realTimeInfos = new ArrayList<>();

    /**
     * Holds the data from the last reply with code 200. It is replaced only by such a reply, and
     * may become null if that reply carries no data.
     */
    private List<SelectLineCarsBean> lineCarsList = new ArrayList<>();
    /**
     * Built once from the intent with carNum 0 and wrapped in requestBodies, so each poll resends
     * the same single body.
     */
    private LineCarsBody requestBody = new LineCarsBody();
    private List<LineCarsBody> requestBodies = new ArrayList<>();

    private Handler handler = new Handler();
    /**
     * Runs the query and then reschedules itself 15000 ms later, so requests repeat every 15 s for
     * as long as the task stays posted.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            queryLineCars(requestBodies);

            handler.postDelayed(this, 15000);
        }
    };

    private void initViews() {
        startStopView = findViewById(R.id.tv_start_stop);
        endStopView = findViewById(R.id.tv_end_stop);
        lineInfoLayout = findViewById(R.id.ll01);
        workTimeView = findViewById(R.id.tv_start_to_end_time);
        priceView = findViewById(R.id.tv_picket_value);
        busListView = findViewById(R.id.lv_bus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_more);

        initViews();

        loadLineFromIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first poll runs 100 ms after resume, and the task keeps itself going from there.
        handler.postDelayed(refreshTask, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Removing the task stops the loop while paused. A request already sent still delivers its
        // reply.
        handler.removeCallbacks(refreshTask);
    }

    /**
     * 检索线路信息
     */
    private void loadLineFromIntent() {
        Intent intent = getIntent();
        // With no intent, nothing is added to requestBodies, so queryLineCars returns at once on
        // every poll and no adapter is set.
        if (null != intent) {
            lineId = intent.getIntExtra("lineId", 0);
            lineName = intent.getStringExtra("lineName");
            siteRoad = intent.getIntExtra("siteRoad", 0);
            upDown = intent.getIntExtra("upDown", 0);
            siteOrder = intent.getIntExtra("siteOrder", 0);
            String startStop = intent.getStringExtra("startStop");
            String endStop = intent.getStringExtra("endStop");
            String workTime = intent.getStringExtra("workTime");
            String price = intent.getStringExtra("price");

            setActionBarTitle(lineName);

            startStopView.setText(startStop);
            endStopView.setText(endStop);
            workTimeView.setText(workTime);
            priceView.setText(price);

            requestBody.setLineId(lineId);
            requestBody.setCarNum(0);
            requestBody.setSiteRoad(siteRoad);
            requestBody.setUpDown(upDown);
            requestBody.setSiteOrder(siteOrder);

            requestBodies.add(requestBody);

            if (null == busAdapter) {
                busAdapter = new RealTimeInfoAdapter(this);
            }
            busListView.setAdapter(busAdapter);
        }
    }

    /**
     * 在线获取实时公交信息
     */
    private void queryLineCars(List<LineCarsBody> requestBodies) {

        if (requestBodies.size() == 0) return;

        // The stored userId, or an empty string when none exists.
        String userId = (String) SpUtils.get("userId", "");

        // No request is made while subscriptions is null. Otherwise the new subscription is added
        // to it.
        if (subscriptions != null) {
            // The call runs on the io scheduler and all three callbacks run on the main thread, so
            // they can touch views and the shared lists directly.
            subscriptions.add(dataHelper.selectLineCars(userId, requestBodies)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<BusBaseResult<List<SelectLineCarsBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            // An error ends the stream without onCompleted, so the rows already
                            // shown stay as they were.
                            e.printStackTrace();

                            showToast(ErrorMessages.getErrorMessage(e));
                        }

                        @Override
                        public void onCompleted() {
                            // lineCarsList keeps the last data stored by onNext. A reply with a
                            // code other than 200 does not replace it, so the rows are rebuilt from
                            // the earlier data.
                            if (null != lineCarsList) {

                                realTimeInfos.clear();

                                for (int i = 0; i < lineCarsList.size(); i++) {
                                    if (lineId != lineCarsList.get(i).getLineId()) {
                                        continue;
                                    }

                                    List<SelectLineCarBean> carBeans = lineCarsList.get(i).getList();

                                    // Sorts the entry's car list in place by the bean's natural
                                    // order, and rows are added in that order.
                                    Collections.sort(carBeans);

                                    for (int j = 0; j < carBeans.size(); j++) {

                                        // Cars with a negative drawInTime are left out, so
                                        // drawInTime values 3, -1 and 5 give two rows.
                                        if (carBeans.get(j).getDrawInTime() < 0)
                                            continue;

                                        BusRealTimeInfo realTimeInfo = new BusRealTimeInfo();
                                        realTimeInfo.setLineId(lineId);
                                        realTimeInfo.setLineName(lineName);
                                        realTimeInfo.setDrawInTime(carBeans.get(j).getDrawInTime());
                                        realTimeInfo.setDistance(carBeans.get(j).getDistance());
                                        realTimeInfo.setPlateCode(carBeans.get(j).getPlateCode());
                                        realTimeInfo.setResidueSite(carBeans.get(j).getResidueSite());

                                        realTimeInfos.add(realTimeInfo);
                                    }
                                }

                                // Hands the refilled list to the adapter. When no cars match, the
                                // adapter receives an empty list and the list view shows no rows.
                                busAdapter.setInfos(realTimeInfos);
                            }
                        }

                        @Override
                        public void onNext(BusBaseResult<List<SelectLineCarsBean>> result) {

                            // Only code 200 replaces lineCarsList. Otherwise the server message is
                            // toasted, or a text with the code when the message is empty.
                            if (200 == result.getCode()) {
                                lineCarsList = result.getData();
                            } else {
                                if (!TextUtils.isEmpty(result.getMsg())) {
                                    showToast(result.getMsg());
                                } else {
                                    showToast("queryLineCars Failed! resultCode=" + result.getCode());
                                }
                            }

                        }
                    })
            );
        }
    }

}

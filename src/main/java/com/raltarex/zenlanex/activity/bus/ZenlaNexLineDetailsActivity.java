/*
 * Shows a bus route plan passed in the intent as the parcelable "busPath". The screen has a title
 * and a time-and-cost line, both built by BusPathUtils, and a list of the path's steps shown
 * through BusDetailAdapter. initView must run before the intent is read, because it binds the
 * views that are then filled. Without an intent or a path, the texts keep their layout content and
 * the list gets no adapter.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.route.BusPath;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import path.BusPathUtils;
import zenlanex.adapter.BusDetailAdapter;

@Route(path = "/BUS/ZenlaNexLineDetailsActivity")
public class ZenlaNexLineDetailsActivity extends RtbBaseActivity {

    //线路详情标题
    public TextView titleView;
    //线路详情描述
    public TextView timeMoneyView;
    //查询到的路线规划
    public BusPath busPath;
    //公交列表View
    public ListView detailListView;
    //公交线路列表adapter
    public BusDetailAdapter stepAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_line_details);

        initView();

        Intent intent = getIntent();
        if (null != intent) {
            busPath = (BusPath) intent.getParcelableExtra("busPath");
            if (null != busPath) {
                titleView.setText(BusPathUtils.formatTitle(busPath));
                timeMoneyView.setText(BusPathUtils.formatTimeMoney(busPath));
            }
            // The adapter is built only once and only when a path exists, since it takes that
            // path's steps.
            if (stepAdapter == null && busPath != null) {
                stepAdapter = new BusDetailAdapter(this, busPath.getSteps());
                detailListView.setAdapter(stepAdapter);
            }
        }
    }

    public final void initView(){
        setActionBarTitle(getString(R.string.rtb_line_details));

        titleView = findViewById(R.id.tv_title);
        timeMoneyView = findViewById(R.id.tv_time_money);
        detailListView = findViewById(R.id.lv_bus_detail);
    }
}

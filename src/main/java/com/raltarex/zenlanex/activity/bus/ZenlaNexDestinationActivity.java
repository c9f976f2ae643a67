/*
 * Shows the stops of one bus line so the user can pick a destination, then returns the pick to the
 * caller. The caller passes line name, stop order, end stops, times, price and the line details as
 * JSON through intent extras. initData fills the header texts, parses the JSON with Gson, sorts
 * the stops and hands them to the adapter, whose select listener stores the chosen stop in
 * selectedSite. onSureSite serializes that stop back as the "SiteDtosBean" extra with RESULT_OK
 * and closes the screen.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineDetailsData;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;
import com.google.gson.Gson;
import zenlanex.adapter.DestinationStationAdapter;

import java.util.Collections;

@Route(path = "/BUS/ZenlaNexDestinationActivity")
public class ZenlaNexDestinationActivity extends RtbBaseActivity {


    public TextView tvStartStop;
    public TextView tvEndStop;
    public LinearLayout llContainer;
    public TextView tvStartToEndTime;
    public TextView tvPicketValue;
    public TextView tvLineName;
    public ListView lvStations;
    public TextView tvSure;

    public String lineName;
    /**
     * Read from the "siteOrder" extra, defaulting to 0, and passed to the adapter as its selected
     * sort.
     */
    public int siteOrder;

    public DestinationStationAdapter stopAdapter;
    public SelectLineDetailsData lineDetails;
    /**
     * Null until the user picks a stop in the list; onSureSite sends whatever this holds.
     */
    public SiteDtosBean selectedSite;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_destination);
        initViews();
        initData();
    }

    public final void initViews() {
        setActionBarTitle(getString(R.string.rtb_destination_site));
        tvStartStop = findViewById(R.id.tv_start_stop);
        tvEndStop = findViewById(R.id.tv_end_stop);
        llContainer = findViewById(R.id.ll01);
        tvStartToEndTime = findViewById(R.id.tv_start_to_end_time);
        tvPicketValue = findViewById(R.id.tv_picket_value);
        tvLineName = findViewById(R.id.tv_line_name);
        lvStations = findViewById(R.id.lv_stations);
        tvSure = findViewById(R.id.tv_sure);
    }

    public void onSureSite(View view) {
        Intent intent = new Intent();
        // If no stop was picked, selectedSite is null and Gson writes the JSON text null into the
        // extra.
        intent.putExtra("SiteDtosBean", new Gson().toJson(selectedSite));
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void initData() {
        if (stopAdapter == null) {
            stopAdapter = new DestinationStationAdapter(this);
        }
        lvStations.setAdapter(stopAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            lineName = intent.getStringExtra("lineName");
            siteOrder = intent.getIntExtra("siteOrder", 0);
            String startStop = intent.getStringExtra("startStop");
            String endStop = intent.getStringExtra("endStop");
            String workTime = intent.getStringExtra("workTime");
            String price = intent.getStringExtra("price");
            String lineDetailsDataJson = intent.getStringExtra("lineDetailsDataJson");
            // A missing JSON extra makes fromJson return null, which skips the stop list below
            // while the header texts are still filled.
            lineDetails = new Gson().fromJson(lineDetailsDataJson, SelectLineDetailsData.class);
            tvStartStop.setText(startStop);
            tvEndStop.setText(endStop);
            tvStartToEndTime.setText(workTime);
            tvPicketValue.setText(price);
            tvLineName.setText(lineName);
            if (lineDetails != null) {
                // Sorts the stop list in place by SiteDtosBean's natural order, so the adapter
                // receives it already ordered.
                Collections.sort(lineDetails.getSiteDtos());
                // The caller's stop order and a destination sort of 0 are set before the sites are
                // handed over.
                stopAdapter.setSelectedSort(siteOrder);
                stopAdapter.setDestinationSort(0);
                stopAdapter.setSites(lineDetails.getSiteDtos());
                stopAdapter.setOnSelectListener(new DestinationStationAdapter.OnSelectListener() {
                    @Override
                    public void onSelect(SiteDtosBean site) {
                        // Only the latest pick is kept; each new selection overwrites the previous
                        // one.
                        selectedSite = site;
                    }
                });
            }
        }
    }
}

/*
 * Forwards the line info, site id and site name it receives from the launching intent to
 * ZenlaNexErrorMoreActivity, together with a numeric type code. The code depends on which handler
 * fires: onLineInfoErr sends 0, onNoBusReport 1, onNoShowBus 2 and onNoRealtimeInfo 3.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

/**
 * Other screens reach this screen through the router path "/BUS/ZenlaNexErrorTypeActivity".
 */
@Route(path = "/BUS/ZenlaNexErrorTypeActivity")
public class ZenlaNexErrorTypeActivity extends RtbBaseActivity {

    public String lineInfo;
    public int siteId;
    public String siteName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_error_type);
        setActionBarTitle("纠错");
        Intent intent = getIntent();
        // With no intent the fields keep their defaults (null, 0, null), and those values are
        // still forwarded.
        if (null!=intent){
            lineInfo = intent.getStringExtra("lineInfo");
            siteId = intent.getIntExtra("siteId", 0);
            siteName = intent.getStringExtra("siteName");
        }
    }

    /**
     * The extras are read from the fields at call time, so they hold whatever onCreate stored.
     */
    public final void openErrorMore(int type) {
        Intent intent = new Intent(activity, ZenlaNexErrorMoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("lineInfo", lineInfo);
        intent.putExtra("siteId", siteId);
        intent.putExtra("siteName", siteName);
        startActivity(intent);
    }

    public void onLineInfoErr(View view) {
        openErrorMore(0);
    }

    public void onNoBusReport(View view) {
        openErrorMore(1);
    }

    public void onNoShowBus(View view) {
        openErrorMore(2);
    }

    public void onNoRealtimeInfo(View view) {
        openErrorMore(3);
    }
}

/*
 * Shows a two-tab line query page in which each tab puts a fresh BusLineSearchFragment into the
 * frame, built with the key "realtime_bus" for the first tab or "farmers_guest" for the second.
 * Tab clicks go through SafeClickListener to selectTab, which toggles the indicator views and
 * replaces the fragment. onCreate finds the views first and then opens on the first tab.
 */
package com.raltarex.zenlanex.activity.bus;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import app.zenlanex.home.BusLineSearchFragment;
import app.util.SafeClickListener;

/**
 * 线路查询
 */
@Route(path = "/BUS/ZenlaNexLineQueryActivity")
public class ZenlaNexLineQueryActivity extends RtbBaseActivity {
    public RelativeLayout tab1Layout, tab2Layout;
    public LinearLayout tab1Select, tab2Select;

    /**
     * Key of the tab last selected; selectTab sets it before building the fragment, so its
     * starting value holds only until onCreate calls selectTab(1).
     */
    public String fragmentKey = "realtime_bus";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_realtime_bus_line_query);

        initViews();

        selectTab(1);
    }

    public final void initViews() {
        setActionBarTitle("线路查询");

        tab1Layout = findViewById(R.id.tab1);
        tab2Layout = findViewById(R.id.tab2);
        tab1Select = findViewById(R.id.tab1_select);
        tab2Select = findViewById(R.id.tab2_select);

        tab1Layout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                selectTab(1);
            }
        });

        tab2Layout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                selectTab(2);
            }
        });
    }

    public void showFragment(Fragment fragment) {
        // Any exception from the transaction is printed and ignored, so the previous fragment
        // stays in the frame.
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_layout, fragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择TAB
     *
     * @param tab 1 选择第一个标签，其他值选择第二个标签
     */
    public final void selectTab(int tab) {
        // Any value other than 1 selects the second tab.
        if (tab == 1) {
            tab1Select.setVisibility(View.VISIBLE);
            tab2Select.setVisibility(View.INVISIBLE);
            fragmentKey = "realtime_bus";
        } else {
            tab1Select.setVisibility(View.INVISIBLE);
            tab2Select.setVisibility(View.VISIBLE);
            fragmentKey = "farmers_guest";
        }

        // A new fragment is built on every call, including a tap on the tab already shown, so the
        // previous fragment's state is not kept.
        BusLineSearchFragment lineSearchFragment = BusLineSearchFragment.newInstance(fragmentKey, "");
        showFragment(lineSearchFragment);
    }
}

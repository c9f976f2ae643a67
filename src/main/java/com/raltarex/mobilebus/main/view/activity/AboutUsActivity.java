/*
 * Fills the About Us screen from stored settings: the website text and a list of service phone
 * numbers read through SpUtils. Tapping a number opens the dialer through callPhone(), the website
 * and record-number rows open a viewer through openWebsite(), and the agreement and policy rows
 * route to protocol pages by a string key.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityAboutUsBinding;

import java.util.List;

import adapter.TelAdapter;
import app.route.RouteNavigator;
import app.util.JsonUtils;
import app.util.ObjectUtils;
import app.util.SafeClickListener;
import app.util.SpUtils;

@Route(path = "/HOME/AboutUsActivity")
public class AboutUsActivity extends MBBaseActivity<MainActivityAboutUsBinding> {

    public TelAdapter telAdapter;

    @Override
    public void initView() {
        setActionBarTitle(R.string.public_mine_about_us);
        String telPhone = (String) SpUtils.get("APP_SERVICE_TEL", "");
        String website = (String) SpUtils.get("APP_OFFICIAL_WEBSITE", "");
        binding.tvWebSite.setText(website);

        // Starts with no data, so rows appear only once setData() receives the parsed list below.
        telAdapter = new TelAdapter(null);
        telAdapter.setOnClickListener(this::callPhone);
        binding.rvTelPhone.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTelPhone.setAdapter(telAdapter);
        // the service numbers are stored as a JSON array of strings
        if(ObjectUtils.isNotEmpty(telPhone)) {
            // Reached only for a non-empty stored value, so an absent setting leaves the list with
            // no rows.
            List<String> phones = JsonUtils.fromJsonArray(telPhone, String.class);
            telAdapter.setData(phones);
        }

        binding.tvWebSite.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                openWebsite(website);
            }
        });

        binding.tvAgreement.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The key selects the page: user for the user agreement here, and secret for the
                // privacy policy below.
                RouteNavigator.openProtocol("user");
            }
        });

        binding.tvPolicy.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openProtocol("secret");
            }
        });

        binding.tvbeianhao.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                openWebsite("https://beian.miit.gov.cn/");
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call; for example,
     * 12345 becomes tel:12345. The NEW_TASK flag is set on the intent.
     */
    public final void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public final void openWebsite(String website) {
        // The address is parsed exactly as given, and when no installed app can handle it the
        // exception is swallowed, so the tap does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can open this address
        }
    }
}

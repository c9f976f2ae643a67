/*
 * Lets the user pick a province, city and district on three linked wheels. The data comes from
 * MBBaseAreaDataActivity's provinceNames, cityMap, districtMap and districtCodeMap. Turning a
 * wheel rebuilds every wheel below it and updates currentProvince, currentCity, currentDistrict
 * and currentDistrictCode. Confirming returns "province-city-district" under the "area" extra with
 * RESULT_OK. onCreate must find the views before it binds listeners and fills the wheels.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseAreaDataActivity;
import com.raltarex.commonsdk.base.view.wheelview.WheelView;
import com.raltarex.mobilebus.main.R;

import app.util.AppUtils;
import app.wheel.OnWheelChangedListener;
import app.wheeladapter.WheelArrayAdapter;

@Route(path = "/HOME/SelectUserAreaActivity")
public class SelectUserAreaActivity extends MBBaseAreaDataActivity implements View.OnClickListener, OnWheelChangedListener {
    public WheelView provinceWheel;
    public WheelView cityWheel;
    public WheelView districtWheel;
    public TextView confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_select_user_area);

        findViews();
        bindListeners();
        initWheels();
    }
    public final void initWheels() {
        // Province data has to be loaded before provinceNames is handed to the wheel adapter.
        initProvinceData();
        provinceWheel.setViewAdapter(new WheelArrayAdapter<>(this, provinceNames));
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        // updateCity already ends by calling updateDistrict, so the district wheel is built twice
        // at startup.
        updateCity();
        updateDistrict();
    }

    public final void bindListeners() {
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void findViews() {
        provinceWheel = findViewById(R.id.id_province);
        cityWheel = findViewById(R.id.id_city);
        districtWheel = findViewById(R.id.id_district);
        confirmButton = findViewById(R.id.tv_confirm);
    }

    public final void confirmSelection() {

        // For example, the current names P, C and D give the area "P-C-D".
        String selectedArea = currentProvince + "-" + currentCity + "-" + currentDistrict;

        AppUtils.showToastOnUiThread(this, "当前选中:" + selectedArea);

        Intent data = new Intent();
        data.putExtra("area", selectedArea);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public final void updateDistrict() {
        int pCurrent = cityWheel.getCurrentItem();
        String[] provinceCities = cityMap.get(currentProvince);
        // A province with no city array yields an empty current city. districtMap is then looked
        // up with "".
        currentCity = provinceCities == null ? "" : provinceCities[pCurrent];

        String[] areas = districtMap.get(currentCity);

        // A missing district list is replaced by one empty entry. The district wheel always has an
        // item 0, and currentDistrict becomes "".
        if (areas == null) {
            areas = new String[]{""};
        }
        WheelArrayAdapter<String> areaAdapter = new WheelArrayAdapter<>(this, areas);
        districtWheel.setViewAdapter(areaAdapter);
        districtWheel.setCurrentItem(0);
        currentDistrict = areas[0];
        // The code is looked up by "city-district", for example "C-D". It is null when there is no
        // such key.
        currentDistrictCode = districtCodeMap.get(currentCity + "-" + currentDistrict);
    }

    /**
     * Updates the city wheel
     */
    public final void updateCity() {
        // Reads the province index. The city wheel is reset to its first entry, and the districts
        // are rebuilt from there.
        int pCurrent = provinceWheel.getCurrentItem();
        currentProvince = provinceNames[pCurrent];

        String[] cities = cityMap.get(currentProvince);

        if (cities == null) {
            cities = new String[]{""};
        }
        WheelArrayAdapter<String> cityAdapter = new WheelArrayAdapter<>(this, cities);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);
        updateDistrict();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            // Changing province rebuilds both lower wheels. Changing city rebuilds only the
            // district wheel, and changing district only updates the current district and its
            // code.
            updateCity();
        } else if (wheel == cityWheel) {
            updateDistrict();
        } else if (wheel == districtWheel) {
            // newValue indexes the district array of the current city directly.
            currentDistrict = districtMap.get(currentCity)[newValue];
            currentDistrictCode = districtCodeMap.get(currentCity + "-" + currentDistrict);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, so any other view id is
        // ignored.
        if (v.getId() == R.id.tv_confirm) {
            confirmSelection();
        }
    }
}

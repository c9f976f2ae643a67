/*
 * Shows a letter-grouped city list and returns the tapped city's location to the caller. initData
 * creates the adapter, routes city taps to searchDistrict, asks the view model to load cities and
 * requests location permission. The cityList observer appends each emitted list to cities and
 * renders it through filterCities. The text watcher re-runs filterCities with the typed text. Both
 * read adapter, which initData assigns. A successful district search builds a Location, stores it
 * unless isNetwork is true, sets it as the activity result and finishes.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.app.CityCodeBean;
import com.raltarex.db.entities.Location;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityCitySelectBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.main.adapter.CitySelectAdapter;
import app.util.AppContext;
import app.util.Logger;
import app.viewmodel.CitySelectViewModel;

@Route(path = "/HOME/CitySelectActivity")
public class CitySelectActivity extends MBBaseVMActivity<MainActivityCitySelectBinding, CitySelectViewModel> {

    /**
     * Full source list for filtering. Each cityList emission is appended to it, not swapped in.
     */
    public List<CityCodeBean> cities = new ArrayList<>();

    public CitySelectAdapter adapter;

    /**
     * Set from the "isNetwork" intent extra. When false, the chosen location is also inserted
     * through the location DAO.
     */
    @Autowired
    public boolean isNetwork;

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.main_city_select));
        binding.tvLocation.setVisibility(View.GONE);

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards the filter against a null Editable before it is converted to a String.
                if (binding.etInput.getText() != null) {
                    String searchText = binding.etInput.getText().toString();
                    // Re-filters the whole source list on every edit. Empty text shows every city
                    // under its letter.
                    adapter.setItems(filterCities(cities, searchText));
                }
            }
        });
    }

    @Override
    public CitySelectViewModel createViewModel() {
        return new CitySelectViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.cityList.observe(this, new Observer<List<CityCodeBean>>() {
            @Override
            public void onChanged(List<CityCodeBean> cityCodeBeans) {
                // Appends rather than replaces, so earlier entries stay in cities.
                for (int i = 0; i < cityCodeBeans.size(); i++) {
                    cities.add(cityCodeBeans.get(i));
                }

                adapter.setItems(filterCities(cities, ""));
            }
        });
    }

    // 按首字母分组，每个字母后跟其匹配的城市；没有城市的字母不显示
    public final List<CitySelectAdapter.CityItem> filterCities(List<CityCodeBean> sourceCityList, String text) {
        // A null or empty source yields an empty list before any letter headers are built.
        List<CitySelectAdapter.CityItem> destCityList = new ArrayList<>();
        if (sourceCityList == null || sourceCityList.isEmpty()) {
            return destCityList;
        }

        boolean contain = false;
        // U and V are absent, so a city whose initials are U or V is never listed.
        String[] firstChars = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
        for (int i = 0; i < firstChars.length; i++) {
            CitySelectAdapter.CityItem item = new CitySelectAdapter.CityItem();
            String firstChar = firstChars[i];
            // Type 0 is set on letter header rows and type 1 on city rows.
            item.setType(0);
            item.setName(firstChar);
            // The header is added before its cities are known and is removed below if none match.
            destCityList.add(item);
            for (int j = 0; j < sourceCityList.size(); j++) {
                CityCodeBean cityCodeBean = sourceCityList.get(j);

                String cityName = cityCodeBean.getCity();
                if (!text.isEmpty()) {
                    // The name match is a case-sensitive substring test, while initials ignore
                    // case. For example, text "an" with city "Xian" and initials "x" lists it
                    // under X.
                    if (cityName.indexOf(text) >= 0 && firstChar.equalsIgnoreCase(cityCodeBean.getInitials())) {
                        item = new CitySelectAdapter.CityItem();
                        item.setType(1);
                        item.setName(cityCodeBean.getCity());
                        destCityList.add(item);
                        contain = true;
                    }
                } else {
                    if (firstChar.equalsIgnoreCase(cityCodeBean.getInitials())) {
                        item = new CitySelectAdapter.CityItem();
                        item.setType(1);
                        item.setName(cityCodeBean.getCity());
                        destCityList.add(item);
                        contain = true;
                    }
                }
            }
            if (!contain) {
                // With no match, the header is still the last element, so removing the last index
                // drops exactly that header.
                destCityList.remove(destCityList.size() - 1);
            }
            // Reset so each letter decides its own header.
            contain = false;
        }
        return destCityList;
    }

    //查询结束后将位置信息（经度纬度名称）传值调用方，isNetwork为false时同时保存到数据库
    public final void searchDistrict(String keywords) {
        MobclickAgent.onEvent(this, "DistrictSearchAPI");
        try {
            // Privacy flags are set before the DistrictSearch constructor, which can throw the
            // AMapException caught below.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            DistrictSearch districtSearch = new DistrictSearch(this);
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(keywords);
            query.setShowBoundary(true);
            districtSearch.setQuery(query);
            districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
                @Override
                public void onDistrictSearched(DistrictResult districtResult) {
                    // Only a success result continues. Any other result leaves the
                    // screen open without feedback. Only the first district returned is used.
                    if (AMapException.CODE_AMAP_SUCCESS == districtResult.getAMapException().getErrorCode()) {
                        final double cityLatitude = districtResult.getDistrict().get(0).getCenter().getLatitude();
                        final double cityLongitude = districtResult.getDistrict().get(0).getCenter().getLongitude();
                        final String adcode = districtResult.getDistrict().get(0).getAdcode();
                        districtResult.getDistrict().get(0).getCitycode();
                        Logger.logVerbose(keywords + "地理编码", adcode + "");
                        Logger.logVerbose(keywords + "纬度latitude", cityLatitude + "");
                        Logger.logVerbose(keywords + "经度longititude", cityLongitude + "");

                        // "key_user" is the key that onLocationSaved later deletes. The timestamp
                        // is the current time in milliseconds.
                        Location location = new Location("key_user", System.currentTimeMillis(), cityLatitude, cityLongitude, "", "", "湖北省", "黄冈市", keywords, "", adcode, "");
                        // The location is inserted only when the caller passed isNetwork false or
                        // omitted it.
                        if (!isNetwork) {
                            AppContext.getInstance().getLocationDao().insert(location);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("location", location);
                        // The caller receives the Location under the "location" extra with
                        // RESULT_OK, and the screen closes.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
            districtSearch.searchDistrictAsyn();
        } catch (AMapException e) {
            // The exception is only printed, so no result is set and the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationSaved(Location location, String city) {
        super.onLocationSaved(location, city);
        // On a fix, the GPS row shows location.district and any stored "key_user" row is deleted.
        if (location != null) {
            binding.tvLocation.setVisibility(View.VISIBLE);
            binding.tvCityGps.setText(location.district);
            AppContext.getInstance().getLocationDao().deleteByKey("key_user");
        } else {
            // Without a location, the row is hidden and the failure text is written to tvCityGps.
            binding.tvLocation.setVisibility(View.GONE);
            binding.tvCityGps.setText("定位失败！");
        }
    }

    @Override
    public void initData() {
        adapter = new CitySelectAdapter(this);
        binding.listView.setAdapter(adapter);
        // A tapped city name becomes the keyword of an asynchronous district search.
        adapter.setOnClickListener(new CitySelectAdapter.CityClickListener() {
            @Override
            public void onCityClick(View view, String cityName) {
                searchDistrict(cityName);
            }
        });

        // Results arrive through the cityList observer registered in initListener, which appends
        // them and fills the adapter.
        viewModel.loadCities();
        requestLocationPermission(true, true);
    }

}

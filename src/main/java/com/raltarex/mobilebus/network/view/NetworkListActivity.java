/*
 * Shows a city's service points and card-writing points, either as a list or as markers on an AMap
 * map, and switches between the two from the action bar. The view model's networkList LiveData
 * drives both views. Each update rebuilds the RecyclerView adapter and replaces every marker,
 * storing each bean as JSON in the marker title. MarkerClickListener parses that title back to
 * fill the detail card. Location fixes (onLocationSaved) update latitude/longitude, city picks
 * (onActivityResult, request 1003) update cityCode, and both reload the list. MapView lifecycle
 * calls are forwarded from the activity's own callbacks.
 */
package com.raltarex.mobilebus.network.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.network.NetworkBean;
import com.raltarex.db.entities.Location;
import com.raltarex.mobilebus.network.R;
import com.raltarex.mobilebus.network.databinding.NetworkActivityNetworkBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dialog.MapChooserDialog;

import app.route.RouteNavigator;

import app.util.ColorUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.MapNavigator;
import app.util.SafeClickListener;
import app.util.SpUtils;

import listadapter.EmptyTipAdapter;

import adapter.NetworkAdapter;

import viewmodel.NetworkViewModel;

@Route(path = "/NETWORK/NetworkListActivity")
public class NetworkListActivity extends MBBaseVMActivity<NetworkActivityNetworkBinding, NetworkViewModel> {
    /**
     * Maps a service code to its display name. It is parsed in initData from the JSON stored under
     * "APP_DOT_TYPE" and used by the marker card to turn a point's service codes into names; it
     * may be null, which the lookup checks.
     */
    public Map<String, String> serviceNames;
    /**
     * Taken from the MapView in onCreate; the click listeners and the list observer use it without
     * a null check.
     */
    public AMap aMap;
    /**
     * Sent as the third argument of every getNetworkList call; tab clicks change it, and location
     * and city results reuse the current value.
     */
    public String tabType = "1";//1 服务点 2 写卡点
    /**
     * Sent with every list request; only a city picked in onActivityResult replaces it, and a
     * location fix leaves it unchanged.
     */
    public String cityCode = "421181";//所在城市区域
    public final float defaultZoom = 15;
    /**
     * Starts true so the first onResume checks permission; once permission is found granted it
     * becomes false, and later resumes skip the check.
     */
    public boolean needPermission = true;
    /**
     * Last location fix. Both coordinates at 0 mean no fix yet; the marker card relies on that to
     * hide the distance.
     */
    public double latitude = 0;//纬度
    public double longitude = 0;//经度

    public int viewMode = 0;//0列表模式 1地图模式

    @Override
    public void initView() {

        setActionBarTitle(getString(R.string.network_list));
        setActionBarRightText(getString(R.string.network_type_map));
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Each tap flips the mode. Map mode shows networkCl and hides the tabs and list,
                // list mode does the reverse, and the bar text is then set to name the other mode;
                // any other viewMode value is ignored.
                switch (viewMode) {
                    case 0: {
                        viewMode = 1;
                        binding.networkCl.setVisibility(View.VISIBLE);
                        binding.llTabs.setVisibility(View.GONE);
                        binding.recycleview.setVisibility(View.GONE);
                        setActionBarRightText(getString(R.string.network_type_list));
                        break;
                    }
                    case 1: {
                        viewMode = 0;
                        binding.networkCl.setVisibility(View.GONE);
                        binding.llTabs.setVisibility(View.VISIBLE);
                        binding.recycleview.setVisibility(View.VISIBLE);
                        setActionBarRightText(getString(R.string.network_type_map));
                        break;
                    }
                }
            }
        });

        binding.networkDistrict.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {

            }
        });

        binding.networkSearch.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Passes the current coordinates, which are 0,0 until the first fix arrives.
                RouteNavigator.openNetworkSearch(latitude,longitude);

            }
        });

        binding.networkFloatingactionbutton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Starts a new location request and turns the location layer back on, since
                // picking a city in onActivityResult switches it off.
                requestLocationPermission(true, false);
                aMap.setMyLocationEnabled(true);
            }
        });

        binding.networkBtnPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this app's system details page so the user can grant location permission
                // there; the button is visible only while checkLocationPermission finds permission
                // missing.
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(localIntent);
            }
        });
        binding.tvTab1.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Highlights the chosen tab, greys the other, and reloads the list for the new
                // type with an empty second argument.
                binding.tvTab1.setTextColor(ColorUtils.getColor(R.color.colorMain));
                binding.tvTab2.setTextColor(ColorUtils.getColor(R.color.colorBlack36));
                tabType = "1";
                viewModel.getNetworkList(cityCode, "", tabType);
            }
        });

        binding.tvTab2.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                binding.tvTab1.setTextColor(ColorUtils.getColor(R.color.colorBlack36));
                binding.tvTab2.setTextColor(ColorUtils.getColor(R.color.colorMain));
                tabType = "2";
                viewModel.getNetworkList(cityCode, "", tabType);
            }
        });
    }


    /**
     * 检查定位权限是否打开
     */
    public final void checkLocationPermission() {
        // Below Android M nothing runs here, so needPermission stays true and every resume calls
        // this again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both fine and coarse location are checked together; if either is missing, the
            // settings button is shown instead of requesting location.
            if (!com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                needPermission = true;
                binding.networkBtnPosition.setVisibility(View.VISIBLE);
            } else {
                needPermission = false;
                binding.networkBtnPosition.setVisibility(View.GONE);
                // Permission is present, so a location request starts directly.
                requestLocationPermission(true, false);
            }
        }
    }


    @Override
    public void onLocationSaved(Location loc, String msg) {
        super.onLocationSaved(loc, msg);
        Logger.logVerbose("test", "===============");
        // Stored so the list adapter and the marker card can measure distances from this fix.
        latitude = loc.getLat();
        longitude = loc.getLng();
        // The district label is set to fixed text whatever loc contains.
        binding.networkDistrict.setText("麻城市");
        // Reloads with the unchanged cityCode and tabType so the rebuilt adapter gets the new
        // coordinates.
        viewModel.getNetworkList(cityCode, "", tabType);
        binding.networkTvPosition.setText(getString(R.string.network_now_gps_) + loc.address);
    }

    @Override
    public void initData() {
        String dotTypeString = (String) SpUtils.get("APP_DOT_TYPE", "");
        // If the stored JSON cannot be read as a map, the marker card's null check leaves the
        // business row without names.
        serviceNames = JsonUtils.fromJsonMap(dotTypeString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 1003 with RESULT_OK; the Location is read from the "location"
        // extra.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            // The location layer stays off until the floating button turns it on again.
            aMap.setMyLocationEnabled(false);
            Location location = (Location) data.getSerializableExtra("location");
            binding.networkDistrict.setText(location.district);
            cityCode = location.cityCode;
            // Reloads points for the picked city with the current tab type.
            viewModel.getNetworkList(cityCode, "", tabType);
            Logger.logVerbose("test", new Gson().toJson(location));
            binding.networkTvPosition.setText(getString(R.string.network_now_gps_) + location.city + location.district);
            LatLng l = new LatLng(location.getLat(), location.getLng());
            // Centres the camera on the picked city at defaultZoom with tilt 0 and bearing 0.
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(l, defaultZoom, 0, 0));
            aMap.moveCamera(update);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before getMap is used.
        binding.mapview.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = binding.mapview.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(defaultZoom));
        }
        // Styles the location dot: a black 1-pixel border around a translucent blue accuracy
        // circle.
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类myLocationStyle.
        myLocationStyle.strokeColor(Color.BLACK);// 设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.strokeWidth(1.0f);// 设置定位蓝点精度圆圈的边框宽度的方法。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        aMap.setMyLocationEnabled(true);// 启动显示定位蓝点

        // The listener keeps a reference to this activity to reach its binding, map and
        // coordinates.
        MarkerClickListener markerClickListener = new MarkerClickListener(NetworkListActivity.this);
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
        // After permission has once been found granted, resumes only resume the map.
        if (!needPermission) return;
        checkLocationPermission();

    }

    @Override
    public NetworkViewModel createViewModel() {
        return new NetworkViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.networkList.observe(this, new Observer<List<NetworkBean>>() {
            @Override
            public void onChanged(List<NetworkBean> s) {
                // clear(true) removes all earlier markers but keeps the location layer, so each
                // list update replaces the markers instead of adding to them.
                aMap.clear(true);
                if (s.size() > 0) {
                    // The adapter receives the current coordinates, so distances reflect the fix
                    // held when the list arrived.
                    NetworkAdapter networkAdapter = new NetworkAdapter(s, latitude, longitude);
                    binding.recycleview.setAdapter(networkAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                    for (int i = 0; i < s.size(); i++) {
                        NetworkBean vo = s.get(i);
                        // Coordinates arrive as strings; a value that is not numeric makes
                        // Double.valueOf throw NumberFormatException.
                        LatLng latLng = new LatLng(Double.valueOf(vo.getLat()), Double.valueOf(vo.getLng()));
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(latLng);
                        markerOption.infoWindowEnable(false);
                        Gson gson = new Gson();
                        String json = gson.toJson(vo);
                        // The title carries the whole bean as JSON and is the only link between a
                        // marker and its data; the info window is disabled so it is never shown.
                        markerOption.title(json);
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icnw_mark_off)));
                        markerOption.setFlat(true);//设置marker平贴地图效果
                        aMap.addMarker(markerOption);
                    }
                } else {
                    // A single empty item makes EmptyTipAdapter show one placeholder row; the
                    // markers were already cleared, so the map is empty too.
                    List<String> lists = new ArrayList<>();
                    lists.add("");
                    EmptyTipAdapter emptyTipAdapter = new EmptyTipAdapter(lists);
                    binding.recycleview.setAdapter(emptyTipAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));

                }

            }
        });
    }

    /**
     * Handles marker taps by restyling markers and filling the detail card from the JSON kept in
     * the marker title.
     */
    public static class MarkerClickListener implements AMap.OnMarkerClickListener {
        private final NetworkListActivity activity;

        public MarkerClickListener(NetworkListActivity mdetailActivity) {
            activity = mdetailActivity;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Resets every marker currently on screen to the unselected icon before the tapped one
            // is marked selected, so only one marker looks selected at a time.
            for (int i = 0; i < activity.aMap.getMapScreenMarkers().size(); i++) {
                //恢复屏幕上所有marker未被选中的样式
                activity.aMap.getMapScreenMarkers().get(i).setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources()
                        , R.mipmap.icnw_mark_off)));

            }
            //当前marker  被选中的样式
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources()
                    , R.mipmap.icnw_mark_on)));

            String titleInfo = marker.getTitle();
            Logger.logVerbose("test", titleInfo);
            // Rebuilds the tapped point's bean from its title JSON.
            NetworkBean vo = new Gson().fromJson(titleInfo, new TypeToken<NetworkBean>() {
            }.getType());

            activity.binding.networkCardview.setVisibility(View.VISIBLE);
            LatLng position = new LatLng(Double.valueOf(vo.getLat()), Double.valueOf(vo.getLng()));
            // Until the first location fix arrives, latitude and longitude are still 0, so no
            // distance is shown and navigation leaves out the start point.
            LatLng latLngNow = new LatLng(activity.latitude, activity.longitude);
            // Straight-line distance in metres. For example, 850.4 shows as "850m" and 2750 as
            // "2km", because the division result is cast to int.
            float distance = AMapUtils.calculateLineDistance(latLngNow, position);
            if (activity.latitude == 0 && activity.longitude == 0) {
                activity.binding.networkTvDistance.setText("");
            } else if (distance < 1000) {
                activity.binding.networkTvDistance.setText((int) distance + "m");
            } else {
                activity.binding.networkTvDistance.setText((int) (distance / 1000) + "km");
            }

            // Each tap on a marker sets a new listener here, so the distance text always navigates
            // to the most recently tapped point.
            activity.binding.networkTvDistance.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    //选择路线规划
                    //弹出一个Dialog,选择后进行路线规划
                    if (MapNavigator.isTencentMapInstalled(activity.activity) ||
                            MapNavigator.isAmapInstalled(activity.activity) ||
                            MapNavigator.isBaiduMapInstalled(activity.activity)) {

                        // The dialog arguments are in the order Baidu, AMap, Tencent, and each
                        // option starts navigation from latLngNow to the point with empty names.
                        MapChooserDialog mapChooserDialog = new MapChooserDialog(MapNavigator.isBaiduMapInstalled(activity.activity),
                                MapNavigator.isAmapInstalled(activity.activity),
                                MapNavigator.isTencentMapInstalled(activity.activity));
                        mapChooserDialog.setOnClickGaodeListener(new MapChooserDialog.GaodeListener() {
                            @Override
                            public void onGaodeClick() {
                                // 高德地图路线规划
                                MapNavigator.navigateByAmap(activity.activity, latLngNow.latitude, latLngNow.longitude, "", position.latitude, position.longitude, "");
                            }
                        });

                        mapChooserDialog.setOnClickBaiduListener(new MapChooserDialog.BaiduListener() {
                            @Override
                            public void onBaiduClick() {
                                // 百度地图路线规划
                                MapNavigator.navigateByBaidu(activity.activity, latLngNow.latitude, latLngNow.longitude, "", position.latitude, position.longitude, "");
                            }
                        });

                        mapChooserDialog.setOnClickTengxunListener(new MapChooserDialog.TengxunListener() {
                            @Override
                            public void onTengxunClick() {
                                // 腾讯地图路线规划
                                MapNavigator.navigateByTencent(activity.activity, latLngNow.latitude, latLngNow.longitude, "", position.latitude, position.longitude, "");
                            }
                        });
                        mapChooserDialog.show(activity.getSupportFragmentManager(), "mapdialog");
                    } else {
                        // None of the three map apps is installed, so only a toast is shown.
                        activity.showToast("未安装地图软件");
                    }

                }
            });
            // Glide loads the point's logo into the card's image.
            Glide.with(activity.activity).asBitmap().load(vo.getLogo()).into(activity.binding.networkIvAvatar);
            activity.binding.networkTvName.setText(vo.getDotName());
            activity.binding.networkTvAddress.setText(vo.getAddress());
            activity.binding.networkTvPhone.setText(vo.getPhone());
            // Type 1 shows the business and hours rows; type 2 hides them with INVISIBLE, which
            // keeps their space in the layout; other types leave the rows as they were.
            switch (vo.getType()) {
                case 1: {
                    activity.binding.networkTvType.setText(R.string.network_service_center);
                    activity.binding.networkLlBusiness.setVisibility(View.VISIBLE);
                    activity.binding.networkLlDate.setVisibility(View.VISIBLE);
                    activity.binding.networkTvDate.setText(vo.getDescription());
                    String services = vo.getServices();
                    if (!TextUtils.isEmpty(services)) {
                        // Drops the first and last characters of the service list and splits the
                        // rest on commas. For example, "[1, 3]" becomes "1, 3", giving "1" and "
                        // 3", which are trimmed before lookup.
                        String replace = services.substring(1, services.length() - 1);
                        String[] split = replace.split(",");
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int m = 0; m < split.length; m++) {
                            String code = split[m];
                            if (activity.serviceNames != null) {
                                String s = activity.serviceNames.get(code.trim());
                                // Codes without a name are skipped, and known names are joined
                                // with "、".
                                if (s != null) stringBuffer.append(s + "、");
                            }

                        }
                        String res = stringBuffer.toString();
                        // Removes the trailing separator. For example, "A、B、" becomes "A、B"; if no
                        // code matched, the text stays empty.
                        if (res.length() >= 1) {
                            res = res.substring(0, stringBuffer.length() - 1);
                        }
                        activity.binding.networkTvBusiness.setText(res);
                    } else {
                        // An empty or null service list is shown as it is.
                        activity.binding.networkTvBusiness.setText(services);
                    }
                    break;
                }
                case 2: {
                    activity.binding.networkTvType.setText(R.string.network_wirte_card_shop);
                    activity.binding.networkLlBusiness.setVisibility(View.INVISIBLE);
                    activity.binding.networkLlDate.setVisibility(View.INVISIBLE);
                    break;
                }
                default:
                    break;
            }
            // Returning false leaves AMap's default marker handling in place; the info window was
            // disabled when the marker was created.
            return false;
        }
    }

}

/*
 * Shows one service point on an embedded AMap map and fills a details card when its marker is
 * tapped. initData reads the point from the intent's "data" extra and the service-type name map
 * from preferences. onCreate places a single marker whose title holds the point as JSON, and
 * centres the camera on it at zoom 13. onLocationSaved keeps the user's latest fix in
 * currentLat/currentLng, which the marker listener reads to show a distance and to build
 * navigation. The activity forwards its own lifecycle callbacks to the map view.
 */
package com.raltarex.mobilebus.network.view;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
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
import com.raltarex.mobilebus.network.databinding.NetworkActivityNetworkDetailBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.dialog.MapChooserDialog;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.MapNavigator;
import app.util.SafeClickListener;
import app.util.SpUtils;
import viewmodel.NetworkViewModel;

@Route(path = "/NETWORK/NetworkDetailActivity")
public class NetworkDetailActivity extends MBBaseVMActivity<NetworkActivityNetworkDetailBinding, NetworkViewModel> {


    /**
     * Point being shown; it is read from the intent in initData and must be non-null when onCreate
     * builds the marker.
     */
    private NetworkBean networkBean;
    /**
     * Map taken from the MapView once in onCreate; the floating button also relies on it being set
     * before any tap.
     */
    private AMap aMap;
    private final float defaultZoom = 13;
    /**
     * Maps a service code to its display name, parsed from the JSON stored under APP_DOT_TYPE; it
     * can be null, which the marker listener checks before each lookup.
     */
    private Map<String, String> dotTypes;
    /**
     * Both stay 0 until onLocationSaved runs. A marker click before the first fix shows no
     * distance, and navigation then leaves out the start point.
     */
    private double currentLat = 0;
    private double currentLng = 0;


    @Override
    public void initView() {
        setActionBarTitle("网点信息");

        // Asks for location again and turns on the my-location layer, which picks up the style set
        // in onCreate.
        binding.networkFloatingactionbutton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                requestLocationPermission(true, false);
                aMap.setMyLocationEnabled(true);//显示定位蓝点
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onLocationSaved(Location location, String cityCode) {
        super.onLocationSaved(location, cityCode);
        // Stored for the marker listener, which reads them at click time, so a fix that arrives
        // after a click only shows on the next click.
        currentLat = location.getLat();
        currentLng = location.getLng();
        binding.networkTvPosition.setText(getString(R.string.network_now_gps_) + location.address);
    }

    @Override
    public void initData() {
        requestLocationPermission(true, false);
        // An empty stored string goes straight to the parser; the listener copes with a null
        // result.
        dotTypes = JsonUtils.fromJsonMap((String) SpUtils.get("APP_DOT_TYPE", ""));
        // The launching intent must carry the NetworkBean as a Serializable under the key "data".
        networkBean = (NetworkBean) getIntent().getExtras().getSerializable("data");
        Logger.logVerbose("test", new Gson().toJson(networkBean));
    }


    @Override
    public NetworkViewModel createViewModel() {
        return new NetworkViewModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图


        binding.mapview.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = binding.mapview.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13));

            // Builds the position from the bean's lat/lng through Double.valueOf; a null
            // networkBean here throws.
            LatLng latLng = new LatLng(Double.valueOf(networkBean.getLat()), Double.valueOf(networkBean.getLng()));

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.infoWindowEnable(false);
            // The title carries the whole bean as JSON so MarkerClickListener can rebuild it from
            // the marker alone; infoWindowEnable(false) keeps that text from being shown.
            markerOption.title(new Gson().toJson(networkBean));


            // Starts with the "off" icon; the click listener swaps in the "on" one.
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.icnw_mark_off)));
            markerOption.setFlat(true);

            aMap.addMarker(markerOption);
            // Centres on the point at zoom 13 with no tilt or bearing; this replaces the earlier
            // zoom-only move.
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 13, 0, 0));

            aMap.moveCamera(mCameraUpdate);
        }


        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.BLACK);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(1);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));

        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//不显示默认的缩放按钮

        // The listener is given the activity so it can reach the binding and the stored location
        // fields.
        MarkerClickListener markerClickListener = new MarkerClickListener(this);
        aMap.setOnMarkerClickListener(markerClickListener);


    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause, destroy and save-state calls passed on to
        // draw and release the map correctly.
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapview.onSaveInstanceState(outState);
    }



    /**
     * Static nested class that reaches the activity through an explicit reference instead of an
     * implicit outer one.
     */
    private static class MarkerClickListener implements AMap.OnMarkerClickListener {
        private final NetworkDetailActivity activity;

        public MarkerClickListener(NetworkDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {

            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(),
                    R.mipmap.icnw_mark_on)));
            String snippet = marker.getTitle();
            Logger.logVerbose("test",snippet);
            Gson gson = new Gson();
            // Rebuilds the bean from the JSON title written in onCreate.
            NetworkBean networkBean = gson.fromJson(snippet, new NetworkBeanTypeToken(this).getType());
            activity.binding.networkCardview.setVisibility(View.VISIBLE);
            LatLng latLng = new LatLng(Double.valueOf(networkBean.getLat()), Double.valueOf(networkBean.getLng()));
            LatLng nowLatLng = new LatLng(activity.currentLat, activity.currentLng);
            // Straight-line metres from the last fix to the point. For example, 850.7 gives
            // "850m", and 2999.0 gives 2999/1000 = 2.999, truncated to "2km".
            float distance = AMapUtils.calculateLineDistance(nowLatLng, latLng);
            // Both coordinates zero means no fix yet, so the computed distance is dropped and the
            // text is cleared.
            if (activity.currentLat == 0 && activity.currentLng == 0) {
                activity.binding.networkTvDistance.setText("");
            } else if (distance < 1000) {
                activity.binding.networkTvDistance.setText((int) distance + "m");
            } else {
                activity.binding.networkTvDistance.setText((int) (distance/1000) + "km");

            }
            // The start and end points are fixed at click time; tapping the distance text opens
            // the navigation chooser.
            activity.binding.networkTvDistance.setOnClickListener(new NavigationClickListener(nowLatLng, latLng));
            Glide.with(activity.activity).asBitmap().load(networkBean.getLogo()).into(activity.binding.networkIvAvatar);
            activity.binding.networkTvName.setText(networkBean.getDotName());
            activity.binding.networkTvAddress.setText(networkBean.getAddress());
            activity.binding.networkTvPhone.setText(networkBean.getPhone());
            // Type 1 fills the description and service names, type 2 hides those two rows, and any
            // other type leaves them as they were.
            switch (networkBean.getType()) {
                case 1:
                    activity.binding.networkTvType.setText(R.string.network_service_center);
                    activity.binding.networkTvDate.setText(networkBean.getDescription());
                    String services = networkBean.getServices();
                    if (!TextUtils.isEmpty(services)) {
                        // Drops the first and last characters as brackets. For example, "[1, 3]"
                        // becomes "1, 3", which splits into "1" and " 3"; each part is trimmed
                        // before lookup.
                        services = services.substring(1, services.length() - 1);
                        String[] split = services.split(",");
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < split.length; i++) {
                            String type2 = split[i];
                            // With no name map, or with codes the map doesn't know, nothing is
                            // appended, so the row may end up empty.
                            if (activity.dotTypes!=null){
                                String typename = activity.dotTypes.get(type2.trim());
                                if (typename != null) stringBuffer.append(typename + "、");
                            }
                        }
                        String s = stringBuffer.toString();
                        // Removes the trailing separator, so "A、B、" becomes "A、B".
                        if (s.length() >= 1) {
                            s = s.substring(0, stringBuffer.length() - 1);

                        }
                        activity.binding.networkTvBusiness.setText(s);
                    } else {
                        // Empty or null services are set on the view unchanged.
                        activity.binding.networkTvBusiness.setText(services);
                    }

                    break;
                case 2:
                    activity.binding.networkTvType.setText(R.string.network_wirte_card_shop);
                    activity.binding.networkLlBusiness.setVisibility(View.GONE);
                    activity.binding.networkLlDate.setVisibility(View.GONE);


                    break;
                default:
                    break;
            }
            // The remark row shows only when there is remark text.
            if (TextUtils.isEmpty(networkBean.getServiceRemark())) {
                activity.binding.networkLlServiceRemark.setVisibility(View.GONE);
            }else {
                activity.binding.networkLlServiceRemark.setVisibility(View.VISIBLE);
                activity.binding.networkTvServiceRemark.setText(networkBean.getServiceRemark());
            }




            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs.
            return false;
        }

        /**
         * Non-static inner class, so it reaches the activity through the enclosing listener.
         */
        private class NavigationClickListener extends SafeClickListener {
            private final LatLng currentLatLng;
            private final LatLng markerLatLng;

            public NavigationClickListener(LatLng currentLatLng, LatLng latLng) {
                this.currentLatLng = currentLatLng;
                this.markerLatLng = latLng;
            }

            @Override
            public void onSafeClick(View v) {
                // When none of the three install checks passes, only a toast is shown.
                if (!MapNavigator.isTencentMapInstalled(activity.activity) && !MapNavigator.isAmapInstalled(activity.activity) && !MapNavigator.isBaiduMapInstalled(activity.activity)) {
                    activity.showToast("未安装地图软件");
                    return;
                }

                // The dialog receives the three install flags; each choice calls its navigateBy
                // method with the captured start and destination and empty place names.
                MapChooserDialog mapChooserDialog = new MapChooserDialog(MapNavigator.isBaiduMapInstalled(activity.activity), MapNavigator.isAmapInstalled(activity.activity), MapNavigator.isTencentMapInstalled(activity.activity));
                mapChooserDialog.setOnClickGaodeListener(new MapChooserDialog.GaodeListener() {
                    @Override
                    public void onGaodeClick() {
                        MapNavigator.navigateByAmap(activity.activity, currentLatLng.latitude, currentLatLng.longitude, "", markerLatLng.latitude, markerLatLng.longitude, "");

                    }
                });

                mapChooserDialog.setOnClickBaiduListener(new MapChooserDialog.BaiduListener() {
                    @Override
                    public void onBaiduClick() {
                        MapNavigator.navigateByBaidu(activity.activity, currentLatLng.latitude, currentLatLng.longitude, "", markerLatLng.latitude, markerLatLng.longitude, "");


                    }
                });

                mapChooserDialog.setOnClickTengxunListener(new MapChooserDialog.TengxunListener() {
                    @Override
                    public void onTengxunClick() {
                        MapNavigator.navigateByTencent(activity.activity, currentLatLng.latitude, currentLatLng.longitude, "", markerLatLng.latitude, markerLatLng.longitude, "");

                    }
                });

                mapChooserDialog.show(activity.getSupportFragmentManager(), "mapdialog");
            }
        }

        /**
         * Subclassing TypeToken lets Gson read NetworkBean as the target type at runtime.
         */
        private static class NetworkBeanTypeToken extends TypeToken<NetworkBean> {
            private final MarkerClickListener markerClickListener;

            public NetworkBeanTypeToken(MarkerClickListener markerClickListener) {
                this.markerClickListener = markerClickListener;
            }
        }
    }
}

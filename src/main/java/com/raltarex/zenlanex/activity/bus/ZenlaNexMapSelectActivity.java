/*
 * Lets the user pick a point on an AMap map and returns it to the caller as activity-result
 * extras. When the map is set up, this activity becomes the location source and the location layer
 * is turned on, which makes the map call activate to start positioning. The first successful
 * device fix places a marker and fills in the coordinates, address, city and country, and then
 * positioning stops. A later tap on the map moves the marker, replaces the coordinates and starts
 * an asynchronous reverse geocode, whose reply updates the address text. onSure packs the current
 * selection into the result and closes the screen.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import app.util.Logger;

/**
 * The single instance plays every listener role: the map's location source, the location client's
 * listener, the map click, long-click and camera listener, and the geocode listener. loadMap and
 * activate register it for each of these roles.
 */
@Route(path = "/BUS/ZenlaNexMapSelectActivity")
public class ZenlaNexMapSelectActivity extends RtbBaseActivity implements LocationSource, AMapLocationListener, AMap.OnMapClickListener, AMap.OnMapLongClickListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    private final static String TAG = ZenlaNexMapSelectActivity.class.getSimpleName();

    private MapView mapView;
    private AMap aMap;

    private TextView addressView;

    private GeocodeSearch geocodeSearch;

    /**
     * The map hands this callback over in activate. Fixes are passed on only while it is set, and
     * deactivate clears it so later fixes are ignored.
     */
    private OnLocationChangedListener locationListener3;
    /**
     * Created lazily in activate, then destroyed and nulled in deactivate, so it is null again
     * once the first fix has succeeded.
     */
    private AMapLocationClient locationClient3;
    private AMapLocationClientOption locationOption3;

    /**
     * Coordinates are kept as decimal strings built by concatenation, so 31.2304 becomes
     * "31.2304". They stay null until a fix arrives or the map is tapped, and in that case onSure
     * sends null extras.
     */
    private String selectedLat;
    private String selectedLng;

    /**
     * selectedCity and selectedCountry are set only from a device fix. Map taps change the address
     * through reverse geocoding but leave these two unchanged. selectedPoiName is stored but never
     * put into the result.
     */
    private String selectedAddress;
    private String selectedPoiName;
    private String selectedCity;
    private String selectedCountry;

    private void initViews() {
        setActionBarTitle(getString(R.string.rtb_map_select_point));

        mapView = findViewById(R.id.mapview);
        addressView = findViewById(R.id.tv_place_selected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_map_select);

        initViews();

        loadMap(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView needs the saved state so it can restore itself in onCreate. Each lifecycle
        // callback in this class is forwarded to it the same way.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

        // deactivate nulls the client after the first successful fix. This branch therefore only
        // releases a client that is still running, for example when no fix succeeded before the
        // screen closed.
        if (null != locationClient3) {
            locationClient3.onDestroy();
        }
    }

    /**
     * Returns RESULT_OK with whatever the latest fix, tap or geocode reply stored. Fields that
     * were never set go out as null.
     */
    public void onSure(View view) {
        Intent intent = new Intent();
        intent.putExtra("MAP_LAT", selectedLat);
        intent.putExtra("MAP_LNG", selectedLng);
        intent.putExtra("MAP_ADDRESS", selectedAddress);
        intent.putExtra("MAP_CITY", selectedCity);
        intent.putExtra("MAP_COUNTRY", selectedCountry);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    private void loadMap(Bundle savedInstanceState) {
        // MapView.onCreate has to run before getMap returns a usable map.
        mapView.onCreate(savedInstanceState);
        // aMap is null only on first creation, so the initial zoom of 15 is applied just then.
        if (null == aMap) {
            aMap = mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.rtb_select_quan_yellow));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setZoomControlsEnabled(false);

        // Registering this activity as the source and enabling the location layer makes the map
        // call activate, which creates the client and starts positioning.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);

        setMapListeners();

        // If the GeocodeSearch constructor throws, geocodeSearch stays null and reverseGeocode
        // returns without querying. Taps still move the marker, but the address text no longer
        // changes.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private void setMapListeners() {
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLongClickListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        try {
            locationListener3 = onLocationChangedListener;
            // The client is built only when none exists. A second activate while one is running
            // just swaps in the new callback.
            if (null == locationClient3) {
                locationClient3 = new AMapLocationClient(this);
                locationOption3 = new AMapLocationClientOption();
                locationClient3.setLocationListener(this);
                locationOption3.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient3.setLocationOption(locationOption3);
                locationOption3.setOnceLocation(false);

                // Positioning keeps going until a fix succeeds, because onLocationChanged calls
                // deactivate only on success.
                locationClient3.startLocation();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void deactivate() {
        locationListener3 = null;
        // stopLocation followed by onDestroy releases the client. The field is nulled afterwards
        // so activate can build a fresh one and onDestroy does not release it twice.
        if (null != locationClient3) {
            locationClient3.stopLocation();
            locationClient3.onDestroy();
        }

        locationClient3 = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null fixes, and fixes arriving after deactivate has cleared the callback, are dropped.
        if (null != locationListener3 && null != aMapLocation) {
            if (AMapLocation.LOCATION_SUCCESS == aMapLocation.getErrorCode()) {
                locationListener3.onLocationChanged(aMapLocation);

                Logger.logVerbose(TAG, "Address:" + aMapLocation.getAddress());
                Logger.logVerbose(TAG, "Description:" + aMapLocation.getDescription());

                double lat = aMapLocation.getLatitude();
                double lng = aMapLocation.getLongitude();

                selectedLat = "" + lat;
                selectedLng = "" + lng;

                // clear removes the previous marker so only one selection marker is shown.
                aMap.clear();

                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(lat, lng));
                markerOption.title(aMapLocation.getDescription());
                markerOption.visible(true);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.rtb_select_quan_yellow)));
                aMap.addMarker(markerOption);

                selectedAddress = aMapLocation.getDescription();
                selectedPoiName = aMapLocation.getPoiName();
                selectedCity = aMapLocation.getCity();
                selectedCountry = aMapLocation.getCountry();

                addressView.setText(selectedAddress);
                // Only the first successful fix is used. deactivate stops the client here, and
                // after that the position changes only through taps.
                deactivate();
            } else {
                // The failure text is the localized prefix, then the error code, ": " and the
                // error info. The client is left running so another fix can follow.
                String errText = getString(R.string.rtb_gps_failed) + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Logger.logVerbose(TAG, errText);
                showToast(errText);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {

    }

    // 地址解析监听
    @Override
    public void onGeocodeSearched(GeocodeResult result, int errorCode) {

    }

    // 逆地址解析监听
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int errorCode) {
        // Only the AMap success code updates the address. On any other code the text from the
        // previous point stays.
        if (AMapException.CODE_AMAP_SUCCESS == errorCode) {
            selectedAddress = result.getRegeocodeAddress().getFormatAddress();
            Logger.logVerbose(TAG, selectedAddress);
            addressView.setText(selectedAddress);
        }
    }

    /**
     * 逆地址解析
     */
    private void reverseGeocode(LatLng point) {
        if (null == geocodeSearch) {
            return;
        }
        LatLonPoint llPoint = new LatLonPoint(point.latitude, point.longitude);
        // Searches within 500 metres of the point using AMap coordinates. The reply arrives later
        // in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(llPoint, 500.0f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }


    // 地图事件监听
    @Override
    public void onMapClick(LatLng latLng) {
        // A tap overrides the coordinates from the device fix. The camera recentres on the point
        // at zoom 15 and the toast shows the raw pair, such as "31.2304,121.4737".
        selectedLat = "" + latLng.latitude;
        selectedLng = "" + latLng.longitude;

        aMap.clear();

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.visible(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.rtb_select_quan_yellow)));
        aMap.addMarker(markerOption);

        showToast(selectedLat + "," + selectedLng);

        // The address view keeps showing the previous address until the reverse geocode reply
        // comes back with the success code.
        reverseGeocode(latLng);
    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }
}

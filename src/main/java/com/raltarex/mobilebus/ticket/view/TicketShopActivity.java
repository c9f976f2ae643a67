/*
 * Lists the stores where a coupon can be used. The ticket info comes in the "data" extra, and each
 * row of the list can start map navigation to its store or call its phone number. initView starts
 * location permission handling, and onLocationSaved stores the device position in latitude and
 * longitude. A navigation tap reads those fields at that moment, so before any location is saved
 * the trip starts from 0,0. Navigation first checks the three supported map apps and only offers
 * the ones that are installed.
 */
package com.raltarex.mobilebus.ticket.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.commonsdk.entity.ticket.TicketShopBean;
import com.raltarex.db.entities.Location;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketActivityTicketShopBinding;

import app.ticket.TicketShopAdapter;
import app.dialog.MapChooserDialog;
import app.util.MapNavigator;
import viewmodel.TicketViewModel;

import java.util.List;

/**
 * 类描述:    车票- 领券中心相关可用门店
 */
@Route(path = "/TICKET/TicketShopActivity")
public class TicketShopActivity extends MBBaseVMActivity<TicketActivityTicketShopBinding, TicketViewModel> {

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.ticket_shop));
        // The location this leads to is delivered to onLocationSaved.
        requestLocationPermission(true,false);
    }

    @Override
    public void initData() {
        // The extra must hold a serialized TicketInfoBean whose shop list feeds the adapter.
        TicketInfoBean tbean = (TicketInfoBean) getIntent().getExtras().getSerializable("data");
        List<TicketShopBean> shopList = tbean.getShopList();

        TicketShopAdapter adapter = new TicketShopAdapter(this,shopList);
        adapter.setOnItemClickListener(new TicketShopAdapter.OnNavClickListener() {
            @Override
            public void onNavClick(final TicketShopBean shopBean, int position) {


                // Store coordinates are strings parsed with Double.valueOf, which throws
                // NumberFormatException for text that is not numeric.
                LatLng endPoint = new LatLng(Double.valueOf(shopBean.getLatitude()), Double.valueOf(shopBean.getLongitude()));

                // Takes the last saved position at tap time, which is 0,0 if onLocationSaved has
                // not run yet.
                LatLng currentPoint = new LatLng(latitude, longitude);

                // When none of the three map apps is installed, only a toast is shown and no
                // dialog opens.
                if (!MapNavigator.isTencentMapInstalled(activity) && !MapNavigator.isAmapInstalled(activity) && !MapNavigator.isBaiduMapInstalled(activity)) {
                    showToast("未安装地图软件");
                    return;
                }
                // The dialog gets one installed flag per app, in the order Baidu, Amap, Tencent,
                // so it can offer only the apps that are present.
                MapChooserDialog chooserDialog = new MapChooserDialog(MapNavigator.isBaiduMapInstalled(activity), MapNavigator.isAmapInstalled(activity), MapNavigator.isTencentMapInstalled(activity));
                chooserDialog.setOnClickGaodeListener(new MapChooserDialog.GaodeListener() {
                    @Override
                    public void onGaodeClick() {
                        // Start and end names are passed as empty strings; only the coordinates
                        // identify the two points.
                        MapNavigator.navigateByAmap(activity,
                                currentPoint.latitude, currentPoint.longitude, "", endPoint.latitude, endPoint.longitude, "");
                    }
                });
                chooserDialog.setOnClickBaiduListener(new MapChooserDialog.BaiduListener() {
                    @Override
                    public void onBaiduClick() {
                        MapNavigator.navigateByBaidu(activity,
                                currentPoint.latitude, currentPoint.longitude, "", endPoint.latitude, endPoint.longitude, "");
                    }
                });
                chooserDialog.setOnClickTengxunListener(new MapChooserDialog.TengxunListener() {
                    @Override
                    public void onTengxunClick() {
                        MapNavigator.navigateByTencent(activity,
                                currentPoint.latitude, currentPoint.longitude, "", endPoint.latitude, endPoint.longitude, "");
                    }
                });
                chooserDialog.show(getSupportFragmentManager(), "mapdialog");

            }
        });

        adapter.setOnItemPhoneClickListener(new TicketShopAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(TicketShopBean shopBean, int position) {
                // Dials using the phone number stored on the tapped store.
                callPhone(shopBean.getPhone());
            }
        });
        binding.recycleview.setAdapter(adapter);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Written by onLocationSaved and read when a navigation tap happens.
     */
    public double latitude = 0d;
    public double longitude = 0d;

    @Override
    public void onLocationSaved(Location location, String city) {
        // The base class handling runs first, and then the coordinates are copied for later
        // navigation taps.
        super.onLocationSaved(location, city);
        latitude = location.getLat();
        longitude = location.getLng();
    }

    @Override
    public void initListener() {

    }

    @Override
    public TicketViewModel createViewModel() {
        return new TicketViewModel(this);
    }


}

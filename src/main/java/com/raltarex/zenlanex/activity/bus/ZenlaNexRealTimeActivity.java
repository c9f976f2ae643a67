/*
 * Shows live arrival data for one bus line, direction and stop. It reads the line, stop and
 * direction from the launching intent, then loads the line details, the stop's coordinates, the
 * route geometry and the live vehicle list through dataHelper with RxJava. The results fill a
 * horizontal stop strip, arrival panels and an AMap map. A main-thread Handler runs
 * refreshRunnable, which calls queryLinePoints; that request's completion calls requestLineCars,
 * whose completion updates the panels, strip and map. The poll interval shrinks as the nearest
 * approaching bus nears the selected stop. Mutable fields (lineDetails, lineCars, linePointMap,
 * siteOrder, siteName, latitude2/longitude2) carry state between these callbacks; onResume starts
 * polling, onPause stops it, and a direction switch or stop tap re-resolves the selected stop
 * through updateLineDetails.
 */
package com.raltarex.zenlanex.activity.bus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusLineHistoryBean;
import com.raltarex.commonsdk.entity.zenlanex.BusOnLineBean;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.LinePointMapBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineDetailsData;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.commonsdk.entity.zenlanex.SiteRoadsBean;
import com.raltarex.db.entities.Location;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.activity.ZenlaNexWebActivity;
import com.raltarex.zenlanex.activity.view.RtbWhewView;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import it.sephiroth.android.library.widget.HListView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import zenlanex.adapter.BusLineAdapter;
import db.DbUtil;
import api.zenlanex.ErrorMessages;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ImageUtils;
import app.util.Logger;
import app.util.SafeClickListener;
import app.util.SpUtils;

/**
 * 公交实时
 */

@Route(path = "/BUS/ZenlaNexRealTimeActivity")
public class ZenlaNexRealTimeActivity extends RtbBaseActivity {


    /**
     * Tag passed to every Logger call in this class.
     */
    public static final String TAG = "ZenlaNexRealTimeActivity";
    /**
     * Alias of the activity itself, used for strings, colours and Glide loads.
     */
    public Context context = this;
    // 线路Id
    public int lineId;
    //线路名称
    public String lineName;
    // 站点Id
    public int siteId;
    /**
     * Overwritten in initSiteList with the intent extra, which is null when the extra is absent;
     * the checks use TextUtils.isEmpty, so null and "" both mean no stop name is known.
     */
    public String siteName = "";
    // 查询方向
    public int upDown;
    // 选中站点次序
    public int siteOrder;
    /**
     * View-sort order of the stop nearest the device location, computed in updateLineDetails and
     * seeded from siteOrder in initSiteList; buildBusOnLineList sets the near flag on the strip
     * entry with this order.
     */
    public int nearSiteOrder;
    // 站点所在的路段
    public int siteRoad;

    /**
     * Only copied into the saved history record.
     */
    public String lineType;

    /**
     * Coordinates of the stop highlighted on the map, kept as strings; set from the
     * querySiteDetails result or a tapped stop, and drawMapMarkers draws the stop marker and fits
     * the camera only when both are non-null.
     */
    public String latitude2;
    public String longitude2;
    /**
     * When true, the first updateLineDetails that gets past its null check saves a history record
     * and clears the flag, so each launch writes at most one record.
     */
    public boolean needWrite;
    /**
     * Delay in milliseconds before the first poll after onResume or a manual refresh.
     */
    public final int initialDelay = 50;

    /**
     * When set, updateLineDetails ignores the previous stop, selects the stop nearest the device
     * on the new direction and resets the flag.
     */
    public boolean directionChanged = false;//切换方向后置为 true
    public boolean enabled = true;
    /**
     * False while busOnLineList is being rebuilt; a stop tap during that time only moves the map
     * marker and does not change the selection.
     */
    public boolean listReady=true;

    /**
     * Latest successful line details; null until queryLineDetails succeeds, and updateLineDetails
     * returns early while it is null.
     */
    public SelectLineDetailsData lineDetails;
    public BusLineAdapter adapter;
    /**
     * Entry for lineId chosen from the latest car response in onNext; read by onCompleted and
     * refreshRunnable.
     */
    public SelectLineCarsBean lineCars;
    /**
     * Bodies for requestLineCars, rebuilt by updateLineDetails with exactly one entry; while it is
     * still empty, requestLineCars sends nothing.
     */
    public List<LineCarsBody> lineCarsBodies = new ArrayList<>();

    public TextView startStopText;
    public TextView endStopText;
    public TextView workTimeText;
    public TextView priceText;
    public ImageView signalIcon;
    public TextView arrivedText;
    public TextView middleTimeText;
    public TextView middleUnitText;
    public TextView stationNumKmText;
    public TextView waitForWorkTimeText;
    public RelativeLayout timeLayout;
    public RelativeLayout showOneBusLayout;
    public LinearLayout showMoreBusLayout;
    public LinearLayout workOffLayout;
    public TextView workOffText;
    public RtbWhewView waveView;
    public HListView siteListView;
    public TextView arrived1Text;
    public TextView middleTime1Text;
    public ImageView signal1Icon;
    public TextView middleUnit1Text;
    public TextView stationNumKm1Text;
    public TextView arrived2Text;
    public TextView middleTime2Text;
    public ImageView signal2Icon;
    public TextView middleUnit2Text;
    public TextView stationNumKm2Text;
    public AMap aMap;
    public MapView mapView;

    /**
     * Backing list of the strip adapter: stop entries sit at even indices with an empty spacer
     * entry between each pair, so the k-th stop (counting from 1) is at index 2k-2 and its
     * following spacer at 2k-1.
     */
    public List<BusOnLineBean> busOnLineList = new ArrayList<>();

    /**
     * Map page address taken from the car response; openLineWeb shows an error toast while it is
     * empty or null.
     */
    public String webUrl;


    /**
     * Current poll period in milliseconds, set by updateRefreshInterval to 2000, 4000, 8000 or
     * 15000.
     */
    public int refreshIntervalMs = 15000;
    public int refreshCount = 0;

    /**
     * Route geometry and congestion segments from queryLinePoints; drawLinePolylines and
     * moveCameraToLine do nothing while it is null.
     */
    public LinePointMapBean linePointMap = null;
    /**
     * Created during activity construction on the main thread, so posted runnables run on the UI
     * thread.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews must run before initSiteList, because the latter uses siteListView and starts
        // requests whose callbacks write to the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_real_time);
        initViews();
        initMap(savedInstanceState);
        initSiteList();
    }

    /**
     * Binds every view used by the update methods; the plan card opens the line's web page, the
     * same action as a tap on the map.
     */
    public final void initViews() {
        startStopText = findViewById(R.id.tv_start_stop);
        endStopText = findViewById(R.id.tv_end_stop);
        workTimeText = findViewById(R.id.tv_start_to_end_time);
        priceText = findViewById(R.id.tv_picket_value);

        arrived1Text = findViewById(R.id.tv_arrived1);
        middleTime1Text = findViewById(R.id.tv_middle_time1);
        signal1Icon = findViewById(R.id.iv_signal1);
        middleUnit1Text = findViewById(R.id.tv_middle_unit1);
        stationNumKm1Text = findViewById(R.id.tv_station_num_km1);
        arrived2Text = findViewById(R.id.tv_arrived2);
        middleTime2Text = findViewById(R.id.tv_middle_time2);
        signal2Icon = findViewById(R.id.iv_signal2);
        middleUnit2Text = findViewById(R.id.tv_middle_unit2);
        stationNumKm2Text = findViewById(R.id.tv_station_num_km2);
        waitForWorkTimeText = findViewById(R.id.tv_wait_for_work_time);
        workOffLayout = findViewById(R.id.ll_work_off);
        siteListView = findViewById(R.id.hlistview);
        workOffText = findViewById(R.id.tv_work_off);

        middleTimeText = findViewById(R.id.tv_middle_time);
        signalIcon = findViewById(R.id.iv_signal);
        middleUnitText = findViewById(R.id.tv_middle_unit);
        stationNumKmText = findViewById(R.id.tv_station_num_km);
        timeLayout = findViewById(R.id.rl_time);
        arrivedText = findViewById(R.id.tv_arrived);
        showMoreBusLayout = findViewById(R.id.ll_show_more_bus);
        showOneBusLayout = findViewById(R.id.rl_show_one_bus);
        waveView = findViewById(R.id.wv);

        findViewById(R.id.btn_code).setVisibility(View.GONE);
        findViewById(R.id.btn_code).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openQrcode();
            }
        });
        findViewById(R.id.cv_my_plan).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                openLineWeb();
            }
        });
    }

    public final void openLineWeb() {
        // webUrl is filled only after a car response for this line completes, so taps before that
        // show a toast.
        if (TextUtils.isEmpty(webUrl)) {
            AppUtils.showText(context, getString(R.string.rtb_toast_url_error));
            return;
        }
        Intent intent = new Intent(activity, ZenlaNexWebActivity.class);
        intent.putExtra("actionbar_title", lineName);
        intent.putExtra("web_url", webUrl);
        startActivity(intent);
    }

    @Override
    public void onLocated(Location location, String locationAddress) {
        // Only a failed fix is handled here; a null location opens a dialog whose positive button
        // restarts location.
        super.onLocated(location, locationAddress);
        if (location == null) {
            // 定位失败，弹窗说明
            showErrorDialog(getString(R.string.rtb_gps_failed));
        }
    }

    /**
     * 刷新接口请求的频率。
     * @param closestCar 最靠近选中站点的车
     */
    public final void updateRefreshInterval(SelectLineCarBean closestCar) {
        // Only a car whose next stop is the selected stop shortens the interval, and the
        // thresholds are checked from far to near. Example: nextDistance 320 passes > 300 and
        // gives 8000 ms; 120 fails every threshold and gives 2000 ms. Any other car, or null,
        // resets the interval to 15000.
        if (closestCar != null && closestCar.getNextNum() == siteOrder) {
            if (closestCar.getNextDistance() > 500) {
                refreshIntervalMs = 15000;
            }else if (closestCar.getNextDistance() > 300) {
                refreshIntervalMs = 8000;
            }else if (closestCar.getNextDistance() > 150) {
                refreshIntervalMs = 4000;
            }else {
                refreshIntervalMs = 2000;
            }
            Logger.logDebug(TAG, String.format("下一站为选中站点的最近车辆：%s，nextDistance=%f,refreshBusTime=%d",
                    closestCar.getPlateCode(), closestCar.getNextDistance(), refreshIntervalMs));
        }else{
            refreshIntervalMs = 15000;
            if (closestCar != null) {
                Logger.logDebug(TAG, String.format("距离选中站点最近的车辆：%s", closestCar.getPlateCode()));
            }
        }
    }
    /**
     * Applies lineDetails to the header views, finds the stop nearest the device, and resolves the
     * selected stop's id, name and order from whichever is known. It optionally saves history,
     * then rebuilds the car request body and the strip and restarts polling. Runs after
     * queryLineDetails completes and after a stop tap. Any exception is printed and ends the rest
     * of the update.
     */
    public final void updateLineDetails() {
        try {
            // Delay in milliseconds before the poll restarted at the end of this method.
            int refreshTime = 50;
            // Details that never loaded, for example after a failed request, leave all views and
            // the poll as they were.
            if (lineDetails == null){
                return;
            }

            if (lineDetails != null) {
                startStopText.setText(lineDetails.getBeginSite());
                endStopText.setText(lineDetails.getEndSite());
            }

            // Both times must be present. Values longer than five characters lose their last
            // three, so "06:30:00" becomes "06:30", while "06:30" is shown unchanged.
            if (TextUtils.isEmpty(lineDetails.getBeginTime()) || TextUtils.isEmpty(lineDetails.getEndTime())) {
                workTimeText.setText(context.getString(R.string.rtb_no_open_close_work_time));
            }else{
                if (lineDetails.getBeginTime().length() > 5) {
                    workTimeText.setText(getString(R.string.rtb_bus_start_end_work) +
                            lineDetails.getBeginTime().substring(0, lineDetails.getBeginTime().length() - 3) + "--" +
                            lineDetails.getEndTime().substring(0, lineDetails.getEndTime().length() - 3));
                }else{
                    workTimeText.setText(getString(R.string.rtb_bus_start_end_work) +
                            lineDetails.getBeginTime() + "--" + lineDetails.getEndTime());
                }
            }

            // The price from the server is divided by 100 and formatted with two decimals, so a
            // value of 200 renders as 2.00.
            double dou = lineDetails.getTicketPrice()/100;
            DecimalFormat df2 = new DecimalFormat("0.00");
            String disString = df2.format(Double.valueOf(dou));
            String priceStr = context.getString(R.string.rtb_ticket_price) + disString + "元 ";
            // Transfer value 1 appends the supported text, 2 appends the not-supported text, and
            // any other value appends nothing.
            if (1 == lineDetails.getTransfer()) {
                priceStr += getString(R.string.rtb_support_transfer);
            }else if (2 == lineDetails.getTransfer()){
                priceStr += getString(R.string.rtb_no_support_transfer);
            }
            priceText.setText(priceStr);

            //计算 最近站位置
            SiteDtosBean mSitePoint = null;
            // -1 marks that no stop has been measured yet, so the first stop is always taken.
            // After that only a strictly smaller distance replaces it, which means a tie keeps the
            // earlier stop.
            double distance = -1;
            // A null or unparsable device coordinate or stop coordinate throws here and ends the
            // scan. The nearest stop found so far is kept, and nearSiteOrder stays unchanged if
            // none was found.
            try {
                double latted = Double.parseDouble(getLatitude());
                double longed = Double.parseDouble(getLongitude());
                for (int i = 0; i < lineDetails.getSiteDtos().size(); i++) {
                    SiteDtosBean item = lineDetails.getSiteDtos().get(i);
                    double lat = Double.parseDouble(item.getLatitude());
                    double lon = Double.parseDouble(item.getLongitude());
                    // getDistance takes the longitude before the latitude for both points.
                    double dis = AppUtils.getDistance(longed, latted, lon, lat);
                    Logger.logVerbose(TAG, "dis=" + dis);
                    if (distance < 0){
                        distance = dis;
                        mSitePoint = lineDetails.getSiteDtos().get(i);
                    }else if (distance > dis){
                        distance = dis;
                        mSitePoint = lineDetails.getSiteDtos().get(i);
                    }
                }
                Logger.logVerbose(TAG, "distance=" + distance);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (mSitePoint != null) {
                Logger.logVerbose(TAG, "SiteDtosBean=" + mSitePoint.toString());
                nearSiteOrder = mSitePoint.getViewSort();
            }

            // A known order is looked up to fill id and name. Failing that, a known name is looked
            // up to fill id and order. If no entry matches, the earlier values stay.
            if (siteOrder != 0 && !directionChanged) {
                for (int i = 0; i < lineDetails.getSiteDtos().size(); i++) {
                    if (siteOrder == lineDetails.getSiteDtos().get(i)
                            .getViewSort()) {
                        siteId = lineDetails.getSiteDtos().get(i).getId();
                        siteName = lineDetails.getSiteDtos().get(i).getName();
                        break;
                    }
                }
            }else if (!TextUtils.isEmpty(siteName) && !directionChanged){
                for (int i = 0; i < lineDetails.getSiteDtos().size(); i++) {
                    if (siteName.equals(lineDetails.getSiteDtos().get(i).getName())) {
                        siteId = lineDetails.getSiteDtos().get(i).getId();
                        siteOrder = lineDetails.getSiteDtos().get(i).getViewSort();
                        break;
                    }
                }
            }else if (0 != siteOrder && !directionChanged){
                for (int i = 0; i < lineDetails.getSiteDtos().size(); i++) {
                    if (siteOrder == lineDetails.getSiteDtos().get(i)
                            .getViewSort()) {
                        siteId = lineDetails.getSiteDtos().get(i).getId();
                        siteName = lineDetails.getSiteDtos().get(i).getName();
                        break;
                    }
                }

            } else {
                // Reached after a direction switch, or when neither an order nor a name is known:
                // the nearest stop becomes the selection. With no nearest stop the previous id,
                // name and order stay.
                directionChanged = false;
                if (mSitePoint != null) {
                    siteOrder = mSitePoint.getViewSort();
                    siteId = mSitePoint.getId();
                    siteName = mSitePoint.getName();
                }
            }

            // The record holds the resolved stop and a millisecond-precision timestamp in
            // yyyyMMddHHmmssSSS form; querySiteDetails is then re-run so the map marker uses the
            // resolved stop's coordinates.
            if (needWrite) {
                needWrite = false;
                //存储站点查询记录
                BusLineHistoryBean bean = new BusLineHistoryBean();
                bean.setLineId(lineId);
                bean.setLineName(lineName);
                bean.setSiteOrder(siteOrder);
                bean.setSiteRoad(siteRoad);
                bean.setUpDown(upDown);
                bean.setCarNum(0);
                bean.setSiteName(siteName);
                bean.setSiteId(siteId);
                bean.setId();
                bean.setToStation(lineDetails.getEndSite());
                @SuppressLint("SimpleDateFormat")
                DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                bean.setUpdateTime(df.format(new Date(System.currentTimeMillis())));
                bean.setLineType(lineType);
                DbUtil.saveLineHistory(bean);

                querySiteDetails();
            }

            // One body for this line, direction and selected stop; requestLineCars posts this list
            // on every poll.
            lineCarsBodies.clear();
            LineCarsBody body = new LineCarsBody();
            body.setUpDown(upDown);
            body.setLineId(lineId);
            body.setSiteOrder(siteOrder);
            body.setSiteRoad(siteRoad);
            lineCarsBodies.add(body);
            // Pending polls are cancelled before the strip is rebuilt and the poll is re-posted,
            // so only one poll stays queued.
            handler.removeCallbacks(refreshRunnable);
            buildBusOnLineList(lineDetails, siteOrder);
            handler.postDelayed(refreshRunnable, refreshTime);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Each tick computes the wait-until-service text, shows the work-off panel when the run status
     * is 3, and starts queryLinePoints (which chains into requestLineCars). It then re-posts
     * itself with the current interval. An exception before the re-post ends the cycle until
     * onResume or onTabRefresh posts it again.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Drops any other queued copy of this runnable so exactly one remains after the
                // re-post.
                handler.removeCallbacks(this);

                //每次轮询的时候，重置收车信息
                int bus_runStatus = 1;
                if (lineCars != null) {
                    bus_runStatus = lineCars.getRunStauts();
                }
                String text = "";
                if (lineDetails != null) {
                    String beginTime = lineDetails.getBeginTime();
                    String endTime = lineDetails.getEndTime();
                    if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
                        int waitForWorkHour = 0;
                        int waitForWorkMinute = 0;
                        DecimalFormat df = new DecimalFormat("00");
                        Calendar minuteCalendar = Calendar.getInstance();
                        // Current time in GMT+8 as zero-padded "HH:mm", so plain string comparison
                        // with begin and end times orders them correctly when those begin with
                        // "HH:mm".
                        minuteCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                        String curHour = String.valueOf(df.format(minuteCalendar.get(Calendar.HOUR_OF_DAY)));
                        String curMinute = String.valueOf(df.format(minuteCalendar.get(Calendar.MINUTE)));
                        String curTime = curHour + ":" + curMinute;

                        // Same-day service. After the end time, the wait runs to the next day's
                        // start. Example: begin 06:00, end 22:00, now 23:30 gives hours 24+6-23=7
                        // and minutes 0-30=-30, which the borrow below turns into 6 h 30 min.
                        // Before the begin time, the wait is begin minus now; inside service hours
                        // it stays zero.
                        if (beginTime.compareTo(endTime) < 0){
                            if (beginTime.compareTo(curTime) <= 0) {
                                if (endTime.compareTo(curTime) < 0) {
                                    //现在是营运结束的时间
                                    waitForWorkHour += 24 + Integer.parseInt(beginTime.substring(0,2)) - Integer.parseInt(curHour);

                                    waitForWorkMinute += Integer.parseInt(beginTime.substring(3,5)) - Integer.parseInt(curMinute);
                                }

                            }else{
                                //还没有到开始时分时
                                waitForWorkHour += Integer.parseInt(beginTime.substring(0,2)) - Integer.parseInt(curHour);
                                waitForWorkMinute += Integer.parseInt(beginTime.substring(3,5)) - Integer.parseInt(curMinute);
                            }
                        }else{
                            // Service that spans midnight (begin not before end). A wait is
                            // computed only in the gap between end and begin. Example: begin
                            // 18:00, end 02:00, now 10:15 gives 8 h and -15 min, which becomes 7 h
                            // 45 min.
                            if (beginTime.compareTo(curTime) > 0 && endTime.compareTo(curTime) < 0) {
                                //还没有到开始时分时
                                waitForWorkHour += Integer.parseInt(beginTime.substring(0,2)) - Integer.parseInt(curHour);
                                waitForWorkMinute += Integer.parseInt(beginTime.substring(3,5)) - Integer.parseInt(curMinute);
                            }
                        }


                        // Borrows an hour when the minute difference is negative, keeping minutes
                        // in 0..59.
                        if (waitForWorkMinute < 0) {
                            waitForWorkHour--;
                            waitForWorkMinute += 60;
                        }
                        // Whole hours win over minutes; when both are zero the text stays empty.
                        if (waitForWorkHour > 0) {
                            text = context.getString(R.string.rtb_wait_for_work_time_num, waitForWorkHour + "");
                        }else if (waitForWorkMinute > 0){
                            text = context.getString(R.string.rtb_wait_for_work_time_num1, waitForWorkMinute + "");
                        }
                    }
                }

                // Run status 3 shows the panel with the wait text. Any other status hides it here,
                // though requestLineCars' completion may show it again with its own text.
                if (bus_runStatus == 3) {
                    workOffLayout.setVisibility(View.VISIBLE);
                    waitForWorkTimeText.setText(text);
                }else{
                    workOffLayout.setVisibility(View.GONE);
                }

                //重新加载请求
                queryLinePoints(lineId, upDown);

                // The interval is read at re-post time, so the value most recently set by
                // updateArrivalViews decides the next delay.
                handler.postDelayed(this, refreshIntervalMs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Draws the whole route in green at width 11, then overlays each congestion segment in its own
     * colour over its begin-to-end point range; later polylines draw on top. It relies on
     * drawMapMarkers having cleared the map first. A colour string that Color.parseColor rejects
     * throws to the caller.
     */
    public final void drawLinePolylines() {
        if (linePointMap == null) {
            return;
        }
        List<LatLng> pointList = linePointMap.getLinePointLatLng();

        if (!pointList.isEmpty()) {
            aMap.addPolyline((new PolylineOptions())
                    .addAll(pointList)
                    .width(11)
                    .color(ColorUtils.getColor(R.color.rtb_colorBusLineGreen))
            );
        }

        for (int i=0;i<linePointMap.getLineTmcs().size();i++){
            LinePointMapBean.LineTmcsDTO item = linePointMap.getLineTmcs().get(i);
            List<LatLng> mPoints = linePointMap.getLinePointLatLngRange(item.getBeginPoint(),item.getEndPoint());
            aMap.addPolyline((new PolylineOptions())
                    .addAll(mPoints)
                    .width(11)
                    .color(Color.parseColor(item.getColor()))
            );
        }
    }

    /**
     * Fits the camera to the whole route mirrored around centerPoint, so that point stays at the
     * screen centre.
     */
    public void moveCameraToLine(LatLng centerPoint) {
        if (linePointMap == null || linePointMap.getLinePointLatLng().size() <= 0){
            return;
        }
        if (aMap ==null){
            return;
        }
        LatLngBounds latLngBounds = computeMapBounds(centerPoint,linePointMap.getLinePointLatLng());
        // 调整缩放级别使两个点都在屏幕内显示，留50像素的边距
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
    }

    /**
     * Each route point is reflected through centerPoint and both are included. Example: centre
     * (30.0, 120.0) and point (30.2, 120.1) add the mirror (29.8, 119.9), which makes the bounds
     * symmetric about the centre.
     */
    public final LatLngBounds computeMapBounds(LatLng centerPoint, List<LatLng> pointList) {
        LatLngBounds latLngBounds = LatLngBounds.builder().build();
        if (centerPoint != null) {
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            for (int i=0;i<pointList.size();i++){
                LatLng coord = pointList.get(i);
                LatLng mirroredPoint = new LatLng(
                        2 * centerPoint.latitude - coord.latitude,
                        2 * centerPoint.longitude - coord.longitude
                );
                boundsBuilder.include(coord);
                boundsBuilder.include(mirroredPoint);
            }
            latLngBounds = boundsBuilder.build();
        }
        return latLngBounds;
    }

    /**
     * Rebuilds the strip from the details' stop list: n stops give 2n-1 entries. The entry whose
     * order equals selectedSiteOrder is marked selected, the strip scrolls near it, and every
     * entry's near flag is recomputed from nearSiteOrder. listReady is false for the duration.
     */
    public final void buildBusOnLineList(SelectLineDetailsData detailsData, int selectedSiteOrder) {
        listReady=false;
        busOnLineList.clear();

        List<SiteDtosBean> detailsBeans = detailsData.getSiteDtos();
        if (detailsBeans != null && detailsBeans.size() != 0) {
            // Sorts the details' own list in place by SiteDtosBean's natural order, so later
            // index-based loops over lineDetails (nearest scan, start and end markers) see this
            // order.
            Collections.sort(detailsBeans);
            for (int i = 0; i < detailsBeans.size(); i++) {
                SiteDtosBean siteDtosBean = detailsBeans.get(i);

                BusOnLineBean busOnLineBean = new BusOnLineBean();
                busOnLineBean.setSiteOrder(siteDtosBean.getViewSort());
                busOnLineBean.setSiteName(siteDtosBean.getName());
                busOnLineBean.setSiteId(siteDtosBean.getId());
                busOnLineBean.setLat(siteDtosBean.getLatitude());
                busOnLineBean.setLng(siteDtosBean.getLongitude());
                if (selectedSiteOrder == busOnLineBean.getSiteOrder()) {
                    busOnLineBean.setSelected(true);
                }

                busOnLineList.add(busOnLineBean);
                //最后一个不加空数据View
                if (i == detailsBeans.size() - 1) {
                    break;
                }
                //重新添加的布局View为真实站点的View和空数据View
                BusOnLineBean busOnLineEmptyBean = new BusOnLineBean();
                busOnLineList.add(busOnLineEmptyBean);
            }
        }

        //滚动到选中站点附近
        for (int i = 0; i < busOnLineList.size(); i++) {
            BusOnLineBean busOnLineBean = busOnLineList.get(i);
            if (busOnLineBean.isSelected()) {
                int setSelIndex = 0;
                // Keeps the selection four entries (two stops) from the left edge; index 10
                // scrolls to 6, while indices below 4 scroll to 0.
                if (i >= 4) {
                    setSelIndex = i - 4;
                }
                siteListView.setSelection(setSelIndex);
                break;
            }
        }

        for (int i = 0; i < busOnLineList.size(); i++) {
            BusOnLineBean busOnLineBean = busOnLineList.get(i);
            if (nearSiteOrder == busOnLineBean.getSiteOrder()) {
                busOnLineBean.setNear(true);
            }else{
                busOnLineBean.setNear(false);
            }
        }

        // Hands the rebuilt list to the adapter; busOnLineList is the same list instance the
        // adapter was given in initSiteList.
        adapter.setStations(busOnLineList);
        listReady=true;
    }

    public final void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapview);
        // The MapView must receive the saved state before getMap is called.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);// 显示实时路况图层，aMap是地图控制器对象。
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 设置为普通地图模式
        // Centres on the device location at zoom 14 when a latitude is available; otherwise the
        // map keeps its default camera.
        if (!TextUtils.isEmpty(getLatitude())) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(getLatitude()), Double
                    .parseDouble(getLongitude())), 14));
        }

        //隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // Any tap on the map opens the line web page, the same action as the plan card.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                openLineWeb();
            }
        });
    }

    /**
     * Expands a road's congestion ratios into up to 100 colour slots, where each item contributes
     * ratio*100 copies truncated to int. It returns the 25-slot quarter selected by targetSize (1
     * to 4) and pads slots past the end with green. Example: red 0.3 and yellow 0.7 give 30 red
     * then 70 yellow, and quarter 2 covers slots 25..49, so 5 red followed by 20 yellow.
     */
    public final List<String> buildRoadColors(SiteRoadsBean road, int targetSize) {
        //将站点路况信息设置到连线中，一个站点与下一站点的连线数量为25个。
        List<String> colorRatioList = new ArrayList<>();
        List<String> colorList = new ArrayList<>();
        int ratio = 0;
        for (int j = 0; j < road.getItem().size(); j++) {
            SiteRoadsBean.ItemDTO itemDTO = road.getItem().get(j);
            ratio = (int) (100 * Float.valueOf(itemDTO.getRatio()));
            for (int k = 0; k < ratio; k++) {
                colorRatioList.add(itemDTO.getColor());
            }
        }

        //无路况信息时，全部使用路段的颜色
        if (colorRatioList.isEmpty()) {
            // A road without items fills all 100 slots with the road's single colour.
            for (int d = 0; d < 100; d++) {
                colorRatioList.add(road.getColor());
            }
        }

        // Quarter q covers slots (q-1)*25 up to q*25-1. Ratios that truncate, such as 0.333 giving
        // 33, can leave fewer than 100 slots, and the tail is padded with "#1BAC2E".
        for (int j = (targetSize - 1) * 25; j < targetSize * 25; j++) {
            if (j < colorRatioList.size()){
                colorList.add(colorRatioList.get(j));
            }else{
                colorList.add("#1BAC2E");
            }
        }
        return colorList;
    }

    /**
     * Rebuilds the strip, then places each car. A car at its next stop (pullIn 3 or nextDistance
     * 0) is counted on that stop's entry; otherwise it goes on the entry just before it, the
     * spacer between stops. The first car on an entry sets its plate and later ones only raise the
     * count. After that each road segment colours the strip.
     */
    public final void applyCarsAndRoads(List<SelectLineCarBean> selectLineCarBeanList, List<SiteRoadsBean> siteRoadsBeanList) {
        //重新生成站点列表
        buildBusOnLineList(lineDetails, siteOrder);

        //设置车辆站点数据
        if (selectLineCarBeanList == null || selectLineCarBeanList.size() == 0) {
            // With no cars the rebuilt strip is kept without road colours.
            return;
        }
        // Blocks stop taps from changing the selection while entries are being mutated.
        listReady=false;

        //for循环 选择车辆
        for (int i = 0; i < selectLineCarBeanList.size(); i++) {
            SelectLineCarBean car = selectLineCarBeanList.get(i);

            //for循环 遍历选中的站点
            for (int j = 0; j < busOnLineList.size(); j++) {
                BusOnLineBean slot = busOnLineList.get(j);
                if (car.getNextNum() == slot.getSiteOrder()) {
                    //已到站或离下一站的距离为0时，设置为在站状态
                    if (3 == car.getPullIn() || car.getNextDistance() == 0) {
                        if (slot.getBusNum() <= 0) {
                            slot.setPlate(car.getPlateCode());
                            slot.setBusNum(1);
                        } else {
                            slot.setBusNum(slot.getBusNum() + 1);
                        }
                        slot.setGpsStatus(car.getGpsStatus());
                        busOnLineList.set(j, slot);
                    } else {
                        // A moving car whose next stop is the first entry has no earlier slot and
                        // is not shown.
                        if (j > 0) {
                            BusOnLineBean previousSlot = busOnLineList.get(j - 1);
                            if (previousSlot.getBusNum() <= 0) {
                                previousSlot.setPlate(car.getPlateCode());
                                previousSlot.setBusNum(1);
                            } else {
                                previousSlot.setBusNum(previousSlot.getBusNum() + 1);
                            }
                            previousSlot.setGpsStatus(car.getGpsStatus());
                            busOnLineList.set(j - 1, previousSlot);
                        }
                    }
                }
            }
        }

        //for循环 选择路段  遍历线路连线段  设置线路颜色
        if (siteRoadsBeanList != null) {
            for (int i = 0; i < siteRoadsBeanList.size(); i++) {
                SiteRoadsBean road = siteRoadsBeanList.get(i);

                //根据路段次序给站点及其后的空数据View设置路段线路的颜色
                for (int j = 0; j < busOnLineList.size(); j++) {
                    BusOnLineBean slot = busOnLineList.get(j);

                    // Road number r maps to stop index 2r-2 and spacer 2r-1, so road 3 colours
                    // indices 4 and 5. The stop's left half takes the previous road's fourth
                    // quarter (plain green for the first road) and its right half takes this
                    // road's first quarter.
                    if (j == 2 * (road.getNum()) - 2) {
                        if (i == 0) {
                            slot.setColor1("#1BAC2E");
                            slot.setColorList1(null);
                        } else if (i > 0) {
                            SiteRoadsBean previousRoad = siteRoadsBeanList.get(i - 1);
                            slot.setRoadNum(previousRoad.getNum());
                            slot.setColor1(previousRoad.getColor());
                            slot.setColorList1(buildRoadColors(previousRoad, 4));
                        }
                        slot.setRoadNum(road.getNum());
                        slot.setColor2(road.getColor());
                        slot.setColorList2(buildRoadColors(road, 1));
                        busOnLineList.set(j, slot);
                    } else if (j == 2 * (road.getNum()) - 1) {
                        // The spacer shows this road's second and third quarters, so one road's
                        // 100 slots are spread over its stop, its spacer and the next road's stop.
                        slot.setRoadNum(road.getNum());
                        slot.setColor1(road.getColor());
                        slot.setColorList1(buildRoadColors(road, 2));
                        slot.setColor2(road.getColor());
                        slot.setColorList2(buildRoadColors(road, 3));
                        busOnLineList.set(j, slot);
                    }
                }
            }
        }

        adapter.setStations(busOnLineList);
        listReady=true;
    }

    /**
     * Clears all map overlays, then redraws the route, start and end markers at the first and last
     * stops of lineDetails, the given car rotated by its angle, and the selected-stop marker with
     * a camera fit. Passing null redraws without a car. Any exception, such as a bad coordinate or
     * colour, abandons the remaining drawing.
     */
    public final void drawMapMarkers(SelectLineCarBean lineCarBean) {
        try {
            aMap.clear();
            drawLinePolylines();

            //设置 地图轨迹的起点、终点划标
            if (lineDetails != null) {
                for (int i = 0; i < lineDetails.getSiteDtos().size(); i++) {
                    SiteDtosBean dtosBean = lineDetails.getSiteDtos().get(i);
                    if (i == 0) {
                        MarkerOptions markerOptionStart = new MarkerOptions();
                        markerOptionStart.position(new LatLng(Double.valueOf(dtosBean.getLatitude()),
                                Double.valueOf(dtosBean.getLongitude()))).icon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.rtb_ic_line_map_start))).draggable(true);
                        aMap.addMarker(markerOptionStart);

                    } else if (i == lineDetails.getSiteDtos().size() - 1) {
                        MarkerOptions markerOptionEnd = new MarkerOptions();
                        markerOptionEnd.position(new LatLng(Double.valueOf(dtosBean.getLatitude()),
                                Double.valueOf(dtosBean.getLongitude()))).icon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.rtb_ic_line_map_end))).draggable(true);
                        aMap.addMarker(markerOptionEnd);
                    }
                }
            }

            if (lineCarBean != null) {
                String lngLat = lineCarBean.getLngLat();
                if (!TextUtils.isEmpty(lngLat)){
                    // The string is longitude first, then latitude, for example "120.1,30.2".
                    String[] latlngArray = lngLat.split(",");
                    Double longitude = Double.valueOf(latlngArray[0]);
                    Double latitude = Double.valueOf(latlngArray[1]);
                    int angle = lineCarBean.getAngle();

                    BitmapDescriptor carMarker = BitmapDescriptorFactory.fromBitmap(ImageUtils.rotateBitmapSafe(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.rtb_ic_line_map_bus), angle));
                    MarkerOptions carMarkerOption = new MarkerOptions();
                    // A flat marker anchored at its centre keeps the rotated bus icon pivoting
                    // about its middle and lying on the map plane.
                    carMarkerOption.setFlat(true);
                    carMarkerOption.anchor(0.5f,0.5f);
                    carMarkerOption.position(new LatLng(latitude, longitude)).icon(carMarker).draggable(true);
                    aMap.addMarker(carMarkerOption);
                }
            }

            //设置 当前站点划标
            if (longitude2 != null && latitude2 != null) {
                LatLng point = new LatLng(Double.valueOf(latitude2), Double.valueOf(longitude2));
                moveCameraToLine(point);
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(point).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), R.mipmap.rtb_ic_line_map_site))).draggable(true);
                aMap.addMarker(markerOption);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the cars by SelectLineCarBean's natural order and counts those with drawInTime of zero
     * or more as approaching. The first approaching car sets the map marker and the poll interval.
     * Exactly one approaching car uses the single panel; more than one fills two slots. Returns
     * the approaching count, and 0 for a null or empty list after resetting the interval.
     */
    public final int updateArrivalViews(List<SelectLineCarBean> list){
        showMoreBusLayout.setVisibility(View.GONE);
        showOneBusLayout.setVisibility(View.GONE);
        if (list == null || list.size() == 0) {
            updateRefreshInterval(null);
            return 0;
        }

        //进站车辆，到站时间接近的车辆集合
        Collections.sort(list);

        //即将进站的车辆数
        int stopBusNum = 0;
        DecimalFormat df = new DecimalFormat("0.0");
        for (int i = 0; i < list.size(); i++) {
            SelectLineCarBean bean = list.get(i);
            // Negative drawInTime marks a car that is not counted or displayed.
            if (bean.getDrawInTime() < 0 ) {
                continue;
            }
            stopBusNum++;
            if (stopBusNum == 1) {
                //绘制地图划标
                drawMapMarkers(bean);
                updateRefreshInterval(bean);
            }

        }

        if (stopBusNum == 0) {
            updateRefreshInterval(null);
        } else if (stopBusNum == 1) {
            showOneBusLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < list.size(); i++) {
                SelectLineCarBean bean = list.get(i);
                if (bean.getDrawInTime() < 0) {
                    continue;
                }
                // pullIn 3 shows the arrived text and 4 the arriving text; 2 shows time and
                // distance. Other values leave the single panel's inner views as they were.
                if (3 == bean.getPullIn()) {
                    timeLayout.setVisibility(View.GONE);
                    arrivedText.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        arrivedText.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                    } else {
                        arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                    }
                    arrivedText.setText(context.getString(R.string.rtb_bus_arrived));
                } else if (4 == bean.getPullIn()) {
                    timeLayout.setVisibility(View.GONE);
                    arrivedText.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        arrivedText.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                    } else {
                        arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                    }
                    arrivedText.setText(context.getString(R.string.rtb_bus_arriving));
                } else if (2 == bean.getPullIn()) {
                    timeLayout.setVisibility(View.VISIBLE);
                    arrivedText.setVisibility(View.GONE);

                    // A quotient by 60 that is non-zero is shown with the rtb_fen unit, otherwise
                    // the remainder with rtb_miao. Example: 135 shows 2 and 45 shows 45. A
                    // distance of 1500 renders "1.5km", while 800 renders "800m".
                    int temp1 = bean.getDrawInTime() / 60;
                    int temp2 = bean.getDrawInTime() % 60;
                    float disTemp = bean.getDistance() / 1000F;
                    String disStr = bean.getResidueSite() + "站/";
                    if (disTemp >= 1) {
                        disStr = disStr + df.format(disTemp) + "km";
                    } else {
                        disStr = disStr + bean.getDistance() + "m";
                    }
                    stationNumKmText.setText(disStr);

                    if (temp1 == 0) {
                        middleTimeText.setText(temp2 + "");
                        middleUnitText.setText(R.string.rtb_miao);
                        Glide.with(context).load(R.mipmap.ic_signal).into(signalIcon);
                    } else {
                        middleTimeText.setText(temp1 + "");
                        middleUnitText.setText(R.string.rtb_fen);
                        Glide.with(context).load(R.mipmap.ic_signal).into(signalIcon);
                    }
                }
                // Only the first approaching car fills the single panel.
                break;
            }

        } else if (stopBusNum > 1) {
            showMoreBusLayout.setVisibility(View.VISIBLE);
            // Both slots start visible as "--" and stay that way if fewer cars are filled or a
            // car's pullIn is not 2, 3 or 4.
            arrived1Text.setVisibility(View.VISIBLE);
            arrived1Text.setText("--");

            arrived2Text.setVisibility(View.VISIBLE);
            arrived2Text.setText("--");
            int num = 0;
            for (int i = 0; i < list.size(); i++) {
                SelectLineCarBean bean = list.get(i);
                if (bean.getDrawInTime() < 0) {
                    continue;
                }
                num++;

                if (num == 1) {
                    arrived1Text.setVisibility(View.GONE);
                    if (3 == bean.getPullIn()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            arrived1Text.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                        } else {
                            arrived1Text.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                        }
                        arrived1Text.setVisibility(View.VISIBLE);

                        arrived1Text.setText(context.getString(R.string.rtb_bus_arrived));
                    } else if (4 == bean.getPullIn()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            arrived1Text.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                        } else {
                            arrived1Text.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                        }
                        arrived1Text.setVisibility(View.VISIBLE);

                        arrived1Text.setText(context.getString(R.string.rtb_bus_arriving));
                    } else if (2 == bean.getPullIn()) {
                        int temp1 = bean.getDrawInTime() / 60;
                        int temp2 = bean.getDrawInTime() % 60;
                        float disTemp = bean.getDistance() / 1000F;
                        // The first slot computes the stop count from the selected order, e.g.
                        // selected 8 and next stop 6 give 3; the second slot uses getResidueSite
                        // instead.
                        String disStr = (siteOrder - bean.getNextNum() + 1) + "站/";
                        if (disTemp >= 1) {
                            disStr = disStr + df.format(disTemp) + "km";
                        } else {
                            disStr = disStr + bean.getDistance() + "m";
                        }
                        stationNumKm1Text.setText(disStr);

                        if (temp1 == 0) {
                            middleTime1Text.setText(temp2 + "");
                            middleUnit1Text.setText(R.string.rtb_miao);
                            Glide.with(context).load(R.mipmap.ic_signal).into(signal1Icon);
                        } else {
                            middleTime1Text.setText(temp1 + "");
                            middleUnit1Text.setText(R.string.rtb_fen);
                            Glide.with(context).load(R.mipmap.ic_signal).into(signal1Icon);
                        }
                    }

                } else if (num == 2) {
                    arrived2Text.setVisibility(View.GONE);
                    if (3 == bean.getPullIn()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            arrived2Text.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                        } else {
                            arrived2Text.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                        }
                        arrived2Text.setVisibility(View.VISIBLE);
                        arrived2Text.setText(context.getString(R.string.rtb_bus_arrived));
                    } else if (4 == bean.getPullIn()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            arrived2Text.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                        } else {
                            arrived2Text.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                        }
                        arrived2Text.setVisibility(View.VISIBLE);
                        arrived2Text.setText(context.getString(R.string.rtb_bus_arriving));
                    } else if (2 == bean.getPullIn()) {
                        int temp1 = bean.getDrawInTime() / 60;
                        int temp2 = bean.getDrawInTime() % 60;
                        float disTemp = bean.getDistance() / 1000F;
                        String disStr = bean.getResidueSite() + "站/";
                        if (disTemp >= 1) {
                            disStr = disStr + df.format(disTemp) + "km";
                        } else {
                            disStr = disStr + bean.getDistance() + "m";
                        }
                        stationNumKm2Text.setText(disStr);

                        if (temp1 == 0) {
                            middleTime2Text.setText(temp2 + "");
                            middleUnit2Text.setText(R.string.rtb_miao);
                            Glide.with(context).load(R.mipmap.ic_signal).into(signal2Icon);
                        } else {
                            middleTime2Text.setText(temp1 + "");
                            middleUnit2Text.setText(R.string.rtb_fen);
                            Glide.with(context).load(R.mipmap.ic_signal).into(signal2Icon);
                        }
                    }
                    // Stops after the second approaching car; any further cars are not shown.
                    break;
                }

            }

        }

        return stopBusNum;
    }

    /**
     * 查询选中线路的车辆信息
     */
    public final void requestLineCars(List<LineCarsBody> bodyList) {
        // An empty list means updateLineDetails has not yet built a body, so no request is sent.
        if (bodyList == null || bodyList.size() == 0)
            return;

        // The user id comes from shared preferences, and "" when none is stored.
        String usrId = (String) SpUtils.get("userId", "");
        if (subscriptions == null) {
            return;
        }
        // The request runs on the io scheduler and its callbacks arrive on the main thread.
        subscriptions.add(dataHelper.selectLineCars(usrId, bodyList)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BusBaseResult<List<SelectLineCarsBean>>>() {

                    @Override
                    public void onCompleted() {
                        // Acts only when onNext stored an entry whose line matches lineId. Run
                        // status 1 shows the not-started panel, 2 updates the arrivals and strip,
                        // and 3 shows the work-off panel.
                        if (lineCars != null && lineId == lineCars.getLineId()) {
                            webUrl = lineCars.getMapUrl();
                            // The callback is already on the main thread through observeOn, so
                            // runOnUiThread runs this block immediately.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (1 == lineCars.getRunStauts()) {
                                        waitForWorkTimeText.setVisibility(View.VISIBLE);
                                        workOffLayout.setVisibility(View.VISIBLE);
                                        workOffText.setText(R.string.rtb_bus_no_start);
                                    } else if (2 == lineCars.getRunStauts()) {
                                        if (lineCars.getList() == null || lineCars.getList().size() == 0) {
                                            waitForWorkTimeText.setVisibility(View.GONE);
                                            workOffLayout.setVisibility(View.VISIBLE);
                                            workOffText.setText(R.string.rtb_no_departure);
                                        } else {
                                            workOffLayout.setVisibility(View.GONE);
                                            int bus_onStop = updateArrivalViews(lineCars.getList());

                                            // No approaching car switches to the no-departure
                                            // panel, but the strip is still rebuilt with the cars
                                            // below.
                                            if (bus_onStop == 0) {
                                                waitForWorkTimeText.setVisibility(View.GONE);
                                                workOffLayout.setVisibility(View.VISIBLE);
                                                workOffText.setText(R.string.rtb_no_departure);
                                            }

                                            applyCarsAndRoads(lineCars.getList(), lineCars.getSiteRoads());
                                        }

                                    } else if (3 == lineCars.getRunStauts()) {
                                        waitForWorkTimeText.setVisibility(View.GONE);
                                        workOffLayout.setVisibility(View.VISIBLE);
                                        workOffText.setText(R.string.rtb_bus_work_off);
                                        applyCarsAndRoads(lineCars.getList(), lineCars.getSiteRoads());
                                    }

                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(BusBaseResult<List<SelectLineCarsBean>> result) {
                        // On code 200, scans for the entry with lineId. If none matches, lineCars
                        // ends as the last entry (null for an empty list), which onCompleted then
                        // ignores.
                        if (200 == result.getCode()) {//请求成功
                            List<SelectLineCarsBean> resultList = result.getData();
                            if (resultList == null) {
                                return;
                            }
                            lineCars = null;
                            for (int i = 0; i < resultList.size(); i++) {
                                lineCars = resultList.get(i);
                                if (lineId == lineCars.getLineId()) {
                                    break;
                                }
                            }
                        } else {//请求失败
                            // Failures toast the server message, or a fallback with the result
                            // code.
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                showToast(result.getMsg());
                            } else {
                                showToast("queryLineCars Failed! resultCode=" + result.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown; onCompleted does not follow, so the views keep
                        // their previous state.
                        e.printStackTrace();
                        showToast(ErrorMessages.getErrorMessage(e));
                    }
                }));
    }

    /**
     * 公交实时 - 查询站点信息
     */
    public final void querySiteDetails() {
        // -1 is the intent default, meaning no stop id is known yet.
        if (-1 == siteId) {
            Logger.logDebug(TAG, "siteId==-1");
            return;
        }
        if (subscriptions == null) {
            return;
        }

        // Balanced by hideLoading in both onCompleted and onError.
        showLoading();

        String userId = (String) SpUtils.get("userId", "");
        subscriptions.add(dataHelper.getSiteDetails(userId, siteId, getLongitude(),getLatitude())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BusBaseResult<SiteDtosBean>>() {
                    // Holds the stop from onNext until onCompleted; it is per subscription, so
                    // parallel calls do not share it.
                    SiteDtosBean siteDto;

                    @Override
                    public void onCompleted() {
                        hideLoading();

                        // Without data the previous marker coordinates are kept, and the map is
                        // redrawn either way.
                        if (siteDto != null) {
                            latitude2 = siteDto.getLatitude();
                            longitude2 = siteDto.getLongitude();
                        }
                        drawMapMarkers(null);
                    }

                    @Override
                    public void onNext(BusBaseResult<SiteDtosBean> result) {
                        if (200 == result.getCode()) {//请求成功
                            siteDto = result.getData();
                        }else{//请求失败
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                showToast(result.getMsg());
                            } else {
                                showToast("querySiteDetails Failed! resultCode=" + result.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                }));
    }

    /**
     * 查询线路轨迹
     */
    public final void queryLinePoints(int lineId, int upDown) {
        // -1 is the intent default for the line id.
        if (lineId == -1) {//请求前请设置好lineId
            Logger.logDebug(TAG, "lineId==-1");
            return;
        }
        if (subscriptions == null) {
            return;
        }

        subscriptions.add(dataHelper.getLinePoints(lineId, upDown)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BusBaseResult<LinePointMapBean>>() {

            @Override
            public void onCompleted() {
                // The car query always follows the route query, so each poll refreshes cars after
                // the route. A failed code leaves the previous linePointMap in place.
                requestLineCars(lineCarsBodies);
            }

            @Override
            public void onNext(BusBaseResult<LinePointMapBean> result) {
                if (200 == result.getCode()) {
                    //请求成功
                    linePointMap = result.getData();
                }else{
                    //请求失败
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        showToast(result.getMsg());
                    } else {
                        showToast("queryLineCars Failed! resultCode=" + result.getCode());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Cars are still requested when the route request errors, so the poll cycle keeps
                // its chain.
                requestLineCars(lineCarsBodies);
                e.printStackTrace();
                showToast(ErrorMessages.getErrorMessage(e));
            }
        }));
    }

    /**
     * Passes the line state and the header texts already shown, so the header must have been
     * filled by updateLineDetails for those extras to carry content.
     */
    public void onMoreBus(View view) {
        Intent intent = new Intent(activity, ZenlaNexMoreActivity.class);
        intent.putExtra("lineId", lineId);
        intent.putExtra("lineName", lineName);
        intent.putExtra("upDown", upDown);
        intent.putExtra("siteOrder", siteOrder);
        intent.putExtra("startStop", startStopText.getText().toString());
        intent.putExtra("endStop", endStopText.getText().toString());
        intent.putExtra("workTime", workTimeText.getText().toString());
        intent.putExtra("price", priceText.getText().toString());
        startActivity(intent);
    }

    public void onTabFeedback(View view) {
        // A null bus user id sends the user to login instead of the feedback screen.
        if (getBusUserId() == null) {
            RouteNavigator.openLogin(null);
        } else {
            Intent intent = new Intent(this, ZenlaNexFeedbackActivity.class);
            intent.putExtra("lineId", lineId);
            intent.putExtra("upDown", upDown);
            intent.putExtra("siteId", siteId);
            intent.putExtra("siteName", siteName);
            startActivity(intent);
        }
    }

    public void onTabChangeDirection(View view) {
        // Toggles between directions 1 and 2; any other value is kept, but the nearest-stop
        // reselection is still flagged.
        if (upDown == 1) {
            upDown = 2;
        } else if (upDown == 2) {
            upDown = 1;
        }
        directionChanged = true;
        // Its completion runs updateLineDetails, which picks the nearest stop on the new direction
        // and restarts polling.
        queryLineDetails();
    }

    public void onTabRefresh(View view) {
        // Cancels the queued poll and runs one shortly; refreshRunnable then reschedules itself.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, initialDelay);//调一次，之后由 refreshRunnable 定时重复调用
    }

    @Override
    public void onPause() {
        // Stops polling before the pause so no requests run while the screen is hidden; the map
        // and the wave animation are paused too.
        handler.removeCallbacks(refreshRunnable);
        super.onPause();
        mapView.onPause();
        if (waveView.isRunning()) {
            waveView.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        waveView.start();
        // onResume also follows onCreate, so the first poll of a launch starts here, along with a
        // fresh location request.
        handler.postDelayed(refreshRunnable, initialDelay);
        startLocation(true);
    }

    public final void showErrorDialog(String text) {
        // The positive button restarts location; the negative button only dismisses the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("错误提示：")
                .setMessage(text)
                .setIcon(R.drawable.ic_logo_text)
                .setPositiveButton("重新定位", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startLocation(true);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).create().show();
    }

    public final void initSiteList() {
        // Reuses an existing adapter and binds it to the same busOnLineList instance that later
        // rebuilds fill.
        if (adapter == null) {
            adapter = new BusLineAdapter(this);
        }
        siteListView.setAdapter(adapter);
        adapter.setStations(busOnLineList);

        adapter.setListener(new BusLineAdapter.OnStationClickListener() {
            @Override
            public void onStationClick(BusOnLineBean bean) {
                // The tapped stop's marker moves at once, even while the strip is being rebuilt.
                latitude2 = bean.getLat();
                longitude2 = bean.getLng();
                drawMapMarkers(null);
                if (!listReady){
                    return;
                }
                // Takes the tapped order and name; updateLineDetails then resolves the id by
                // order, rebuilds the strip and restarts polling. Entries with an empty name only
                // move the marker.
                siteOrder = bean.getSiteOrder();
                Logger.logVerbose(TAG,"selectSite：siteOrder="+siteOrder);
                siteName = bean.getSiteName();
                if (!TextUtils.isEmpty(siteName)) {
                    updateLineDetails();
                }
            }
        });
        Intent intent = getIntent();
        if (null != intent) {
            // Defaults: lineId -1, siteId -1, direction 1, siteOrder 0 and siteRoad 1;
            // nearSiteOrder starts equal to siteOrder.
            needWrite = intent.getBooleanExtra("needWrite",false);
            lineId = intent.getIntExtra("lineId", -1);
            lineName = intent.getStringExtra("lineName");
            siteId = intent.getIntExtra("siteId", -1);
            siteName = intent.getStringExtra("siteName");
            upDown = intent.getIntExtra("upDown", 1);
            siteOrder = intent.getIntExtra("siteOrder", 0);
            nearSiteOrder = siteOrder;
            siteRoad = intent.getIntExtra("siteRoad", 1);
            lineType = intent.getStringExtra("lineType");
            setActionBarTitle(lineName);

            // Stop details and line details are requested in parallel; the route query below
            // starts whether or not an intent was present.
            querySiteDetails();
            queryLineDetails();
        }
        queryLinePoints(lineId,upDown);
    }

    /**
     * Sends the ids as strings with the device location; on completion the result is applied by
     * updateLineDetails. A non-200 code keeps the previous lineDetails, which is applied again.
     * onError only hides the loading view, so this path does not restart polling.
     */
    public final void queryLineDetails() {
        if (lineId == -1) {//请求前请设置好lineId
            Logger.logDebug(TAG, "lineId==-1");
            return;
        }
        if (subscriptions == null) {
            return;
        }
        showLoadingMessage(getString(R.string.rtb_querying));
        String usrId = (String) SpUtils.get("userId", "");
        subscriptions.add(dataHelper.getSelectLineDetails(usrId, lineId + "", siteId + "", upDown + "", getLongitude(),getLatitude())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BusBaseResult<SelectLineDetailsData>>() {

            @Override
            public void onCompleted() {
                hideLoading();
                updateLineDetails();
            }

            @Override
            public void onNext(BusBaseResult<SelectLineDetailsData> result) {
                if (200 == result.getCode()) {
                    //请求成功
                    lineDetails = result.getData();
                }else{
                    //请求失败
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        showToast(result.getMsg());
                    } else {
                        showToast("querySiteDetails Failed! resultCode=" + result.getCode());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before the base class; the pending poll was already removed in
        // onPause, which always precedes onDestroy.
        mapView.onDestroy();
        super.onDestroy();
    }
}

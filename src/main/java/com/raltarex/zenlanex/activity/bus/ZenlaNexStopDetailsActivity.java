/*
 * Shows one bus stop: its name and distance, the lines that serve it with live car data per line,
 * and a favourite toggle per line kept in the local database. initData reads the stop from the
 * launching intent and calls refreshData. refreshData clears the three shared lists and, depending
 * on nearType, asks one or both site-detail endpoints. Each detail reply goes through
 * fillSiteInfo, which marks favourites from the database, appends list rows and car query bodies,
 * then passes its new bodies to queryLineCars. That reply attaches the first fitting car and a run
 * status to each row and hands the rows to the adapter, while refreshRunnable re-checks every 15
 * seconds during the resumed state.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.LineCollectBean;
import com.raltarex.commonsdk.entity.zenlanex.LineSitesBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.commonsdk.entity.zenlanex.StopDetailBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenlanex.adapter.BusStopInfoAdapter;
import db.DbUtil;
import app.dialog2.CollectStopDialog;
import api.zenlanex.ErrorMessages;
import app.util.Logger;
import app.util.SafeClickListener;
import app.util.SpUtils;

/**
 * 站详情界面
 */
@Route(path = "/BUS/ZenlaNexStopDetailsActivity")
public class ZenlaNexStopDetailsActivity extends RtbBaseActivity {
    public final String TAG = ZenlaNexStopDetailsActivity.class.getSimpleName();
    public TextView inputView,siteNameView,distanceView;
    public ListView listView;
    public TextView noInfoView;
    public LinearLayout sameNameLayout;
    public TextView sameNameNumView,sameNameChangeButton;
    /**
     * The value -1 means no stop is known, and both detail request methods then return at once.
     */
    public int siteId = -1;// 站Id
    public String siteName; //站名字
    /**
     * A value of 0 fires both detail requests and builds the adapter with its true flag, 1 fires
     * only requestSiteDetails, and any other value fires only requestSiteDetailsWithLines.
     */
    public int nearType = 0;// 点入进来的类型;
    /**
     * Comes from the intent and is -1 when the extra is missing, which hides the distance view.
     */
    public int distance;
    public BusStopInfoAdapter adapter;

    public List<LineCollectBean> collectList = new ArrayList<>();//收藏的公交站信息

    public SiteDtosBean siteDetails;//当前站的详情（用于切换同名站）
    /**
     * Filled by queryLineCars and cleared by refreshData; findSiteOrder reads it when a favourite
     * is saved.
     */
    public List<SelectLineCarsBean> selectLineCarsList = new ArrayList<>();//公交车信息
    /**
     * Grows across both detail replies within one refresh; onLineClick also reads each line's site
     * order from it.
     */
    public List<LineCarsBody> lineCarsList = new ArrayList<>();//查询车辆详情的条件bean；
    /**
     * Rows handed to the adapter; both detail replies append to it, and only refreshData empties
     * it.
     */
    public List<StopDetailBean> stopDetailList = new ArrayList<>();//站详情列表显示的内容bean

    /**
     * Created with the activity, so it posts refreshRunnable to the main looper.
     */
    public Handler handler =new Handler();
    /**
     * Time of the last refreshData call in milliseconds, compared by refreshRunnable.
     */
    public long lastRefreshTime;

    /**
     * Binds views and wires three click handlers; it must run before initData, which writes to
     * distanceView, siteNameView and listView.
     */
    public final void initView(){
        inputView=findViewById(R.id.tv_input);
        inputView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                startActivity(new Intent(activity, ZenlaNexSearchActivity.class));
            }
        });
        siteNameView=findViewById(R.id.tv_site_name);
        distanceView=findViewById(R.id.tv_site_distance);

        sameNameLayout=findViewById(R.id.layout_same_name_site);
        // Stays hidden until a detail reply reports more than one same-name site.
        sameNameLayout.setVisibility(View.GONE);
        sameNameNumView=findViewById(R.id.tv_same_name_site_num);
        sameNameChangeButton=findViewById(R.id.btn_same_name_site_change);

        listView=findViewById(R.id.list_view);
        noInfoView =findViewById(R.id.tv_no_info);

        findViewById(R.id.iv_refresh).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // With no stop, refreshData still clears the lists but no request follows, so the
                // spinner is shown only when a request will run.
                if(siteId!= -1) {
                    showLoading();
                }
                refreshData();
            }
        });

        sameNameChangeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(siteDetails!=null){
                    // With exactly two same-name sites the stop is switched in place to the one
                    // whose id differs; e.g. sameSites ids 12 and 15 with siteId 12 gives siteId
                    // 15 and a refresh.
                    if(siteDetails.getSameNameNumber()==2){
                        if(siteDetails.getSameSites()!=null) {
                            for (int i = 0; i < siteDetails.getSameSites().size(); i++) {
                                SiteDtosBean stopBean = siteDetails.getSameSites().get(i);
                                if (stopBean.getId() != siteId) {
                                    siteId = stopBean.getId();
                                    break;
                                }
                            }
                            // Runs even when no different id was found, and then reloads the same
                            // stop.
                            refreshData();
                        }
                    }else if(siteDetails.getSameNameNumber()>2){
                        Intent intent = new Intent(activity, ZenlaNexSameNameSitesActivity.class);
                        intent.putExtra("siteId", siteDetails.getId());
                        intent.putExtra("siteName", siteDetails.getName());
                        startActivityForResult(intent, 9999);
                    }
                }
            }
        });
    }

    /**
     * 请求站详情数据
     */
    public final void requestSiteDetails(){
        if (-1 == siteId){
            Logger.logDebug(TAG, "siteId==-1");
            return;
        }
        // Both onError and onCompleted hide this again.
        showLoading();
        if (subscriptions != null) {
            // The network call runs on the io scheduler and the callbacks come back on the main
            // thread, so the view updates in onCompleted run on the UI thread.
            subscriptions.add(dataHelper.getSiteDetails(getBusUserId(),
                    siteId, getLongitude(), getLatitude())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<BusBaseResult<SiteDtosBean>>() {
                        public SiteDtosBean details=null;
                        @Override
                        public void onNext(BusBaseResult<SiteDtosBean> result) {
                            // Only code 200 keeps the data. Otherwise details stays null, and
                            // fillSiteInfo() then treats the site as having no distance, lines or
                            // same-name sites.
                            if (200 == result.getCode()) {
                                details=result.getData();
                            } else {
                                if (!TextUtils.isEmpty(result.getMsg())) {
                                    showToast(result.getMsg());
                                } else {
                                    showToast("querySiteDetails Failed! resultCode=" + result.getCode());
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // In RxJava 1 onError ends the stream without onCompleted, so
                            // fillSiteInfo is not called and siteDetails keeps its previous value.
                            e.printStackTrace();
                            hideLoading();
                            showToast(ErrorMessages.getErrorMessage(e));
                        }
                        @Override
                        public void onCompleted() {
                            // siteDetails is replaced even by null, so after a failed reply the
                            // same-name button does nothing until a later reply succeeds.
                            fillSiteInfo(details);
                            siteDetails=details;
                            // The bar appears only for more than one same-name site, and its text
                            // shows the count.
                            if(siteDetails!=null&&siteDetails.getSameNameNumber()>1){
                                sameNameLayout.setVisibility(View.VISIBLE);
                                sameNameNumView.setText(getString(R.string.rtb_same_name_site_num_, siteDetails.getSameNameNumber()));
                            }else{
                                sameNameLayout.setVisibility(View.GONE);
                            }
                            hideLoading();
                        }
                    }));
        }
    }
    /**
     * 请求站详情数据
     */
    public final void requestSiteDetailsWithLines(){
        if (-1 == siteId){
            Logger.logDebug(TAG, "siteId==-1");
            return;
        }
        showLoading();
        if (subscriptions != null) {
            // Same flow as requestSiteDetails but through the guest detail endpoint; with nearType
            // 0 both run at once and their replies share the lists.
            subscriptions.add(dataHelper.getGuestSiteDetails(getBusUserId(),
                    siteId, getLongitude(), getLatitude())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<BusBaseResult<SiteDtosBean>>() {
                        public SiteDtosBean details=null;
                        @Override
                        public void onNext(BusBaseResult<SiteDtosBean> result) {
                            if (200 == result.getCode()) {
                                details=result.getData();
                            } else {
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
                            showToast(ErrorMessages.getErrorMessage(e));
                        }
                        @Override
                        public void onCompleted() {
                            fillSiteInfo(details);
                            siteDetails=details;
                            if(siteDetails!=null&&siteDetails.getSameNameNumber()>1){
                                sameNameLayout.setVisibility(View.VISIBLE);
                                sameNameNumView.setText(getString(R.string.rtb_same_name_site_num_, siteDetails.getSameNameNumber()));
                            }else{
                                sameNameLayout.setVisibility(View.GONE);
                            }
                            hideLoading();
                            hideLoading();
                        }
                    }));
        }
    }

    /**
     * 填充站数据
     * @param details
     */
    public final void fillSiteInfo(SiteDtosBean details) {
        // A missing reply or a distance that is not above zero hides the view, overriding the
        // intent value set in initData.
        if (details==null||!(details.getFontDistance()>0)) {
            // 不需要显示
            distanceView.setVisibility(View.GONE);
        } else {
            distanceView.setVisibility(View.VISIBLE);
            distanceView.setText(details.getFontDistanceUnit());
        }
        //根据获取到的站详细信息来填充底部的信息列表;
        if(details==null||details.getLineSites() == null || details.getLineSites().size() == 0){
            // An empty reply shows the no-lines text only when the other reply has not already
            // added rows, so one empty reply does not hide the other's list.
            if (stopDetailList.isEmpty()) {
                // 提示没有班次
                noInfoView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            return;
        }
        noInfoView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        // Favourite marks are matched on line id only; when several saved rows share a line id,
        // the last one read sets the mark.
        List<LineCollectBean> dbList = DbUtil.queryAll(LineCollectBean.class);
        if(dbList!=null){
            for(int i=0;i<dbList.size();i++){
                for(int k=0;k<details.getLineSites().size();k++){
                    if(dbList.get(i).getLineId()==details.getLineSites().get(k).getLineId()){
                        details.getLineSites().get(k).setCollectionType(dbList.get(i).getMarker());
                    }
                }
            }
        }

        // Worked example with nearType 0: the first reply adds 3 bodies at indices 0 to 2, the
        // second starts with firstBody 3, adds 2, and queries only indices 3 and 4.
        int firstBody = lineCarsList.size();
        for (int i = 0; i < details.getLineSites().size(); i++) {
            LineSitesBean lineSite = details.getLineSites().get(i); //线路详情；
            LineCarsBody carBody = new LineCarsBody(); //查询车辆详情的条件bean；
            // Car count and road start at zero; only the site order is taken from the line's site
            // list below.
            carBody.setCarNum(0);
            carBody.setUpDown(lineSite.getUpDown());
            carBody.setLineId(lineSite.getLineId());
            carBody.setSiteRoad(0);

            // A line whose site list lacks siteId gets no body, so no cars are queried for it,
            // though it still gets a row below.
            for (int j = 0; j < lineSite.getSiteDtos().size(); j++) {
                if(siteId == lineSite.getSiteDtos().get(j).getId()){
                    carBody.setSiteOrder(lineSite.getSiteDtos().get(j).getViewSort());
                    lineCarsList.add(carBody);
                }
            }
        }

        for(int i = 0; i< details.getLineSites().size(); i++){
            // 创建列表,注意每次都是新创建的对象
            LineSitesBean lineSite = details.getLineSites().get(i); //线路详情；
            StopDetailBean stopDetail = new StopDetailBean();
            stopDetail.setLineId(lineSite.getLineId());
            stopDetail.setLineName(lineSite.getLineName());
            stopDetail.setLineType(lineSite.getLineType());
            stopDetail.setUpDown(lineSite.getUpDown());
            // Carries the favourite mark copied from the database above.
            stopDetail.setCollectType(lineSite.getCollectionType());
            stopDetail.setNextStop(lineSite.getSiteName());
            stopDetail.setEndSiteName(lineSite.getEndSiteName());
            stopDetailList.add(stopDetail);
        }
        // Only this reply's bodies are queried; the other detail request queries its own. With no
        // query bodies this returns at once, and the loading state is left to the detail request.
        queryLineCars(new ArrayList<>(lineCarsList.subList(firstBody, lineCarsList.size())));
    }



    /**
     * 收藏时获取线路对应的站序
     */
    public final int findSiteOrder(LineCollectBean tempBus){
        // Returns 0 when no car data has arrived yet or nothing matches.
        int sameLineUpdown = 0;
        for(int i=0;i<selectLineCarsList.size();i++){
            SelectLineCarsBean lineCar = selectLineCarsList.get(i);
            int lineId = lineCar.getLineId(); //线路ID
            // Sorts each entry's car list in place, which also sets the order queryLineCars scans
            // later.
            Collections.sort(lineCar.getList());
            for(int j=0;j<lineCar.getList().size();j++){
                SelectLineCarBean car =  lineCar.getList().get(j);
                // tempBus is always built with siteId, so the site test holds here. The line id,
                // and the entry's direction against its cars and tempBus's, decide the match.
                if (lineId == tempBus.getLineId() && siteId ==  tempBus.getSiteId() && lineCar.getUpDown()== car.getUpDown() && lineCar.getUpDown() == tempBus.getUpDown() ){
                    // Later matches overwrite earlier ones, so the last matching entry wins; e.g.
                    // matching entries with orders 5 then 7 return 7.
                    sameLineUpdown = lineCar.getSiteOrder();
                }
            }
        }
        return sameLineUpdown;
    }


    /**
     * 查询线路对应车辆详情
     * @param lineCars
     */
    public final void queryLineCars(List<LineCarsBody> lineCars){
        if(lineCars.size()==0){return;}
        // The user id comes from shared preferences and defaults to an empty string.
        String userId = (String) SpUtils.get("userId", "");
        if (subscriptions != null) {
            // Loading is shown only once a request is really made.
            showLoading();
            subscriptions.add(dataHelper.selectLineCars(userId,lineCars)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<BusBaseResult<List<SelectLineCarsBean>>>() {
                        @Override
                        public void onNext(BusBaseResult<List<SelectLineCarsBean>> result) {
                            if (200 == result.getCode()) {
                                // Results are appended, so with two detail replies the list holds
                                // both batches.
                                selectLineCarsList.addAll(result.getData());
                            } else {
                                if (!TextUtils.isEmpty(result.getMsg())) {
                                    showToast(result.getMsg());
                                } else {
                                    showToast("queryLineCars Failed! resultCode=" + result.getCode());
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            e.printStackTrace();
                            showToast(ErrorMessages.getErrorMessage(e));
                        }
                        @Override
                        public void onCompleted() {
                            // When no car data came back, the rows are not handed to the adapter
                            // here, but loading is still hidden.
                            if (selectLineCarsList != null && !selectLineCarsList.isEmpty()) {
                                // Each row checks every car entry with its line id, so a later
                                // entry for the same line can overwrite the run status and car set
                                // by an earlier one.
                                for (int i = 0; i < stopDetailList.size(); i++) {
                                    StopDetailBean stopDetailbean = stopDetailList.get(i);
                                    for (int j = 0; j < selectLineCarsList.size(); j++) {
                                        SelectLineCarsBean lineCar = selectLineCarsList.get(j);
                                        int lineId = lineCar.getLineId(); //线路ID
                                        if(lineId == stopDetailbean.getLineId()){
                                            stopDetailbean.setRunStauts(lineCar.getRunStauts());
                                            // The car list is sorted before the scan, and the
                                            // first car in that order with the row's direction and
                                            // a pullIn above 1 is attached; e.g. sorted pullIn
                                            // values 0, 2, 3 attach the car with 2.
                                            Collections.sort(lineCar.getList());
                                            for(int k=0;k<lineCar.getList().size();k++){
                                                SelectLineCarBean car =  lineCar.getList().get(k);
                                                // The line id test already holds from the check
                                                // above, so direction is the real filter here.
                                                if (lineId == stopDetailbean.getLineId() && stopDetailbean.getUpDown() == car.getUpDown()) {
                                                    if(car.getPullIn()>1){
                                                        stopDetailbean.setCarBean(car);
                                                        Logger.logVerbose(TAG, stopDetailbean.toString());
                                                        break;
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                                adapter.setItems(stopDetailList);
                            }
                            hideLoading();
                        }
                    }));
        }
    }

    /**
     * 刷新数据
     */
    public final void refreshData(){
        // Recording the time first lets refreshRunnable skip a timed refresh within 7.5 seconds of
        // this one.
        lastRefreshTime= System.currentTimeMillis();
        // Clearing comes before the requests because the replies only ever append.
        lineCarsList.clear();
        selectLineCarsList.clear();
        stopDetailList.clear();
        if(this.nearType == 0){
            requestSiteDetails();
            requestSiteDetailsWithLines();
        }else if(this.nearType == 1){
            requestSiteDetails();
        }else{
            requestSiteDetailsWithLines();
        }
    }

    /**
     * 该线路上的公交站列表的收藏
     * 线路站点收藏
     */
    public final void toggleCollect(StopDetailBean stopDetail) {
        // Saved rows and user fields are read once, before the dialog opens, and the handlers
        // below work on this snapshot.
        List<LineCollectBean> dbList = DbUtil.queryAll(LineCollectBean.class);
        String userId = (String) SpUtils.get("userId", "");
        String userNick = (String) SpUtils.get("userNickName", "");
        // Each category button follows one rule: choosing the row's current category removes it,
        // and choosing another sets it and inserts a new database row.
        CollectStopDialog dialog = new CollectStopDialog();
        dialog.setOnClickListener(new CollectStopDialog.CollectStopListener() {
            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }
            @Override
            public void onDelete() {
            }
            @Override
            public void onHome() {
                // Removal deletes every saved row with this line id at this stop, points each list
                // entry with that line id at this object and redraws.
                if ("home".equals(stopDetail.getCollectType())) {
                    stopDetail.setCollectType("no");
                    if (dbList != null) {
                        for (int i = 0; i < dbList.size(); i++) {
                            if (stopDetail.getLineId() == dbList.get(i).getLineId() && siteId == dbList.get(i).getSiteId()) {
                                DbUtil.delete(dbList.get(i));
                                for (int j = 0; j < stopDetailList.size(); j++) {
                                    if (stopDetail.getLineId() == stopDetailList.get(j).getLineId()) {
                                        //需要进行同步替换
                                        stopDetailList.set(j, stopDetail);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    stopDetail.setCollectType("home");
                    LineCollectBean  tempBus = new LineCollectBean(stopDetail.getLineId(), stopDetail.getLineName(),
                            stopDetail.getCollectType(), siteId, siteName,
                            stopDetail.getUpDown(), userId, userNick, 0, stopDetail.getLineType(),stopDetail.getEndSiteName());
                    // The site order comes from the loaded car data, so it is 0 if the car query
                    // has not returned yet.
                    tempBus.setSiteOrder(findSiteOrder(tempBus));
                    DbUtil.insert(tempBus);
                    for (int i = 0; i < stopDetailList.size(); i++) {
                        if (stopDetail.getLineId() == stopDetailList.get(i).getLineId()) {
                            stopDetailList.set(i, stopDetail);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    List<LineCollectBean> myCollectList = new ArrayList<>();
                    myCollectList.add(tempBus);
                }
                dialog.dismissDialog();
            }

            @Override
            public void onCompany() {

                if ("company".equals(stopDetail.getCollectType())) {
                    stopDetail.setCollectType("no");
                    if (dbList != null) {
                        for (int i = 0; i < dbList.size(); i++) {
                            if (stopDetail.getLineId() == dbList.get(i).getLineId() && siteId == dbList.get(i).getSiteId()) {
                                DbUtil.delete(dbList.get(i));
                                for (int j = 0; j < stopDetailList.size(); j++) {
                                    if (stopDetail.getLineId() == stopDetailList.get(j).getLineId()) {
                                        //需要进行同步替换
                                        stopDetailList.set(j, stopDetail);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    stopDetail.setCollectType("company");
                    LineCollectBean  tempBus = new LineCollectBean(stopDetail.getLineId(), stopDetail.getLineName(),
                            stopDetail.getCollectType(), siteId, siteName,
                            stopDetail.getUpDown(), userId, userNick, 0, stopDetail.getLineType(),stopDetail.getEndSiteName());
                    tempBus.setSiteOrder(findSiteOrder(tempBus));
                    DbUtil.insert(tempBus);
                    for (int i = 0; i < stopDetailList.size(); i++) {
                        if (stopDetail.getLineId() == stopDetailList.get(i).getLineId()) {
                            //需要进行同步替换
                            stopDetailList.set(i, stopDetail);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    List<LineCollectBean> myCollectList = new ArrayList<>();
                    myCollectList.add(tempBus);
                }
                dialog.dismissDialog();
            }

            @Override
            public void onOther() {
                // The third category is stored as "yes".
                if ("yes".equals(stopDetail.getCollectType())) {
                    stopDetail.setCollectType("no");
                    if (dbList != null) {
                        for (int i = 0; i < dbList.size(); i++) {
                            if (stopDetail.getLineId() == dbList.get(i).getLineId() && siteId == dbList.get(i).getSiteId()) {
                                DbUtil.delete(dbList.get(i));
                                for (int j = 0; j < stopDetailList.size(); j++) {
                                    if (stopDetail.getLineId() == stopDetailList.get(j).getLineId()) {
                                        //需要进行同步替换
                                        stopDetailList.set(j, stopDetail);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    stopDetail.setCollectType("yes");
                    LineCollectBean  tempBus = new LineCollectBean(stopDetail.getLineId(), stopDetail.getLineName(),
                            stopDetail.getCollectType(), siteId, siteName,
                            stopDetail.getUpDown(), userId, userNick, 0, stopDetail.getLineType(),stopDetail.getEndSiteName());
                    tempBus.setSiteOrder(findSiteOrder(tempBus));
                    DbUtil.insert(tempBus);

                    for (int i = 0; i < stopDetailList.size(); i++) {
                        if (stopDetail.getLineId() == stopDetailList.get(i).getLineId()) {
                            //需要进行同步替换
                            stopDetailList.set(i, stopDetail);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    List<LineCollectBean> myCollectList = new ArrayList<>();
                    myCollectList.add(tempBus);
                }
                dialog.dismissDialog();
            }
        });
        // The dialog receives the row's current collect type.
        dialog.showDialog(getSupportFragmentManager(), stopDetail.getCollectType());
    }

    public final void initData(){
        Intent intent = getIntent();
        if(intent!=null){
            // Missing extras give siteId -1, which stops all requests, nearType 0 and distance -1.
            siteId=intent.getIntExtra("siteId", -1);
            siteName=intent.getStringExtra("siteName");
            nearType=intent.getIntExtra("nearType",0);
            distance=intent.getIntExtra("distance",-1);
            setActionBarTitle(siteName);
            if(distance ==-1){
                distanceView.setVisibility(View.GONE);
            }
            siteNameView.setText(siteName);
            // Shown as metres text, e.g. 350 gives "350m"; a detail reply in fillSiteInfo later
            // replaces or hides it.
            distanceView.setText(distance +"m");
        }
        // The adapter is built only once; nearType 0 uses the constructor with the true flag.
        if(adapter==null) {
            if (this.nearType == 0) {
                adapter = new BusStopInfoAdapter(ZenlaNexStopDetailsActivity.this,true);
            } else {
                adapter = new BusStopInfoAdapter(ZenlaNexStopDetailsActivity.this);
            }
        }
        adapter.setOnClickLineListener(new BusStopInfoAdapter.OnStopLineClickListener() {
            @Override
            public void onLineClick(StopDetailBean stopDetail) {
                Intent intent=new Intent(activity, ZenlaNexRealTimeActivity.class);
                intent.putExtra("lineId",stopDetail.getLineId());
                intent.putExtra("lineName",stopDetail.getLineName());
                intent.putExtra("upDown",stopDetail.getUpDown());
                intent.putExtra("siteId",siteId);
                intent.putExtra("siteName",siteName);
                intent.putExtra("lineType",stopDetail.getLineType());
                // The first body with this line id supplies siteOrder together with siteRoad 1; a
                // line without a body opens with neither extra.
                for(int i=0;i<lineCarsList.size();i++){
                    if(lineCarsList.get(i).getLineId()==stopDetail.getLineId()){
                        intent.putExtra("siteOrder",lineCarsList.get(i).getSiteOrder());
                        intent.putExtra("siteRoad",1);
                        break;
                    }
                }
                startActivity(intent);

            }

            @Override
            public void onCollectClick(StopDetailBean stopDetail) {
                toggleCollect(stopDetail);
            }
        });
        listView.setAdapter(adapter);

        // The first load happens here in onCreate, so the first timed run about 100 ms after
        // onResume finds a fresh refresh and skips.
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the same-name list switches the stop; a missing siteId
        // extra gives 0, not -1.
        if(requestCode==9999&&resultCode==RESULT_OK){
            this.siteId=data.getIntExtra("siteId",0);
            refreshData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_stop_details);
        initView();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops timed refreshes while paused; onResume starts them again.
        handler.removeCallbacks(refreshRunnable);
    }
    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(refreshRunnable,100);
    }

    /**
     * Example: refreshed at 0 ms and resumed, the run at 100 ms skips (100 < 7500) and the run at
     * 15100 ms refreshes; a manual refresh at 10000 ms makes that run skip (5100), so the next
     * refresh comes at 30100 ms.
     */
    public Runnable refreshRunnable =new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis()-lastRefreshTime>7500) {
                refreshData();
            }
            // Re-posts itself each time, whether or not it refreshed, until onPause removes it.
            handler.postDelayed(this,15000);
        }
    };
}

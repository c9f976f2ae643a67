/*
 * Shows nearby bus stops for the stored area and keeps their line arrival data refreshed. On
 * resume it reads the area fields from SpUtils and posts refreshRunnable, which calls
 * queryHomeList and reposts itself every 15 seconds until onPause removes it. queryHomeList
 * rebuilds stopInfos from the server response, then updateCarPositions fetches vehicle data for
 * every stop line and writes it into the same BusRealTimeInfo objects. Both paths end in
 * refreshStopAdapter, which hands the adapter trimmed copies of stopInfos. The adapter callbacks
 * open detail screens, toggle a stop's expansion, or pass a collect action to the hosting context.
 */
package app.zenlanex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusHomeRealTimeBean;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.BusStopInfo;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.LineCollectBean;
import com.raltarex.commonsdk.entity.zenlanex.LineSitesBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.activity.bus.ZenlaNexRealTimeActivity;
import com.raltarex.zenlanex.common.MListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenlanex.adapter.BusStopAdapter;
import api.zenlanex.ErrorMessages;
import app.common.ui.BaseFragment;
import db.DbUtil;
import app.route.RouteNavigator;
import app.util.Logger;
import app.util.SpUtils;

public class BusHomeRecommendFragment2 extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Radius sent with each home query; onCreate replaces this default with the "param1" argument
     * whenever arguments are present.
     */
    public String searchRadius = "500";

    public View rootView;

    public MListView stopListView;
    public BusStopAdapter stopAdapter;
    public TextView noInfoText;
    public LinearLayout noInfoLayout;

    /**
     * Master list of stops with their full line lists and expansion flags; the adapter only
     * receives copies built by refreshStopAdapter, one per stop in the same order, so adapter
     * positions index this list.
     */
    public List<BusStopInfo> stopInfos = new ArrayList<>();

    public String lineSearchKey;

    public String areaDistrict;
    public String areaLongitude;
    public String areaLatitude;
    public String areaProvince;
    public String areaCity;

    public Handler handler = new Handler();
    /**
     * Self-rescheduling refresh: each run queries and then queues the next run 15 s later on the
     * same handler, so the loop keeps going until onPause removes it, even while the area fields
     * are empty and queryHomeList does nothing.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            queryHomeList(searchRadius);
            // 延时15s，再次执行task
            handler.postDelayed(this, 15 * 1000);
        }
    };

    public OnBusInfoListener infoListener; //通知点击事件

    public static BusHomeRecommendFragment2 newInstance(String param1) {
        BusHomeRecommendFragment2 fragment = new BusHomeRecommendFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement OnBusInfoListener; otherwise this cast throws
        // ClassCastException during attach.
        infoListener = (OnBusInfoListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchRadius = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.rtb_fragment_bus_home_recommend2, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the periodic refresh while the fragment is not in the foreground; with pause and
        // resume alternating, only one chain of refreshRunnable is pending at a time.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Area fields must be loaded before the first run, because queryHomeList skips the request
        // when province, city or district is empty.
        loadAreaInfo();
        // 启动定时刷新线路信息
        handler.postDelayed(refreshRunnable, 100); //延迟0.1s
    }

    public final void initViews(View rootView) {
        stopListView = rootView.findViewById(R.id.lv_bus_stops);

        noInfoLayout = rootView.findViewById(R.id.layout_home_recommend_no_info);
        noInfoLayout.setVisibility(View.GONE);
        noInfoText = rootView.findViewById(R.id.tv_home_recommend_no_info);
        noInfoText.setText(R.string.rtb_no_recommend_info);

        stopAdapter = new BusStopAdapter(getContext());
        stopListView.setAdapter(stopAdapter);
        stopAdapter.setOnClickListener(new BusStopAdapter.BusStopListener() {
            @Override
            public void onStopClick(BusStopInfo info) { // 监听附近站点详情
                SiteDtosBean bean = info.getSiteDtosBean();
                // Stops without site data ignore the click.
                if (bean != null)
                    RouteNavigator.openZenlaNexStopDetails(bean.getId(),
                            bean.getName(), 0, bean.getFontDistance());
            }

            @Override
            public void onMoreClick(int pos) { // 监听展开按钮事件
                // pos indexes stopInfos directly; flipping the master flag and rebuilding makes
                // the stop show all its lines or only the first three.
                stopInfos.get(pos).setOpen(!stopInfos.get(pos).isOpen());
                refreshStopAdapter();
            }

            @Override
            public void onLineCollect(BusRealTimeInfo info) { // 监听收藏事件
                if (infoListener != null) {
                    // Collecting a line is not handled here; the info goes to the host registered
                    // in onAttach.
                    infoListener.onInfoSelected(info);
                }
            }

            @Override
            public void onLineClick(BusRealTimeInfo info) { // 监听附近站的线路点击事件
                // siteOrder carries the line's view sort, the same value updateCarPositions
                // matches against a car record's site order.
                Intent intent = new Intent(getContext(), ZenlaNexRealTimeActivity.class);
                intent.putExtra("lineId", info.getLineId());
                intent.putExtra("lineName", info.getLineName());
                intent.putExtra("upDown", info.getUpDown());
                intent.putExtra("siteId", info.getSiteId());
                intent.putExtra("siteName", info.getSiteName());
                intent.putExtra("siteOrder", info.getViewSort());
                intent.putExtra("needWrite", true);
                intent.putExtra("lineType", info.getLineType());
                startActivity(intent);
            }
        });
    }

    public final void loadAreaInfo() {
        // Each value falls back to an empty string when the key is missing, which keeps
        // queryHomeList from sending a request.
        areaDistrict = (String) SpUtils.get("area_district", "");
        areaLongitude = (String) SpUtils.get("area_longitude", "");
        areaLatitude = (String) SpUtils.get("area_latitude", "");
        areaProvince = (String) SpUtils.get("area_province", "");
        areaCity = (String) SpUtils.get("area_city", "");
    }

    /**
     * Requests vehicle data for the given line and stop bodies, merges the first qualifying car of
     * each result into the matching entries of stopInfos, then redraws. An empty list or a null
     * subscriptions returns without any request.
     */
    public final void updateCarPositions(List<LineCarsBody> bodyList) {
        if (bodyList.size() == 0)
            return;

        // 获取站点对应线路的车辆信息集合
        if (subscriptions == null)
            return;

        subscriptions.add(dataModel.selectLineCars((String) SpUtils.get("userId", ""), bodyList) // 调用接口
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BusBaseResult<List<SelectLineCarsBean>>>() {
                    public List<SelectLineCarsBean> lineCars = null;

                    @Override
                    public void onNext(BusBaseResult<List<SelectLineCarsBean>> listBusBaseResult) {
                        // Only a 200 code stores data; any other code leaves lineCars null so
                        // onCompleted skips the merge, and the server message, or a fallback with
                        // the code, is toasted.
                        if (200 == listBusBaseResult.getCode()) {  //接口请求成功
                            lineCars = listBusBaseResult.getData();
                        } else {
                            if (!TextUtils.isEmpty(listBusBaseResult.getMsg())) {
                                showToast(listBusBaseResult.getMsg());
                            } else {
                                showToast("queryLineCars Failed! resultCode=" + listBusBaseResult.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onCompleted() {
                        // Null here means the response was not a 200 success; after onError Rx
                        // does not call onCompleted at all, so nothing is merged in that case
                        // either.
                        if (lineCars == null)
                            return;

                        for (int i = 0; i < lineCars.size(); i++) {
                            int runStauts = lineCars.get(i).getRunStauts();
                            List<SelectLineCarBean> carList = lineCars.get(i).getList();

                            int lineId = lineCars.get(i).getLineId();
                            // siteId holds the car record's site order, compared below with each
                            // line's view sort, which is the value sent as site order in the
                            // request body.
                            int siteId = lineCars.get(i).getSiteOrder();
                            int upDown = lineCars.get(i).getUpDown();

                            // Starts as an empty bean, so when no car has a non-negative
                            // drawInTime the matching line is overwritten with this bean's default
                            // field values.
                            SelectLineCarBean carBean = new SelectLineCarBean();
                            Collections.sort(carList); // 给车辆队列排序
                            // 取得即将到达站点的车辆信息
                            for (int j = 0; j < carList.size(); j++) {
                                // Picks the first car, in the natural order set by
                                // Collections.sort, whose drawInTime is zero or more; with sorted
                                // values -1, 3, 7 the car with 3 is chosen.
                                if (carList.get(j).getDrawInTime() >= 0) {
                                    carBean = carList.get(j);
                                    break;
                                }
                            }

                            // 更新站点对应的线路信息中的车辆信息
                            for (int j = 0; j < stopInfos.size(); j++) {
                                for (int k = 0; k < stopInfos.get(j).getBusRealTimeInfos().size(); k ++) {
                                    BusRealTimeInfo info = stopInfos.get(j).getBusRealTimeInfos().get(k);
                                    // A line matches on line ID, view sort and direction together;
                                    // the break ends the search only within the current stop, so
                                    // the same line listed under another stop is updated as well.
                                    if (lineId == info.getLineId() &&
                                            siteId == info.getViewSort() &&
                                            upDown == info.getUpDown()) {
                                        info.setOnline(carBean.getOnline());
                                        info.setDistance(carBean.getDistance());
                                        info.setDrawInTime(carBean.getDrawInTime());
                                        info.setPullIn(carBean.getPullIn());
                                        info.setRunStauts(runStauts);
                                        info.setResidueSite(carBean.getResidueSite());
                                        stopInfos.get(j).getBusRealTimeInfos().set(k, info);
                                        break;
                                    }
                                }
                            }
                        }

                        // 刷新适配器
                        refreshStopAdapter();
                    }
                })
        );
    }

    /**
     * Fetches nearby stops for the stored area and radius, rebuilds stopInfos from the response
     * and then requests car positions for every listed line.
     */
    public final void queryHomeList(String radius) {
        if (TextUtils.isEmpty(areaProvince) ||
                TextUtils.isEmpty(areaCity) ||
                TextUtils.isEmpty(areaDistrict))
            return;

        subscriptions.add(dataModel.getHomeGuests("", areaProvince,
                areaCity, areaDistrict, areaLongitude, areaLatitude, radius) // 调用接口
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new rx.Subscriber<BusBaseResult<BusHomeRealTimeBean>>() {
            public BusHomeRealTimeBean homeData = null;

            @Override
            public void onNext(BusBaseResult<BusHomeRealTimeBean> homeListBaseResult) {
                // Non-200 codes are only logged and onError only prints the trace, so a failed
                // refresh leaves the current list on screen until the next 15 s run.
                if (200 == homeListBaseResult.getCode()) {  //接口请求成功
                    homeData = homeListBaseResult.getData();
                } else {
                    Logger.logDebug("BusHomeRecommendFragment2", "searchHomeList Failed! resultCode=" + homeListBaseResult.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
                if (homeData == null)
                    return;

                // Expansion state is remembered by site ID before the list is cleared, so a stop
                // that was open stays open after the rebuild; stops without site data lose their
                // state.
                List<Object> openSiteIds = new ArrayList<>();
                for (BusStopInfo old : stopInfos) {
                    if (old.isOpen() && old.getSiteDtosBean() != null)
                        openSiteIds.add(old.getSiteDtosBean().getId());
                }
                // Clearing happens for every successful response, so a null or empty stop list
                // from the server empties the screen and shows the no-info layout.
                stopInfos.clear(); // 清空现有站点信息集合
                if (homeData.getBusSiteDtos() != null &&
                        homeData.getBusSiteDtos().size() > 0) {

                    List<LineCarsBody> bodyList = new ArrayList<>();
                    // 初始化站点信息集合
                    List<LineCollectBean> collectBeans = DbUtil.queryAll(LineCollectBean.class); // 查询数据表
                    for (int i=0; i<homeData.getBusSiteDtos().size(); i++) {
                        BusStopInfo stopInfo = new BusStopInfo();
                        SiteDtosBean site = homeData.getBusSiteDtos().get(i); //取出站点数据

                        List<BusRealTimeInfo> infos = new ArrayList<>();
                        for (int j=0; j<site.getLineSites().size(); j++) {
                            LineSitesBean line = site.getLineSites().get(j); //取出站点线路数据

                            // 提取实时数据所需载体参数
                            LineCarsBody body = new LineCarsBody();
                            body.setLineId(line.getLineId());
                            body.setSiteOrder(line.getViewSort());
                            body.setSiteRoad(0);
                            body.setUpDown(line.getUpDown());

                            // One body per line per stop, so a line serving two nearby stops is
                            // requested twice with different site orders.
                            bodyList.add(body);

                            BusRealTimeInfo info = new BusRealTimeInfo();
                            info.setLineId(line.getLineId());
                            info.setLineName(line.getLineName());
                            info.setLineType(line.getLineType());
                            info.setToStation(line.getEndSiteName());
                            info.setSiteName(line.getSiteName());
                            info.setSiteId(line.getSiteId());
                            info.setViewSort(line.getViewSort());
                            info.setUpDown(line.getUpDown());

                            // 查询对应线路的收藏标志
                            if (collectBeans != null) {
                                for (int k=0; k<collectBeans.size(); k++) {
                                    if (info.getLineId() == collectBeans.get(k).getLineId()) {
                                        info.setCollectType(collectBeans.get(k).getMarker());
                                    }
                                }
                            }

                            infos.add(info);
                        }

                        stopInfo.setSiteDtosBean(site);
                        stopInfo.setOpen(openSiteIds.contains(site.getId()));
                        stopInfo.setBusRealTimeInfos(infos);
                        // lineSize is what refreshStopAdapter checks to decide whether a closed
                        // stop is trimmed to three lines.
                        stopInfo.setLineSize(infos.size());
                        stopInfos.add(stopInfo);
                    }

                    // 获取站点信息集合对应的车辆信息集合
                    updateCarPositions(bodyList);
                }
                refreshStopAdapter();
                noInfoLayout.setVisibility(stopInfos.isEmpty() ? View.VISIBLE : View.GONE);
            }
        })
        );
    }

    public final void refreshStopAdapter() {
        List<BusStopInfo> infos = new ArrayList<>();

        for (int i = 0; i < stopInfos.size(); i++) {
            List<BusRealTimeInfo> infoList = new ArrayList<>();
            BusStopInfo info = new BusStopInfo();
            info.setOpen(stopInfos.get(i).isOpen());
            info.setSiteDtosBean(stopInfos.get(i).getSiteDtosBean());
            info.setLineSize(stopInfos.get(i).getLineSize());

            if (info.isOpen()) {
                infoList.addAll(stopInfos.get(i).getBusRealTimeInfos());
            } else {
                if (info.getLineSize() > 3) {
                    for (int j = 0; j < 3; j++)
                        infoList.add(stopInfos.get(i).getBusRealTimeInfos().get(j));
                } else {
                    infoList.addAll(stopInfos.get(i).getBusRealTimeInfos());
                }
            }

            info.setBusRealTimeInfos(infoList);
            infos.add(info);
        }

        stopAdapter.setData(infos);
    }

    /**
     * Implemented by the host context; receives the line whose collect button was tapped.
     */
    public interface OnBusInfoListener {
        void onInfoSelected(BusRealTimeInfo info);
    }
}

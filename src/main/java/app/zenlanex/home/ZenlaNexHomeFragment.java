/*
 * Shows a list of bus lines with live arrival data from one of two sources chosen at creation:
 * mode 1 reads the browsing history table and mode 2 the favorites table, both through DbUtil.
 * Each load rebuilds busInfoList from the stored rows and sends one LineCarsBody per row to
 * selectLineCars. When the reply completes, the nearest vehicle's figures are copied back into the
 * matching rows and the list is handed to RecommendHistoryAdapter. onResume loads once and starts
 * a self-reposting task on the shared Handler every 15 seconds, and onPause removes it. Tapping a
 * row opens the real-time screen; tapping its favorite control forwards the row to the host
 * activity.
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

import app.common.ui.BaseFragment;
import app.util.SpUtils;

import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusLineHistoryBean;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.LineCollectBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.activity.bus.ZenlaNexRealTimeActivity;
import com.raltarex.zenlanex.common.MListView;

import api.zenlanex.ErrorMessages;
import db.DbUtil;
import zenlanex.adapter.RecommendHistoryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ZenlaNexHomeFragment extends BaseFragment {
    public View rootView;
    /**
     * Rows shown by the adapter. Each load clears and refills them, then queryLineCars updates
     * them in place, finding rows by position and lineId.
     */
    public List<BusRealTimeInfo> busInfoList = new ArrayList<>();
    /**
     * Selects the data source in loadData: 1 for history, 2 for favorites. Any other value makes
     * every load do nothing.
     */
    public int mode;
    public LinearLayout noInfoLayout;
    public TextView noInfoText;
    public MListView listView;
    public RecommendHistoryAdapter busAdapter;
    /**
     * Runs refreshTask. The same instance must both post and remove it, so that onPause can cancel
     * what onResume scheduled.
     */
    public Handler handler = new Handler();

    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String longitude;
    public String latitude;
    /**
     * Set in onAttach from the host context. It receives the rows whose favorite control is
     * tapped.
     */
    public BusInfoSelectListener listener;

    /**
     * Stores the mode in the arguments bundle so onCreate can read it back, including after the
     * system re-creates the fragment.
     */
    public static ZenlaNexHomeFragment newInstance(int param1) {
        ZenlaNexHomeFragment fragment = new ZenlaNexHomeFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the list and empty-state views. The adapter is created, wired to its click handlers
     * and attached only while busAdapter is still null.
     */
    public final void initViews(View rootView) {
        listView = rootView.findViewById(R.id.lv_data);
        noInfoLayout = rootView.findViewById(R.id.layout_home_recommend_no_info);
        noInfoLayout.setVisibility(View.GONE);
        noInfoText = rootView.findViewById(R.id.tv_home_recommend_no_info);
        if (null == busAdapter) {
            busAdapter = new RecommendHistoryAdapter(getContext());
            busAdapter.setOnClickListener(new RecommendHistoryAdapter.RecommendHistoryListener() {

                @Override
                public void onLineClick(BusRealTimeInfo data) {
                    // Passes the row's line, direction and stop to ZenlaNexRealTimeActivity.
                    // siteOrder carries the row's viewSort value, and needWrite is always true
                    // from here.
                    Intent intent1 = new Intent(ZenlaNexHomeFragment.this.getContext(), ZenlaNexRealTimeActivity.class);
                    intent1.putExtra("lineId", data.getLineId());
                    intent1.putExtra("lineName", data.getLineName());
                    intent1.putExtra("upDown", data.getUpDown());
                    intent1.putExtra("siteId", data.getSiteId());
                    intent1.putExtra("siteName", data.getSiteName());
                    intent1.putExtra("siteOrder", data.getViewSort());
                    intent1.putExtra("needWrite", true);
                    intent1.putExtra("lineType", data.getLineType());
                    startActivity(intent1);
                }

                @Override
                public void onCollectClick(BusRealTimeInfo data) {
                    if (listener != null) {
                        listener.onInfoSelected(data);
                    }
                }
            });
            listView.setAdapter(busAdapter);
        }
    }

    /**
     * Reads the saved area fields from SpUtils, each with an empty default when unset. cityCode is
     * not touched here.
     */
    public final void loadAreaInfo() {
        district = (String) SpUtils.get("area_district", "");
        longitude = (String) SpUtils.get("area_longitude", "");
        latitude = (String) SpUtils.get("area_latitude", "");
        province = (String) SpUtils.get("area_province", "");
        city = (String) SpUtils.get("area_city", "");
    }


    // 每15秒刷新一次
    public Runnable refreshTask = new Runnable() {
        // Reposts itself after each load, so the single post from onResume keeps a 15-second cycle
        // until onPause removes the pending callback.
        @Override
        public void run() {
            loadData();

            handler.postDelayed(this, 15 * 1000);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BusInfoSelectListener; otherwise this cast throws
        // ClassCastException during attach.
        listener = (BusInfoSelectListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mode stays 0, which loadData treats as having no source.
            mode = getArguments().getInt("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rtb_fragment_bus_home_history, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh cycle while the fragment is not in the foreground by removing the
        // pending post of refreshTask.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Area fields are reloaded on every resume. Data then loads at once and the next refresh
        // is scheduled 15 seconds later, so a resume never waits a full period for fresh data.
        loadAreaInfo();
        loadData();
        handler.postDelayed(refreshTask, 15 * 1000);
    }

    private void showNetworkError(String errorMessage) {
        showToast(errorMessage);
    }

    private void showResultError(String msg) {
        showToast(msg);
    }

    private void showQueryError(String message) {
        showToast(message);
    }

    /**
     * Asks the server for vehicles on each requested line and merges them into busInfoList. An
     * empty body list returns at once without a request, which is how the empty case of
     * loadCollectList ends. No request is made while subscriptions is null. Network work runs on
     * the io scheduler and the callbacks on the Android main thread, so the list and adapter are
     * touched only on the UI thread.
     */
    public final void queryLineCars(List<LineCarsBody> bodyList) {
        if (bodyList.size() == 0) return;
        if (subscriptions != null) {
            subscriptions.add(dataModel.selectLineCars((String) SpUtils.get("userId", ""), bodyList)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BusBaseResult<List<SelectLineCarsBean>>>() {
                        // Holds the data from a successful onNext. It stays null on a non-200
                        // code, and then onCompleted changes nothing.
                        public List<SelectLineCarsBean> lineCars = null;

                        @Override
                        public void onCompleted() {
                            if (lineCars != null) {
                                // Worked example: rows with lineIds 5, 7, 5 and results for 5, 5,
                                // 7 fill rows 0, 2 and 1 in that order.
                                boolean[] filled = new boolean[busInfoList.size()];
                                for (int i = 0; i < lineCars.size(); i++) {
                                    int status = lineCars.get(i).getRunStauts();
                                    int lineId = lineCars.get(i).getLineId();
                                    List<SelectLineCarBean> carList = lineCars.get(i).getList();
                                    SelectLineCarBean newBean = new SelectLineCarBean();
                                    // Sorts the cars by their natural order, then takes the first
                                    // one whose drawInTime is zero or more. If none qualifies,
                                    // newBean stays a freshly constructed bean and the row
                                    // receives its default values.
                                    Collections.sort(carList);
                                    for (int j = 0; j < carList.size(); j++) {
                                        if (carList.get(j).getDrawInTime() >= 0) {
                                            newBean = carList.get(j);
                                            break;
                                        }
                                    }
                                    for (int k = 0; k < busInfoList.size(); k++) {
                                        // Rows are matched by lineId only. Each result fills the
                                        // first row with that lineId not yet filled in this pass.
                                        if (!filled[k] && lineId == busInfoList.get(k).getLineId()) {
                                            filled[k] = true;
                                            BusRealTimeInfo realTimeInfo = busInfoList.get(k);
                                            realTimeInfo.setOnline(newBean.getOnline());
                                            realTimeInfo.setDistance(newBean.getDistance());
                                            realTimeInfo.setDrawInTime(newBean.getDrawInTime());
                                            realTimeInfo.setPullIn(newBean.getPullIn());
                                            realTimeInfo.setRunStauts(status);
                                            realTimeInfo.setResidueSite(newBean.getResidueSite());
                                            busInfoList.set(k, realTimeInfo);
                                            break;
                                        }
                                    }
                                    // The whole list is handed to the adapter after each result,
                                    // so the last call carries every merged row.
                                    busAdapter.setData(busInfoList);
                                }
                            }
                        }

                        @Override
                        public void onNext(BusBaseResult<List<SelectLineCarsBean>> result) {
                            // Only code 200 counts as success. Otherwise the server's message is
                            // toasted, or a generic text with the code when that message is empty.
                            if (200 == result.getCode()) {
                                lineCars = result.getData();
                            } else if (!TextUtils.isEmpty(result.getMsg())) {
                                showResultError(result.getMsg());
                            } else {
                                showQueryError("queryLineCars Failed! resultCode=" + result.getCode());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The throwable is turned into toast text by ErrorMessages.
                            showNetworkError(ErrorMessages.getErrorMessage(e));
                        }
                    }));
        }
    }

    public final void loadData() {
        switch (mode) {
            case 1:
                loadHistoryList();
                break;
            case 2:
                loadCollectList();
                break;
        }
    }

    public final void loadCollectList() {
        busInfoList.clear();

        List<LineCarsBody> bodyList = new ArrayList<>();
        // Builds one request body and one display row per stored favorite, in the entries' natural
        // sort order, so body i and row i describe the same entry.
        List<LineCollectBean> dataList = DbUtil.queryAll(LineCollectBean.class);
        if (null != dataList && dataList.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            noInfoLayout.setVisibility(View.GONE);
            Collections.sort(dataList);
            for (int i = 0; i < dataList.size(); i++) {
                LineCollectBean bean = dataList.get(i);
                LineCarsBody body = new LineCarsBody();
                body.setLineId(bean.getLineId());
                body.setUpDown(bean.getUpDown());
                body.setSiteOrder(bean.getSiteOrder());
                bodyList.add(body);

                BusRealTimeInfo realTimeInfo = new BusRealTimeInfo();
                // The row's favorite type comes straight from the stored marker.
                realTimeInfo.setCollectType(bean.getMarker());
                realTimeInfo.setUpDown(bean.getUpDown());
                realTimeInfo.setViewSort(bean.getSiteOrder());
                realTimeInfo.setSiteId(bean.getSiteId());
                realTimeInfo.setSiteName(bean.getSiteName());
                realTimeInfo.setLineId(bean.getLineId());
                realTimeInfo.setLineName(bean.getLineName());
                realTimeInfo.setLineType(bean.getLineType());
                realTimeInfo.setToStation(bean.getToStation());

                busInfoList.add(realTimeInfo);
            }
        } else {
            listView.setVisibility(View.GONE);
            noInfoLayout.setVisibility(View.VISIBLE);

            // On an empty table the list is hidden and the empty message shown. The queryLineCars
            // call below then returns immediately on the empty body list.
            noInfoText.setText("没有收藏记录");
        }
        queryLineCars(bodyList);
    }

    public final void loadHistoryList() {
        List<BusLineHistoryBean> dataList = DbUtil.queryAll(BusLineHistoryBean.class);
        // Clearing happens before the empty check, so with no history the old rows are dropped and
        // the list view is hidden.
        busInfoList.clear();
        if (null != dataList && dataList.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            noInfoLayout.setVisibility(View.GONE);
            // Newest entries come first, so the display order and the request order both follow
            // the latest update.
            sortHistory(dataList);

            List<LineCarsBody> bodyList = new ArrayList<>();
            List<LineCollectBean> collectList = DbUtil.queryAll(LineCollectBean.class);

            for (int i = 0; i < dataList.size(); i++) {
                BusLineHistoryBean bean = dataList.get(i);
                LineCarsBody body = new LineCarsBody();
                body.setLineId(bean.getLineId());
                body.setUpDown(bean.getUpDown());
                body.setSiteOrder(bean.getSiteOrder());
                bodyList.add(body);

                BusRealTimeInfo realTimeInfo = new BusRealTimeInfo();
                // Defaults to "no" and is overwritten below when the same line and stop is also a
                // favorite.
                realTimeInfo.setCollectType("no");
                realTimeInfo.setUpDown(bean.getUpDown());
                realTimeInfo.setViewSort(bean.getSiteOrder());
                realTimeInfo.setSiteId(bean.getSiteId());
                realTimeInfo.setSiteName(bean.getSiteName());
                realTimeInfo.setLineId(bean.getLineId());
                realTimeInfo.setLineName(bean.getLineName());
                realTimeInfo.setLineType(bean.getLineType());
                realTimeInfo.setToStation(bean.getToStation());
                if (collectList != null) {
                    for (int j = 0; j < collectList.size(); j++) {
                        // A favorite matches on both lineId and siteId. If several match, the last
                        // one's marker is kept.
                        if (realTimeInfo.getLineId() == (collectList.get(j).getLineId())
                                && realTimeInfo.getSiteId() == (collectList.get(j).getSiteId())) {
                            realTimeInfo.setCollectType(collectList.get(j).getMarker());
                        }
                    }
                }
                busInfoList.add(realTimeInfo);
            }
            // Called only when history exists; the empty branch sends no request.
            queryLineCars(bodyList);
        } else {
            listView.setVisibility(View.GONE);
            noInfoLayout.setVisibility(View.VISIBLE);
            noInfoText.setText("没有历史记录");
        }
    }

    public void sortHistory(List<BusLineHistoryBean> list) {
        Collections.sort(list, new Comparator<BusLineHistoryBean>() {
            @Override
            public int compare(BusLineHistoryBean o1, BusLineHistoryBean o2) {
                // The arguments are swapped, so the order is descending and the larger updateTime
                // comes first.
                return o2.getUpdateTime().compareTo(o1.getUpdateTime());
            }
        });
    }

    /**
     * Implemented by the host activity to receive the row whose favorite control was tapped.
     */
    public interface BusInfoSelectListener {
        void onInfoSelected(BusRealTimeInfo info);
    }
}

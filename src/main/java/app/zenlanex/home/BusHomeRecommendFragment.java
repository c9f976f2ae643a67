/*
 * Shows two lists of bus lines, each fed by its own request on the shared dataModel: the lines
 * through the nearest stop from getHomeGuests, and the nearby passenger lines from
 * getMoreGuestLines. Whenever one of those streams completes, queryCars merges busLines and
 * guestLines, asks selectLineCars for the buses on every row, writes the chosen bus into the same
 * BusRealTimeInfo objects and refreshes both adapters. refreshRunnable drives the cycle: onResume
 * posts it, it reposts itself, and onPause removes it. The host Activity must implement
 * OnBusItemClickListener, because onAttach casts the context to it and collect taps go there.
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

import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusHomeRealTimeBean;
import com.raltarex.commonsdk.entity.zenlanex.BusMoreGuestBean;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.LineCollectBean;
import com.raltarex.commonsdk.entity.zenlanex.LineSitesBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.activity.bus.ZenlaNexRealTimeActivity;
import com.raltarex.zenlanex.databinding.RtbFragmentBusHomeRecommend1Binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.ui.BaseFragment;
import app.route.RouteNavigator;
import app.util.SpUtils;
import db.DbUtil;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import zenlanex.adapter.RecommendLineAdapter;
import zenlanex.adapter.RecommendLineAdapter2;

/**
 * Bus home when the area has both real-time buses and rural passenger lines: the nearest stop with
 * its lines, and the nearby passenger lines, each with the first arriving bus; "more" opens the
 * nearby stops or passenger lines. Polls every 15 s while resumed.
 */
public class BusHomeRecommendFragment extends BaseFragment {
    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Radius passed as the last argument of getHomeGuests; it stays "500" when the fragment has no
     * arguments, but if arguments exist without this key, Bundle.getString returns null and that
     * null replaces it.
     */
    public String searchRadius = "500";
    /**
     * The binding and both adapters are created in onCreateView, so they are null before the view
     * exists; the response callbacks write into them.
     */
    public RtbFragmentBusHomeRecommend1Binding binding;
    public RecommendLineAdapter2 busAdapter;
    public RecommendLineAdapter guestAdapter;
    /**
     * Rows for the nearest stop; each successful home response assigns a new list here instead of
     * clearing the old one, and queryCars writes bus data into the objects this list holds.
     */
    public List<BusRealTimeInfo> busLines = new ArrayList<>();
    /**
     * Rows for the nearby passenger lines, replaced the same way by each successful
     * getMoreGuestLines response.
     */
    public List<BusRealTimeInfo> guestLines = new ArrayList<>();
    /**
     * First entry of getBusSiteDtos, or null when that list is null or empty; while it is null,
     * tapping layoutTop does nothing.
     */
    public SiteDtosBean nearestSite;
    /**
     * Set from the host context in onAttach; both adapters send their collect taps here.
     */
    public OnBusItemClickListener itemListener;
    /**
     * A Handler built without arguments binds to the looper of the thread that creates the
     * fragment, and refreshRunnable runs there.
     */
    public Handler handler = new Handler();
    /**
     * Each run starts queryLines and reposts itself 15000 ms later, so polling continues until
     * onPause removes the pending post; the requests themselves are asynchronous, so a slow
     * response can arrive after the next poll has begun.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            queryLines();
            handler.postDelayed(this, 15 * 1000);
        }
    };

    /**
     * Stores the radius string in the arguments Bundle so onCreate can read it back;
     * newInstance("1000"), for example, makes getHomeGuests search with "1000".
     */
    public static BusHomeRecommendFragment newInstance(String param1) {
        BusHomeRecommendFragment fragment = new BusHomeRecommendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast throws ClassCastException at attach time if the host does not implement
     * OnBusItemClickListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        itemListener = (OnBusItemClickListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchRadius = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Both adapters send a row tap to openLine and a collect tap to the host through itemListener,
     * so the two lists react the same way.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RtbFragmentBusHomeRecommend1Binding.inflate(inflater, container, false);
        busAdapter = new RecommendLineAdapter2(getContext());
        busAdapter.setOnClickListener(new RecommendLineAdapter2.RecommendLineListener() {
            @Override
            public void onLineClick(BusRealTimeInfo info) {
                openLine(info);
            }

            @Override
            public void onCollectClick(BusRealTimeInfo info) {
                itemListener.onInfoSelected(info);
            }
        });
        binding.rvData1.setAdapter(busAdapter);
        guestAdapter = new RecommendLineAdapter(getContext());
        guestAdapter.setOnClickListener(new RecommendLineAdapter.LineClickListener() {
            @Override
            public void onLineClick(BusRealTimeInfo line) {
                openLine(line);
            }

            @Override
            public void onCollectClick(BusRealTimeInfo line) {
                itemListener.onInfoSelected(line);
            }
        });
        binding.rvData2.setAdapter(guestAdapter);
        binding.btnMore1.setOnClickListener(v -> RouteNavigator.openZenlaNexNearSite());
        binding.btnMore2.setOnClickListener(v -> RouteNavigator.openZenlaNexNearGuest());
        // Opens the detail page of the nearest stop with its id, name and distance; nothing
        // happens until a home response has set nearestSite.
        binding.layoutTop.setOnClickListener(v -> {
            if (nearestSite != null) {
                RouteNavigator.openZenlaNexStopDetails(nearestSite.getId(), nearestSite.getName(), 0,
                        nearestSite.getFontDistance());
            }
        });
        return binding.getRoot();
    }

    /**
     * The first poll comes 100 ms after resuming; since onPause removes the runnable, each resume
     * starts a single chain instead of adding a second one.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(refreshRunnable, 100);
    }

    /**
     * Only the pending repost is removed; requests already sent still deliver their results into
     * the views.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Hands the row to the real-time screen; viewSort travels as "siteOrder", and needWrite is
     * always true from here.
     */
    public final void openLine(BusRealTimeInfo info) {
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

    /**
     * The nearest stop's lines come from the home list, the passenger lines from the nearby
     * passenger lines; then both get their buses.
     */
    public final void queryLines() {
        // Area values are read from SpUtils as Strings on every poll; if province, city or
        // district is empty, no request is sent and the lists keep what they showed, while
        // refreshRunnable still reposts.
        String province = (String) SpUtils.get("area_province", "");
        String city = (String) SpUtils.get("area_city", "");
        String district = (String) SpUtils.get("area_district", "");
        String longitude = (String) SpUtils.get("area_longitude", "");
        String latitude = (String) SpUtils.get("area_latitude", "");
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            return;
        }
        // Collect records are read once per poll and shared by both streams, so a change to them
        // shows on the next poll.
        List<LineCollectBean> collects = DbUtil.queryAll(LineCollectBean.class);
        // The request runs on an io thread and its callbacks on the main thread, which lets onNext
        // update views directly.
        subscriptions.add(dataModel.getHomeGuests("", province, city, district, longitude, latitude, searchRadius)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BusBaseResult<BusHomeRealTimeBean>>() {
                    @Override
                    public void onNext(BusBaseResult<BusHomeRealTimeBean> result) {
                        // A non-200 code or missing data leaves the earlier rows on screen;
                        // onCompleted still follows, so queryCars refreshes those older rows.
                        if (200 != result.getCode() || result.getData() == null) {
                            return;
                        }
                        // When no stop comes back, busLines ends empty and the adapter is cleared,
                        // but tvSite1 keeps its earlier text.
                        busLines = new ArrayList<>();
                        List<SiteDtosBean> sites = result.getData().getBusSiteDtos();
                        nearestSite = sites == null || sites.isEmpty() ? null : sites.get(0);
                        if (nearestSite != null) {
                            binding.tvSite1.setText(nearestSite.getName());
                            // Each line through the nearest stop becomes one row, at that stop's
                            // position on the line.
                            for (LineSitesBean line : nearestSite.getLineSites()) {
                                busLines.add(lineInfo(line.getLineId(), line.getLineName(), line.getLineType(),
                                        line.getEndSiteName(), line.getSiteId(), line.getSiteName(),
                                        line.getViewSort(), line.getUpDown(), collects));
                            }
                        }
                        busAdapter.setData(busLines);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the RxJava 1 contract onError ends the stream without onCompleted,
                        // so a failed request does not trigger queryCars from this side.
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        // queryCars runs once per completed stream, so up to twice per poll; the
                        // first run may pair fresh rows with the other list from the previous
                        // poll.
                        queryCars();
                    }
                }));
        // Sent alongside the home request; neither waits for the other.
        subscriptions.add(dataModel.getMoreGuestLines(province, city, district, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BusBaseResult<List<BusMoreGuestBean>>>() {
                    @Override
                    public void onNext(BusBaseResult<List<BusMoreGuestBean>> result) {
                        if (200 != result.getCode() || result.getData() == null) {
                            return;
                        }
                        guestLines = new ArrayList<>();
                        for (BusMoreGuestBean line : result.getData()) {
                            guestLines.add(lineInfo(line.getLineId(), line.getLineName(), line.getLineType(),
                                    line.getEndSite(), line.getSiteId(), line.getSiteName(),
                                    line.getViewSort(), line.getUpDown(), collects));
                        }
                        // tvSite2 takes the site name of the first passenger line, and
                        // tvGuestNoInfo is shown only when the list is empty.
                        binding.tvSite2.setText(guestLines.isEmpty() ? "" : guestLines.get(0).getSiteName());
                        binding.tvGuestNoInfo.setVisibility(guestLines.isEmpty() ? View.VISIBLE : View.GONE);
                        guestAdapter.setLines(guestLines);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        queryCars();
                    }
                }));
    }

    public static BusRealTimeInfo lineInfo(int lineId, String lineName, String lineType, String toStation, int siteId,
                                           String siteName, int viewSort, int upDown, List<LineCollectBean> collects) {
        BusRealTimeInfo info = new BusRealTimeInfo();
        info.setLineId(lineId);
        info.setLineName(lineName);
        info.setLineType(lineType);
        info.setToStation(toStation);
        info.setSiteId(siteId);
        info.setSiteName(siteName);
        info.setViewSort(viewSort);
        info.setUpDown(upDown);
        info.setCollectType("no");
        for (LineCollectBean collect : collects) {
            if (lineId == collect.getLineId() && siteId == collect.getSiteId()) {
                info.setCollectType(collect.getMarker());
            }
        }
        return info;
    }

    /**
     * Writes the first bus still to come (drawInTime not negative) into every line shown.
     */
    public final void queryCars() {
        // Copies both lists into one new list of the same objects; with both empty, no request is
        // sent.
        List<BusRealTimeInfo> all = new ArrayList<>(busLines);
        all.addAll(guestLines);
        if (all.isEmpty()) {
            return;
        }
        // One body per row, with viewSort as the site order, so each response group can be matched
        // back to rows by line, order and direction.
        List<LineCarsBody> bodies = new ArrayList<>();
        for (BusRealTimeInfo info : all) {
            LineCarsBody body = new LineCarsBody();
            body.setLineId(info.getLineId());
            body.setSiteOrder(info.getViewSort());
            body.setUpDown(info.getUpDown());
            bodies.add(body);
        }
        // The user id comes from SpUtils, and all bodies go out in one request.
        subscriptions.add(dataModel.selectLineCars((String) SpUtils.get("userId", ""), bodies)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BusBaseResult<List<SelectLineCarsBean>>>() {
                    @Override
                    public void onNext(BusBaseResult<List<SelectLineCarsBean>> result) {
                        if (200 != result.getCode() || result.getData() == null) {
                            return;
                        }
                        // Each group's list is sorted in place by its Comparable order, and the
                        // first bus with drawInTime of 0 or more is taken; sorted times [-1, 3, 8]
                        // pick the bus with 3. If none qualifies, car stays a new empty
                        // SelectLineCarBean and its values are written.
                        for (SelectLineCarsBean cars : result.getData()) {
                            SelectLineCarBean car = new SelectLineCarBean();
                            List<SelectLineCarBean> list = cars.getList();
                            Collections.sort(list);
                            for (SelectLineCarBean c : list) {
                                if (c.getDrawInTime() >= 0) {
                                    car = c;
                                    break;
                                }
                            }
                            // Every row matching the group's line, site order and direction is
                            // updated, so a line shown in both lists gets the same bus; runStauts
                            // comes from the group, not from the chosen bus.
                            for (BusRealTimeInfo info : all) {
                                if (info.getLineId() == cars.getLineId() && info.getViewSort() == cars.getSiteOrder()
                                        && info.getUpDown() == cars.getUpDown()) {
                                    info.setOnline(car.getOnline());
                                    info.setDistance(car.getDistance());
                                    info.setDrawInTime(car.getDrawInTime());
                                    info.setPullIn(car.getPullIn());
                                    info.setRunStauts(cars.getRunStauts());
                                    info.setResidueSite(car.getResidueSite());
                                }
                            }
                        }
                        // Both adapters redraw, since rows in either list may have changed.
                        busAdapter.notifyDataSetChanged();
                        guestAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // Nothing follows the bus query; the next poll comes from refreshRunnable.
                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Implemented by the host Activity; receives the row whose collect button was tapped.
     */
    public interface OnBusItemClickListener {
        void onInfoSelected(BusRealTimeInfo info);
    }
}

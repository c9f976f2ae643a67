/*
 * Runs the realtime bus home screen: three tabs, a location banner and a pull-to-refresh area
 * hosting one fragment at a time. Pull-to-refresh and onResume both call refreshData. That calls
 * loadSearchParams, whose completion persists the parameter JSON and calls loadHomeData. Its
 * completion stores the quick menus, sets the realBus and farmersGuest flags and calls
 * updateContentVisibility. updateContentVisibility reads selectedTab and those flags to show a
 * not-open message or swap in the matching fragment. Tab clicks, the retry button, clearing
 * history and the collect-dialog callback all end in that same method, so the fields it reads must
 * be set before it runs.
 */
package com.raltarex.zenlanex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusHomeRealTimeBean;
import com.raltarex.commonsdk.entity.zenlanex.BusLineHistoryBean;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.LineNoticeLostGoodsBean;
import com.raltarex.commonsdk.entity.zenlanex.QuickMenusDto;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.activity.bus.ZenlaNexSearchActivity;
import com.raltarex.zenlanex.common.RtbBaseActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.zenlanex.home.BusHomeRecommendFragment;
import app.zenlanex.home.BusHomeRecommendFragment2;
import app.zenlanex.home.ZenlaNexHomeFragment;

import api.zenlanex.ErrorMessages;

import java.util.ArrayList;
import java.util.List;

import zenlanex.adapter.StationLinesAdapter;

import db.DbUtil;
import data.SearchConfig;

import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.SafeClickListener;
import app.util.SpUtils;

/**
 * Registered under this path so the router can open the screen by name; the listener interfaces
 * let hosted fragments call back, as onInfoSelected does.
 */
@Route(path = "/BUS/ZenlaNexActivity")
public class ZenlaNexActivity extends RtbBaseActivity implements BusHomeRecommendFragment.OnBusItemClickListener, BusHomeRecommendFragment2.OnBusInfoListener, ZenlaNexHomeFragment.BusInfoSelectListener {
    public static final String TAG = ZenlaNexActivity.class.getSimpleName();
    public SmartRefreshLayout refreshLayout;
    public ConstraintLayout noOpenLayout;
    public TextView noOpenInfo;
    /**
     * Active tab index: 0 for tab_line_show, 1 for tab_history_show, 2 for tab_collection_show;
     * updateContentVisibility picks the fragment from it.
     */
    public int selectedTab = 0;
    /**
     * onTabSelected hides the label of the selected tab and shows the other two.
     */
    public TextView tabLine, tabHistory, tabCollection;
    public TextView cleanRecordView;
    public RelativeLayout refreshButton;
    public ConstraintLayout gpsLayout;
    public RelativeLayout tabLineShow, tabHistoryShow, tabCollectionShow;
    /**
     * Distance used when tab 0 is chosen and passed to the recommend fragments; the refresh path
     * uses SearchConfig.getSearchDistance() instead.
     */
    public String defaultSearchValue = "500";

    public String searchParamJson;
    /**
     * realBus and farmersGuest come from the quick menus of the last home load; when both are
     * false, the not-open message is shown.
     */
    public boolean realBus = false;
    public boolean farmersGuest = false;
    public List<String> searchHistory = new ArrayList<>();
    public QuickMenusDto quickMenus;
    public List<LineNoticeLostGoodsBean> lostGoodsNotices = new ArrayList<>();

    /**
     * Created only when null, so repeated initViews calls keep the existing instance.
     */
    public StationLinesAdapter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_realtime_bus);
        setActionBarTitle(getString(R.string.rtb_realtime_bus));
        initViews();
    }

    public final void initViews() {
        gpsLayout = findViewById(R.id.layout_gps);
        tabLineShow = findViewById(R.id.tab_line_show);
        tabLine = findViewById(R.id.tab_line);
        tabHistoryShow = findViewById(R.id.tab_history_show);
        tabHistory = findViewById(R.id.tab_history);
        tabCollectionShow = findViewById(R.id.tab_collection_show);
        tabCollection = findViewById(R.id.tab_collection);
        refreshButton = findViewById(R.id.btn_refresh);
        // Retry only re-evaluates the location and flags already held; it starts no network
        // request.
        refreshButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                updateContentVisibility();
            }
        });
        cleanRecordView = findViewById(R.id.tv_clean_record);
        // Hidden at start because tab 0 is the initial selection; onTabSelected shows it for tab 1
        // only.
        cleanRecordView.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.refreshLayout);
        noOpenLayout = findViewById(R.id.layout_bus_no_open);
        noOpenInfo = findViewById(R.id.tv_bus_no_open_info);

        tabLineShow.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The field is set before the call because updateContentVisibility reads
                // selectedTab, not the argument passed here.
                selectedTab = 0;
                onTabSelected(selectedTab);
            }
        });
        tabHistoryShow.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                selectedTab = 1;
                onTabSelected(selectedTab);
            }
        });
        tabCollectionShow.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                selectedTab = 2;
                onTabSelected(selectedTab);
            }
        });

        cleanRecordView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                try {
                    // Deletes every stored line history row, then redraws so the fragment is
                    // rebuilt; on failure the trace is printed and the view stays as it was.
                    DbUtil.deleteAll(BusLineHistoryBean.class);
                    updateContentVisibility();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Starts the header animation and fires the listener above, so a load begins here as well
        // as from onResume.
        refreshLayout.autoRefresh();
        if (presenter == null) {
            presenter = new StationLinesAdapter(this);
        }
    }

    public void showFragment(Fragment fragment) {
        try {
            // replace swaps out whatever sits in fl_layout, so every visibility update installs a
            // fresh fragment instance; a commit after state is saved throws and is caught here.
            FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
            fragmentManager.replace(R.id.fl_layout, fragment);
            fragmentManager.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a permission granted in settings hides the banner
        // before the reload starts.
        checkLocationPermission();
        refreshData();
    }

    public void onSearch(View v) {
        startActivity(new Intent(this, ZenlaNexSearchActivity.class));
    }

    /**
     * Single entry for pull-to-refresh, retry-free reloads and onResume; the home load only
     * follows once the search parameters have arrived.
     */
    public void refreshData() {
        // Load search params
        loadSearchParams();
    }

    public final void loadHomeData(String searchDistance) {
        // Without province, city and district there is nothing to query, so the spinner stops and
        // updateContentVisibility shows the location-failed message.
        if (TextUtils.isEmpty(getProvince()) || TextUtils.isEmpty(getCity()) || TextUtils.isEmpty(getDistrict())) {
            refreshLayout.finishRefresh();
            updateContentVisibility();
            return;
        }
        // Work runs on the io scheduler and callbacks on the main thread, so the subscriber may
        // touch views; the subscription is kept in subscriptions.
        subscriptions.add(dataHelper.getHomeGuests("", getProvince(), getCity(), getDistrict(), getLongitude(), getLatitude(), searchDistance).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BusBaseResult<BusHomeRealTimeBean>>() {
            // Filled only by a 200 result in onNext and read on completion. It is scoped to this
            // subscriber, so concurrent loads do not share it.
            private BusHomeRealTimeBean homeBean = null;
            @Override
            public void onCompleted() {
                // A non-200 reply leaves homeBean null, so the previous quick menus and flags stay
                // in effect for this redraw.
                if (homeBean != null) {
                    setQuickMenus(homeBean.getAppQuickMenusDto());
                    setLostGoodsNotices(homeBean.getLineNoticeLostGoods());
                }
                // If quick menus were never received, only the not-open layout is shown; its
                // message text is not changed here.
                if (getQuickMenus() != null) {
                    setRealBus(getQuickMenus().isRealBus());
                    setFarmersGuest(getQuickMenus().isFarmersGuest());
                    updateContentVisibility();
                } else {
                    getNoOpenLayout().setVisibility(View.VISIBLE);
                }
                getRefreshLayout().finishRefresh();
            }

            @Override
            public void onNext(BusBaseResult<BusHomeRealTimeBean> result) {
                if (200 == result.getCode()) {
                    homeBean = result.getData();
                } else {
                    Logger.logDebug(getTag(), "searchHomeList Failed! resultCode=" + result.getCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Both the refresh and load-more states are ended; the content views keep whatever
                // they showed before.
                getRefreshLayout().finishRefresh();
                getRefreshLayout().finishLoadMore();
                throwable.printStackTrace();
            }
        }));
    }

    public final void loadSearchParams() {
        if (null != subscriptions) {
            subscriptions.add(dataHelper.searchParameter("").subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BusBaseResult<Object>>() {
                @Override
                public void onCompleted() {
                    // The field keeps its value across loads, so after one good reply a later
                    // non-200 reply still proceeds with the last stored JSON; with no JSON ever
                    // stored, only the spinner stops.
                    if (getSearchParamJson() != null && !getSearchParamJson().isEmpty()) {
                        SpUtils.put("search_param_json", getSearchParamJson());
                        loadHomeData(SearchConfig.getSearchDistance());
                    } else {
                        getRefreshLayout().finishRefresh();
                    }
                }

                @Override
                public void onNext(BusBaseResult<Object> result) {
                    if (200 == result.getCode()) {
                        try {
                            // A serialization error is printed and leaves the previous JSON in
                            // place.
                            setSearchParamJson(JsonUtils.toJson(result.getData()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Non-200 replies show the server's message as a toast only when it is
                        // non-empty.
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            AppUtils.showToastOnUiThread(getContextActivity(), result.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    getRefreshLayout().finishRefresh();
                    throwable.printStackTrace();
                    // Network failures end the spinner and toast a message that ErrorMessages
                    // derives from the throwable.
                    AppUtils.showToastOnUiThread(getActivity(), ErrorMessages.getErrorMessage(throwable));
                }
            }));
        }
    }

    /**
     * Example: tab 1 hides the history label, shows the line and collection labels and the clear
     * link, then redraws; tab 0 instead starts a home load with defaultSearchValue that redraws on
     * completion. Any other value does nothing.
     */
    public final void onTabSelected(int tab) {
        switch (tab) {
            case 0:
                tabLine.setVisibility(View.GONE);
                tabHistory.setVisibility(View.VISIBLE);
                tabCollection.setVisibility(View.VISIBLE);
                cleanRecordView.setVisibility(View.GONE);
                loadHomeData(defaultSearchValue);
                break;
            case 1:
                tabLine.setVisibility(View.VISIBLE);
                tabHistory.setVisibility(View.GONE);
                tabCollection.setVisibility(View.VISIBLE);
                cleanRecordView.setVisibility(View.VISIBLE);
                updateContentVisibility();
                break;
            case 2:
                tabLine.setVisibility(View.VISIBLE);
                tabHistory.setVisibility(View.VISIBLE);
                tabCollection.setVisibility(View.GONE);
                cleanRecordView.setVisibility(View.GONE);
                updateContentVisibility();
                break;
        }
    }

    public final void updateContentVisibility() {
        // Starts from the data-visible state so each early return only has to switch over to the
        // not-open view.
        noOpenLayout.setVisibility(View.GONE);
        findViewById(R.id.layout_data).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(getProvince()) || TextUtils.isEmpty(getCity()) || TextUtils.isEmpty(getDistrict())) {
            noOpenLayout.setVisibility(View.VISIBLE);
            noOpenInfo.setText(R.string.rtb_gps_failed_try_again);
            findViewById(R.id.layout_data).setVisibility(View.GONE);
            return;
        }
        // Check order matters: a missing location takes precedence over the service-not-open
        // message.
        if (!realBus && !farmersGuest) {
            noOpenLayout.setVisibility(View.VISIBLE);
            noOpenInfo.setText(R.string.rtb_bus_no_open_info);
            findViewById(R.id.layout_data).setVisibility(View.GONE);
            return;
        }
        if (selectedTab == 0) {
            // Both services on gives BusHomeRecommendFragment; exactly one on gives
            // BusHomeRecommendFragment2, and the inner test holds whenever that branch is reached
            // since both-false returned above.
            if (realBus && farmersGuest) {
                showFragment(BusHomeRecommendFragment.newInstance(defaultSearchValue));
            } else {
                if ((realBus) || (farmersGuest)) {
                    showFragment(BusHomeRecommendFragment2.newInstance(defaultSearchValue));
                }
            }
        } else if (selectedTab == 1) {
            // Tabs 1 and 2 share ZenlaNexHomeFragment and are told apart only by the argument.
            showFragment(ZenlaNexHomeFragment.newInstance(1));
        } else if (selectedTab == 2) {
            showFragment(ZenlaNexHomeFragment.newInstance(2));
        }
    }

    /**
     * 检测位置权限
     */
    public final void checkLocationPermission() {
        // Before API 23 the banner's visibility is left as the layout set it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                gpsLayout.setVisibility(View.GONE);
            } else {
                gpsLayout.setVisibility(View.VISIBLE);
                // A new listener is attached on each resume without permission; it opens this
                // app's system details page where location can be granted.
                gpsLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package: scheme makes the settings action target this app rather
                        // than the generic app list.
                        localIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(localIntent);
                    }
                });
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Both getActivity and getContextActivity return the activity field from the base class; the
     * subscribers use them as the toast context.
     */
    public Activity getActivity() {
        return activity;
    }

    private Activity getContextActivity() {
        return activity;
    }

    public ConstraintLayout getNoOpenLayout() {
        return noOpenLayout;
    }

    private String getSearchParamJson() {
        return searchParamJson;
    }

    public QuickMenusDto getQuickMenus() {
        return quickMenus;
    }

    private SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRealBus(boolean isRealBus) {
        this.realBus = isRealBus;
    }

    public void setFarmersGuest(boolean farmersGuest) {
        this.farmersGuest = farmersGuest;
    }

    public void setQuickMenus(QuickMenusDto quickMenus) {
        this.quickMenus = quickMenus;
    }

    public void setLostGoodsNotices(List<LineNoticeLostGoodsBean> lostGoodsNotices) {
        this.lostGoodsNotices = lostGoodsNotices;
    }

    public void setSearchParamJson(String json) {
        this.searchParamJson = json;
    }

    @Override
    public void onInfoSelected(BusRealTimeInfo bean) {
        // When the collect dialog calls back, content is rebuilt so the current tab reflects the
        // change.
        showCollectDialog(bean, new Callback() {
            @Override
            public void onCallback() {
                updateContentVisibility();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

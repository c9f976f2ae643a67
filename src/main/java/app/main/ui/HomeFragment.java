/*
 * Drives the home tab: a pull-to-refresh screen with a category grid, a staggered feed of banner,
 * notice and fixed link cards, a live weather label, a service phone number and a QR scan entry.
 * Each refresh sends the category request alongside a chain that must run in order: banners, then
 * notices, then viewModel.refreshHomeData, whose answer pushes the accumulated homeItemList into
 * homeAdapter. The bannerCalls and noticeCalls counters are shared by refreshData and those
 * observers, and they let only the newest round build the feed. Scanning runs a permission check,
 * then the scanner activity, then a ticket lookup whose answer opens the ticket binding page.
 */
package app.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.raltarex.commonsdk.entity.app.BannerBean;
import com.raltarex.commonsdk.entity.app.MainCategoryBean;
import com.raltarex.commonsdk.entity.app.MainNoticeCityBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainFragmentHome2Binding;
import com.raltarex.mobilebus.main.view.activity.MainActivity;
import com.raltarex.mobilebus.main.view.activity.MoreServiceActivity;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.raltarex.db.entities.Location;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.HomeItemBean;

import app.base.BaseVmFragment;
import app.main.adapter.HomeAdapter;
import app.main.adapter.KindsAdapter;
import app.main.viewmodel.HomeViewModel;
import permission.PermissionCallback;
import app.route.RouteNavigator;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.AppUtils;
import app.util.ObjectUtils;
import app.util.SafeClickListener;
import app.util.QrCodeUtil;
import app.util.SpUtils;
import app.dialog.StyledMessageDialog;

public class HomeFragment extends BaseVmFragment<MainFragmentHome2Binding, HomeViewModel>
        implements WeatherSearch.OnWeatherSearchListener {
    /**
     * Grid of category entries, created in initCategoryAdapter and filled by the categoryListData
     * observer.
     */
    public KindsAdapter categoryAdapter;
    public HomeAdapter homeAdapter;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public WeatherSearch weatherSearch;
    /**
     * Feed cards collected for one refresh round. refreshData clears it, the banner and notice
     * observers append to it in that order, and it reaches homeAdapter only when homeDataResult
     * fires.
     */
    public List<HomeItemBean> homeItemList = new ArrayList<>();
    /**
     * City used for the category, banner and notice requests. It stays empty until a REFRESH_HOME
     * event fills it from the stored location.
     */
    public String cityCode = "";
    // Banner and notice answers still awaited; while a later one is awaited, an earlier answer is dropped.
    public int bannerCalls, noticeCalls;

    /**
     * The scanner opens at once when the camera and storage permissions are reported as held;
     * otherwise the user must pass through the explanation dialog before any system request is
     * made.
     */
    public final void checkScanPermission() {
        // Runtime permissions start at API 23 (M), so older devices go straight to the scanner.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startScan();
            return;
        }
        if (PermissionsUtil.hasPermission(getActivity(), "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            startScan();
        } else {
            // 先说明用途，确认后再申请权限
            new StyledMessageDialog().setTitle(getString(R.string.public_permission_ask)).setGravity(Gravity.CENTER)
                    .setInfo(getString(R.string.public_permission_ask_camera))
                    .setListener(new StyledMessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // A grant opens the scanner. A denial only shows a toast, so the user
                            // must tap the scan icon again after changing settings.
                            PermissionsUtil.requestPermission(getActivity(), new PermissionCallback() {
                                @Override
                                public void onDenied(String[] permissions) {
                                    showToast(
                                            "\u9700\u8981\u62cd\u7167\u53ca\u6587\u4ef6\u6743\u9650\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5f00\u542f\uff01");
                                }

                                @Override
                                public void onGranted(String[] permissions) {
                                    startScan();
                                }
                            }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE");
                        }

                        @Override
                        public void onCancel() {}
                    }).show(getChildFragmentManager(), "dialog2");
        }
    }

    @Override
    public void initView() {
        // Only pull-down refresh is enabled, because the feed has no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes the host is MainActivity. Any failure, such as a different host
                // or a detached fragment, is printed instead of crashing the click.
                try {
                    ((MainActivity) getActivity()).showCitySelect(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.ivScan.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                checkScanPermission();
            }
        });
        binding.ivSearch.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openZenlaNexSearch();
            }
        });
        binding.ivLinePlan.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openZenlaNexLinePlan();
            }
        });
        // The service numbers are stored as a JSON array string, and only the first entry is shown
        // and dialed. An empty string or an empty array leaves the label untouched and without a
        // click handler.
        String tel = (String) SpUtils.get("APP_SERVICE_TEL", "");
        if (ObjectUtils.isNotEmpty(tel)) {
            List<String> telList = JsonUtils.fromJsonArray(tel, String.class);
            if (ObjectUtils.isNotEmpty(telList)) {
                binding.tvTel.setText("" + telList.get(0));
                binding.tvTel.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in, so no call
                        // permission is needed and the user places the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telList.get(0))));
                    }
                });
            }
        }
    }

    /**
     * Requests live weather for the given city text. An empty value returns without sending any
     * request.
     */
    public final void searchWeather(String city) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        WeatherSearchQuery query = new WeatherSearchQuery(city, 1);
        // The AMap client is built once and then reused. Privacy flags are set before its
        // constructor runs. If the constructor throws, weatherSearch stays null, this call skips
        // the search, and the next call tries again.
        if (weatherSearch == null) {
            try {
                ServiceSettings.updatePrivacyShow(getContext(), true, true);
                ServiceSettings.updatePrivacyAgree(getContext(), true);
                weatherSearch = new WeatherSearch(getContext());
                weatherSearch.setOnWeatherSearchListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        if (weatherSearch != null) {
            weatherSearch.setQuery(query);
            // The answer arrives asynchronously in onWeatherLiveSearched. Each request also logs a
            // WeatherSearchAPI analytics event.
            weatherSearch.searchWeatherAsyn();
            MobclickAgent.onEvent(getContext(), "WeatherSearchAPI");
        }
    }

    public final void initHomeAdapter() {
        // Starts empty; the feed is filled later through setItems from the homeDataResult
        // observer.
        homeAdapter = new HomeAdapter(new ArrayList<>(), getActivity());
        homeAdapter.setOnClickListener(new HomeAdapter.HomeClickListener() {
            @Override
            public void onNoticeClick() {}

            @Override
            public void onActionClick() {
                ARouter.getInstance().build("/HOME/MoreServiceActivity").navigation();
            }

            @Override
            public void onUrlClick(String url) {
                RouteNavigator.openRouterSchemeFilter(url);
            }

            @Override
            public void onBannerClick(BannerBean bean) {
                handleBannerClick(bean);
            }
        });
        // Two columns laid out vertically (orientation 1 is VERTICAL), so cards of differing
        // heights pack into a staggered feed.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, 1);
        binding.rvData.setLayoutManager(staggeredLayoutManager);
        binding.rvData.setAdapter(homeAdapter);
    }

    public final void initCategoryAdapter() {
        categoryAdapter = new KindsAdapter(null);
        categoryAdapter.setOnClickListener(new KindsAdapter.KindClickListener() {
            @Override
            public void onKindClick(MainCategoryBean bean) {
                // The link URL must be non-null here, since startsWith is called on it. Bus card
                // charge links use NFC recharge when the phone supports NFC and fall back to the
                // plain recharge page otherwise. The direct NFC recharge route shows the no-NFC
                // dialog instead. Every other link goes through the scheme router.
                if (bean.getLinkUrl().startsWith("jyt://m.app.com/iccard/busCardCharge")) {
                    if (AppUtils.isNfcSupported(getContext())) {
                        ARouter.getInstance().build("/IC_CARD/IcCardNfcRechargeActivity").withInt("type", 1)
                                .navigation();
                    } else {
                        RouteNavigator.openIcCardRecharge("", "");
                    }
                } else if ("/IC_CARD/IcCardNfcRechargeActivity".equals(bean.getLinkUrl())) {
                    if (AppUtils.isNfcSupported(getContext())) {
                        ARouter.getInstance().build("/IC_CARD/IcCardNfcRechargeActivity").withInt("type", 1)
                                .navigation();
                    } else {
                        showNoNfcDialog();
                    }
                } else {
                    RouteNavigator.openRouterSchemeFilter(bean.getLinkUrl());
                }
            }
        });
        // Four columns, so the at most eight category cells fill two rows.
        binding.rvKinds.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvKinds.setAdapter(categoryAdapter);
    }

    /**
     * Starts a new round: clears the feed, counts one more awaited banner answer, and fires the
     * category and banner requests. The notice request and the final home request then follow from
     * the banner observer.
     */
    public void refreshData() {
        homeItemList.clear();
        // Example: onResume and a REFRESH_HOME event both call this before any answer arrives,
        // raising bannerCalls to 2. The first banner answer drops it to 1 and is ignored; the
        // second drops it to 0 and builds the feed.
        bannerCalls++;
        binding.tvCity.setText("");
        searchWeather(binding.tvCity.getText().toString());
        viewModel.getCategoryList(cityCode);
        viewModel.getBannerList(2, cityCode);
    }

    /**
     * Picks an icon by passing the weather text through a chain of conditional tests. The first
     * test that holds decides the resource, and a later test is reached only when every earlier
     * one fails.
     */
    public final void setWeatherIcon(String weather) {
        int iconRes = "".equals(weather) ? R.mipmap.main_ic_weather_qin
                : !"".equals(weather) && !"".equals(weather)
                ? weather.contains("") && weather.contains("") ? R.mipmap.main_ic_weather_leiyu
                : weather.contains("") && weather.contains("") ? R.mipmap.main_ic_weather_yuxue
                : weather.contains("") ? R.mipmap.main_ic_weather_xue
                : weather.contains("") ? R.mipmap.main_ic_weather_yu
                : weather.contains("") ? R.mipmap.main_ic_weather_mai
                : weather.contains("") ? R.mipmap.main_ic_weather_binbao
                : !"".equals(weather) && !"".equals(weather) ? R.mipmap.main_ic_weather_feng
                : R.mipmap.main_ic_weather_feng : R.mipmap.main_ic_weather_yin;
        binding.ivCityWeather.setImageResource(iconRes);
    }

    /**
     * Single-button notice, shown when the direct NFC recharge route is tapped on a phone without
     * NFC.
     */
    public final void showNoNfcDialog() {
        new StyledMessageDialog().setTitle(getString(R.string.main_phone_no_nfc)).hideCancel()
                .setSureText(getString(R.string.public_know))
                .show(getChildFragmentManager(), "dialog");
    }

    /**
     * Opens the scanner with request code 0, which onActivityResult matches; full-screen scanning
     * is switched off in its config.
     */
    public final void startScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 0);
    }

    /**
     * Type 2 banners need a non-empty link and show a toast otherwise. Type 1 and every other type
     * pass the link to the scheme router as it is, empty or not.
     */
    public final void handleBannerClick(BannerBean bean) {
        if (bean.getType() == 1) {
            RouteNavigator.openRouterSchemeFilter(bean.getLinkUrl());
        } else if (bean.getType() == 2) {
            if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                RouteNavigator.openRouterSchemeFilter(bean.getLinkUrl());
            } else {
                showToast("linkUrl==null");
            }
        } else {
            RouteNavigator.openRouterSchemeFilter(bean.getLinkUrl());
        }
    }

    @Override
    public void initData() {
        // The adapters are created here. The category observer uses categoryAdapter without a null
        // check, so it must exist before category data arrives; the home observer checks
        // homeAdapter for null.
        initCategoryAdapter();
        initHomeAdapter();
    }

    @Override
    public void initListener() {
        // Fills cityCode from the stored location only while it is empty, so a city set earlier is
        // kept. A missing location leaves it empty. Either way a new refresh round starts.
        LiveEventBus.get("REFRESH_HOME").observe(this, refresh -> {
            if (TextUtils.isEmpty(cityCode)) {
                Location location = viewModel.getLocation();
                cityCode = location == null ? "" : location.cityCode;
            }
            refreshData();
        });
        viewModel.categoryListData.observe(this, new Observer<List<MainCategoryBean>>() {
            @Override
            public void onChanged(List<MainCategoryBean> list) {
                if (list != null) {
                    List<MainCategoryBean> showList = new ArrayList<>();
                    // Receives the full list before trimming.
                    MoreServiceActivity.setAllServices(list);
                    // 首页最多展示7项，最后追加“更多”入口
                    for (int index = 0; index < list.size() && index < 7; index++) {
                        showList.add(list.get(index));
                    }
                    showList.add(new MainCategoryBean("/HOME/MoreServiceActivity", null, null,
                            Integer.valueOf(R.mipmap.main_ic_more_service1), 1L, true, "1",
                            getString(R.string.main_more), 0L, 0, 2, 0));
                    categoryAdapter.replaceData(showList);
                }
                // Runs even for a null list, so the pull-to-refresh header stops whenever the
                // category answer arrives.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.ticketInfoData.observe(this, new Observer<TicketInfoBean>() {
            @Override
            public void onChanged(TicketInfoBean bean) {
                // Only a non-empty ticket answer opens the binding page; an empty one does
                // nothing.
                if (ObjectUtils.isNotEmpty(bean)) {
                    RouteNavigator.openTicketBind(bean);
                }
            }
        });
        viewModel.bannerListData.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> list) {
                // Only the newest round gets past this check, so banners always come first in the
                // feed. A null banner list adds no card but still moves on to the notice request,
                // so the rest of the feed still loads.
                if (--bannerCalls > 0) {
                    return;
                }
                if (list != null) {
                    HomeItemBean item = new HomeItemBean(2, list, null, null, null);
                    homeItemList.add(item);
                }
                noticeCalls++;
                viewModel.getNoticeCityList(cityCode);
            }
        });
        viewModel.noticeCityListData.observe(this, new Observer<List<MainNoticeCityBean>>() {
            @Override
            public void onChanged(List<MainNoticeCityBean> list) {
                // Dropped when a newer notice answer is awaited or a banner answer from a newer
                // round is still outstanding, so cards from two rounds never mix in homeItemList.
                if (--noticeCalls > 0 || bannerCalls > 0) {
                    return;
                }
                if (list != null) {
                    HomeItemBean item = new HomeItemBean(0, null, list, null, null);
                    homeItemList.add(item);
                }
                // Two fixed type 5 cards, each with an icon and a link, are always appended after
                // the optional notice card.
                HomeItemBean lostFoundListItem = new HomeItemBean(5, null, null,
                        R.mipmap.main_ic_lost_found_list, "jyt://m.app.com/HOME/LostFoundListAct");
                homeItemList.add(lostFoundListItem);
                HomeItemBean lostFoundAddItem = new HomeItemBean(5, null, null,
                        R.mipmap.main_ic_lost_found_add, "jyt://m.app.com/HOME/LostFoundAddAc");
                homeItemList.add(lostFoundAddItem);
                // The list is complete at this point; the answer to refreshHomeData is what
                // triggers the adapter update below.
                viewModel.refreshHomeData();
            }
        });
        viewModel.homeDataResult.observe(this, new Observer<Map<Object, Object>>() {
            @Override
            public void onChanged(Map<Object, Object> map) {
                // The map's contents are not read; the feed shown is the homeItemList built by the
                // observers above.
                if (homeAdapter != null) {
                    homeAdapter.setItems(homeItemList);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches startScan; without result data nothing happens.
        if (requestCode == 0 && data != null) {
            String content = data.getStringExtra("codedContent");
            Logger.logDebug("content==>>", content);
            try {
                // The parsed content is split on slashes and its last segment becomes the ticket
                // code. For example, a/b/T1 gives T1, and a value without slashes is used whole.
                // Any exception is shown as a toast with its message.
                String[] parts = QrCodeUtil.parse(content, "").split("/");
                String ticketCode = parts[parts.length - 1];
                viewModel.getTicketInfo(ticketCode);
            } catch (Exception e) {
                showToast(e.getMessage());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen starts a new round and raises bannerCalls. Answers from
        // rounds still in flight are then dropped.
        refreshData();
    }

    @Override
    @SuppressLint("")
    public void onWeatherLiveSearched(LocalWeatherLiveResult result, int code) {
        // Only a successful answer that has a live result and weather text updates the label and
        // icon; otherwise both keep their previous values.
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getLiveResult() != null) {
            LocalWeatherLive liveResult = result.getLiveResult();
            if (liveResult.getWeather() != null) {
                // Shows the weather text and the temperature, separated by two spaces.
                binding.tvCityTemperature
                        .setText(liveResult.getWeather() + "  " + liveResult.getTemperature() + "");
                setWeatherIcon(liveResult.getWeather());
            }
        }
    }

    @Override
    public HomeViewModel createViewModel() {
        return new HomeViewModel(this);
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult result, int code) {}
}

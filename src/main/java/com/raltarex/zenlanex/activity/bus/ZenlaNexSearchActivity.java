/*
 * Runs the bus search screen: typing a keyword queries the bus service for matching lines and
 * stops, then runs an AMap POI search limited to the stored district and appends the matching
 * places below. When the screen opens, it shows up to ten recent picks stored in the local
 * database. Every view is rebuilt from the shared resultList through refreshList. Picking a row
 * saves it to history and opens the line, stop or route-planning screen for that row's type.
 * Responses for an out-of-date keyword are dropped by comparing them with the keyword field.
 */
package com.raltarex.zenlanex.activity.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchBean;
import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchResult;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import zenlanex.adapter.BusSearchAdapter;
import db.DbUtil;
import rx.android.schedulers.AndroidSchedulers;
import observer.ResultObserver;
import rx.schedulers.Schedulers;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.SafeClickListener;
import app.util.SpUtils;

/**
 * Registered under this path so the router can open the screen by that string.
 */
@Route(path = "/BUS/ZenlaNexSearchActivity")
public class ZenlaNexSearchActivity extends RtbBaseActivity implements PoiSearch.OnPoiSearchListener {

    public final String TAG = ZenlaNexSearchActivity.class.getSimpleName();

    public EditText searchInput;
    public LinearLayout noInfoLayout;
    public ListView listView;
    public LinearLayout searchInfoLayout;

    /**
     * The single backing list for every view mode (history, bus results, POI places), in display
     * order. Each mode clears or appends to it and then calls refreshList.
     */
    public List<BusLineSiteSearchBean> resultList = new ArrayList<>();
    public BusSearchAdapter adapter;
    /**
     * Holds the latest text from the input box; asynchronous callbacks compare their own keyword
     * against it to skip stale work.
     */
    public String keyword = "";

    public PoiSearch poiSearch;//POI搜索
    public PoiSearch.Query poiQuery;//POI搜索条件
    /**
     * Null until the first accepted response for the current poiQuery arrives, so each query fills
     * the list at most once.
     */
    public PoiResult poiResult;


    /**
     * Splits the bus results into a line group followed by a stop group, each headed by a title
     * row. A group that holds only its title is left out, and types other than line or stop are
     * dropped. Example: two stops and no lines gives [stop title, s1, s2]. A null list leaves
     * resultList empty, so the empty layout shows.
     */
    public final void showSearchResults(List<BusLineSiteSearchBean> list) {
        resultList.clear();
        if (list != null) {
            List<BusLineSiteSearchBean> title_line = new ArrayList<>();
            BusLineSiteSearchBean lineTitle = new BusLineSiteSearchBean();
            lineTitle.setName("线路");
            lineTitle.setType("title");
            title_line.add(lineTitle);
            List<BusLineSiteSearchBean> title_site = new ArrayList<>();
            BusLineSiteSearchBean siteTitle = new BusLineSiteSearchBean();
            siteTitle.setName(getString(R.string.rtb_site));
            siteTitle.setType("title");
            title_site.add(siteTitle);
            for (int i = 0; i < list.size(); i++) {
                BusLineSiteSearchBean data = list.get(i);
                if ("site".equals(data.getType())) {
                    title_site.add(data);
                } else if ("line".equals(data.getType())) {
                    title_line.add(data);
                }
            }
            if (title_line.size() > 1) {
                resultList.addAll(title_line);
            }
            if (title_site.size() > 1) {
                resultList.addAll(title_site);
            }
        }
        // Search results use show type false; the history view passes true.
        adapter.setShowType(false);
        refreshList();
    }

    /**
     * Must run before initAdapter, which attaches the adapter to the listView found here.
     */
    public final void initViews() {
        refreshActionBar();
        findViewById(R.id.rl_back).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        searchInput = findViewById(R.id.et_input);
        noInfoLayout = findViewById(R.id.layout_no_info);
        listView = findViewById(R.id.list_view_info);
        searchInfoLayout = findViewById(R.id.layout_search_info);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new online search. Clearing the box empties the list and
                // shows the empty layout; it does not reload the history.
                keyword = searchInput.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    searchOnline(keyword);
                } else {
                    resultList.clear();
                    refreshList();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_search);
        // Views first, then the adapter, because initAdapter also loads the history into the
        // views.
        initViews();
        initAdapter();
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Runs for every callback, whatever its code, so the loading state always ends.
        hideLoading();
        // Any code other than the AMap success code is only logged and the list stays as it is.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Accepts only a response to the most recent query, and only the first one, since
                // poiResult is reset to null in searchPoi.
                if (result.getQuery().equals(poiQuery) && poiResult == null) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    // Places are appended after the bus rows already in resultList rather than
                    // replacing them. Coordinates are stored as strings by concatenation.
                    if (poiItems != null && poiItems.size() > 0) {
                        BusLineSiteSearchBean poiTitle = new BusLineSiteSearchBean();
                        poiTitle.setName(getString(R.string.rtb_place));
                        poiTitle.setType("title");
                        resultList.add(poiTitle);
                        for (int i = 0; i < poiItems.size(); i++) {
                            BusLineSiteSearchBean poiBean = new BusLineSiteSearchBean();
                            poiBean.setName(poiItems.get(i).getTitle());
                            poiBean.setCountry(poiItems.get(i).getAdName());
                            poiBean.setCity(poiItems.get(i).getCityName());
                            poiBean.setProvince(poiItems.get(i).getProvinceName());
                            poiBean.setType("goto");
                            poiBean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                            poiBean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                            resultList.add(poiBean);
                        }
                        adapter.setShowType(false);
                        refreshList();
                    } else if (suggestionCities == null || suggestionCities.size() <= 0) {
                        Logger.logVerbose(TAG, getString(R.string.rtb_no_result));
                    }
                }
            } else {
                Logger.logVerbose(TAG, getString(R.string.rtb_no_result));
            }
        } else {
            Logger.logDebug(TAG, getString(R.string.rtb_error_code_) + rCode);
        }
    }

    /**
     * The adapter is created only once. Its click listener dispatches on the row type, and title
     * rows match no branch.
     */
    public final void initAdapter() {
        if (adapter == null) {
            adapter = new BusSearchAdapter(this);
        }
        listView.setAdapter(adapter);
        adapter.setClickListener(new BusSearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(BusLineSiteSearchBean data) {
                // Fixed-width digits from year down to milliseconds, so comparing the strings
                // sorts rows by time; sortBySearchTime relies on this.
                data.setSearchTime(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(System.currentTimeMillis())));
                if ("clean".equals(data.getType())) {
                    // Removes every saved history row from the database and empties the screen.
                    DbUtil.deleteAll(BusLineSiteSearchBean.class);
                    resultList.clear();
                    refreshList();
                } else if ("line".equals(data.getType())) {
                    // Saved before navigating so the line appears in the history the next time the
                    // screen opens.
                    DbUtil.save(data);
                    Intent intent = new Intent(activity, ZenlaNexRealTimeActivity.class);
                    intent.putExtra("lineId", data.getId());
                    intent.putExtra("lineName", data.getName());
                    intent.putExtra("needWrite", true);
                    intent.putExtra("lineType", data.getLineType());
                    startActivity(intent);
                } else if ("site".equals(data.getType())) {
                    DbUtil.save(data);
                    Intent intent = new Intent(activity, ZenlaNexStopDetailsActivity.class);
                    intent.putExtra("siteId", data.getId());
                    intent.putExtra("siteName", data.getName());
                    startActivity(intent);
                } else if ("goto".equals(data.getType())) {
                    DbUtil.save(data);
                    Intent intent = new Intent(activity, ZenlaNexLinePlanActivity.class);
                    intent.putExtra("latitude", data.getLatitude());
                    intent.putExtra("longitude", data.getLongitude());
                    intent.putExtra("name", data.getName());
                    startActivity(intent);
                }
            }
        });
        loadSearchHistory();
    }

    /**
     * 开始进行poi搜索
     */
    public void searchPoi(String keyword) {
        // Uses the stored area district, falling back to the user's district when that is empty.
        String areaDistrict = (String) SpUtils.get("area_district", "");
        if (TextUtils.isEmpty(areaDistrict)) {
            areaDistrict = (String) SpUtils.get("user_district", "");
        }
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        poiQuery = new PoiSearch.Query(keyword, "", areaDistrict);
        // Clearing the previous result lets onPoiSearched accept one response for this new query.
        poiResult = null;
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(0);// 设置查第一页
        // Keeps places to the given district instead of widening to other cities.
        poiQuery.setCityLimit(true);//设置是否只检索指定城市
        try {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            //异步搜索
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the list, then fetches lines and stops for the keyword on the io scheduler and
     * handles the reply on the main thread. Nothing is requested when subscriptions is null. The
     * final keyword parameter fixes which text this request belongs to.
     */
    public final void searchOnline(final String keyword) {
        resultList.clear();
        if (null != subscriptions) {
            // The user id and last known coordinates are read from preferences and sent with the
            // keyword, which lets the server use location for the results.
            String userId = (String) SpUtils.get("userId", "");
            String userLong = (String) SpUtils.get("user_longitude", "");
            String userLat = (String) SpUtils.get("user_latitude", "");
            subscriptions.add(dataHelper.searchLines(userId, keyword, userLong, userLat)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BusLineSiteSearchResult>() {

                        // Keeps the last value from onNext; it is processed only in onCompleted.
                        BusLineSiteSearchResult result;

                        @Override
                        public void onCompleted() {
                            // A newer keyword has been typed since this request, so its results
                            // and the follow-up POI search are skipped.
                            if (!keyword.equals(ZenlaNexSearchActivity.this.keyword)) {
                                return;
                            }
                            // Any code other than 200, or a missing result, adds no bus rows, but
                            // the POI search still runs.
                            if (null != result && 200 == (result.getCode())) {
                                showSearchResults(result.getData());
                            }
                            // The POI search starts only after the bus search finishes, so its
                            // place rows are appended below the line and site groups. A response
                            // for an older keyword returned above, so the field keyword equals the
                            // keyword this request was sent with.
                            searchPoi(ZenlaNexSearchActivity.this.keyword);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failed bus search still goes on to the place search for the
                            // current keyword.
                            if (!keyword.equals(ZenlaNexSearchActivity.this.keyword)) {
                                return;
                            }
                            searchPoi(ZenlaNexSearchActivity.this.keyword);
                        }

                        @Override
                        public void onNext(BusLineSiteSearchResult o) {
                            result = o;
                        }
                    }));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiitem, int rCode) {

    }

    /**
     * Hands the shared list to the adapter and shows the empty layout only when the list has no
     * rows.
     */
    public final void refreshList() {
        adapter.setItems(resultList);
        if (resultList.isEmpty()) {
            noInfoLayout.setVisibility(View.VISIBLE);
        } else {
            noInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载搜索历史
     */
    public final void loadSearchHistory() {
        // Exceptions from the database or from sorting are caught and printed, leaving whatever
        // rows were added so far. When there is no history, it returns before refreshList, so the
        // adapter is not updated here.
        try {
            resultList.clear();
            List<BusLineSiteSearchBean> search_history = DbUtil.findAll(BusLineSiteSearchBean.class);
            if (null == search_history || search_history.size() == 0) {
                return;
            }
            //按照时间排序
            sortBySearchTime(search_history);
            //只保留最近的10条
            for (int i = 10; i < search_history.size(); i++) {
                // Rows older than the ten newest are deleted from the database. Example: with 13
                // saved rows, indices 10 to 12 are deleted.
                DbUtil.delete(search_history.get(i));
            }
            for (int i = search_history.size() - 1; i >= 10; i--) {
                // Trims from the end so removals do not shift the indices still to be visited,
                // leaving indices 0 to 9.
                search_history.remove(i);
            }
            //添加搜索历史标题
            BusLineSiteSearchBean title = new BusLineSiteSearchBean();
            title.setName(getString(R.string.rtb_search_history));
            title.setType("title");
            resultList.add(title);
            //添加搜索历史
            resultList.addAll(search_history);
            Logger.logVerbose(TAG, "搜索历史记录：" + JsonUtils.toJson(search_history));
            // A closing row of type clean is placed after the history; clicking it triggers the
            // delete-all branch in the adapter listener.
            BusLineSiteSearchBean cleanSearchHistorySiteSearch = new BusLineSiteSearchBean();
            cleanSearchHistorySiteSearch.setName(getString(R.string.rtb_clean_search_history));
            cleanSearchHistorySiteSearch.setType("clean");
            resultList.add(cleanSearchHistorySiteSearch);
            adapter.setShowType(true);
            refreshList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //按照时间排序
    public void sortBySearchTime(List<BusLineSiteSearchBean> search_history) {
        // Sorts newest first by comparing the search-time strings in reverse. A row without a
        // search time would throw here, and that exception reaches the catch in loadSearchHistory.
        Collections.sort(search_history, new Comparator<BusLineSiteSearchBean>() {
            @Override
            public int compare(BusLineSiteSearchBean o1, BusLineSiteSearchBean o2) {
                return o2.getSearchTime().compareTo(o1.getSearchTime());//降序
            }
        });
    }
}

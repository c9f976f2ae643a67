/*
 * Lists bus lines of one type fetched from the server and narrows them by the text typed into the
 * search box. Every refresh, whether from onResume or a text edit, clears the adapter, requests
 * lines for the type given as the first argument, and on completion filters the stored results by
 * the current keyword. Tapping a result opens the real-time screen for that line, and pull-up load
 * more fetches nothing and only closes its footer.
 */
package app.zenlanex.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchBean;
import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchResult;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.activity.bus.ZenlaNexRealTimeActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import zenlanex.adapter.BusLineSiteAdapter;
import api.zenlanex.ErrorMessages;
import app.common.ui.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BusLineSearchFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * First argument; sent as the line type with every request, not used as a search term.
     */
    public String initialKeyword;
    public String extraParam;
    /**
     * Current filter text, updated on each edit; empty means every result is shown.
     */
    public String keyword = "";

    public View rootView;

    public BusLineSiteAdapter resultAdapter;
    /**
     * Data of the last 200 response; a later non-200 response leaves it unchanged, so the filter
     * then runs over the earlier results.
     */
    public List<BusLineSiteSearchBean> searchResults;

    public EditText searchInput;
    public SmartRefreshLayout refreshLayout;

    public static BusLineSearchFragment newInstance(String param1, String param2) {
        BusLineSearchFragment fragment = new BusLineSearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initialKeyword = getArguments().getString(ARG_PARAM1);
            extraParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.rtb_fragment_bus_line_query1, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh triggers onRefresh, which is what actually loads data, so the list reloads
        // each time the fragment resumes.
        refreshLayout.autoRefresh();
    }

    public final void initViews(View rootView) {
        // 输入框查询条件变化时，自动刷新下拉列表
        searchInput = rootView.findViewById(R.id.et_input);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is stored before autoRefresh because filterResults reads it on
                // completion; each edit refetches from the server rather than only refiltering.
                keyword = s.toString();
                refreshLayout.autoRefresh();
            }
        });

        resultAdapter = new BusLineSiteAdapter(rootView.getContext());
        resultAdapter.setOnClickListener(new BusLineSiteAdapter.BusLineSiteClickListener() {
            @Override
            public void onSiteClick(BusLineSiteSearchBean bean) {
                // 打开实时公交界面
                Intent intent = new Intent(getContext(), ZenlaNexRealTimeActivity.class);
                intent.putExtra("lineId", bean.getId());
                intent.putExtra("lineName", bean.getName());
                intent.putExtra("needWrite", true);
                intent.putExtra("lineType", bean.getLineType());
                startActivity(intent);
            }
        });

        ListView listView = rootView.findViewById(R.id.listview);
        listView.setAdapter(resultAdapter);

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // 下拉刷新用经典Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(rootView.getContext()));
        // 上拉加载时用经典Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(rootView.getContext()));
        // 设置上拉加载触发事件监听
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // There is no paging: load more only closes the footer after a 1000 ms delay.
                refreshLayout.finishLoadMore(1000);
            }
        });

        // 设置下拉刷新触发事件监听
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // The initial keyword is sent as the line type; the typed keyword is applied
                // afterwards in filterResults.
                requestLines(initialKeyword);
            }
        });
    }

    public final void requestLines(String lineType) {
        // The list is emptied before the request, so it stays empty when subscriptions is null or
        // the request fails, since onError never calls filterResults.
        resultAdapter.setSites(new ArrayList<BusLineSiteSearchBean>());
        // 查询线路数据
        if (subscriptions == null)
            return;
        subscriptions.add(dataModel.searchLinesByType(lineType) // 调用接口
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BusLineSiteSearchResult>() {

                    @Override
                    public void onNext(BusLineSiteSearchResult siteSearchResult) {
                        if (200 == siteSearchResult.getCode()) {  //接口请求成功
                            searchResults = siteSearchResult.getData();
                        } else {
                            if (!TextUtils.isEmpty(siteSearchResult.getMsg())) {
                                showToast(siteSearchResult.getMsg());
                            } else {
                                showToast("queryCommentsList Failed! resultCode=" + siteSearchResult.getCode());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Finishing both refresh and load more stops whichever indicator started
                        // the request.
                        filterResults();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast(ErrorMessages.getErrorMessage(e));
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                })
        );
    }

    /**
     * Matching is a case-sensitive substring test with indexOf; with keyword "10" a line named
     * "110" matches and one named "1" does not. A null result set shows an empty list.
     */
    public final void filterResults() {
        if (searchResults != null) {
            if (keyword.isEmpty()) {
                resultAdapter.setSites(searchResults);
            } else {
                List<BusLineSiteSearchBean> filtered = new ArrayList<>();
                for (int i = 0; i < searchResults.size(); i++) {
                    String resultName = searchResults.get(i).getName();
                    if (resultName.indexOf(keyword) != -1) {
                        filtered.add(searchResults.get(i));
                    }
                }
                resultAdapter.setSites(filtered);
            }
        } else {
            resultAdapter.setSites(new ArrayList<BusLineSiteSearchBean>());
        }
    }
}

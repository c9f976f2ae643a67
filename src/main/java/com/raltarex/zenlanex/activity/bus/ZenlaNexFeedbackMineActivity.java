/*
 * Pages the current user's feedback records into a pull-to-refresh list, ten per page. A refresh
 * clears the collected records and restarts at page 1, while load-more requests the next page.
 * Each response appends to records and passes the whole list to the adapter. pageIndex is advanced
 * before each request and moved back when a page brings no data or fails, so the next load-more
 * asks for the same page again. Tapping an image opens a preview dialog at that image's index.
 */
package com.raltarex.zenlanex.activity.bus;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import app.dialog2.FeedbackImagePreviewDialog;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackRecord;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import zenlanex.adapter.FeedbackRecordAdapter;

public class ZenlaNexFeedbackMineActivity extends RtbBaseActivity {

    public SmartRefreshLayout refreshLayout;
    public ListView listView;

    /**
     * A 1-based page number for the most recent request, shared by both listeners and the response
     * callback.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;
    /**
     * Holds every loaded page in order; the adapter receives this same list after each response.
     */
    public List<FeedbackRecord> records = new ArrayList<>();
    public FeedbackRecordAdapter recordAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_feedback_mine);
        setActionBarTitle("我的反馈");

        initView();
    }

    public final void initView() {
        listView = findViewById(R.id.lvInfo);

        recordAdapter = new FeedbackRecordAdapter(this);
        recordAdapter.setOnClickListener(new FeedbackRecordAdapter.ImageClickListener() {
            @Override
            public void onImageClick(int currentIndex, List<FeedbackImageBean> showImageEntities) {
                FeedbackImagePreviewDialog dialog = new FeedbackImagePreviewDialog();
                dialog.setData(currentIndex, showImageEntities);
                dialog.show(getSupportFragmentManager(), "FeedbackImagePreviewDialog");
            }
        });
        listView.setAdapter(recordAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Clearing before the request makes the page-1 results replace earlier pages
                // instead of being added after them.
                records.clear();
                pageIndex = 1;
                queryRecords(pageIndex);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Pre-increment: after page 1 has loaded, pageIndex becomes 2 and page 2 is
                // requested.
                queryRecords(++pageIndex);
            }
        });

        // Starts the first load through onRefresh, so the initial fetch follows the same path as a
        // manual refresh.
        refreshLayout.autoRefresh();
    }

    public final void queryRecords(int page) {
        subscriptions.add(dataHelper.getFeedbackList(page, pageSize, getBusUserId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BusBaseResult<List<FeedbackRecord>>>() {
                    public List<FeedbackRecord> data;

                    @Override
                    public void onCompleted() {
                        // If load-more asked for page 3 and got no data, pageIndex drops back to
                        // 2. A failed refresh takes it from 1 to 0, so the next load-more requests
                        // page 1.
                        if (null != data) {
                            records.addAll(data);
                            recordAdapter.setRecords(records);
                        } else {
                            // 没有数据时回退页码
                            --pageIndex;
                        }
                        // Both finish calls run because one callback serves both refresh and
                        // load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNext(BusBaseResult<List<FeedbackRecord>> result) {
                        if (200 == result.getCode()) {
                            data = result.getData();
                        } else {
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                showToast(result.getMsg());
                            } else {
                                showToast("queryMyFeedback Failed! resultCode=" + result.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onCompleted is skipped after an error, so the rollback and the finish
                        // calls are repeated here.
                        --pageIndex;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }));
    }
}

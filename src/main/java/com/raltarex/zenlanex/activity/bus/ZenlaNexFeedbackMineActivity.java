package com.raltarex.zenlanex.activity.bus;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import app.dialog2.FeedbackImagePreviewDialog;
import bb.e_2;
import bb.g_2;
import za.f_2;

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
     * Pages start at 1 and hold 10 records each.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;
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
                // The dialog gets the tapped image's position and the record's full image list, so
                // it can start on that image.
                FeedbackImagePreviewDialog dialog = new FeedbackImagePreviewDialog();
                dialog.setData(currentIndex, showImageEntities);
                dialog.s(t0(), "FeedbackImagePreviewDialog");
            }
        });
        listView.setAdapter(recordAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.J(new ClassicsHeader(this));
        refreshLayout.H(new ClassicsFooter(this));
        refreshLayout.G(new g_2() {
            @Override
            public void c(f_2 refreshLayout) {
                // A refresh drops all loaded records and resets to page 1 before querying, so old
                // pages are not appended twice.
                records.clear();
                pageIndex = 1;
                queryRecords(pageIndex);
            }
        });

        refreshLayout.F(new e_2() {
            @Override
            public void d(f_2 refreshLayout) {
                // pageIndex is raised before the request. For example, after page 1 this asks for
                // page 2, and it drops back to 1 below if no data arrives.
                queryRecords(++pageIndex);
            }
        });

        refreshLayout.j();
    }

    public final void queryRecords(int page) {
        subscriptions.a(dataHelper.queryMyFeedback(page, pageSize, getUserId())
                .i(xe.a_2.b())
                .c(me.a_2.b())
                .f(new ke.d_2<BusBaseResult<List<FeedbackRecord>>>() {
                    public List<FeedbackRecord> data;

                    @Override
                    public void a() {
                        if (null != data) {
                            // records collects every loaded page, and the adapter is handed the
                            // whole list each time, not just the new page.
                            records.addAll(data);
                            recordAdapter.setRecords(records);
                        } else {
                            // 没有数据时回退页码
                            --pageIndex;
                        }
                        refreshLayout.r();
                        refreshLayout.m();
                    }

                    @Override
                    public void b(BusBaseResult<List<FeedbackRecord>> result) {
                        // data stays null unless the code is 200. This makes the page-index
                        // rollback above run on server-side failures too.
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
                        refreshLayout.r();
                        refreshLayout.m();
                    }
                }));
    }
}

/*
 * Lists the user's FAIL orders for the current month in a pull-to-refresh list that loads pages.
 * initData takes the year and month from the clock. Each onResume that passes the login check
 * starts a refresh, and the refresh listener clears recordList and loads page 0. Load-more asks
 * for the next page. The record observer appends each page to recordList and either builds a new
 * adapter or replaces its data, and the loading observer ends both refresh animations.
 */
package com.raltarex.mobilebus.qrcode.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.qrcode.QrcodeRecordBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityQrcodePayBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.qrcode.adapter.OrderRecordAdapter;
import listadapter.EmptyTipAdapter;
import app.qrcode.QrcodeViewModel;
import app.util.AppUtils;

@Route(path = "/QRCODE/QrcodePayActivity")
public class QrcodePayActivity extends MBBaseVMActivity<QrcodeActivityQrcodePayBinding, QrcodeViewModel> {
    public OrderRecordAdapter adapter;
    /**
     * Holds every page loaded since the last refresh and is emptied only by onRefresh; the adapter
     * is built from it.
     */
    public List<QrcodeRecordBean.OrderDataListDTO> recordList = new ArrayList<>();
    public String year = "";
    public String month = "";
    /**
     * Fixed to FAIL, matching the screen title, and sent with every page request.
     */
    public String status = "FAIL";
    /**
     * A zero-based page index; page 0 is the point where the observer builds a fresh adapter.
     */
    public int pageNo = 0;

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.qrcode_order_status_fail));
        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        //下拉刷新
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 0;
                recordList.clear();
                // year + month forms the six-digit yyyyMM string the view model is given.
                viewModel.loadQrcodeRecords(status, year + month, pageNo, true);
            }
        });
        //上拉加载
        binding.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page with the same status and month; the results are appended
                // to recordList.
                pageNo++;
                viewModel.loadQrcodeRecords(status, year + month, pageNo, true);
            }
        });
    }

    @Override
    public void initData() {
        //初始化最新日期
        String time = AppUtils.formatMillis(System.currentTimeMillis(), "yyyyMM");
        // This relies on the "yyyyMM" pattern: characters 0–4 are the year and 4–6 the month.
        year = time.substring(0, 4);
        month = time.substring(4, 6);
    }

    @Override
    public void initListener() {
        viewModel.qrcodeRecord.observe(this, new Observer<QrcodeRecordBean>() {
            @Override
            public void onChanged(QrcodeRecordBean recordBean) {
                List<QrcodeRecordBean.OrderDataListDTO> list = recordBean.getOrderDataList();
                // getOrderDataList must not be null, because its size is read straight away.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        QrcodeRecordBean.OrderDataListDTO detailBean = list.get(i);
                        recordList.add(detailBean);
                    }
                    // Page 0 sets a new adapter and layout manager, which also replaces an
                    // empty-tip adapter. Later pages reuse the adapter built then and hand it the
                    // whole accumulated list.
                    if (pageNo == 0) {
                        adapter = new OrderRecordAdapter(recordList);
                        binding.recycleview.setAdapter(adapter);
                        binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                    } else {
                        adapter.replaceData(recordList);
                    }
                } else {
                    //第一页就加载不到数据才显示empty
                    if (recordList.size() == 0) {
                        // A single empty string gives EmptyTipAdapter one row to show. This
                        // happens only when nothing has loaded since the last refresh, so an empty
                        // later page leaves the list as it is.
                        List<String> catchList = new ArrayList<>();
                        catchList.add("");
                        EmptyTipAdapter emptyTipAdapter = new EmptyTipAdapter(catchList);
                        binding.recycleview.setAdapter(emptyTipAdapter);
                        binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                    }
                }
            }
        });
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true closes the refresh and load-more indicators. A null value would throw
                // on unboxing.
                if (aBoolean) {
                    binding.smartrefreshlayout.finishRefresh();
                    binding.smartrefreshlayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh starts only when the login check returns true, so each return to the screen
        // reloads page 0.
        if (checkLoginAndFinish(true, "/QRCODE/QrcodePayActivity", true)) {
            binding.smartrefreshlayout.autoRefresh();
        }
    }
}

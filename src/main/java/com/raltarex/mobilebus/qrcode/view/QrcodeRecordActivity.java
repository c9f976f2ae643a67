/*
 * Shows ride records for a chosen year-month and status filter, with pull-to-refresh and
 * page-by-page load-more. The query lives in fields: status, year plus month, pageIndex and
 * needsReload are passed to loadQrcodeRecords, and records collects rows across pages. A refresh,
 * a new date or a new status resets pageIndex to 0 and clears records before loading, while
 * load-more increments pageIndex. The qrcodeRecord observer shows the total amount, appends the
 * page and creates or updates the adapter, or shows an empty tip when there are no records.
 * onResume starts an automatic refresh only when the login check passes.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.qrcode.QrcodeRecordBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityQrcodeRecordBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.dialog.ListPickerDialog;
import app.qrcode.QrcodeViewModel;
import app.qrcode.adapter.OrderRecordAdapter;
import datetype.DateType;
import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DatePickerBuilder;
import app.ui.timepicker.DateSelectListener;
import app.util.AppUtils;
import app.util.SafeClickListener;
import listadapter.EmptyTipAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 描述:乘车记录
 */

@Route(path = "/QRCODE/QrcodeRecordActivity")
public class QrcodeRecordActivity extends MBBaseVMActivity<QrcodeActivityQrcodeRecordBinding, QrcodeViewModel> {

    /**
     * Holds every row loaded so far for the current query; it is cleared whenever a new query
     * starts at page 0.
     */
    public List<QrcodeRecordBean.OrderDataListDTO> records = new ArrayList<>();

    public OrderRecordAdapter recordAdapter;

    /**
     * Set only by the status picker: true for the second paid option and for FAIL, false for all
     * others; passed as the last argument of each load.
     */
    public boolean needsReload = false;
    /**
     * year holds four digits and month two; they are joined as a yyyyMM string for the query.
     */
    public String year = "";
    public String month = "";
    /**
     * Empty means all statuses; otherwise it holds one of the codes assigned in showStatusPicker.
     */
    public String status = "";
    public List<String> statusOptions = new ArrayList<>();

    /**
     * Zero-based page to request; load-more raises it, and an empty page response lowers it again.
     */
    public int pageIndex = 0;


    @Override
    public void initView() {

        setActionBarTitle(getString(R.string.qrcode_record));

        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));

        binding.qrcodeClTime.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showDatePicker("yyyy-MM",DateType.TYPE_YM);
            }
        });

        binding.qrcodeTvType.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showStatusPicker();
            }
        });

        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0 with an empty list, so the observer builds a new
                // adapter.
                pageIndex = 0;
                records.clear();
                viewModel.loadQrcodeRecords(status,year + month,pageIndex,needsReload);
            }
        });

        binding.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page; the observer appends its rows to records.
                pageIndex ++;
                viewModel.loadQrcodeRecords(status,year + month,pageIndex,needsReload);
            }
        });

    }

    public final void showStatusPicker() {
        ListPickerDialog dialog = new ListPickerDialog()
                .setTitle("选择记录查询类型")
                .setItems(statusOptions).setOnItemSelectListener(new ListPickerDialog.OnListItemSelectListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The status is found by comparing the chosen text with string resources,
                        // so these resources must match the ones added in initData. Text matching
                        // none of them leaves status unchanged.
                        String type = statusOptions.get(index);
                        needsReload = false;
                        if(type.equals(QrcodeRecordActivity.this.getString(R.string.qrcode_all))){
                            status = "";
                        }else if(type.equals(QrcodeRecordActivity.this.getString(R.string.qrcode_order_status_paid_1))){
                            // Both paid options send PAID; only needsReload tells them apart.
                            status = "PAID";
                        }else if(type.equals(QrcodeRecordActivity.this.getString(R.string.qrcode_order_status_paid_2))){
                            status = "PAID";
                            needsReload = true;
                        }else if(type.equals(QrcodeRecordActivity.this.getString(R.string.qrcode_order_status_fail))){
                            status = "FAIL";
                            needsReload = true;
                        }else if(type.equals(QrcodeRecordActivity.this.getString(R.string.qrcode_order_status_paying))){
                            status = "ING";
                        }else if(type.equals(QrcodeRecordActivity.this.getString(R.string.qrcode_order_status_refunding))){
                            status = "REFUND_ING";
                        }else if(type.equals(QrcodeRecordActivity.this.getString(R.string.qrcode_order_status_refund))){
                            status = "REFUND";
                        }
                        // A new status restarts at page 0 with an empty list.
                        pageIndex = 0;
                        records.clear();
                        binding.qrcodeTvType.setText(statusOptions.get(index));
                        viewModel.loadQrcodeRecords(status,year + month,pageIndex,needsReload);
                    }
                });
        dialog.show(getSupportFragmentManager(),"ListInfoDialog");
    }

    /**
     * 显示年月选择器
     * @param format 日期格式, 如 "yyyy-MM"
     * @param type 选择器类型
     */
    public final void showDatePicker(String format,DateType type) {

        // The current time is formatted with the given pattern, and the first four characters are
        // read as the year, so the pattern must start with yyyy.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String endTime = sdf.format(new Date(System.currentTimeMillis()));
        int endYear = Integer.parseInt(endTime.substring(0,4));

        DatePickerBuilder datePickerBuilder = new DatePickerBuilder(this);
        // The year limit is the number of years between 2018 and the current year.
        datePickerBuilder.setYearLimit(endYear-2018);
        datePickerBuilder.setTitle("查询时间限制(2018年8月-"+"至"+"今)");
        datePickerBuilder.setDateType(type);
        datePickerBuilder.setFormat(format);

        datePickerBuilder.setOnDateChangedListener(new DateChangeListener() {
            @Override
            public void onDateChanged(Date date) {
                AppUtils.formatDateTimeFromDate(date);
            }
        });
        datePickerBuilder.setOnDateSelectedListener(new DateSelectListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSelected(Date date) {
                // The picked date is formatted as yyyyMM and split into a four-character year and
                // a two-character month.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
                String yearMonthDay = formatter.format(date);
                year = yearMonthDay.substring(0,4);
                month = yearMonthDay.substring(4,6);
                records.clear();
                pageIndex = 0;
                binding.qrcodeTvYear.setText(year + "年");
                binding.qrcodeTvMonth.setText(month);
                viewModel.loadQrcodeRecords(status,year + month,pageIndex,needsReload);
            }
        });

        // 设置选中时间
        if (!TextUtils.isEmpty(endTime)){
            // Strict parsing turns the current year-month text back into a Date, which becomes
            // both the picker's selected date and its max, so later months cannot be chosen. If
            // parsing throws, date stays null and null is passed to both setters.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            simpleDateFormat.setLenient(false);
            Date date = null;
            try {
                date = simpleDateFormat.parse(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            datePickerBuilder.setSelectedDate(date);
            datePickerBuilder.setMaxDate(date);
        }
        datePickerBuilder.show();

    }

    @Override
    public void initData() {

        // The order here is the order of the picker's items; the chosen index is read back from
        // this list.
        statusOptions.add(getString(R.string.qrcode_all));
        statusOptions.add(getString(R.string.qrcode_order_status_paid_1));
        statusOptions.add(getString(R.string.qrcode_order_status_paid_2));
        statusOptions.add(getString(R.string.qrcode_order_status_fail));
        statusOptions.add(getString(R.string.qrcode_order_status_paying));
        statusOptions.add(getString(R.string.qrcode_order_status_refunding));
        statusOptions.add(getString(R.string.qrcode_order_status_refund));

        // Defaults the filter to the current month. No load runs here; the first load comes from
        // autoRefresh in onResume.
        String yearMonth = AppUtils.formatMillis(System.currentTimeMillis(), "yyyyMM");
        year = yearMonth.substring(0,4);
        month = yearMonth.substring(4,6);
        binding.qrcodeTvYear.setText(year + "年");
        binding.qrcodeTvMonth.setText(month);

    }

    @Override
    public void initListener() {

        viewModel.qrcodeRecord.observe(this, new Observer<QrcodeRecordBean>() {
            @Override
            public void onChanged(QrcodeRecordBean recordBean) {

                // The total is divided by 100 for display, so 1250 shows as 12.5元.
                Double toal = recordBean.getTotalAmount() / 100.0;
                binding.qrcodeTvMoney.setText(toal+ "元");

                List<QrcodeRecordBean.OrderDataListDTO> recordList = recordBean.getOrderDataList();
                if(recordList != null && recordList.size() > 0){
                    for(int i = 0; i < recordList.size(); i++){
                        QrcodeRecordBean.OrderDataListDTO record = recordList.get(i);
                        records.add(record);
                    }

                    // Page 0 creates a new adapter over records; later pages hand the same grown
                    // list to replaceData.
                    if(pageIndex == 0){
                        recordAdapter = new OrderRecordAdapter(records);
                        binding.recycleviewRecord.setAdapter(recordAdapter);
                        binding.recycleviewRecord.setLayoutManager(new LinearLayoutManager(activity));
                    }else{
                        if(recordAdapter != null){
                            recordAdapter.replaceData(records);
                        }
                    }


                }else{
                    // An empty later page steps pageIndex back, so the next load-more asks for
                    // that page again; pageIndex 2 returning nothing becomes 1, and the next
                    // load-more requests 2 again.
                    if(pageIndex > 0){
                        pageIndex -- ;
                    }

                    if(records.size() == 0){
                        // With no records at all, an EmptyTipAdapter with a single placeholder
                        // item replaces the list.
                        List<String> emptyDatas = new ArrayList<>();
                        emptyDatas.add("");
                        EmptyTipAdapter emptyAdapter = new EmptyTipAdapter(emptyDatas);
                        binding.recycleviewRecord.setAdapter(emptyAdapter);
                        binding.recycleviewRecord.setLayoutManager(new LinearLayoutManager(activity));
                    }

                }
            }
        });

        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value stops both the refresh and load-more indicators.
                if(aBoolean){
                    binding.smartrefreshlayout.finishRefresh();
                    binding.smartrefreshlayout.finishLoadMore();
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // autoRefresh fires the refresh listener, so page 0 reloads on every resume when
        // checkLoginAndFinish returns true.
        if(checkLoginAndFinish(true,"/QRCODE/QrcodeRecordActivity",true)){
            binding.smartrefreshlayout.autoRefresh();
        }
    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }
}

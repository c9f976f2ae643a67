/*
 * Shows a paged, pull-to-refresh list of tickets, lets the user check one, and returns that ticket
 * to the caller as the activity result. initData requests page 0, and the refresh and load-more
 * listeners reset or advance pageIndex before asking the view model again. The ticketList observer
 * appends each page it receives to the shared ticketList, pre-checking the ticket whose serial
 * number matches serialNumber. The confirm button then scans that list for the checked ticket.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityQrcodeCouponBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.qrcode.adapter.TicketAdapter;
import listadapter.EmptyTipAdapter;
import app.qrcode.QrcodeViewModel;

@Route(path = "/QRCODE/QrcodeCouponActivity")
public class QrcodeCouponActivity extends MBBaseVMActivity<QrcodeActivityQrcodeCouponBinding, QrcodeViewModel> {
    private TicketAdapter adapter;
    /**
     * Serial number of the ticket to pre-check, filled from the intent extra of the same name by
     * the generated injector.
     */
    @Autowired
    public String serialNumber;
    private TicketInfoBean selectedTicket;

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    /**
     * Zero-based page last requested; the list observer builds a fresh adapter only when this is
     * 0.
     */
    public int pageIndex = 0;
    public boolean loading = false;
    /**
     * Holds every page received since the last refresh; the adapter, the tap handler and the
     * confirm button all use this one list.
     */
    public List<TicketInfoBean> ticketList = new ArrayList<>();

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.qrcode_ticket));

        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));

        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request stops the reloaded page 0 from being appended after
                // the old rows.
                ticketList.clear();
                pageIndex = 0;
                viewModel.loadTickets(pageIndex, "1");
            }
        });

        binding.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; if the returned page is empty, the observer steps
                // it back.
                pageIndex++;
                viewModel.loadTickets(pageIndex, "1");
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Takes the first checked ticket in list order and returns it under "data" with
                // RESULT_OK; if none is checked, selectedTicket keeps its previous value, which is
                // null until a checked ticket has been found.
                for (int i = 0; i < ticketList.size(); i++) {
                    TicketInfoBean ticketInfoBean = ticketList.get(i);
                    if (ticketInfoBean.isCheck()){
                        selectedTicket = ticketInfoBean;
                        break;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("data", selectedTicket);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadTickets(pageIndex, "1");
    }

    @Override
    public void initListener() {
        // Stops both the refresh header and the load-more footer animations when the view model
        // emits true.
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                boolean isLoading = aBoolean;
                if (isLoading) {
                    binding.smartrefreshlayout.finishRefresh();
                    binding.smartrefreshlayout.finishLoadMore();
                }
            }
        });

        /**
         * 票券列表
         */
        viewModel.ticketList.observe(this, new Observer<List<TicketInfoBean>>() {
            @Override
            public void onChanged(List<TicketInfoBean> ticketInfoBeans) {
                if (ticketInfoBeans != null && ticketInfoBeans.size() > 0) {
                    for (int i = 0; i < ticketInfoBeans.size(); i++) {
                        // A ticket whose serial number equals the serialNumber passed in arrives
                        // already checked.
                        if (!TextUtils.isEmpty(serialNumber)){
                            if (serialNumber.equals(ticketInfoBeans.get(i).getSerialNumber())){
                                ticketInfoBeans.get(i).setCheck(true);
                            }
                        }
                        ticketList.add(ticketInfoBeans.get(i));
                    }
                    // On page 0 a new adapter with the tap handler is bound to the list; later
                    // pages only hand the grown list to the existing adapter.
                    if (pageIndex == 0) {
                        adapter = new TicketAdapter(activity,ticketList);
                        adapter.setOnClickGivingListener(new TicketAdapter.TicketClickListener() {
                            @Override
                            public void onTicketClick(TicketInfoBean bean, int position) {
                                // Tapping a row flips its own check and clears every other row, so
                                // tapping the checked row again leaves nothing selected.
                                for (int i = 0; i < ticketList.size(); i++) {
                                    if (i == position){
                                        ticketList.get(i).setCheck(!ticketList.get(i).isCheck());
                                    }else {
                                        ticketList.get(i).setCheck(false);
                                    }
                                }
                                adapter.notifyItemRangeChanged(0,ticketList.size());
                            }
                        });
                        binding.recycleview.setAdapter(adapter);
                        binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                    } else {
                        adapter.replaceData(ticketList);
                    }
                } else {
                    //list为空提示
                    if(pageIndex>0){
                        pageIndex--;
                    }
                    // The list is replaced by a single-item empty-tip adapter only when no tickets
                    // have been loaded; an empty later page keeps the rows already shown.
                    if (ticketList.size() == 0) {
                        List<String> list = new ArrayList<>();
                        list.add("");
                        EmptyTipAdapter adapter = new EmptyTipAdapter(list);
                        binding.recycleview.setAdapter(adapter);
                        binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                    }
                }
            }
        });

    }

}

/*
 * Shows a paged list of orders that can be refreshed, with refund and card-write actions per
 * order. onCreate reads four arguments, and initData requests page 0 through OrderViewModel. The
 * orders observer appends each result to orderList and, on page 0, builds and wires a new
 * OrderAdapter. Load-more raises page first, and the observer lowers it again when a page brings
 * nothing usable. A refund click records the order's id and position, which the refundSuccess
 * observer later uses to update that row and show a dialog.
 */
package app.order;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.order.R;
import com.raltarex.mobilebus.order.databinding.OrderFragmentOrderBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseVmFragment;
import app.dialog.NfcOpenDialog;
import app.dialog.StyledMessageDialog;
import app.order.adapter.OrderAdapter;
import app.order.viewmodel.OrderViewModel;
import app.route.RouteNavigator;
import app.util.AppUtils;
import listadapter.EmptyTipAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrderListFragment extends BaseVmFragment<OrderFragmentOrderBinding, OrderViewModel> {
    /**
     * Argument keys: newInstance writes them and onCreate reads them back into firstParam through
     * fourthParam in the same order.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Index into orderList of the order whose refund was last requested; the refundSuccess
     * observer marks and redraws that row.
     */
    public int clickedPosition = 0;
    /**
     * Accumulates every loaded page. It is cleared by initData and pull-to-refresh, and the
     * adapter built on page 0 is handed this same list.
     */
    public List<OrderDetailBean> orderList = new ArrayList<>();
    public OrderAdapter orderAdapter;
    public String firstParam;
    public String secondParam;
    public String thirdParam;
    /**
     * Zero-based page sent to loadOrders. Load-more increments it before the request, and the
     * orders observer rolls it back when the page adds nothing.
     */
    public int page = 0;

    /**
     * Id of the order being refunded, reused by the success dialog to open that order's detail.
     */
    public String selectedId = "";
    /**
     * Latest value from viewModel.totalCount, compared with page before later pages are appended.
     */
    public int totalCount = 0;

    public String fourthParam;

    public OrderListFragment() {


    }


    /**
     * Stores the four strings as fragment arguments, which Android keeps across fragment
     * recreation.
     */
    public static OrderListFragment newInstance(String orderStatus, String bookStatus, String orderType, String entry) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, orderStatus);
        args.putString(ARG_PARAM2, bookStatus);
        args.putString(ARG_PARAM3, orderType);
        args.putString(ARG_PARAM4, entry);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void initView() {
        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));

        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));



        // 上拉加载下一页
        binding.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Because page is raised before the request, a rollback in the orders observer
                // makes the next load-more ask for the same page again.
                page += 1;
                viewModel.loadOrders(firstParam,secondParam,page,fourthParam);
            }
        });
        // 下拉刷新，从第一页重新加载
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and clearing the list makes the observer treat the response as a
                // first page and rebuild the adapter instead of appending to old rows.
                page = 0;
                orderList.clear();
                viewModel.loadOrders(firstParam,secondParam,page,fourthParam);
            }
        });

    }

    /**
     * Confirming sends the refund request. Its result comes back through the refundSuccess
     * observer, and cancelling does nothing.
     */
    public final void showRefundApplyDialog(String id, String fromType) {
        new StyledMessageDialog()
                .setTitle(getString(R.string.order_apply_title))
                .setInfo(getString(R.string.order_apply_content))
                .setSureText(getString(R.string.order_apply_sure))
                .setCancelText(getString(R.string.order_apply_cancel))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.applyRefund(id, fromType);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getChildFragmentManager(), "MsgDialog2");
    }


    /**
     * Both dialogs use the tag "MsgDialog2". Confirming here opens the detail of the order stored
     * in selectedId.
     */
    public final void showSuccessDialog() {
        new StyledMessageDialog()
                .setTitle(getString(R.string.order_success_title))
                .setInfo(getString(R.string.order_success_content))
                .setSureText(getString(R.string.order_success_sure))
                .setCancelText(getString(R.string.order_success_cancel))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        RouteNavigator.openOrderDetail(""+selectedId,thirdParam,null);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getChildFragmentManager(), "MsgDialog2");
    }

    @Override
    public void initData() {
        // On first creation page is still 0, so this loads the first page into an empty list.
        orderList.clear();
        viewModel.loadOrders(firstParam,secondParam,page,fourthParam);
    }

    @Override
    public OrderViewModel createViewModel() {
        return new OrderViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.loadFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Both finish calls are made because the same flag ends whichever of refresh
                    // or load-more was running.
                    binding.smartrefreshlayout.finishRefresh();
                    binding.smartrefreshlayout.finishLoadMore();
                }
            }
        });
        viewModel.totalCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tc) {
                totalCount = tc;
            }
        });

        viewModel.orders.observe(this, new Observer<List<OrderDetailBean>>() {
            @Override
            public void onChanged(List<OrderDetailBean> orders) {

                // For a non-empty result, every returned order is appended to orderList before the
                // page-specific handling below.
                if (orders.size() > 0) {
                    for (int i = 0; i < orders.size(); i++) {
                        OrderDetailBean orderDetailBean = orders.get(i);
                        orderList.add(orderDetailBean);
                    }
                    // Page 0 creates a fresh adapter over orderList, attaches it, and wires its
                    // three listeners. This also replaces an empty-tip adapter shown earlier.
                    if (page == 0) {
                        orderAdapter = new OrderAdapter(orderList);
                        orderAdapter.setOnClickItemListener(new OrderAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(OrderDetailBean orderDetailBean, int position) {
                                // For source "online", the detail is opened by id and thirdParam.
                                // For "offline", the bean itself is passed with an empty id and
                                // type, and any other source does nothing.
                                if ("online".equals(orderDetailBean.getSource())) { // online order
                                    RouteNavigator.openOrderDetail(""+orderDetailBean.getId(),thirdParam,null);
                                } else if ("offline".equals(orderDetailBean.getSource())) { //offline order
                                    RouteNavigator.openOrderDetail("","",orderDetailBean);
                                }

                            }
                        });
                        orderAdapter.setOnClickRefundListener(new OrderAdapter.OnRefundClickListener() {
                            @Override
                            public void onRefundClick(OrderDetailBean orderDetailBean, int position) {
                                // Status "written" blocks the refund with a toast. Otherwise the
                                // id and position are kept for the refundSuccess observer before
                                // the confirm dialog opens.
                                if (orderDetailBean.getStatus().equals("written")) {
                                    showToast(getString(R.string.order_refund_write));
                                } else {
                                    selectedId = orderDetailBean.getId();
                                    clickedPosition = position;
                                    showRefundApplyDialog(""+orderDetailBean.getId(),thirdParam);
                                }
                            }
                        });

                        orderAdapter.setOnClickWriteListener(new OrderAdapter.OnWriteClickListener() {
                            @Override
                            public void onWriteClick(OrderDetailBean orderDetailBean, int position) {
                                // Three outcomes: without NFC hardware a toast is shown; with NFC
                                // off, a dialog offers the system NFC settings; with NFC on, the
                                // card recharge screen opens for this order.
                                if (AppUtils.isNfcSupported(getActivity())) {
                                    if (AppUtils.isNfcEnabled(getActivity())) {
                                        RouteNavigator.openIcCardNfcRecharge(2,getActivity(),0,orderDetailBean);
                                    } else {
                                        NfcOpenDialog nfcOpenDialog = new NfcOpenDialog();
                                        nfcOpenDialog.setOpenListener(new NfcOpenDialog.OpenListener() {
                                            @Override
                                            public void onOpen() {
                                                startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                                            }
                                        });
                                        nfcOpenDialog.show(getChildFragmentManager(), "OpenNfcDialog");
                                    }
                                } else {
                                    showToast("手机不支持NFC功能");
                                }
                            }
                        });

                        binding.recycleview.setAdapter(orderAdapter);
                        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
                    } else {
                        // Later pages go to the adapter only while page is below totalCount.
                        // Otherwise page is rolled back; for example, with totalCount 3 a
                        // load-more to page 3 fails 3 < 3 and page returns to 2.
                        if (totalCount > 0) {
                            if (page < totalCount) {
                                orderAdapter.appendItems(orderList);
                            } else {
                                if (page > 0) {
                                    page -= 1;
                                }
                            }
                        } else {
                            if (page > 0) {
                                page -= 1;
                            }
                        }

                    }
                } else {
                    // An empty page is rolled back so the next load-more retries it. When nothing
                    // at all is loaded, a one-row EmptyTipAdapter, backed by a list with a single
                    // empty string, shows the placeholder.
                    if (page > 0) {
                        page -= 1;
                    }
                    if (orderList.size() == 0) {
                        List<String> list = new ArrayList<>();
                        list.add("");
                        EmptyTipAdapter emptyTipAdapter = new EmptyTipAdapter(list);
                        binding.recycleview.setAdapter(emptyTipAdapter);
                        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

                    }
                }
            }
        });

        viewModel.refundSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The refunded row's status is changed in place and only that row is redrawn,
                    // using the position saved in the refund click.
                    orderList.get(clickedPosition).setStatus("refund");
                    orderAdapter.notifyItemChanged(clickedPosition);
                    showSuccessDialog();
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments set, for example when the public constructor is used directly, all
        // four params stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
            thirdParam = getArguments().getString(ARG_PARAM3);
            fourthParam = getArguments().getString(ARG_PARAM4);
        }
    }

}

/*
 * Shows one paged ticket list chosen by ticketType: "1" to "3" load the ticket list and "4" the
 * given-away list, each request carrying couponType as a string. Pull-down refresh clears the
 * matching list and restarts at page 0, while pull-up load increments the page counter before
 * asking the view model. The view model answers through LiveData observers, which append each page
 * to the accumulated list, build a new adapter on page 0 or replace data on later pages, and show
 * an empty-tip adapter when nothing has loaded. Giving a ticket goes adapter click, dialog
 * confirm, giveTicket, then givingSuccess reloads from the first page.
 */
package ticket;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ticket.TicketAdapter;
import app.base.BaseVmFragment;
import app.dialog.GivingDialog;

import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketFragmentTicketBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import listadapter.EmptyTipAdapter;
import viewmodel.TicketViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     func: 车票管理主页面
 * </pre>
 */

public class TicketListFragment extends BaseVmFragment<TicketFragmentTicketBinding, TicketViewModel> {
    /**
     * Selects which list and request every switch uses; values other than "1" to "4" fall to
     * default and load nothing.
     */
    public String ticketType;
    public String subtitle;
    public int couponType;
    /**
     * Zero-based page indices kept per list: incremented on load-more, reset to 0 on refresh, and
     * stepped back by one when a page comes back empty.
     */
    public int ticketPage = 0;
    public int givenPage = 0;

    public TicketAdapter ticketAdapter;
    public TicketAdapter givenAdapter;

    /**
     * Every item loaded so far for each list, across pages; later pages are pushed to the adapters
     * as these whole lists.
     */
    public List<TicketInfoBean> ticketList = new ArrayList<>();
    public List<TicketInfoBean> givenList = new ArrayList<>();

    /**
     * Arguments are read back in onCreate: "param1" becomes ticketType and picks the list,
     * "param2" the subtitle, "param3" the couponType sent with every request.
     */
    public static TicketListFragment newInstance(String param1, String param2, int couponType) {
        TicketListFragment fragment = new TicketListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putInt("param3", couponType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // 下拉刷新：从第一页重新加载
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before resetting the page matters because the observer appends to the
                // list and builds a fresh adapter at page 0; otherwise old rows would be appended
                // to again.
                switch (ticketType) {
                    case "1":
                    case "2":
                    case "3":
                        ticketList.clear();
                        ticketPage = 0;
                        viewModel.loadTicketList(ticketType, ticketPage, "" + couponType);
                        break;

                    case "4":
                        givenList.clear();
                        givenPage = 0;
                        viewModel.loadGivenList(givenPage, "" + couponType);
                        break;

                    default:
                        break;
                }
            }
        });
        // 上拉加载：加载下一页
        binding.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                switch (ticketType) {
                    case "1":
                    case "2":
                    case "3":
                        // The page is advanced before the request; if that page comes back empty
                        // the observer steps it back, so the next pull asks for the same page
                        // again.
                        ticketPage++;
                        viewModel.loadTicketList(ticketType, ticketPage, "" + couponType);
                        break;

                    case "4":
                        givenPage++;
                        viewModel.loadGivenList(givenPage, "" + couponType);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // 类型 "1"~"3" 为车票列表，"4" 为已赠送车票
        switch (ticketType) {
            case "1":
            case "2":
            case "3":
                viewModel.loadTicketList(ticketType, ticketPage, "" + couponType);
                break;

            case "4":
                viewModel.loadGivenList(givenPage, "" + couponType);
                break;

            default:
                break;
        }
    }

    @Override
    public void initListener() {
        // One signal stops both the refresh header and the load-more footer, whichever gesture is
        // running.
        viewModel.refreshDone.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.smartrefreshlayout.finishRefresh();
                binding.smartrefreshlayout.finishLoadMore();
            }
        });
        viewModel.givingSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                showToast(getString(R.string.ticket_gived_success));
                // Resets and reloads the ticket list from its first page, as a pull-down refresh
                // does, so the observer rebuilds the adapter.
                ticketList.clear();
                ticketPage = 0;
                viewModel.loadTicketList(ticketType, ticketPage, "" + couponType);
            }
        });
        viewModel.ticketListData.observe(this, ticketInfoBeans -> {
            if (ticketInfoBeans != null && ticketInfoBeans.size() > 0) {
                for (int i = 0; i < ticketInfoBeans.size(); i++) {
                    // Each non-empty page is appended to ticketList before the adapter is chosen.
                    ticketList.add(ticketInfoBeans.get(i));
                }
                if (ticketPage == 0) {
                    // On page 0 the adapter is built from this page's items alone; on later pages
                    // replaceData hands it the full ticketList instead.
                    ticketAdapter = new TicketAdapter(getActivity(), ticketInfoBeans, couponType, ticketType);
                    ticketAdapter.setOnClickGivingListener(new TicketAdapter.OnGivingClickListener() {
                        @Override
                        public void onGivingClick(TicketInfoBean ticketInfoBean, int position) {
                            GivingDialog givingDialog = new GivingDialog(getActivity(), ticketInfoBean);
                            givingDialog.setOnClickGivingListener(new GivingDialog.OnGivingConfirmListener() {
                                @Override
                                public void onGivingConfirm(TicketInfoBean ticketInfoBean, String mobile) {
                                    // Confirming the dialog sends the entered mobile and the
                                    // ticket's serial number; success then reaches the
                                    // givingSuccess observer above.
                                    viewModel.giveTicket(mobile, ticketInfoBean.getSerialNumber());
                                }
                            });
                            givingDialog.show(getChildFragmentManager(), "givingdialog");
                        }
                    });
                    binding.recycleview.setAdapter(ticketAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

                } else {
                    ticketAdapter.replaceData(ticketList);
                }
            } else {
                // Null or empty page: e.g. a load-more that raised ticketPage to 3 and got nothing
                // sets it back to 2.
                if (ticketPage > 0) {
                    ticketPage--;
                }
                // The single blank entry gives EmptyTipAdapter one row to show; it replaces the
                // list only when no ticket has loaded at all, so earlier pages stay visible.
                if (ticketList.size() == 0) {
                    List<String> emptyTip = new ArrayList<>();
                    emptyTip.add("");
                    EmptyTipAdapter emptyAdapter = new EmptyTipAdapter(emptyTip);
                    binding.recycleview.setAdapter(emptyAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            }
        });

        viewModel.givenListData.observe(this, list -> {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    TicketInfoBean ticketInfoBean = list.get(i);
                    // Each given item has its status set to 5 before it is stored and shown.
                    ticketInfoBean.setStatus(5);
                    givenList.add(ticketInfoBean);
                }
                if (givenPage == 0) {
                    // Unlike the ticket adapter, this one is built from the accumulated givenList
                    // and gets no giving listener.
                    givenAdapter = new TicketAdapter(getActivity(), givenList, couponType, ticketType);
                    binding.recycleview.setAdapter(givenAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

                } else {
                    givenAdapter.replaceData(givenList);
                }
            } else {
                // Same step-back as the ticket list, so a later pull retries the page that came
                // back empty.
                if (givenPage > 0) {
                    givenPage--;
                }
                if (givenList.size() == 0) {
                    List<String> emptyTip = new ArrayList<>();
                    emptyTip.add("");
                    EmptyTipAdapter emptyAdapter = new EmptyTipAdapter(emptyTip);
                    binding.recycleview.setAdapter(emptyAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            }

        });
    }

    @Override
    public TicketViewModel createViewModel() {
        return new TicketViewModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ticketType stays null and couponType stays 0.
        if (getArguments() != null) {
            // Keys match those written by newInstance.
            ticketType = getArguments().getString("param1");
            subtitle = getArguments().getString("param2");
            couponType = getArguments().getInt("param3");
        }
    }
}

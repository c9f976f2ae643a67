/*
 * Shows a paged list of charter applications with pull-to-refresh and load-more. The fields
 * pageNumber, charterList and adapter are shared between the refresh callbacks and the charters
 * observer. The callbacks set pageNumber and call loadCharters, and the observer appends each
 * returned page to charterList. On page 0 the observer builds the adapter; on later pages it
 * pushes the whole list into it. An empty page rolls pageNumber back, and if nothing has been
 * loaded at all, an empty-tip adapter takes the adapter's place.
 */
package com.raltarex.mobilebus.charter.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.charter.CharterBean;
import com.raltarex.mobilebus.charter.R;
import com.raltarex.mobilebus.charter.databinding.CharterActivityCharterListBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import adapter.CharterAdapter;
import app.charter.CharterViewModel;
import listadapter.EmptyTipAdapter;
import app.route.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 包车申请列表
 */
@Route(path = "/CHARTER/CharterListActivity")
public class CharterListActivity extends MBBaseVMActivity<CharterActivityCharterListBinding, CharterViewModel> {

    /**
     * Holds every row loaded so far, across all pages, and is cleared only by a refresh.
     */
    public List<CharterBean> charterList = new ArrayList<>();
    /**
     * Created when page 0 arrives; later pages reuse it through updateData.
     */
    public CharterAdapter adapter;
    /**
     * Zero-based index of the page most recently requested.
     */
    public int pageNumber = 0;

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.charter_record));
        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index is advanced before the request; the observer steps it back if the
                // page comes back empty.
                pageNumber += 1;
                viewModel.loadCharters(pageNumber);
            }
        });
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 and clearing the list before the request makes the observer
                // rebuild the adapter from fresh rows instead of appending duplicates.
                pageNumber = 0;
                charterList.clear();
                viewModel.loadCharters(pageNumber);
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadCharters(pageNumber);
    }

    @Override
    public void initListener() {
        viewModel.loadFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both indicators are stopped, because the same signal ends a load whether a
                // refresh or a load-more started it.
                if (aBoolean) {
                    binding.smartrefreshlayout.finishLoadMore();
                    binding.smartrefreshlayout.finishRefresh();
                }
            }
        });
        viewModel.charters.observe(this, new Observer<List<CharterBean>>() {
            @Override
            public void onChanged(List<CharterBean> charterBeans) {
                // A non-empty page is appended to the accumulated list in the order it arrived.
                if (charterBeans.size() > 0) {
                    for (int i = 0; i < charterBeans.size(); i++) {
                        CharterBean charterBean = charterBeans.get(i);
                        charterList.add(charterBean);
                    }
                    // For example, the first load or a refresh (page 0) creates a new adapter,
                    // click listener and layout manager, while page 2 only hands the full
                    // accumulated list to the existing adapter.
                    if (pageNumber == 0) {
                        adapter = new CharterAdapter(charterList);
                        adapter.setOnClickItemListener(new CharterAdapter.OnClickItemListener() {
                            @Override
                            public void onClickItem(CharterBean charterBean, int position) {
                                RouteNavigator.openCharterDetail(charterBean.getId());
                            }
                        });
                        binding.recycleview.setAdapter(adapter);
                        binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                    } else {
                        adapter.updateData(charterList);
                    }

                } else {
                    // 最后一页 没有数据 返回 不让页面变化
                    if (pageNumber > 0) {
                        pageNumber--;
                    }
                    // The empty tip replaces the list only when no rows have ever loaded;
                    // otherwise the existing rows stay visible.
                    if (charterList.size() == 0) {
                        //显示空view
                        List<String> emptyList = new ArrayList<>();
                        // The single blank entry gives the empty-tip adapter exactly one row to
                        // display.
                        emptyList.add("");
                        EmptyTipAdapter emptyAdapter = new EmptyTipAdapter(emptyList);
                        binding.recycleview.setAdapter(emptyAdapter);
                        binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                    }
                }
            }
        });
    }

    @Override
    public CharterViewModel createViewModel() {
        return new CharterViewModel(this);
    }

}

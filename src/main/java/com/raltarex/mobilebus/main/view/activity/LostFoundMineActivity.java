/*
 * Lists the signed-in user's own lost-and-found posts, with pull-to-refresh paging and a
 * full-screen preview of their images. initData checks the login, reads the current user id and
 * starts a delayed refresh. The refresh and load-more listeners then query LostFoundViewModel with
 * that id and an empty keyword. Results come back through the observer in initListener, which
 * appends them to lostFoundList, rolls the page back on an empty result and swaps in an empty-tip
 * adapter when there is nothing to show.
 */
package com.raltarex.mobilebus.main.view.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.app.LostFoundBean;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityLostFoundMineBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.main.adapter.LostFoundMineAdapter;
import app.util.AppContext;
import app.dialog2.FeedbackImagePreviewDialog;
import listadapter.EmptyTipAdapter;
import app.viewmodel.LostFoundViewModel;

/**
 * 我的招领
 */
@Route(path = "/HOME/LostFoundMineAct")
public class LostFoundMineActivity extends MBBaseVMActivity<MainActivityLostFoundMineBinding, LostFoundViewModel> {

    /**
     * Set in initData once the login check passes, and sent with every query.
     */
    public String userId;

    /**
     * Zero-based page index; refresh resets it, load-more advances it, and an empty result moves
     * it back.
     */
    public int page = 0;
    public final int pageSize = 20;
    public List<LostFoundBean> lostFoundList = new ArrayList<>();
    public LostFoundMineAdapter adapter;

    @Override
    public void initView() {
        setActionBarTitle(R.string.main_lostfound_mine);


        adapter = new LostFoundMineAdapter(lostFoundList);
        adapter.setOnClickListener(new LostFoundMineAdapter.ImageClickListener() {
            @Override
            public void onImageClick(List<String> list,int postion) {
                // Wraps each image URL string in a FeedbackImageBean in the same order, so postion
                // still points at the tapped image.
                List<FeedbackImageBean> imageBeanList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    FeedbackImageBean imageBean = new FeedbackImageBean();
                    imageBean.setImage(list.get(i));
                    imageBeanList.add(imageBean);
                }

                FeedbackImagePreviewDialog dialog = new FeedbackImagePreviewDialog();
                dialog.setData(postion, imageBeanList);
                dialog.show(getSupportFragmentManager(), "FeedbackImagePreviewDialog");
            }
        });

        initRefreshLayout();
    }

    public final void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lostFoundList.clear();
                page = 0;
                // Reattaches the list adapter in case the empty-state adapter replaced it after an
                // earlier empty result.
                binding.rvData.setAdapter(adapter);
                binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
                adapter.replaceData(lostFoundList);

                viewModel.queryLostFound(userId, "",
                        1, page, pageSize);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; an empty reply restores it in the observer, so
                // the same page is tried again on the next load-more.
                page = page + 1;
                viewModel.queryLostFound(userId, "",
                        1, page, pageSize);
            }
        });
    }

    @Override
    public void initData() {
        // Returns early when the user is not logged in, so userId stays unset and no refresh is
        // started.
        if (!checkLoginAndFinish(true, "/HOME/LostFoundMineAct", true)) return;

        userId = AppContext.getInstance().getUserInfoDao().getUserInfo().userId;

        // The first load starts after a 500 ms delay, not at once.
        binding.refreshLayout.autoRefresh(500);
    }

    @Override
    public LostFoundViewModel createViewModel() {
        return new LostFoundViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.lostFoundList.observe(this, new Observer<List<LostFoundBean>>() {
            @Override
            public void onChanged(List<LostFoundBean> _list) {
                // Finishes both animations, because a result does not say whether a refresh or a
                // load-more asked for it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (_list != null && !_list.isEmpty()) {
                    lostFoundList.addAll(_list);
                } else if (page > 0) {
                    page = page - 1;
                }

                // One placeholder string gives EmptyTipAdapter a single row for the empty-state
                // view.
                if (lostFoundList.size() == 0) {
                    List<String> emptyValue = new ArrayList<>();
                    emptyValue.add("");
                    EmptyTipAdapter adapter = new EmptyTipAdapter(emptyValue);
                    binding.rvData.setAdapter(adapter);
                    binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
                } else {
                    adapter.replaceData(lostFoundList);
                }
            }
        });
    }
}

/*
 * Lists notices in a RecyclerView through NoticeAdapter and refreshes them from
 * LostFoundViewModel's notices LiveData. Tapping a notice opens the notice detail screen with the
 * notice's id. initData builds the adapter from whatever value notices holds at that moment,
 * attaches it, and then starts the fetch. Every later delivery replaces the adapter's data.
 */
package com.raltarex.mobilebus.main.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.app.MainNoticeCityBean;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityNoticeListBinding;

import app.main.adapter.NoticeAdapter;
import app.route.RouteNavigator;
import app.viewmodel.LostFoundViewModel;

@Route(path = "/HOME/NoticeListActivity")
public class NoticeListActivity extends MBBaseVMActivity<MainActivityNoticeListBinding, LostFoundViewModel> {
    public NoticeAdapter adapter;

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.main_notice));
    }

    @Override
    public void initListener() {
        viewModel.notices.observe(this, list -> {
            // Uses the adapter field, which initData assigns.
            adapter.replaceData(list);
        });
    }

    @Override
    public void initData() {
        // notices may hold no value yet, so the adapter starts with getValue() as it stands and is
        // filled by the observer after fetchNotices.
        adapter = new NoticeAdapter(viewModel.notices.getValue());
        adapter.setOnClickItemListener(new NoticeAdapter.NoticeClickListener() {
            @Override
            public void onNoticeClick(MainNoticeCityBean item, int position) {
                RouteNavigator.openNoticeInfo(item.getId());
            }
        });
        binding.rvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNoticeList.setAdapter(adapter);
        viewModel.fetchNotices();
    }

    @Override
    public LostFoundViewModel createViewModel() {
        return new LostFoundViewModel(this);
    }
}

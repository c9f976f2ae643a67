/*
 * Shows one notice as HTML in a WebView. The notice id comes from the launching intent, its detail
 * is fetched through LostFoundViewModel, and the content is loaded once the noticeDetail LiveData
 * delivers it.
 */
package com.raltarex.mobilebus.main.view.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityNoticeInfoBinding;

import app.viewmodel.LostFoundViewModel;

@Route(path = "/HOME/NoticeInfoActivity")
public class NoticeInfoActivity extends MBBaseVMActivity<MainActivityNoticeInfoBinding, LostFoundViewModel> {

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.main_notice_info));
    }

    @Override
    public void initListener() {
        viewModel.noticeDetail.observe(this, resource -> {
            // A null base URL with the "text/html" and "utf-8" arguments renders the content
            // string directly as an HTML page.
            binding.webview.loadDataWithBaseURL(null, resource.getContent(), "text/html", "utf-8", null);
        });
    }

    @Override
    public void initData() {
        // Requires intent extras. The id is read as a long under "id" and is 0 when that key is
        // missing.
        long id = getIntent().getExtras().getLong("id");
        viewModel.fetchNoticeDetail(id);
    }

    @Override
    public LostFoundViewModel createViewModel() {
        return new LostFoundViewModel(this);
    }
}

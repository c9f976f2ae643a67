/*
 * Lists a platform's payment channels and starts signing for unsigned ones. Each onResume calls
 * autoRefresh, which fires the refresh listener to load the channels. The channelList observer
 * then ends the refresh and hands the list to the adapter. Tapping an unsigned channel stores it
 * in selectedChannel and requests a pay result, which the payResult observer uses to open Alipay
 * by URI or a WeChat mini program. Tapping a signed channel opens the detail page. Returning from
 * either app resumes this activity, so the list reloads afterwards.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityOtherCodePaySignListBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import app.qrcode.adapter.OtherPayAdapter;
import app.qrcode.QrcodeViewModel;
import app.route.RouteNavigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 其它扫码-支付方式管理列表页面（已/未签约-列表）
 */
@Route(path = "/QRCODE/OtherCodePayManageActivity")
public class OtherCodePayManageActivity extends MBBaseVMActivity<QrcodeActivityOtherCodePaySignListBinding, QrcodeViewModel> {

    @Autowired
    public String mPlatform;
    public List<OtherCodeChannelBean> channelList = new ArrayList<>();
    public OtherPayAdapter adapter;
    /**
     * Set on each tap of an unsigned channel and read when payResult arrives. The payResult
     * observer dereferences it, so a tap must come before any result.
     */
    public OtherCodeChannelBean selectedChannel;

    @Override
    public void initView() {
        setActionBarTitle(R.string.qrcode_pay_manage);

        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Runs both when the user pulls down and when onResume calls autoRefresh.
                viewModel.loadOtherCodeChannels(mPlatform);
            }
        });

        // The adapter starts with the empty channelList; loaded data reaches it later through
        // replaceData in the observer.
        adapter = new OtherPayAdapter(channelList);
        adapter.setOnClickListener(new OtherPayAdapter.PayItemListener() {
            /**
             * 点击签约：请求接口，返回后启动页面或者小程序
             */
            @Override
            public void onUnopenedClick(OtherCodeChannelBean channelBean) {
                selectedChannel = channelBean;
                viewModel.fetchPayResult(mPlatform, selectedChannel.getChannelCode());
            }

            /**
             * 点击后启动详情页面
             */
            @Override
            public void onContractedClick(OtherCodeChannelBean channelBean) {
                // Signed channels go straight to the detail page with the platform and the bean;
                // no request is made here.
                RouteNavigator.openOtherCodePayInfo(mPlatform, channelBean);
            }
        });
        binding.rvPayList.setAdapter(adapter);
        binding.rvPayList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel.channelList.observe(this, new Observer<List<OtherCodeChannelBean>>() {
            @Override
            public void onChanged(List<OtherCodeChannelBean> channelBeans) {
                binding.smartrefreshlayout.finishRefresh();
                // finishRefresh ends the pull-down animation started by the user or by
                // autoRefresh, then the loaded list replaces the adapter's data.
                adapter.replaceData(channelBeans);
            }
        });

        // Branches on the channel stored at the last tap, not on anything in the result string;
        // for codes other than "02" and "03", the result is ignored.
        viewModel.payResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 支付宝：跳转支付宝，返回时刷新列表。微信：微信小程序，返回到此页面，刷新列表。
                if ("02".equals(selectedChannel.getChannelCode())) {
                    // If no installed app handles this URI, the user is asked to install
                    // Alipay instead.
                    Uri uri = Uri.parse(s);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("请安装支付宝最新版！");
                    }
                } else if ("03".equals(selectedChannel.getChannelCode())) {
                    // For the WeChat channel, the pay result string becomes the mini program path;
                    // miniprogramType 0 is the SDK's release type.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // 小程序原始 id
                    req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";

                    req.path = s;
                    req.miniprogramType = 0;
                    wxapi.sendReq(req);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads every time this page becomes visible, including the first display and returns
        // from Alipay, WeChat or the detail page.
        binding.smartrefreshlayout.autoRefresh();
    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }
}

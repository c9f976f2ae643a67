/*
 * Hosts the QR code screen: it marks the window secure, wires the footer actions, and keeps
 * exactly one content fragment in fl_content, swapped according to which callback a child fragment
 * fires. On every resume it checks login and, if logged in, asks the view model for user info and
 * shows a fresh QrcodeShowFragment built from ticketInfo. ticketInfo is the shared state:
 * onCouponSelected sets it before opening the coupon picker and onActivityResult replaces it with
 * the picker's choice, and each refresh rebuilds the show fragment from it. LiveData from the view
 * model drive the banners, a refresh after payment and navigation to an applet route.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.app.BannerBean;
import com.raltarex.commonsdk.entity.qrcode.AppOtherChannelBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.commonsdk.entity.wallet.WXNavigatorInfo;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityQrcodeBinding;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContext;
import app.banner.AdBannerAdapter;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.JsonUtils;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.qrcode.QrcodeViewModel;

@Route(path = "/QRCODE/QrcodeActivity")
public class QrcodeActivity extends MBBaseVMActivity<QrcodeActivityQrcodeBinding, QrcodeViewModel> implements OpenAccountFragment.OpenAccountListener, PayFragment.PayListener, BindCardFragment.BindCardListener, QrcodeShowFragment.ShowCodeListener, AliAuthFragment.AliAuthListener, LogoffApplyFragment.LogoffApplyListener, PayWxFragment.PayWxListener {
    public final String className = QrcodeActivity.class.getSimpleName();
    /**
     * Passed to the coupon picker and matched in onActivityResult to read the chosen ticket.
     */
    public final int requestCodeTicket = 1000;
    public final int requestCodeAlt = 1001;
    /**
     * Given to QrcodeShowFragment on each refresh; it may be null, and the fragment is then built
     * with null.
     */
    public TicketInfoBean ticketInfo;
    public AdBannerAdapter bannerAdapter;


    @Override
    public void initView() {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setActionBarTitle(getString(R.string.qrcode_scan));
        binding.qrcodeTvRecord.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openQrcodeRecord();
            }
        });
        binding.qrcodeTvPay.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openQrcodePay();
            }
        });
        binding.qrcodeTvQuestion.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openQrcodeQuestion();
            }
        });
        binding.tvChangeCode.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The stored value is read at click time: with a bank account the channel picker
                // opens, otherwise a prompt to open an account.
                boolean openBankAccount = AppContext.getInstance().getUserStatisticsDao().getUserStatistics().openBankAccount;
                if (openBankAccount) {
                    showChangeCodeDialog();

                } else {
                    showOpenAccountDialog();
                }
            }
        });
    }

    /**
     * Each fragment change of this screen goes through here; commit is asynchronous, and if it
     * throws, for example after state was saved, the catch logs it and the old fragment stays.
     */
    public void switchFragment(Fragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fl_content, fragment);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录后加载数据
     */
    public final void checkLoginAndLoad() {
        // When no login is reported the method returns before loading anything.
        boolean isLogin = checkLoginAndFinish(true, "/QRCODE/QrcodeActivity", true);
        if (!isLogin) {
            return;
        }
        // Runs from onResume, so returning from any other screen reloads user info and rebuilds
        // the show fragment.
        viewModel.loadUserInfo();
        refreshTicketInfo();
    }

    public final void setBanners(List<BannerBean> data) {
        // A new adapter is made for each data update, so the click listener is set on each new
        // one.
        bannerAdapter = new AdBannerAdapter(data, this);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BannerBean bannerBean = (BannerBean) data;
                handleBannerClick(bannerBean);
            }
        });
        // Banners advance every 5000 ms, starting from position 1.
        binding.bannerAdv.setLoopTime(5000L)
                .setStartPosition(1)
                .setAdapter(bannerAdapter);
    }

    //弹窗选择切换二维码服务
    public final void showChangeCodeDialog() {
        // Holds a JSON array of extra channels; the empty default leaves only the built-in entry
        // in the list.
        String chanelContent = (String) SpUtils.get("APP_OTHER_CHANNEL", "");
        List<AppOtherChannelBean> chanelsList = new ArrayList<>();
        // The built-in entry is always first.
        chanelsList.add(new AppOtherChannelBean(R.drawable.ic_logo_text, "", getString(R.string.qrcode_cq_district_code), "支持重庆区县公交车扫码", true));
        if (!chanelContent.isEmpty()) {
            List<AppOtherChannelBean> otherChannels = JsonUtils.fromJsonArray(chanelContent, AppOtherChannelBean.class);
            for (int i = 0; i < otherChannels.size(); i++) {
                AppOtherChannelBean otherChannelBean = otherChannels.get(i);
                // Only entries with code cqRail are kept and get a local logo; for a stored array
                // with codes cqRail and another, the list ends with two entries.
                if ("cqRail".equals(otherChannelBean.getCode())) {
                    otherChannelBean.setLogo(R.mipmap.qrcode_ic_other_channel_cqrail);
                    chanelsList.add(otherChannelBean);
                }
            }
        }
        ChangeCodeDialog dialog = new ChangeCodeDialog();
        dialog.setTitle(getString(R.string.qrcode_change_qrcode))
                .setChannels(chanelsList)
                .setSelectListener(new ChangeCodeDialog.OnChannelSelectListener() {
                    @Override
                    public void onChannelSelected(AppOtherChannelBean channel) {
                        // Channels with a null or empty code are ignored; the others open the
                        // other-code screen with their code and title.
                        if (!TextUtils.isEmpty(channel.getCode())) {
                            RouteNavigator.openOtherCode(
                                    channel.getCode(),
                                    channel.getTitle()
                            );
                        }
                    }
                }).show(getSupportFragmentManager(), "QrcodeChangeCodeDialog");

    }

    //注销弹窗
    public final void showLogoffDialog() {
        new StyledMessageDialog()
                .setTitle(getString(R.string.public_logoff_cancel_tips))
                .setCancelText(getString(R.string.public_logoff_continue))
                .setSureText(getString(R.string.public_logoff_apply_cancel))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.confirmPayment();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "showDialogCancelLogoff");
    }

    //提示跳转开户
    public final void showOpenAccountDialog() {
        new StyledMessageDialog()
                .setTitle(getString(R.string.qrcode_you_not_have_account_go_to_open))
                .setSureText(getString(R.string.qrcode_go_open_account))
                .withCancelable(false)
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Same action as the fragment callback, opening the pay center.
                        onOpenAccountClick();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "toOpenAccount");
    }

    public final void refreshTicketInfo() {
        // A new fragment instance is built each time, so the screen shows the current ticketInfo.
        switchFragment(QrcodeShowFragment.newInstance(ticketInfo));
    }

    /**
     * Types other than 1 and 2 fall through and do nothing.
     */
    public final void handleBannerClick(BannerBean bannerBean) {
        //1-h5,2-应用内页面
        if (bannerBean.getType() == 1) {
            //linkUrl 是h5 连接
            RouteNavigator.openWebBridge("", bannerBean.getLinkUrl());

        } else if (bannerBean.getType() == 2) {
            //linkUrl 是 内部路由名称
            if (!TextUtils.isEmpty(bannerBean.getLinkUrl())) {
                // linkUrl is used as an ARouter path, so a value such as /QRCODE/QrcodeActivity
                // would open this screen.
                ARouter.getInstance().build(bannerBean.getLinkUrl()).navigation();
            } else {
                showToast("linkUrl==null");
            }
        }
    }

    @Override
    public void onPayClick() {
        RouteNavigator.openQrcodePay();
    }

    @Override
    public void onCancelApplyClick() {
        showLogoffDialog();
    }

    @Override
    public void onCouponSelected(TicketInfoBean ticketInfoBean) {
        // Stored before navigating; the picker gets the ticket's serial number, or an empty string
        // when the ticket is null.
        ticketInfo = ticketInfoBean;
        if (ticketInfoBean != null) {
            RouteNavigator.openQrcodeCoupon(this, requestCodeTicket, ticketInfoBean.getSerialNumber());
        } else {
            RouteNavigator.openQrcodeCoupon(this, requestCodeTicket, "");
        }

    }

    @Override
    public void initListener() {
        viewModel.bannerList.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                // Null emissions are skipped, so the current banners stay.
                if (bannerBeans != null) {
                    setBanners(bannerBeans);
                }
            }
        });
        viewModel.paySuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean payResult) {
                // Only a true result rebuilds the show fragment.
                if (payResult) {
                    refreshTicketInfo();
                }
            }
        });
        //跳转微信小程序
        viewModel.loader.wxNavigatorInfo.observe(this, new Observer<WXNavigatorInfo>() {
            @Override
            public void onChanged(WXNavigatorInfo wxNavigatorInfo) {
                if (wxNavigatorInfo != null) {
                    // Passes the appid and url from the response to the /app/jumpApplet route as
                    // mpOrginId and mpPath.
                    ARouter.getInstance()
                            .build("/app/jumpApplet")
                            .withString("type", "jytMp")
                            .withString("mpOrginId", wxNavigatorInfo.getAppid())
                            .withString("mpPath", wxNavigatorInfo.getUrl())
                            .navigation();
                }
            }
        });

    }

    @Override
    public QrcodeViewModel createViewModel() {
        // The view model gets this activity as its constructor argument.
        return new QrcodeViewModel(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the coupon request with RESULT_OK replaces ticketInfo; any other result keeps the
        // previous ticket.
        if (requestCodeTicket == requestCode && Activity.RESULT_OK == resultCode) {
            Bundle bundle = data.getExtras();
            // The chosen ticket arrives as a Serializable under the key data.
            ticketInfo = (TicketInfoBean) bundle.getSerializable("data");
            refreshTicketInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first show.
        checkLoginAndLoad();

    }

    @Override
    public void onRefresh() {
        refreshTicketInfo();
    }

    /**
     * This and the tip callbacks below replace fl_content with the fragment matching what the
     * child fragment reported.
     */
    @Override
    public void onAliCardRequired(int cardType) {
        switchFragment(AliAuthFragment.newInstance(cardType));
    }


    @Override
    public void onFailedTip(String msg) {
        switchFragment(BindCardFragment.newInstance(msg));
    }

    @Override
    public void onExpiredTip(String msg) {
        // msg is not used; a new PayFragment is shown.
        switchFragment(new PayFragment());
    }

    @Override
    public void onRefreshData() {
        // Only banners are reloaded; the shown fragment stays.
        viewModel.loadBanners();
    }

    @Override
    public void onPayWxClick() {
        // The result arrives through wxNavigatorInfo, observed in initListener.
        viewModel.loader.loadWxNavigatorInfo("");
    }

    @Override
    public void onRefundTip(String msg) {
        switchFragment(LogoffApplyFragment.newInstance(msg));
    }

    @Override
    public void onPendingTip(String msg) {
        switchFragment(OpenAccountFragment.newInstance(msg));
    }

    @Override
    public void onOverdue() {
        // The new fragment is given an empty string.
        switchFragment(PayWxFragment.newInstance(""));
    }

    //账户开户
    @Override
    public void onOpenAccountClick() {
        RouteNavigator.openPayCenter(true);
    }

    @Override
    public void onChangePayMode() {
        RouteNavigator.openPayCenterChargeSet(true);
    }

    @Override
    public void onBindCardClick() {
        // Opens the same pay center route as onOpenAccountClick.
        RouteNavigator.openPayCenter(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

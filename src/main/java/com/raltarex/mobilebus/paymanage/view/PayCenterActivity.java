/*
 * Runs the payment-management screen, which shows a discount balance, a list of wallet channels,
 * bank cards, Alipay and WeChat bind rows, and an optional block for a recommended channel.
 * initData builds the adapters and reads recommendChannel. initListener subscribes to the view
 * models. onResume reads the Alipay and WeChat enable flags and then starts loading channels,
 * cards and statistics. Each result that arrives goes through refreshThirdPayViews, which first
 * calls refreshRecommendChannel and then sets up the bind rows. Opening a channel or binding
 * WeChat may first go to a CCB notice (request 1000) or to real-name auth (request 1001);
 * onActivityResult continues the step that led there.
 */
package com.raltarex.mobilebus.paymanage.view;

import app.pay.adapter.BankCardAdapter;
import app.pay.adapter.WalletChannelAdapter;
import app.util.AppContext;
import app.route.RouteNavigator;
import app.util.NumberFormatUtils;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.wallet.WalletViewModel;
import app.wallet.WalletViewModel2;

import alipayauth.AliAuthViewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityPayCenterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This route path is the same string that initData passes to checkLoginAndFinish.
 */
@Route(path = "/PAY/PayCenterActivity")
public class PayCenterActivity extends MBBaseVMActivity<PayActivityPayCenterBinding, WalletViewModel2> {

    /**
     * Drives Alipay binding: fetchToken, then startAliAuthAsync on tokenLive, then receiveCard on
     * authCodeLive; statisticsLive updates redraw the rows.
     */
    public AliAuthViewModel payPresenter;

    /**
     * Holds at most one channel, the recommended wallet taken out of the main list; it is created
     * in initData.
     */
    public WalletChannelAdapter recommendWalletAdapter;

    /**
     * Both presenters are built here, before any lifecycle callback, so initListener can observe
     * their LiveData.
     */
    public PayCenterActivity() {
        payPresenter = new AliAuthViewModel(this);
        trustPresenter = new WalletViewModel(this);
    }

    /**
     * Its fetchPayUrl runs only once checkRealNameAuth finds the user verified; payUrl then opens
     * the applet.
     */
    public WalletViewModel trustPresenter;

    /**
     * Kept so that a successful CCB notice result (request 1000) can resume opening the same
     * channel.
     */
    public WalletChannelBean selectedChannel;

    /**
     * "none" hides the recommend block; the other values tested are "wechat", "alipay" and
     * "wallet_" followed by an issuer; initData overwrites it from SpUtils.
     */
    public String recommendChannel = "none";

    /**
     * Receives each non-empty Alipay token from tokenLive.
     */
    public String pendingOrderNo = "";
    /**
     * Stays null until the first channelBeans emission; only the channelBeans observer assigns it.
     */
    public List<WalletChannelBean> walletBeans = null;

    public WalletChannelAdapter walletAdapter;
    public BankCardAdapter cardAdapter;

    /**
     * Filled from the "showPaySet" extra; with no extra it stays true and the charge-settings
     * action is shown.
     */
    @Autowired
    public boolean showPaySet = true;

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_manage_center);
        updateDiscountBalance();
        if (showPaySet) {
            setActionBarRightText(R.string.pay_koufei_set);
            // The right-hand action opens the charge settings with false as its argument.
            getActionBarRightText().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    RouteNavigator.openPayCenterChargeSet(false);
                }
            });
        }
    }

    public final void updateDiscountBalance() {
        // A missing statistics row counts as a zero balance.
        UserStatistics statistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        int balance = statistics == null ? 0 : statistics.balance;
        // The balance is stored in hundredths: 1234 becomes 12.34 and is shown after the
        // public_rmb_symbol_ string; zero or negative hides the coupon row instead.
        if (balance > 0) {
            String balanceOfRmb = NumberFormatUtils.formatTwoDecimals(balance * 0.01);
            binding.tvDiscountBalance.setText(getString(R.string.public_rmb_symbol_) + balanceOfRmb);
        } else {
            binding.llCoupon.setVisibility(View.GONE);
        }
    }

    public final void refreshRecommendChannel() {
        // Any value other than "none", null included, first shows the block; the branches below
        // may hide it again.
        if ("none".equals(recommendChannel)) {
            binding.layoutRecommendChanel.llRecommend.setVisibility(View.GONE);
        } else {
            binding.layoutRecommendChanel.llRecommend.setVisibility(View.VISIBLE);
        }
        List<WalletChannelBean> toRecommendList = new ArrayList<>();
        List<WalletChannelBean> allList = new ArrayList<>();
        // Move the recommended wallet, if not opened yet, out of the main list
        if (recommendChannel != null && recommendChannel.startsWith("wallet_") && walletBeans != null) {
            // replace removes every "wallet_", so "wallet_abc" targets issuer "abc", matched
            // without regard to case, and only a wallet whose getOpenedBean is null qualifies.
            String target = recommendChannel.replace("wallet_", "");
            for (int i = 0; i < walletBeans.size(); i++) {
                if (walletBeans.get(i).getChannelsBean().getIssuer().equalsIgnoreCase(target)
                        && walletBeans.get(i).getOpenedBean() == null
                ) {
                    toRecommendList.add(walletBeans.get(i));
                    // Only the first match is moved: for [A, B, C] with B matching, the recommend
                    // list becomes [B] and the main list [A, C], since index i is removed from the
                    // full copy.
                    allList.addAll(walletBeans);
                    allList.remove(i);
                    break;
                }
            }
        }
        // With no match, the whole list goes to the main adapter and a recommended wallet block is
        // hidden.
        if (toRecommendList.size() > 0) {
            recommendWalletAdapter.setData(toRecommendList);
            walletAdapter.setData(allList);
        } else {
            // The list is passed as it stands, so it is null if no channels have arrived yet.
            walletAdapter.setData(walletBeans);
            if (recommendChannel != null && recommendChannel.startsWith("wallet_")) {
                binding.layoutRecommendChanel.llRecommend.setVisibility(View.GONE);
            }
        }

        // The WeChat recommendation survives only if WeChat is enabled, statistics exist and
        // WeChat is not yet bound; its click goes through the same real-name check as the main
        // WeChat row.
        if ("wechat".equals(recommendChannel)) {
            if (wxPayEnabled) {
                UserStatistics userStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
                if (userStatistics == null || userStatistics.wxpayBind) {
                    binding.layoutRecommendChanel.llRecommend.setVisibility(View.GONE);
                } else {
                    binding.layoutRecommendChanel.rlThirdPayWeixinRecommend.setVisibility(View.VISIBLE);
                    binding.layoutRecommendChanel.ivThirdPayWeixinRecommend.setVisibility(View.GONE);
                    binding.layoutRecommendChanel.llThirdPayWeixinToOpenRecommend.setVisibility(View.VISIBLE);
                    binding.layoutRecommendChanel.ivThirdPayWeixinRecommend.setEnabled(true);
                    binding.layoutRecommendChanel.rlThirdPayWeixinRecommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkRealNameAuth();
                        }
                    });
                }
            } else {
                binding.layoutRecommendChanel.llRecommend.setVisibility(View.GONE);
            }
        } else if ("alipay".equals(recommendChannel)) {
            if (aliPayEnabled) {
                UserStatistics userStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
                if (userStatistics == null || userStatistics.alipayBind) {
                    binding.layoutRecommendChanel.llRecommend.setVisibility(View.GONE);
                } else {
                    binding.layoutRecommendChanel.rlThirdPayAliRecommend.setVisibility(View.VISIBLE);
                    binding.layoutRecommendChanel.ivThirdPayAliRecommend.setVisibility(View.GONE);
                    binding.layoutRecommendChanel.llThirdPayAliToOpenRecommend.setVisibility(View.VISIBLE);
                    binding.layoutRecommendChanel.ivThirdPayAliRecommend.setEnabled(true);
                    binding.layoutRecommendChanel.rlThirdPayAliRecommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payPresenter.fetchToken();
                        }
                    });
                }
            } else {
                binding.layoutRecommendChanel.llRecommend.setVisibility(View.GONE);
            }
        } else if ("bankcard_".startsWith(recommendChannel)) {
        }
    }

    /**
     * Re-reads statistics from the DAO instead of taking an observer's value; with no statistics
     * the bind rows are left as they were.
     */
    public final void refreshThirdPayViews() {
        refreshRecommendChannel();
        userStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        if (userStatistics == null) return;
        boolean aliBind = userStatistics.alipayBind;
        boolean wxBind = userStatistics.wxpayBind;
        if (aliPayEnabled) {
            binding.rlThirdPayAli.setVisibility(View.VISIBLE);
            // An unbound recommended Alipay is hidden here because the recommend block already
            // offers it: "alipay" with aliBind false shows only the block, while aliBind true
            // hides the block and shows the bound row.
            if ("alipay".equals(recommendChannel)) {
                if (!aliBind) {
                    binding.rlThirdPayAli.setVisibility(View.GONE);
                }
            }
            // A bound channel shows a disabled check icon and its row opens the unbind page; an
            // unbound one shows the "to open" label and starts binding.
            if (aliBind) {
                binding.ivThirdPayAli.setVisibility(View.VISIBLE);
                binding.llThirdPayAliToOpen.setVisibility(View.GONE);
                binding.ivThirdPayAli.setEnabled(false);
                binding.rlThirdPayAli.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        RouteNavigator.openAliPayUnbind();
                    }
                });
            } else {
                binding.ivThirdPayAli.setVisibility(View.GONE);
                binding.llThirdPayAliToOpen.setVisibility(View.VISIBLE);
                binding.ivThirdPayAli.setEnabled(true);
                binding.rlThirdPayAli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payPresenter.fetchToken();
                    }
                });
            }
        } else {
            binding.rlThirdPayAli.setVisibility(View.GONE);
        }

        if (wxPayEnabled) {
            binding.rlThirdPayWeixin.setVisibility(View.VISIBLE);
            // Mirrors the Alipay rule, so an unbound recommended WeChat appears only in the
            // recommend block.
            if ("wechat".equals(recommendChannel)) {
                if (!wxBind) {
                    binding.rlThirdPayWeixin.setVisibility(View.GONE);
                }
            }
            if (wxBind) {
                binding.ivThirdPayWeixin.setVisibility(View.VISIBLE);
                binding.llThirdPayWeixinToOpen.setVisibility(View.GONE);
                binding.ivThirdPayWeixin.setEnabled(false);
                binding.rlThirdPayWeixin.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        RouteNavigator.openWxPayUnbind();
                    }
                });
            } else {
                binding.ivThirdPayWeixin.setVisibility(View.GONE);
                binding.llThirdPayWeixinToOpen.setVisibility(View.VISIBLE);
                binding.ivThirdPayWeixin.setEnabled(true);
                binding.rlThirdPayWeixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkRealNameAuth();
                    }
                });
            }
        } else {
            binding.rlThirdPayWeixin.setVisibility(View.GONE);
        }
    }

    /**
     * A CCB issuer, compared without regard to case, first gets the notice page with request 1000,
     * whose OK result calls back here with the check off; other channels go to ID-card collection
     * if needed, or else straight to openYunCard with the channel id and nine empty strings.
     */
    public final void payWithChannel(WalletChannelBean channelBean, boolean needCheckConcreteOpenProcess) {
        this.selectedChannel = channelBean;
        if (needCheckConcreteOpenProcess && "CCB".equalsIgnoreCase(channelBean.getChannelsBean().getIssuer())) {
            RouteNavigator.openCcbNotice(PayCenterActivity.this, 1000);
        } else {
            if (channelBean.getChannelsBean().isNeedIdCardCollection()) {
                RouteNavigator.openUpdateIdCard(channelBean.getChannelsBean().getId(), channelBean.getChannelsBean().getIssuer());
            } else {
                RouteNavigator.openYunCard(channelBean.getChannelsBean().getId(), "", "", "", "", "", "", "", "", "");
            }
        }
    }

    public final void checkRealNameAuth() {
        userStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
        // Evaluated as (statistics present and idCard) or (user info present and certAuth
        // "AUTH_OK"); either one is enough.
        if (userStatistics != null && userStatistics.idCard || userInfo != null && "AUTH_OK".equals(userInfo.certAuth)) {
            trustPresenter.fetchPayUrl();
        } else {
            // Request 1001 returns to onActivityResult, which runs this check again with freshly
            // read DAO data.
            RouteNavigator.openJytRealNameAuth(activity, 1001);
        }
    }

    @Override
    public void initData() {
        checkLoginAndFinish(true, "/PAY/PayCenterActivity", true);
        // Both adapters must exist before channel or card data arrives, because the observers and
        // refreshRecommendChannel write straight into them.
        walletAdapter = new WalletChannelAdapter(this);
        cardAdapter = new BankCardAdapter(this);
        binding.mlvWallets.setAdapter(walletAdapter);
        binding.mlvCards.setAdapter(cardAdapter);

        // Opening from the main list goes through payWithChannel with the CCB check on; the
        // activity link opens a web bridge with the channel's activity and activity URL, and an
        // item tap shows wallet details.
        walletAdapter.setOnClickListener(new WalletChannelAdapter.OnWalletChannelClickListener() {
            @Override
            public void onGoOpen(WalletChannelBean channelBean) {
                payWithChannel(channelBean, true);
            }

            @Override
            public void onActivityClick(WalletChannelBean channelBean) {
                RouteNavigator.openWebBridge(channelBean.getChannelsBean().getActivity(), channelBean.getChannelsBean().getActivityUrl());
            }

            @Override
            public void onItemClick(WalletChannelBean channelBean) {
                RouteNavigator.openWalletInfo(channelBean);
            }
        });
        userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
        userStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        // phone stays null when no user info is stored.
        phone = userInfo == null ? null : userInfo.phone;

        // Read once here from SpUtils, with "none" as the default, so the recommendation is fixed
        // for the life of this activity.
        recommendChannel = (String) SpUtils.get("APP_QRCODE_RECOMMAND_PAY_CHANNEL", "none");
        recommendWalletAdapter = new WalletChannelAdapter(this);
        binding.layoutRecommendChanel.mlvWalletsRecommend.setAdapter(recommendWalletAdapter);
        // Gives the recommended wallet the same three actions as the main list.
        recommendWalletAdapter.setOnClickListener(new WalletChannelAdapter.OnWalletChannelClickListener() {
            @Override
            public void onGoOpen(WalletChannelBean channelBean) {
                payWithChannel(channelBean, true);
            }

            @Override
            public void onActivityClick(WalletChannelBean channelBean) {
                RouteNavigator.openWebBridge(channelBean.getChannelsBean().getActivity(), channelBean.getChannelsBean().getActivityUrl());
            }

            @Override
            public void onItemClick(WalletChannelBean channelBean) {
                RouteNavigator.openWalletInfo(channelBean);
            }
        });
    }


    @Override
    public void initListener() {
        // Card lists go straight to the card adapter; channel lists are stored in walletBeans
        // before the full redraw, since refreshRecommendChannel reads that field.
        viewModel.bankCards.observe(this, new Observer<List<BankCardBean>>() {
            @Override
            public void onChanged(List<BankCardBean> bankCardBeans) {
                cardAdapter.setCards(bankCardBeans);
            }
        });
        viewModel.channelBeans.observe(this, new Observer<List<WalletChannelBean>>() {
            @Override
            public void onChanged(List<WalletChannelBean> walletChannelBeans) {
                walletBeans = walletChannelBeans;
                refreshThirdPayViews();
            }
        });
        // The emitted value is ignored; refreshThirdPayViews reads statistics from the DAO itself.
        viewModel.userStatistics.observe(this, new Observer<UserStatistics>() {
            @Override
            public void onChanged(UserStatistics userStatistics) {
                refreshThirdPayViews();
            }
        });

        payPresenter.tokenLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String token) {
                // Empty or null tokens are skipped, so only a real token starts the Alipay
                // authorization.
                if (!TextUtils.isEmpty(token)) {
                    PayCenterActivity.this.pendingOrderNo = token;
                    payPresenter.startAliAuthAsync(activity, token);
                }
            }
        });

        payPresenter.authCodeLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String authCode) {
                // A non-empty auth code finishes binding through receiveCard.
                if (!TextUtils.isEmpty(authCode)) {
                    payPresenter.receiveCard(activity);
                }
            }
        });

        payPresenter.statisticsLive.observe(this, new Observer<UserStatistics>() {
            @Override
            public void onChanged(UserStatistics userStatistics) {
                refreshThirdPayViews();
            }
        });

        payPresenter.messageData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToast(s);
            }
        });

        trustPresenter.payUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payUrl) {
                // A non-empty URL opens "/app/jumpApplet" with type "jytPreenTrust" and the URL
                // passed as "mPayTrustId".
                if (!TextUtils.isEmpty(payUrl)) {
                    ARouter.getInstance().build("/app/jumpApplet").withString("type", "jytPreenTrust")
                            .withString("mPayTrustId", payUrl).navigation();
                }
            }
        });

        trustPresenter.messageData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToast(s);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK do nothing; 1000 resumes payWithChannel without the CCB
        // notice, and 1001 repeats the real-name check.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            payWithChannel(selectedChannel, false);
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            checkRealNameAuth();
        }
    }

    public UserStatistics userStatistics;
    public String phone;
    public UserInfo userInfo;
    /**
     * Both flags stay false until onResume reads them, so anything drawn earlier treats both
     * channels as disabled.
     */
    public boolean wxPayEnabled = false;
    public boolean aliPayEnabled = false;

    @Override
    public void onResume() {
        super.onResume();
        // The flags are read before the loads start, so each redraw the loads trigger sees the
        // current values; data is loaded again every time the screen resumes.
        wxPayEnabled = (boolean) SpUtils.get("APP_IOS_QRCODE_WECHAT", false);
        aliPayEnabled = (boolean) SpUtils.get("APP_ANDROID_QRCODE_ALIPAY", false);
        viewModel.loadChannels();
        viewModel.loadBankCards(null);
        viewModel.loadUserStatistics();
    }


    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }
}

/*
 * Presents a bottom payment sheet for an overdue order and pays it through the chosen option.
 * initData starts three loads: wallet channels, bank cards and the default card. Each observer
 * stores its result, sets its loaded flag and calls refreshPayOptions, which builds the option
 * list once all three have arrived, or at once with a single "wxpay" option when platform is
 * "etcp". Picking an option either checks the balance and asks for the password, or for etcp pays
 * directly or starts authorization. A true orderPaid result returns RESULT_OK and closes.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.base.dialog.password.PayPasswordView;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.BankcardDefaultBean;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.commonsdk.entity.wallet.WalletPaySelectBean;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityOverduePaymentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContext;
import app.pay.adapter.PayOverdueAdapter;
import app.util.Logger;
import app.util.SafeClickListener;
import app.wallet.WalletViewModel;
import app.wallet.WalletViewModel2;

@Route(path = "/PAY/OverduePaymentActivity")
public class OverduePaymentActivity extends MBBaseVMActivity<PayActivityOverduePaymentBinding, WalletViewModel2> {
    @Autowired
    public int slot = 0;
    @Autowired
    public double money = 0;
    @Autowired
    public String orderNo = "";
    /**
     * Only "etcp" is tested by refreshPayOptions; any other value, including this default, gets
     * the wallet, card and discount options.
     */
    @Autowired
    public String platform = "unionPay";
    @Autowired
    public String payType = "";
    public BankcardDefaultBean defaultBankcard;
    public UserInfo userInfo;
    public static final String TAG = PayCenterChargeSetActivity.class.getSimpleName();

    public PayOverdueAdapter payOptionAdapter;

    public List<WalletChannelBean> walletChannels = new ArrayList<>();
    public List<WalletPaySelectBean> payOptions = new ArrayList<>();
    public List<BankCardBean> bankCards = new ArrayList<>();

    /**
     * Set by the three load observers; the non-etcp branch of refreshPayOptions builds nothing
     * until all three are true, whichever response arrives last.
     */
    public boolean cardsLoaded = false;
    public boolean channelsLoaded = false;
    public boolean defaultLoaded = false;

    /**
     * Refreshed from the user statistics after every onResume; a value above zero adds an
     * "accountDiscount" option.
     */
    public int discountBalance = 0;

    /**
     * Separate view model used only for its payUrl: fetchPayUrl starts the authorization request,
     * and the payUrl observer opens the applet route.
     */
    public WalletViewModel walletHelper = new WalletViewModel(this);

    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initView() {
        refreshActionBar();
        binding.payClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        binding.cl.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // money is shown as the double's string form, e.g. 12.5 becomes "¥ 12.5".
        binding.payTvMoney.setText("¥ " + money);
        viewModel.loadChannels();
        viewModel.loadBankCards(null);
        viewModel.loadDefaultBankCard();

        // Read once from the local DAO and used as the payer id in every payOrder call; it is not
        // refreshed later.
        userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
    }

    @Override
    public void initListener() {
        viewModel.orderPaid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPaid) {
                if (isPaid) {
                    showToast("支付完成,请刷新订单状态");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        viewModel.channelBeans.observe(this, new Observer<List<WalletChannelBean>>() {
            @Override
            public void onChanged(List<WalletChannelBean> channelBeans) {
                channelsLoaded = true;
                // Results are appended to the existing list rather than replacing it, and then the
                // options are rebuilt.
                walletChannels.addAll(channelBeans);
                refreshPayOptions();
            }
        });

        viewModel.bankCards.observe(this, new Observer<List<BankCardBean>>() {
            @Override
            public void onChanged(List<BankCardBean> cardBeans) {
                cardsLoaded = true;
                bankCards.addAll(cardBeans);
                refreshPayOptions();
            }
        });

        viewModel.defaultBankCard.observe(this, new Observer<BankcardDefaultBean>() {
            @Override
            public void onChanged(BankcardDefaultBean bankcard) {
                defaultLoaded = true;
                defaultBankcard = bankcard;

                refreshPayOptions();
            }
        });

        viewModel.userStatistics.observe(this, new Observer<UserStatistics>() {
            @Override
            public void onChanged(UserStatistics userStatistics) {
                // Each statistics update rebuilds the options, so the discount entry appears or
                // disappears with the balance.
                discountBalance = userStatistics.balance;
                refreshPayOptions();
            }
        });

        walletHelper.payUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payTrustId) {
                // An empty id opens nothing; otherwise the id is passed to the applet route to set
                // up password-free payment.
                if (!TextUtils.isEmpty(payTrustId)) {

                    //免密支付
                    Logger.logInfo(TAG, "-->>开通微信免密支付");
                    ARouter.getInstance().build("/app/jumpApplet")
                            .withString("type", "jytPreenTrust")
                            .withString("mPayTrustId", payTrustId)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the userStatistics observer then updates discountBalance and
        // rebuilds the options.
        viewModel.loadUserStatistics();
    }

    public final void refreshPayOptions() {
        // Read when the list is built and captured by the etcp click handler, so a later binding
        // change is seen only after the next rebuild.
        UserStatistics userStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();

        // etcp ignores the loaded flags: it always shows just one "wxpay" option and rebuilds the
        // adapter on each call.
        if ("etcp".equals(platform)) {
            payOptions.clear();

            WalletPaySelectBean wxpay = new WalletPaySelectBean();
            wxpay.setType("wxpay");
            payOptions.add(wxpay);
            Logger.logVerbose(TAG, new Gson().toJson(payOptions));
            payOptionAdapter = new PayOverdueAdapter(payOptions, activity);
            // When wxpay is already bound, the order is paid at once with an empty password, the
            // intent's payType and the user id as the type id. Otherwise the authorization URL is
            // requested, and its result is handled by the payUrl observer.
            payOptionAdapter.setOnClickItemListener(new PayOverdueAdapter.OnOverdueItemClickListener() {
                @Override
                public void onItemClick(WalletPaySelectBean selectBean, int position) {
                    //微信支付
                    if (null != userStatistics && userStatistics.wxpayBind) {
                        Logger.logInfo(TAG, "-->>发起微信扣款");
                        viewModel.payOrder(orderNo, "" + slot, userInfo.userId, "", payType, userInfo.userId);
                    } else {
                        Logger.logInfo(TAG, "-->>发起微信授权");
                        walletHelper.fetchPayUrl();
                    }
                }
            });
            binding.payRecycleview.setAdapter(payOptionAdapter);
            binding.payRecycleview.setLayoutManager(new LinearLayoutManager(activity));

        } else if (cardsLoaded && defaultLoaded && channelsLoaded) {
            // Other platforms wait for all three loads. The list order is wallet channels that
            // have an opened account and allow payment, then every bank card, then the discount
            // entry when the balance is positive.
            payOptions.clear();
            for (int i = 0; i < walletChannels.size(); i++) {
                if (walletChannels.get(i).getOpenedBean() != null
                        && walletChannels.get(i).getChannelsBean().isAllowPay()) {
                    WalletPaySelectBean channel = new WalletPaySelectBean();
                    channel.setType("account");
                    channel.setWalletChannel(walletChannels.get(i));
                    payOptions.add(channel);
                }
            }

            for (int i = 0; i < bankCards.size(); i++) {
                BankCardBean bankCard = bankCards.get(i);
                WalletPaySelectBean card = new WalletPaySelectBean();
                card.setType("card");
                card.setBankCard(bankCard);
                payOptions.add(card);
            }

            if (discountBalance > 0) {
                WalletPaySelectBean accountDiscount = new WalletPaySelectBean();
                accountDiscount.setType("accountDiscount");
                accountDiscount.setDiscountBalance(discountBalance);
                payOptions.add(accountDiscount);
            }

            // Marks the first option whose type matches the default's payType, ignoring case.
            // Account and card defaults also need an equal id, while accountDiscount selects the
            // first such entry. No "wxpay" option is built in this branch, so a wxpay default
            // selects nothing here.
            if (defaultBankcard != null) {
                for (int i = 0; i < payOptions.size(); i++) {
                    WalletPaySelectBean payOption = payOptions.get(i);
                    if (defaultBankcard.getPayType().equalsIgnoreCase(payOption.getType())) {
                        //是否真的默认
                        if ("account".equalsIgnoreCase(defaultBankcard.getPayType())) {
                            if (defaultBankcard.getPayTypeId() == payOption.getWalletChannel().getOpenedBean().getAccountId()) {
                                payOption.setSelected(true);
                                payOptions.set(i, payOption);
                                break;
                            }
                        } else if ("card".equalsIgnoreCase(defaultBankcard.getPayType())) {
                            if (defaultBankcard.getPayTypeId() == payOption.getBankCard().getCardId()) {
                                payOption.setSelected(true);
                                payOptions.set(i, payOption);
                                break;
                            }
                        } else if ("accountDiscount".equalsIgnoreCase(defaultBankcard.getPayType())) {
                            payOption.setSelected(true);
                            payOptions.set(i, payOption);
                            break;
                        } else if ("wxpay".equalsIgnoreCase(defaultBankcard.getPayType())) {
                            payOption.setSelected(true);
                            payOptions.set(i, payOption);
                            break;
                        }
                    }
                }
            }
            Logger.logVerbose(TAG, new Gson().toJson(payOptions));
            payOptionAdapter = new PayOverdueAdapter(payOptions, activity);
            payOptionAdapter.setOnClickItemListener(new PayOverdueAdapter.OnOverdueItemClickListener() {
                @Override
                public void onItemClick(WalletPaySelectBean selectBean, int position) {
                    String typeId = "";
                    if ("account".equalsIgnoreCase(selectBean.getType())) {
                        WalletChannelBean channelBean = selectBean.getWalletChannel();
                        if (channelBean.getOpenedBean() != null) {
                            typeId = channelBean.getOpenedBean().getAccountId() + "";
                            // The balance's integer value is scaled by 0.01 before it is compared
                            // with money. For example, 1234 gives 12.34, which is below 15.0, so
                            // the toast shows and no password is asked.
                            double balance = channelBean.getOpenedBean().getBalance().intValue() * 0.01;
                            if (balance < money) {
                                showToast("钱包余额不足");
                                return;
                            }
                        }
                    } else if ("card".equalsIgnoreCase(selectBean.getType())) {
                        typeId = selectBean.getBankCard().getCardId() + "";
                    }
                    // Options other than account and card, such as accountDiscount, pass an empty
                    // type id.
                    showPasswordDialog(selectBean.getType(), typeId);
                }
            });
            binding.payRecycleview.setAdapter(payOptionAdapter);
            binding.payRecycleview.setLayoutManager(new LinearLayoutManager(activity));
        }
    }

    /**
     * The payType parameter shadows the field, so the selected option's type is sent rather than
     * the intent's payType. The sheet closes once the password is complete, and the payment result
     * comes back through the orderPaid observer.
     */
    public final void showPasswordDialog(final String payType, final String payTypeId) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        PayPasswordView passwordView = new PayPasswordView(this);
        passwordView.setCallBack(new PayPasswordView.OnPasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                dialog.dismiss();
                viewModel.payOrder(orderNo, "" + slot, userInfo.userId, password, payType, payTypeId);
            }
        });
        dialog.setContentView(passwordView);
        // Tapping outside dismisses the sheet without paying.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}

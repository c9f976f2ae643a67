/*
 * Lets the user choose which funding source is charged by default: opened wallet accounts,
 * "alipay", "wxpay", bank cards, or a discount balance. On each onResume it reads two feature
 * flags and asks the view model for user info. When that arrives, the userStatistics observer
 * clears the cached data and load flags, then requests the default card, the bank cards and the
 * channels. Each of those three observers stores its result, sets its flag and calls
 * buildPayOptions, which only rebuilds the list once all three have reported. Tapping an option
 * sends checkPayType to the view model, and any payTypeSet emission closes the screen.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.BankcardDefaultBean;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.commonsdk.entity.wallet.WalletPaySelectBean;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityPayCenterChargeSetBinding;

import app.pay.adapter.WalletPaySelectAdapter;
import app.route.RouteNavigator;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.wallet.WalletViewModel2;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContext;

/**
 * 设置扣费方式
 */
@Route(path = "/PAY/PayCenterChargeSetActivity")
public class PayCenterChargeSetActivity extends MBBaseVMActivity<PayActivityPayCenterChargeSetBinding, WalletViewModel2> {

    /**
     * When true, initView adds a right action-bar entry that opens the pay center.
     */
    @Autowired
    public boolean showPayCenter = true;

    /**
     * These three flags gate buildPayOptions. The userStatistics observer resets all of them, so
     * no rebuild happens until fresh default-card, card and channel results have all arrived.
     */
    public boolean cardsLoaded = false;
    public boolean channelsLoaded = false;
    public boolean defaultCardLoaded = false;

    /**
     * Raw data collected by the observers. payOptions is the flattened, ordered list built from
     * them and handed to payAdapter.
     */
    public List<WalletChannelBean> walletChannels = new ArrayList<>();
    public List<WalletPaySelectBean> payOptions = new ArrayList<>();
    public List<BankCardBean> bankCards = new ArrayList<>();
    /**
     * Taken from userStatistics.balance; the "accountDiscount" option is only added when this is
     * above zero.
     */
    public int discountBalance = 0;
    /**
     * Read from SpUtils on every onResume with a default of false. Each flag must be true for its
     * option to be listed.
     */
    public boolean wxpayEnabled = false, alipayEnabled = false;

    public WalletPaySelectAdapter payAdapter;

    public BankcardDefaultBean defaultBankCard;

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_koufei_set);
        if (showPayCenter) {
            setActionBarRightText(R.string.pay_manage_center);
            getActionBarRightText().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    RouteNavigator.openPayCenter(false);
                }
            });
        }
        payAdapter = new WalletPaySelectAdapter(this);
        binding.lvCards.setAdapter(payAdapter);
        payAdapter.setOnClickNewListener(new WalletPaySelectAdapter.OnWalletPayClickListener() {
            @Override
            public void onActivityClick(String name, String url) {
                RouteNavigator.openWebBridge(name, url);
            }

            @Override
            public void onItemClick(int position) {
                // Clears the selection on every option and marks only the tapped one. The id sent
                // depends on the type: the account id for "account", the card id for "card", and
                // an empty string for the other known types. Any other type is marked selected but
                // sends no request.
                for (int k = 0; k < payOptions.size(); k++) {
                    payOptions.get(k).setSelected(false);
                    if(k ==position)
                    {
                        payOptions.get(k).setSelected(true);
                        if ("account".equalsIgnoreCase(payOptions.get(k).getType())) {
                            // String concatenation turns the numeric id into text; for example,
                            // account id 42 is sent as "42".
                            viewModel.checkPayType(payOptions.get(k).getType(), "" + payOptions.get(k).getWalletChannel().getOpenedBean().getAccountId());
                        } else if ("card".equalsIgnoreCase(payOptions.get(k).getType())) {
                            viewModel.checkPayType(payOptions.get(k).getType(), "" + payOptions.get(k).getBankCard().getCardId());
                        } else if ("accountDiscount".equalsIgnoreCase(payOptions.get(k).getType())) {
                            viewModel.checkPayType(payOptions.get(k).getType(), "");
                        } else if ("alipay".equalsIgnoreCase(payOptions.get(k).getType())) {
                            viewModel.checkPayType(payOptions.get(k).getType(), "");
                        } else if ("wxpay".equalsIgnoreCase(payOptions.get(k).getType())){
                            viewModel.checkPayType(payOptions.get(k).getType(), "");
                        }
                    }
                }
            }
        });
    }

    public final void buildPayOptions() {
        // Read from the DAO on every call. When this is null, the "alipay" and "wxpay" options are
        // skipped entirely.
        UserStatistics userStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();

        // Any call before all three loads finish returns without touching the list or the adapter.
        if (cardsLoaded && defaultCardLoaded && channelsLoaded) {
            // The list is rebuilt from scratch, so repeated calls do not stack duplicate options.
            payOptions.clear();
            // The list order is fixed here: eligible accounts, then "alipay", "wxpay", bank cards,
            // and finally the discount balance.
            for (int k = 0; k < walletChannels.size(); k++) {
                // A channel is listed only if it has an opened account and its channel bean allows
                // payment.
                if (walletChannels.get(k).getOpenedBean() != null && walletChannels.get(k).getChannelsBean().isAllowPay()) {
                    WalletPaySelectBean walletPayBean = new WalletPaySelectBean();
                    walletPayBean.setType("account");
                    walletPayBean.setWalletChannel(walletChannels.get(k));
                    payOptions.add(walletPayBean);
                }
            }
            // Requires a bound account in the user statistics and the flag read from SpUtils.
            if(userStatistics != null && userStatistics.alipayBind && alipayEnabled)
            {
                WalletPaySelectBean walletPayBean = new WalletPaySelectBean();
                walletPayBean.setType("alipay");
                walletPayBean.setAlipay(true);
                payOptions.add(walletPayBean);
            }
            if(userStatistics != null &&  userStatistics.wxpayBind && wxpayEnabled)
            {
                WalletPaySelectBean walletPayBean = new WalletPaySelectBean();
                walletPayBean.setType("wxpay");
                payOptions.add(walletPayBean);
            }
            for (int k = 0; k < bankCards.size(); k++) {
                BankCardBean cardBean = bankCards.get(k);
                WalletPaySelectBean walletPayBean = new WalletPaySelectBean();
                walletPayBean.setType("card");
                walletPayBean.setBankCard(cardBean);
                payOptions.add(walletPayBean);
            }
            if (discountBalance > 0) {
                WalletPaySelectBean walletPayBean = new WalletPaySelectBean();
                walletPayBean.setType("accountDiscount");
                walletPayBean.setDiscountBalance(discountBalance);
                payOptions.add(walletPayBean);
            }
            /**
             * 选择默认的支付方式
             */
            if(defaultBankCard != null)
            {
                // Pre-selects the first option matching the saved default and stops there. For
                // example, a default with payType "card" and payTypeId 7 skips accounts and other
                // cards until it finds the card whose cardId is 7. "alipay", "wxpay" and
                // "accountDiscount" match on type alone, since each appears at most once.
                for(int k=0;k<payOptions.size();k++)
                {
                    WalletPaySelectBean walletPayBean = payOptions.get(k);
                    if(defaultBankCard.getPayType().equalsIgnoreCase(walletPayBean.getType()))
                    {
                        if("account".equalsIgnoreCase(defaultBankCard.getPayType())){
                            if(defaultBankCard.getPayTypeId() == walletPayBean.getWalletChannel().getOpenedBean().getAccountId())
                            {
                                walletPayBean.setSelected(true);
                                payOptions.set(k,walletPayBean);
                                break;
                            }
                        }
                        else if("card".equalsIgnoreCase(defaultBankCard.getPayType()))
                        {
                            if(defaultBankCard.getPayTypeId() == walletPayBean.getBankCard().getCardId())
                            {
                                walletPayBean.setSelected(true);
                                payOptions.set(k,walletPayBean);
                                break;
                            }
                        }
                        else if("accountDiscount".equalsIgnoreCase(defaultBankCard.getPayType()))
                        {
                            walletPayBean.setSelected(true);
                            payOptions.set(k,walletPayBean);
                            break;
                        }else if("alipay".equalsIgnoreCase(defaultBankCard.getPayType()))
                        {
                            walletPayBean.setSelected(true);
                            payOptions.set(k,walletPayBean);
                            break;
                        }else if("wxpay".equalsIgnoreCase(defaultBankCard.getPayType()))
                        {
                            walletPayBean.setSelected(true);
                            payOptions.set(k,walletPayBean);
                            break;
                        }
                    }
                }
            }
            // The adapter receives this same list instance, so later clear and add calls change
            // what it holds.
            payAdapter.setData(payOptions);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initListener() {
        // Channel results are appended, not replaced; the list is cleared only in the
        // userStatistics observer before a reload.
        viewModel.channelBeans.observe(this, new Observer<List<WalletChannelBean>>() {
            @Override
            public void onChanged(List<WalletChannelBean> walletChannelBeans) {
                channelsLoaded = true;
                walletChannels.addAll(walletChannelBeans);
                buildPayOptions();
            }
        });
        viewModel.bankCards.observe(this, new Observer<List<BankCardBean>>() {
            @Override
            public void onChanged(List<BankCardBean> bankCardBeans) {
                cardsLoaded = true;
                bankCards.addAll(bankCardBeans);
                buildPayOptions();
            }
        });
        viewModel.defaultBankCard.observe(this, new Observer<BankcardDefaultBean>() {
            @Override
            public void onChanged(BankcardDefaultBean bankcardDefaultBean) {
                defaultCardLoaded = true;
                defaultBankCard = bankcardDefaultBean;
                buildPayOptions();
            }
        });
        // A successful checkPayType ends the screen; the emitted value itself is ignored.
        viewModel.payTypeSet.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //在选择成功之后,直接返回
                finish();
            }
        });
        // Acts as the start of each refresh cycle. It records the balance, empties all three
        // caches and lowers their flags before issuing the three loads, so buildPayOptions waits
        // for a complete new set.
        viewModel.userStatistics.observe(this, new Observer<UserStatistics>() {
            @Override
            public void onChanged(UserStatistics userStatistics) {
                discountBalance = userStatistics.balance;
                defaultCardLoaded = false;
                defaultBankCard = null;
                cardsLoaded = false;
                bankCards.clear();
                channelsLoaded = false;
                walletChannels.clear();
                viewModel.loadDefaultBankCard();
                viewModel.loadBankCards(null);
                viewModel.loadChannels();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored values are cast to boolean, with false used when a key has not been saved.
        wxpayEnabled = (boolean) SpUtils.get("APP_IOS_QRCODE_WECHAT",false);
        alipayEnabled = (boolean) SpUtils.get("APP_ANDROID_QRCODE_ALIPAY",false);
        //获取用户信息
        viewModel.loadUserInfo();
    }
}

/*
 * Wraps the wallet backend calls for the screens: each public method builds a key/value request
 * body, shows loading, and observes the returned LiveData with the owner passed to the
 * constructor. Every callback first calls resetStatus, then either publishes the response data
 * into one of the MutableLiveData fields or shows the server message. The channel list is built by
 * a chain: loadChannels stores the available channels, then loadOpenedAccounts stores the opened
 * accounts, then combineChannels merges both into channelBeans, which refreshBalance later edits
 * in place. Several fields are shared by more than one request, so an observer cannot always tell
 * which call produced a value.
 */
package app.wallet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.app.AgreementInfoBean;
import com.raltarex.commonsdk.entity.wallet.AreaBean;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.BankcardDefaultBean;
import com.raltarex.commonsdk.entity.wallet.SmsBean;
import com.raltarex.commonsdk.entity.wallet.ThreeOpenPageBean;
import com.raltarex.commonsdk.entity.wallet.WalletAccountBalanceInfo;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.commonsdk.entity.wallet.WalletChannelInfo;
import com.raltarex.commonsdk.entity.wallet.WalletOpenCheckBean;
import com.raltarex.commonsdk.entity.wallet.WalletOpenOcrBean;
import com.raltarex.commonsdk.entity.wallet.WalletOpenedAccountInfo;
import com.raltarex.commonsdk.entity.wallet.WalletTradeBean;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;
import app.util.AppContext;

/**
 * Inherits the owner, the loading and message helpers and the sendSmsCode contract from
 * BankCardViewModel; every observer here is tied to that owner, so callbacks only arrive while it
 * is active and stop when it is destroyed.
 */
public class WalletViewModel2 extends BankCardViewModel{
    /**
     * Holds the account-opening pages sorted by their own compareTo, published only when the
     * server returns a non-null list.
     */
    public MutableLiveData<List<ThreeOpenPageBean>> threeOpenPages = new MutableLiveData<>();//缓存三要素页面数据
    public MutableLiveData<List<AgreementInfoBean>> agreements = new MutableLiveData<>();
    public MutableLiveData<List<AreaBean>> areas = new MutableLiveData<>();
    /**
     * Set by loadOpenCheck; cardCheckResult uses the same bean type but is filled only by
     * checkBankCard, so the two checks never overwrite each other.
     */
    public MutableLiveData<WalletOpenCheckBean> openCheckResult = new MutableLiveData<>();//开户二元素校验结果
    public MutableLiveData<WalletOpenOcrBean> ocrResult = new MutableLiveData<>();//ocr

    /**
     * Takes the server's Boolean as returned, so it can be true, false or null, unlike the
     * completion flags below, which this class only ever sets to true.
     */
    public MutableLiveData<Boolean> payPasswordSet = new MutableLiveData<>();//是否已设置交易密码

    /**
     * Shared by requestSmsCode and requestLogoffSmsCode; whichever response arrives last is the
     * value observers see.
     */
    public MutableLiveData<SmsBean> smsInfo = new MutableLiveData<>();//验证码信息

    public MutableLiveData<String> faceToken = new MutableLiveData<>();//人脸token
    public MutableLiveData<String> faceResult = new MutableLiveData<>();//人脸比对

    /**
     * Raw input to combineChannels; it must be set before combineChannels runs, which the
     * loadChannels chain guarantees.
     */
    public MutableLiveData<List<WalletChannelInfo>> channelInfos = new MutableLiveData<>();//可开通的账户列表
    public MutableLiveData<List<WalletOpenedAccountInfo>> openedAccounts = new MutableLiveData<>();//已开通的账户列表
    /**
     * One entry per available channel, in channelInfos order, each carrying the matching opened
     * account or none; refreshBalance mutates this same list and may remove entries.
     */
    public MutableLiveData<List<WalletChannelBean>> channelBeans = new MutableLiveData<>();//最终合并的结果列表
    public MutableLiveData<WalletAccountBalanceInfo> accountBalance = new MutableLiveData<>();//账户余额信息
    public MutableLiveData<List<BankCardBean>> bankCards = new MutableLiveData<>();//银行卡列表
    /**
     * This and the other completion flags down to passwordResetDone are only set to true here, so
     * an observer that needs to react twice must handle a repeated true value.
     */
    public MutableLiveData<Boolean> transferDone = new MutableLiveData<>();//转入结果
    public MutableLiveData<Boolean> withdrawDone = new MutableLiveData<>();//转出结果
    public MutableLiveData<Boolean> bindCardDone = new MutableLiveData<>();//绑卡结果
    public MutableLiveData<Boolean> passwordResetDone = new MutableLiveData<>();//重置密码结果
    public MutableLiveData<BankcardDefaultBean> defaultBankCard = new MutableLiveData<>();//默认银行卡
    public MutableLiveData<WalletOpenCheckBean> cardCheckResult = new MutableLiveData<>();//卡信息二要素校验结果
    public MutableLiveData<List<WalletTradeBean>> tradeRecords = new MutableLiveData<>();//交易记录
    public MutableLiveData<UserStatistics> userStatistics = new MutableLiveData<>();//用户统计结果
    /**
     * Set to true both by verifyPayPassword and by logoffWallet, so an observer of this field
     * reacts to either success.
     */
    public MutableLiveData<Boolean> payPasswordVerified = new MutableLiveData<>();//校验交易密码

    public MutableLiveData<Boolean> orderPaid = new MutableLiveData<>();//订单支付结果
    public MutableLiveData<Boolean> payTypeSet = new MutableLiveData<>();//订单支付类型结果

    /**
     * The owner is handed to the parent and used by every observe call in this class to scope the
     * response observers.
     */
    public WalletViewModel2(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Starts the three-step channel load; sends an empty AskBodyBean as the body.
     */
    public void loadChannels() {
        showLoading();
        ApiClient.getApi().listWalletChannels(ApiClient.getJsonParam(new AskBodyBean()))
                .observe(owner, new Observer<ApiResponse<List<WalletChannelInfo>>>() {
                    @Override
                    public void onChanged(ApiResponse<List<WalletChannelInfo>> listApiResponse) {
                        resetStatus();
                        if (listApiResponse.isSuccess()) {
                            // A successful response with null data publishes nothing, shows no
                            // message and does not continue the chain, so channelBeans stays
                            // unchanged.
                            if (listApiResponse.getData() != null) {
                                channelInfos.setValue(listApiResponse.getData());
                                // Chained only after channelInfos is set, because combineChannels
                                // reads both lists and needs both to be present.
                                loadOpenedAccounts();
                            }
                        } else {
                            showMessage(listApiResponse.getMsg());
                        }
                    }
                });
    }

    //提交开户信息
    public void submitOpenAccount(long channelId, String birthday, String idNumber, String homeAddress, String nation, String sex, String userName, String certificationOrg, String certificationDate) {
        // The server key names differ from the parameter names: homeAddress goes as "address",
        // nation as "ethic", userName as "name", certificationOrg as "authority" and
        // certificationDate as "expiration".
        Map<Object, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("birthday", birthday);
        map.put("idNumber", idNumber);
        map.put("address", homeAddress);
        map.put("ethic", nation);
        map.put("sex", sex);
        map.put("name", userName);
        map.put("authority", certificationOrg);
        map.put("expiration", certificationDate);
        showLoading();
        ApiClient.getApi().listBankOpenPages(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<ThreeOpenPageBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<ThreeOpenPageBean>> listApiResponse) {
                resetStatus();
                if (listApiResponse.isSuccess() && listApiResponse.getData() != null) {
                    // Sorts the response list in place using ThreeOpenPageBean's natural order
                    // before publishing it, so the pages appear in that order rather than in
                    // arrival order.
                    Collections.sort(listApiResponse.getData());
                    threeOpenPages.setValue(listApiResponse.getData());
                } else {
                    showMessage(listApiResponse.getMsg());
                }
            }
        });
    }

    //加载协议列表
    public void loadAgreements(long channelId) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        ApiClient.getApi().listAgreementChannels(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<AgreementInfoBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<AgreementInfoBean>> listApiResponse) {
                resetStatus();
                if (listApiResponse.isSuccess()) {
                    // On success the data is published even when it is null, unlike
                    // submitOpenAccount, which treats null data as a failure.
                    agreements.setValue(listApiResponse.getData());
                } else {
                    showMessage(listApiResponse.getMsg());
                }
            }
        });
    }

    //二元素核验，前置开户
    public void loadOpenCheck(Map<Object, Object> map) {
        // The caller builds the whole request body; this method adds no keys of its own.
        showLoading();
        ApiClient.getApi().checkWalletOpen(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<WalletOpenCheckBean>>() {
            @Override
            public void onChanged(ApiResponse<WalletOpenCheckBean> bankCardBeanApiResponse) {
                resetStatus();
                if (bankCardBeanApiResponse.isSuccess()) {
                    openCheckResult.setValue(bankCardBeanApiResponse.getData());
                } else {
                    showMessage(bankCardBeanApiResponse.getMsg());
                }
            }
        });
    }

    //ocr
    public void loadOcr(Map<Object, Object> map) {
        showLoading();
        ApiClient.getApi().getCrsCustomer(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<WalletOpenOcrBean>>() {
            @Override
            public void onChanged(ApiResponse<WalletOpenOcrBean> bankCardBeanApiResponse) {
                resetStatus();
                if (bankCardBeanApiResponse.isSuccess()) {
                    ocrResult.setValue(bankCardBeanApiResponse.getData());
                } else {
                    showMessage(bankCardBeanApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Runs as the second step of loadChannels and can also be called alone to refresh opened
     * accounts, as long as channelInfos already holds a list.
     */
    public final void loadOpenedAccounts() {
        showLoading();
        ApiClient.getApi().listOpenedAccounts(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<List<WalletOpenedAccountInfo>>>() {
            @Override
            public void onChanged(ApiResponse<List<WalletOpenedAccountInfo>> listApiResponse) {
                resetStatus();
                // Null data on success goes to the else branch and shows the message, even though
                // the request succeeded.
                if (listApiResponse.isSuccess() && listApiResponse.getData() != null) {
                    openedAccounts.setValue(listApiResponse.getData());
                    // Merges only after openedAccounts is set, so combineChannels always sees the
                    // fresh list from this response.
                    combineChannels();
                } else {
                    showMessage(listApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Requires both channelInfos and openedAccounts to hold lists; an empty channel list gives an
     * empty result, and an empty opened list gives one entry per channel with no opened account.
     */
    public final void combineChannels() {
        List<WalletChannelBean> result = new ArrayList<>();
        for (int i = 0; i < channelInfos.getValue().size(); i++) {
            WalletChannelBean channelBean = new WalletChannelBean();
            channelBean.setChannelsBean(channelInfos.getValue().get(i));
            // Scans every opened account for each channel without breaking, so if two accounts
            // share one channel id the later one in the list is the one kept.
            for (int j = 0; j < openedAccounts.getValue().size(); j++) {
                // Example: channels with ids 1 and 2 and one opened account with bankChannelId 2
                // give two beans, the first without an opened account and the second carrying that
                // account.
                if (channelInfos.getValue().get(i).getId() == openedAccounts.getValue().get(j).getBankChannelId()) {
                    channelBean.setOpenedBean(openedAccounts.getValue().get(j));
                }
            }
            result.add(channelBean);
        }
        // A new list is published on each merge, replacing any list refreshBalance changed
        // earlier.
        channelBeans.setValue(result);
    }

    /**
     * Sends both ids, but matches the local entry by accountId alone when updating channelBeans.
     */
    public void refreshBalance(long accountId, long channelId) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("accountId", accountId);
        map.put("channelId", channelId);
        ApiClient.getApi().getWalletBalance(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<WalletAccountBalanceInfo>>() {
            @Override
            public void onChanged(ApiResponse<WalletAccountBalanceInfo> walletAccountBalanceInfoApiResponse) {
                resetStatus();
                if (walletAccountBalanceInfoApiResponse.isSuccess()) {
                    accountBalance.setValue(walletAccountBalanceInfoApiResponse.getData());

                    //更新当前数据
                    List<WalletChannelBean> walletChannelBeans = channelBeans.getValue();
                    if (walletChannelBeans != null) {
                        for (int i = 0; i < walletChannelBeans.size(); i++) {
                            // Only entries that have an opened account can match; channels that
                            // are not opened are skipped.
                            if (walletChannelBeans.get(i).getOpenedBean() != null  && walletChannelBeans.get(i).getOpenedBean().getAccountId() == accountId) {
                                // Copies only the balance from the response into the matching
                                // opened account; the other fields of accountBalance are not
                                // copied into channelBeans.
                                walletChannelBeans.get(i).getOpenedBean().setBalance(walletAccountBalanceInfoApiResponse.getData().getBalance());
                                if (!walletAccountBalanceInfoApiResponse.getData().isAccountValid()) {//账户已注销
                                    // A closed account drops the whole channel entry from the
                                    // list, not just its opened account, so that channel
                                    // disappears from the list view.
                                    walletChannelBeans.remove(i);
                                }
                                // Stops at the first match, which also keeps the loop from reading
                                // past an entry it just removed.
                                break;
                            }
                        }
                        // Sets the same list object again so observers are notified of the
                        // in-place change, even when no entry matched.
                        channelBeans.setValue(walletChannelBeans);
                    }
                } else {
                    showMessage(walletAccountBalanceInfoApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * A null accountId leaves the key out of the body entirely, instead of sending a null value.
     */
    public void loadBankCards(String accountId) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        if (accountId != null) {
            map.put("accountId", accountId);
        }
        ApiClient.getApi().listBankCards(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<BankCardBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<BankCardBean>> listApiResponse) {
                resetStatus();
                if (listApiResponse.isSuccess()) {
                    bankCards.setValue(listApiResponse.getData());
                } else {
                    showMessage(listApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Sends an empty map as the body; the same holds for loadDefaultBankCard.
     */
    public void loadAreas() {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        ApiClient.getApi().listAreas(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<AreaBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<AreaBean>> listApiResponse) {
                resetStatus();
                if (listApiResponse.isSuccess()) {
                    areas.setValue(listApiResponse.getData());
                } else {
                    showMessage(listApiResponse.getMsg());
                }
            }
        });
    }

    public void loadDefaultBankCard() {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        ApiClient.getApi().getDefaultBankCard(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<BankcardDefaultBean>>() {
            @Override
            public void onChanged(ApiResponse<BankcardDefaultBean> bankcardDefaultBeanApiResponse) {
                resetStatus();
                if (bankcardDefaultBeanApiResponse.isSuccess()) {
                    defaultBankCard.setValue(bankcardDefaultBeanApiResponse.getData());
                } else {
                    // Clears any default card from an earlier load so observers do not keep
                    // showing a stale card after a failure.
                    defaultBankCard.setValue(null);
                    showMessage(bankcardDefaultBeanApiResponse.getMsg());
                }
            }
        });
    }

    //发送验证码
    @Override
    public void sendSmsCode(String phone) {
        // The phone number is the only key sent.
        Map<Object, Object> map = new HashMap<>();
        map.put("phone", phone);
        showLoading();
        ApiClient.getApi().sendSmsCode(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> data) {
                resetStatus();
                // Shows the server message for both success and failure and publishes nothing, so
                // callers get feedback only through that message.
                showMessage(data.getMsg());
                data.isSuccess();
            }
        });
    }

    //获取验证码信息
    public void requestSmsCode(Map<Object, Object> map) {
        // The caller supplies the full body; the returned SmsBean is written to smsInfo, the same
        // field requestLogoffSmsCode writes.
        showLoading();
        ApiClient.getApi().openSms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> smsBeanApiResponse) {
                resetStatus();
                if (smsBeanApiResponse.isSuccess()) {
                    smsInfo.setValue(smsBeanApiResponse.getData());
                } else {
                    showMessage(smsBeanApiResponse.getMsg());
                }
            }
        });
    }

    //解绑卡
    public void unbindCard(String smsCode, long accountId, long cardId, String tokenInfo, String payPassword, String bankTradeSerialNo) {
        // On success nothing is published and no message is shown, so observers get no completion
        // signal from this method.
        showLoading();
        // The card token is sent under the key "bankTokenInfo", the same key bindBankCard uses.
        Map<Object, Object> map = new ArrayMap<>();
        map.put("cardId", cardId);
        map.put("accountId", accountId);
        map.put("bankTokenInfo", tokenInfo);
        map.put("payPassword", payPassword);
        map.put("smsCode", smsCode);
        map.put("bankTradeSerialNo", bankTradeSerialNo);
        ApiClient.getApi().unbindBankCard(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {
                resetStatus();
                if (!objectApiResponse.isSuccess()) {
                    showMessage(objectApiResponse.getMsg());
                }
            }
        });
    }

    //二元素校验
    public void checkBankCard(long accountId, String cardId, String mobile, long channelId) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        // cardId holds the card number and is sent as "cardNo"; mobile is sent as "cardPhone".
        map.put("cardNo", cardId);
        map.put("accountId", accountId);
        map.put("cardPhone", mobile);
        map.put("channelId", channelId);

        ApiClient.getApi().getBankCardInfo(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<WalletOpenCheckBean>>() {
            @Override
            public void onChanged(ApiResponse<WalletOpenCheckBean> walletOpenCheckBeanApiResponse) {
                resetStatus();
                if (walletOpenCheckBeanApiResponse.isSuccess()) {
                    cardCheckResult.setValue(walletOpenCheckBeanApiResponse.getData());
                } else {
                    showMessage(walletOpenCheckBeanApiResponse.getMsg());
                }
            }
        });
    }

    //加载人脸识别token
    public void loadFaceToken(String faceType) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        // The faceType string is passed through as the only key; the token comes back as a plain
        // string in faceToken.
        map.put("faceType", faceType);
        ApiClient.getApi().recognizeFace(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> stringApiResponse) {
                resetStatus();
                if (stringApiResponse.isSuccess()) {
                    faceToken.setValue(stringApiResponse.getData());
                } else {
                    showMessage(stringApiResponse.getMsg());
                }
            }
        });
    }

    //人脸识别结果
    public void loadFaceResult(Map<Object, Object> map) {
        showLoading();
        // Calls the collectIdCard endpoint with the caller's map and publishes the returned string
        // in faceResult.
        ApiClient.getApi().collectIdCard(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> stringApiResponse) {
                resetStatus();
                if (stringApiResponse.isSuccess()) {
                    faceResult.setValue(stringApiResponse.getData());
                } else {
                    showMessage(stringApiResponse.getMsg());
                }
            }
        });
    }


    /**
     * The user id is not a parameter; it is read from the locally stored user record when the
     * request is built.
     */
    public void submitPasswordReset(long accountId, String password, String smsCode) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        // Requires a user row in the local database, such as the one loadUserInfo inserts, before
        // this method is called.
        map.put("userId", AppContext.getInstance().getUserInfoDao().getUserInfo().userId);
        map.put("accountId", accountId);
        map.put("newPwd", password);
        map.put("smsCode", smsCode);
        ApiClient.getApi().resetWalletPassword(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {
                resetStatus();
                if (objectApiResponse.isSuccess()) {
                    passwordResetDone.setValue(true);
                } else {
                    showMessage(objectApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Builds the same body as transfer but sends it to the withdraw endpoint; on success only
     * withdrawDone is set.
     */
    public void withdraw(int amount, long accountId, long cardId, String smsOrderNo, String smsCode, String payPassword, String smsCodeType) {
        //转出
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("amount", amount);
        map.put("accountId", accountId);
        map.put("cardId", cardId);
        map.put("smsOrderNo", smsOrderNo);
        map.put("smsCode", smsCode);
        map.put("payPassword", payPassword);
        // The value passed as smsCodeType is sent under the key "smsCodeSeq".
        map.put("smsCodeSeq", smsCodeType);
        ApiClient.getApi().withdrawWallet(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {
                resetStatus();
                if (objectApiResponse.isSuccess()) {
                    withdrawDone.setValue(true);
                } else {
                    showMessage(objectApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Moves money into the wallet through the recharge endpoint; the amount is an int and is sent
     * unchanged.
     */
    public void transfer(int amount, long accountId, long cardId, String smsOrderNo, String smsCode, String payPassword, String smsCodeType) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("amount", amount);
        map.put("accountId", accountId);
        map.put("cardId", cardId);
        map.put("smsOrderNo", smsOrderNo);
        map.put("smsCode", smsCode);
        map.put("payPassword", payPassword);
        map.put("smsCodeSeq", smsCodeType);
        ApiClient.getApi().rechargeWallet(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {
                resetStatus();
                if (objectApiResponse.isSuccess()) {
                    transferDone.setValue(true);
                } else {
                    showMessage(objectApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Binds a new card with the bank token and serial number from an earlier SMS step; success
     * sets bindCardDone.
     */
    public void bindBankCard(String smsCode, long accountId, String bankCode, String bank, String bankName, String bankTradeSerialNo, String tokenInfo, String bankCardPhone, String bankCardNo) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("bankCode", bankCode);
        map.put("accountId", accountId);
        map.put("bank", bank);
        map.put("bankName", bankName);
        map.put("smsCode", smsCode);
        map.put("bankTradeSerialNo", bankTradeSerialNo);
        map.put("bankTokenInfo", tokenInfo);
        map.put("bankCardPhone", bankCardPhone);
        map.put("bankCardNo", bankCardNo);
        ApiClient.getApi().bindBankCard(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {
                resetStatus();
                if (objectApiResponse.isSuccess()) {
                    bindCardDone.setValue(true);
                } else {
                    showMessage(objectApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Sends the same phone and number keys as checkBankCard ("cardPhone", "cardNo"), with the code
     * as "smsCode".
     */
    public void bindBankCardWithSms(String verifyCode, long accountId, String mobile, String cardId, String bankCode) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("bankCode", bankCode);
        map.put("accountId", accountId);
        map.put("cardPhone", mobile);
        map.put("cardNo", cardId);
        map.put("smsCode", verifyCode);
        ApiClient.getApi().changeBankCardBinding(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {
                resetStatus();
                if (objectApiResponse.isSuccess()) {
                    // Shares bindCardDone with bindBankCard, so one observer handles both binding
                    // flows the same way.
                    bindCardDone.setValue(true);
                } else {
                    showMessage(objectApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Requests one page of records; currentPage is sent as given, and each response replaces
     * tradeRecords instead of adding to it.
     */
    public void loadTrades(long accountId, String tradeType, String startDate, String endDate, int currentPage) {
        Map<Object, Object> map = new ArrayMap<>();
        map.put("accountId", accountId);
        map.put("tradeType", tradeType);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("currentPage", currentPage);
        showLoading();
        ApiClient.getApi().queryWalletTrades(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<WalletTradeBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<WalletTradeBean>> data) {
                resetStatus();
                if (data.isSuccess()) {
                    tradeRecords.setValue(data.getData());
                } else {
                    // Publishes null on failure so a list bound to tradeRecords is cleared, not
                    // left showing the previous page.
                    tradeRecords.setValue(null);
                    showMessage(data.getMsg());
                }
            }
        });
    }

    //加载用户信息
    public void loadUserInfo() {
        // First step of a two-request chain that ends in userStatistics.
        showLoading();
        ApiClient.getApi().getUserInfo(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<UserInfo>>() {
            @Override
            public void onChanged(ApiResponse<UserInfo> userInfoApiResponse) {
                resetStatus();
                if (userInfoApiResponse.isSuccess()) {
                    // Saves the user into the local database before the statistics request, which
                    // is what later lets submitPasswordReset read the user id; a failed response
                    // shows no message and stops the chain.
                    AppContext.getInstance().getUserInfoDao().insert(userInfoApiResponse.getData());
                    loadUserStatistics();
                }
            }
        });
    }

    //加载用户统计信息
    public void loadUserStatistics() {
        showLoading();
        ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<UserStatistics>>() {
            @Override
            public void onChanged(ApiResponse<UserStatistics> userStatisticsApiResponse) {
                resetStatus();
                if (userStatisticsApiResponse.isSuccess()) {
                    // Writes the statistics to the local database and also publishes them, so both
                    // the stored copy and observers get the same object.
                    AppContext.getInstance().getUserStatisticsDao().insert(userStatisticsApiResponse.getData());
                    userStatistics.setValue(userStatisticsApiResponse.getData());
                } else {
                    showMessage(userStatisticsApiResponse.getMsg());
                }
            }
        });
    }

    //检测支付密码
    public void checkPayPasswordSet(Map<Object, Object> map) {
        // Sends the caller's map to the openWallet endpoint and reads its Boolean response as
        // whether a pay password is already set.
        showLoading();
        ApiClient.getApi().openWallet(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(ApiResponse<Boolean> booleanApiResponse) {
                resetStatus();
                if (booleanApiResponse.isSuccess()) {
                   payPasswordSet.setValue(booleanApiResponse.getData());
                } else {
                    showMessage(booleanApiResponse.getMsg());
                }
            }
        });
    }

    //校验支付密码
    public void verifyPayPassword(String accountId, String smsCode, String password) {
        Map<Object, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        // smsCode goes under "mobileCode" here, unlike the other requests, which use "smsCode".
        map.put("mobileCode", smsCode);
        map.put("payPassword", password);
        showLoading();
        ApiClient.getApi().verifySms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> data) {
                resetStatus();
                // The server message is shown on both success and failure; only success also sets
                // payPasswordVerified.
                showMessage(data.getMsg());
                if (data.isSuccess()) {
                    payPasswordVerified.setValue(true);
                }
            }
        });
    }

    //支付订单
    public void payOrder(String orderId, String orderSlot, String userId, String payPwd, String payMethod, String payChannelCode) {
        // Parameter names differ from the keys: payPwd goes as "payPswd", payMethod as "payType"
        // and payChannelCode as "payTypeId".
        Map<Object, Object> map = new HashMap<>();
        map.put("orderNo", orderId);
        map.put("userId", userId);
        map.put("orderSlot", orderSlot);
        map.put("payPswd", payPwd);
        map.put("payType", payMethod);
        map.put("payTypeId", payChannelCode);
        showLoading();
        ApiClient.getApi().launchCodePay(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> data) {
                resetStatus();
                if (data.isSuccess()) {
                    orderPaid.setValue(true);
                } else {
                    showMessage(data.getMsg());
                }
            }
        });
    }

    //校验支付方式
    public void checkPayType(String payType, String payTypeId) {
        // Sends the chosen pay type and id to the setDefaultBankCard endpoint; success is
        // signalled through payTypeSet.
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("payType", payType);
        map.put("payTypeId", payTypeId);
        ApiClient.getApi().setDefaultBankCard(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(ApiResponse<Boolean> booleanApiResponse) {
                resetStatus();
                if (booleanApiResponse.isSuccess()) {
                    // The Boolean data is unboxed here, so this branch expects the server to
                    // return true or false on success.
                    if (booleanApiResponse.getData()) {
                        payTypeSet.setValue(true);
                    } else {
                        // A successful call whose data is false is treated like a failure: the
                        // message is shown and payTypeSet is left unchanged.
                        showMessage(booleanApiResponse.getMsg());
                    }
                } else {
                    showMessage(booleanApiResponse.getMsg());
                }
            }
        });
    }

    //注销钱包验证码
    public void requestLogoffSmsCode(long channelId, long accountId) {
        // Uses the same smsInfo field as requestSmsCode, so the logoff screen reads the SMS order
        // details from there.
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("accountId", accountId);
        ApiClient.getApi().logoffSms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> smsBeanApiResponse) {
                resetStatus();
                if (smsBeanApiResponse.isSuccess()) {
                    smsInfo.setValue(smsBeanApiResponse.getData());
                } else {
                    showMessage(smsBeanApiResponse.getMsg());
                }
            }
        });
    }

    //注销钱包
    public void logoffWallet(String accountId, String smsCode, String password) {
        // Sends the SMS code as "smsCode" and the password as "payPassword", unlike
        // verifyPayPassword's "mobileCode".
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("accountId", accountId);
        map.put("smsCode", smsCode);
        map.put("payPassword", password);
        ApiClient.getApi().logoffWalletManage(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> data) {
                resetStatus();
                // Shows the message whatever the outcome, as verifyPayPassword does.
                showMessage(data.getMsg());
                if (data.isSuccess()) {
                    // Success is published through payPasswordVerified rather than a dedicated
                    // field, so a screen observing that field also reacts when the wallet is
                    // closed.
                    payPasswordVerified.setValue(true);
                }
            }
        });
    }
}

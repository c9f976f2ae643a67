/*
 * Bank-card view model that fires one network request per user action and reports results through
 * LiveData. Each action shows loading, packs its arguments into a map that ApiClient.getJsonParam
 * turns into the request body, and observes the returned LiveData with the inherited owner. The
 * reply handler first calls a static dismiss helper, which calls resetStatus, then on success
 * posts the SmsBean to smsResult or on failure passes the server message to a matching static
 * error helper, which calls showMessage. sendSmsCode follows the same shape but posts nothing to
 * smsResult.
 */
package app.wallet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.wallet.SmsBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;
import app.util.Logger;

public class BankCardViewModel extends BaseViewModel {

    public BankCardViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Shared outlet for the SmsBean of bindBankCard, sendUnbindSms, sendUpdateSms,
     * sendWithdrawSms, withdraw, unbindCard and transferAmount, so an observer cannot tell from
     * the value alone which call produced it; as LiveData it keeps the last value and hands it to
     * observers that subscribe later.
     */
    public MutableLiveData<SmsBean> smsResult = new MutableLiveData<>();


    /**
     * Sends the full card details to the bindSms endpoint; the map keys are the wire field names,
     * so renaming a key changes the request.
     */
    public void bindBankCard(long channelId, long accountId,String bankCardNo,String bankPhone,String bankCode,String bank) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("accountId", accountId);
        map.put("bankCardNo", bankCardNo);
        map.put("bankPhone", bankPhone);
        map.put("bankCode", bankCode);
        map.put("bank", bank);
        // observe ties delivery to the owner's lifecycle: replies reach the observer on the main
        // thread while owner is active, and the observer is removed when owner is destroyed, which
        // lets setValue below run directly.
        ApiClient.getApi().bindSms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> apiResponse) {
                // Status is reset before branching so the loading state ends on both success and
                // failure.
                dismissBindLoading(BankCardViewModel.this);
                if (apiResponse.isSuccess()) {
                  smsResult.setValue(apiResponse.getData());
                } else {
                    // Failure leaves smsResult unchanged, so observers keep whatever value an
                    // earlier call left there.
                    showBindError(BankCardViewModel.this, apiResponse.getMsg());
                    Logger.logDebug("SMS", apiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Requests an unbind SMS code with only channel and account ids, through the same unbindSms
     * endpoint that unbindCard calls with a cardId added.
     */
    public void sendUnbindSms(long channelId, long accountId) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("accountId", accountId);
        ApiClient.getApi().unbindSms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> apiResponse) {
                dismissUpdateLoading(BankCardViewModel.this);
                if (apiResponse.isSuccess()) {
                    smsResult.setValue(apiResponse.getData());
                } else {
                    showUpdateError(BankCardViewModel.this, apiResponse.getMsg());
                    Logger.logDebug("SMS", apiResponse.getMsg());
                }
            }
        });
    }

    /** SMS code for replacing the wallet's bound card (the card-change endpoint). */
    public void sendUpdateSms(long channelId, long accountId) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("accountId", accountId);
        // Uses changeSmsBinding; the reply goes to the same smsResult and the same update helpers
        // as sendUnbindSms.
        ApiClient.getApi().changeSmsBinding(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> apiResponse) {
                dismissUpdateLoading(BankCardViewModel.this);
                if (apiResponse.isSuccess()) {
                    smsResult.setValue(apiResponse.getData());
                } else {
                    showUpdateError(BankCardViewModel.this, apiResponse.getMsg());
                }
            }
        });
    }

    /**
     * withdraw calls the same withdrawSms endpoint with an amount added, and both report back only
     * through smsResult.
     */
    public void sendWithdrawSms(long channelId, long accountId) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("accountId", accountId);
        ApiClient.getApi().withdrawSms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> apiResponse) {
                dismissUnbindLoading(BankCardViewModel.this);
                if (apiResponse.isSuccess()) {
                    smsResult.setValue(apiResponse.getData());
                } else {
                    showUnbindError(BankCardViewModel.this, apiResponse.getMsg());
                    Logger.logDebug("SMS", apiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Callers must pass amount in the unit the endpoint expects; nothing here checks its range or
     * sign.
     */
    public void withdraw(long channelId, long accountId, int amount) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("accountId", accountId);
        map.put("amount", amount);
        ApiClient.getApi().withdrawSms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> apiResponse) {
                dismissWithdrawLoading(BankCardViewModel.this);
                if (apiResponse.isSuccess()) {
                    smsResult.setValue(apiResponse.getData());
                } else {
                    showWithdrawError(BankCardViewModel.this, apiResponse.getMsg());
                    Logger.logDebug("SMS", apiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Sends cardId with the channel and account ids to unbindSms and reports through the card
     * helpers.
     */
    public void unbindCard(long channelId, long accountId, long cardId) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("accountId", accountId);
        map.put("cardId", cardId);
        ApiClient.getApi().unbindSms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> apiResponse) {
                dismissCardLoading(BankCardViewModel.this);
                if (apiResponse.isSuccess()) {
                    smsResult.setValue(apiResponse.getData());
                } else {
                    showCardError(BankCardViewModel.this, apiResponse.getMsg());
                    Logger.logDebug("SMS", apiResponse.getMsg());
                }
            }
        });
    }

    /**
     * Posts the amount to the rechargeSms endpoint; the SmsBean reply goes to smsResult and
     * failures to showTransferError.
     */
    public void transferAmount(long channelId, long accountId, int amount) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("channelId", channelId);
        map.put("accountId", accountId);
        map.put("amount", amount);
        ApiClient.getApi().rechargeSms(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<SmsBean>>() {
            @Override
            public void onChanged(ApiResponse<SmsBean> apiResponse) {
                dismissTransferLoading(BankCardViewModel.this);
                if (apiResponse.isSuccess()) {
                    smsResult.setValue(apiResponse.getData());
                } else {
                    showTransferError(BankCardViewModel.this, apiResponse.getMsg());
                    Logger.logDebug("SMS", apiResponse.getMsg());
                }
            }
        });
    }

    //发送短信验证码
    public void sendSmsCode(String phone) {
        // The body is built before showLoading here, the reverse of the other methods; the order
        // has no effect because the map is local.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        showLoading();
        // The reply type is ApiResponse<Object>, so only the success flag and the message are
        // used.
        ApiClient.getApi().sendSmsCode(ApiClient.getJsonParam(paramsMap)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> dataApiResponse) {
               dismissSmsLoading(BankCardViewModel.this);
                // Only failure reaches the user; on success the server message is just logged and
                // no LiveData is set, so nothing here signals that the code was sent.
                if (!dataApiResponse.isSuccess()) {
                    showSmsError(BankCardViewModel.this, dataApiResponse.getMsg());
                } else {
                    Logger.logDebug("SMS", dataApiResponse.getMsg());
                }
            }
        });
    }


    /**
     * Static helpers take the view model explicitly; each dismiss helper only calls resetStatus
     * and each error helper only calls showMessage, so the pairs differ in name alone and one
     * flow's handling can be changed without touching the others.
     */
    public static void dismissWithdrawLoading(BankCardViewModel bankCardViewModel) {
        bankCardViewModel.resetStatus();
    }

    public static void showWithdrawError(BankCardViewModel bankCardViewModel, String msg) {
        bankCardViewModel.showMessage(msg);
    }

    public static void dismissTransferLoading(BankCardViewModel bankCardViewModel) {
        bankCardViewModel.resetStatus();
    }

    public static void showTransferError(BankCardViewModel bankCardViewModel, String msg) {
        bankCardViewModel.showMessage(msg);
    }

    public static void dismissSmsLoading(BankCardViewModel bankCardViewModel) {
        bankCardViewModel.resetStatus();
    }

    public static void showSmsError(BankCardViewModel bankCardViewModel, String msg) {
        bankCardViewModel.showMessage(msg);
    }

    public static void dismissUnbindLoading(BankCardViewModel bankCardViewModel) {
        bankCardViewModel.resetStatus();
    }

    public static void showUnbindError(BankCardViewModel bankCardViewModel, String msg) {
        bankCardViewModel.showMessage(msg);
    }

    public static void dismissBindLoading(BankCardViewModel bankCardViewModel) {
        bankCardViewModel.resetStatus();
    }

    public static void showBindError(BankCardViewModel bankCardViewModel, String msg) {
        bankCardViewModel.showMessage(msg);
    }

    public static void dismissCardLoading(BankCardViewModel bankCardViewModel) {
        bankCardViewModel.resetStatus();
    }

    public static void showCardError(BankCardViewModel bankCardViewModel, String msg) {
        bankCardViewModel.showMessage(msg);
    }

    public static void dismissUpdateLoading(BankCardViewModel bankCardViewModel) {
        bankCardViewModel.resetStatus();
    }

    public static void showUpdateError(BankCardViewModel bankCardViewModel, String msg) {
        bankCardViewModel.showMessage(msg);
    }
}

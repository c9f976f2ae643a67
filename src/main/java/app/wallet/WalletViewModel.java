/*
 * View model for identity-card submission and the wx pay endpoints. Each action starts a request
 * through ApiClient with a map turned into a JSON body, observes the reply with the inherited
 * owner, resets status in a static dismiss helper, then posts to a LiveData field on success or
 * shows the server message through a static error helper. submitIdCard and terminateContract post
 * a Boolean on both outcomes, while fetchWxPayInfo and fetchPayUrl post only on success.
 */
package app.wallet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.wallet.WXNavigatorInfo;
import com.raltarex.commonsdk.entity.wallet.WXPayInfo;
import com.raltarex.commonsdk.entity.wallet.WXPayInfoWx;
import com.raltarex.libnet.network.BaseBean.ApiResponse;

import java.util.Map;

import app.network.ApiClient;

public class WalletViewModel extends WalletBaseViewModel {

    /**
     * Set only by fetchPayUrl on success; a failed fetch leaves the last value in place.
     */
    public MutableLiveData<String> payUrl = new MutableLiveData<>();
    public MutableLiveData<WXPayInfo> wxPayInfo = new MutableLiveData<>();
    /**
     * Set true or false after every unbindWxPay reply, so observers see failure as well as
     * success.
     */
    public MutableLiveData<Boolean> contractTerminated = new MutableLiveData<>();
    /**
     * Same true/false contract as contractTerminated, driven by submitIdCard.
     */
    public MutableLiveData<Boolean> idCardSubmitted = new MutableLiveData<>();
    public MutableLiveData<WXPayInfoWx> wxPayInfoWx = new MutableLiveData<>();
    public MutableLiveData<WXNavigatorInfo> wxNavigatorInfo = new MutableLiveData<>();

    public WalletViewModel(LifecycleOwner owner) {
        super(owner);
    }

    public void submitIdCard(String frontImg, String backImg, String name, String idNumber, String address,
                             String birthDate, String gender, String nationality, String expiryDate) {
        showLoading();
        // Parameter names differ from wire keys, for example idNumber goes out as certNo and
        // expiryDate as organ; keep the keys when renaming parameters.
        Map<String, Object> map = new ArrayMap<>();
        map.put("cardFrontImg", frontImg);
        map.put("cardReverseImg", backImg);
        map.put("realName", name);
        map.put("certNo", idNumber);
        map.put("address", address);
        map.put("birthday", birthDate);
        map.put("sex", gender);
        map.put("nation", nationality);
        map.put("organ", expiryDate);
        ApiClient.getApi().bindUserCard(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(ApiResponse<Boolean> response) {
             // Status is reset before branching so both outcomes end the loading state.
             dismissIdCardLoading(WalletViewModel.this);
                if (response.isSuccess()) {
                   idCardSubmitted.setValue(true);
                } else {
                   // Posting false lets observers of idCardSubmitted react to failure too; the
                   // message is shown separately.
                   idCardSubmitted.setValue(false);
                    showIdCardError(WalletViewModel.this, response.getMsg());
                }
            }
        });
    }

    public void fetchWxPayInfo() {
        showLoading();
        // The method takes no arguments, so the request body comes from an empty map; the reply
        // reaches wxPayInfo only on success.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();

        ApiClient.getApi().queryWxPay(ApiClient.getJsonParam(arrayMap)).observe(owner, new Observer<ApiResponse<WXPayInfo>>() {
            @Override
            public void onChanged(ApiResponse<WXPayInfo> response) {
             dismissWxPayLoading(WalletViewModel.this);
                if (response.isSuccess()) {
                   wxPayInfo.setValue(response.getData());
                } else {
                    showWxPayError(WalletViewModel.this, response.getMsg());
                }
            }
        });
    }

    public void fetchPayUrl() {
        showLoading();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        // preentrustWxPay returns a plain string, which is posted to payUrl as received.
        ApiClient.getApi().preentrustWxPay(ApiClient.getJsonParam(arrayMap)).observe(owner, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> response) {
           dismissPayUrlLoading(WalletViewModel.this);
                if (response.isSuccess()) {
                   payUrl.setValue(response.getData());
                } else {
                    showPayUrlError(WalletViewModel.this, response.getMsg());
                }
            }
        });
    }

    public void terminateContract() {
        // Shows this text through showError instead of showLoading while the request runs;
        // dismissTerminateLoading calls resetStatus when the reply arrives.
        showError("解约中...");
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        ApiClient.getApi().unbindWxPay(ApiClient.getJsonParam(arrayMap)).observe(owner, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> response) {
             dismissTerminateLoading(WalletViewModel.this);
                if (response.isSuccess()) {
                  contractTerminated.setValue(true);
                } else {
                   contractTerminated.setValue(false);
                    showTerminateError(WalletViewModel.this, response.getMsg());
                }
            }
        });
    }


    /**
     * Like those in BankCardViewModel, dismiss helpers call resetStatus and error helpers call
     * showMessage, with one pair per flow.
     */
    public static void dismissPayUrlLoading(WalletViewModel walletViewModel) {
        walletViewModel.resetStatus();
    }

    public static void showPayUrlError(WalletViewModel walletViewModel, String msg) {
        walletViewModel.showMessage(msg);
    }

    public static void showIdCardError(WalletViewModel walletViewModel, String msg) {
        walletViewModel.showMessage(msg);
    }

    public static void dismissWxPayLoading(WalletViewModel walletViewModel) {
        walletViewModel.resetStatus();
    }

    public static void showWxPayError(WalletViewModel walletViewModel, String msg) {
        walletViewModel.showMessage(msg);
    }

    public static void dismissTerminateLoading(WalletViewModel walletViewModel) {
        walletViewModel.resetStatus();
    }

    public static void showTerminateError(WalletViewModel walletViewModel, String msg) {
        walletViewModel.showMessage(msg);
    }

    public static void dismissIdCardLoading(WalletViewModel walletViewModel) {
        walletViewModel.resetStatus();
    }
}

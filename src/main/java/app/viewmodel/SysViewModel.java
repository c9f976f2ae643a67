/*
 * Each method sends one JSON request through ApiClient, observes the reply with the owner and maps
 * it onto one of the LiveData fields, showing the server message on failure. switchRole and
 * exitRoleSwitch share switchState, posting true and false. applyLogoff and cancelLogoffApply keep
 * the loading state up across two requests, since only refreshStatistics or the first request's
 * failure dismisses it. sendLogoffCode shows no loading and posts its outcome either way.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltarex.commonsdk.entity.qrcode.QrcodeRecordBean;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;
import app.util.AppContext;

/**
 * Backs the settings screens: the role switch, and the account deletion (arrears check, SMS code,
 * apply, withdraw, delete). After an application is made or withdrawn, the user's statistics are
 * fetched again and stored, since the screens read the deletion state from them.
 */
public class SysViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> switchState = new MutableLiveData<>();
    /**
     * Set to true by cancelLogoffApply only after the statistics refresh ends, whereas
     * logoffCancel is set as soon as the withdrawal is accepted.
     */
    public MutableLiveData<Boolean> logoffCancelled = new MutableLiveData<>();
    public MutableLiveData<QrcodeRecordBean> qrcodeRecord = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoffCodeSent = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoffApply = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoffCancel = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoffSuccess = new MutableLiveData<>();

    public SysViewModel(LifecycleOwner owner) {
        super(owner);
    }

    public void switchRole(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        showLoading();
        ApiClient.getApi().startUserSwitch(ApiClient.getJsonParam(map)).observe(owner, response -> {
            dismissLoading();
            if (response.isSuccess()) {
                switchState.setValue(true);
            } else {
                showError(response.getMsg());
            }
        });
    }

    public void exitRoleSwitch() {
        showLoading();
        ApiClient.getApi().endUserSwitch(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, response -> {
            dismissLoading();
            if (response.isSuccess()) {
                switchState.setValue(false);
            } else {
                showError(response.getMsg());
            }
        });
    }

    /** The unpaid ride orders, which block a deletion. */
    public void checkArrears() {
        Map<String, Object> map = new HashMap<>();
        map.put("payArrears", true);
        map.put("orderStatus", "fail");
        // Asks for orders with payArrears true and status "fail", with an empty orderDate and page
        // 0 only.
        map.put("orderDate", "");
        map.put("page", 0);
        showLoading();
        ApiClient.getApi().listQrcodeRecords(ApiClient.getJsonParam(map)).observe(owner, response -> {
            dismissLoading();
            // A success without data is handled as a failure, so qrcodeRecord only gets non-null
            // records.
            if (response.isSuccess() && response.getData() != null) {
                qrcodeRecord.setValue(response.getData());
            } else {
                showError(response.getMsg());
            }
        });
    }

    public void sendLogoffCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        ApiClient.getApi().sendSmsCode(ApiClient.getJsonParam(map)).observe(owner, response -> {
            if (!response.isSuccess()) {
                showError(response.getMsg());
            }
            // Posted after any error is shown, true on success and false on failure, so the caller
            // hears back either way.
            logoffCodeSent.setValue(response.isSuccess());
        });
    }

    public void applyLogoff(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        showLoading();
        ApiClient.getApi().applyLogoff(ApiClient.getJsonParam(map)).observe(owner, response -> {
            if (response.isSuccess()) {
                // Loading stays up here; refreshStatistics dismisses it and then sets logoffApply.
                refreshStatistics(logoffApply);
            } else {
                dismissLoading();
                showError(response.getMsg());
            }
        });
    }

    public void cancelLogoffApply() {
        showLoading();
        ApiClient.getApi().cancelLogoff(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, response -> {
            if (response.isSuccess()) {
                refreshStatistics(logoffCancelled);
                // Runs right after the statistics request is sent, so observers of logoffCancel
                // hear back before the refreshed statistics are stored.
                logoffCancel.setValue(true);
            } else {
                dismissLoading();
                showError(response.getMsg());
            }
        });
    }

    /** Deletes the account for good. */
    public void logoff(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        showLoading();
        ApiClient.getApi().cancelUser(ApiClient.getJsonParam(map)).observe(owner, response -> {
            dismissLoading();
            if (response.isSuccess()) {
                logoffSuccess.setValue(true);
            } else {
                showError(response.getMsg());
            }
        });
    }

    /**
     * Stores the fresh statistics on success and shows the message on failure, then sets done to
     * true in both cases, so the caller's flow goes on even when the stored statistics stay old.
     */
    private void refreshStatistics(MutableLiveData<Boolean> done) {
        ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, statistics -> {
            dismissLoading();
            if (statistics.isSuccess()) {
                AppContext.getInstance().getUserStatisticsDao().insert(statistics.getData());
            } else {
                showError(statistics.getMsg());
            }
            done.setValue(true);
        });
    }
}

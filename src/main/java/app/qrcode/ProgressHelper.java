package app.qrcode;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltarex.commonsdk.entity.wallet.WXNavigatorInfo;
import com.raltarex.commonsdk.entity.wallet.WXPayInfoWx;

import java.util.Map;

import app.network.ApiClient;

/**
 * The WeChat side of a ride-code screen, bound to the screen's lifecycle: the user's WeChat pay
 * state (payInfoLive; "OVERDUE" while a ride is unpaid) and the mini program to pay in.
 */
public class ProgressHelper {
    public final LifecycleOwner owner;
    public MutableLiveData<WXPayInfoWx> payInfoLive = new MutableLiveData<>();
    public MutableLiveData<WXNavigatorInfo> wxNavigatorInfo = new MutableLiveData<>();

    public ProgressHelper(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Asks for the WeChat pay state; a failed query posts null, so the code is still requested. */
    public void startPolling() {
        Map<String, Object> param = new ArrayMap<>();
        ApiClient.getApi().queryWxPayInfo(ApiClient.getJsonParam(param)).observe(owner,
                response -> payInfoLive.setValue(response.isSuccess() ? response.getData() : null));
    }

    public void loadWxNavigatorInfo(String type) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("type", type);
        ApiClient.getApi().getWxNavigator(ApiClient.getJsonParam(param)).observe(owner, response -> {
            if (response.isSuccess()) wxNavigatorInfo.setValue(response.getData());
        });
    }
}

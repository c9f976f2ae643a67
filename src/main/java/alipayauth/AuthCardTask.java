package alipayauth;

import android.app.Activity;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.api.result.buscode.BusAuthCode;

/**
 * Authorises the bus card in Alipay with the user's Alipay id and token; success or failure goes
 * to the callback.
 */
public class AuthCardTask extends AuthTask {

    public AuthCardTask(Activity activity, SuccessCallback callback) {
        super(activity, callback);
    }

    @Override
    public BaseOpenAuthModel buildAuthModel() {
        BusAuthModel model = new BusAuthModel();
        fillStatisticsInfo(model);
        return model;
    }

    @Override
    public void postResult(ResultCode code, String resultData) {
        if (code == BusAuthCode.SUCCESS) {
            ((SuccessCallback) failCallback).onSuccess();
        } else {
            failCallback.onFailure();
        }
    }
}

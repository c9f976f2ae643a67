/*
 * Builds an Alipay bus-code request carrying the caller's biz data and maps the returned result
 * code to a single Callback method. Failures raised by the base class are routed to onAliFail
 * through the FailCallback made in the constructor. The callback is used without a null check, so
 * it must be non-null.
 */
package alipayauth;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.api.result.buscode.BusAuthCode;
import com.raltarex.commonsdk.aliPay.AliBusIndicator;
import com.raltarex.commonsdk.aliPay.AliCardViewModel;

/**
 * Asks Alipay for the user's bus card code. The result string is the card code; an unauthorised
 * user is sent to authorisation, a missing Alipay to its installation, and no answer counts as
 * an Alipay failure.
 */
public class AliAuthTask extends AuthTask {
    public String bizData;
    public Callback callback;

    public AliAuthTask(Activity activity, String bizData, final Callback callback) {
        // The base class only knows a FailCallback, so its failure path is bridged here to the
        // same onAliFail used for unknown result codes.
        super(activity, new FailCallback() {
            @Override
            public void onFailure() {
                callback.onAliFail();
            }
        });
        this.bizData = bizData;
        this.callback = callback;
    }

    @Override
    public BaseOpenAuthModel buildAuthModel() {
        BusAuthModel model = new BusAuthModel();
        fillStatisticsInfo(model);
        model.setAuthBizData(bizData);
        return model;
    }

    @Override
    public void postResult(ResultCode code, String resultData) {
        // Order matters here. If the plain SUCCESS branch came first, every success, even one
        // carrying a card code, would go to onNeedReceiveCard.
        if (code == BusAuthCode.SUCCESS && !TextUtils.isEmpty(resultData)) {
            callback.onSuccess(new AliCardViewModel(resultData));
        } else if (code == BusAuthCode.SUCCESS) {
            callback.onNeedReceiveCard();
        } else if (code == BusAuthCode.ALIPAY_NOT_INSTALL) {
            callback.onNeedInstallAlipay();
        } else if (code == BusAuthCode.FAILED) {
            callback.onNeedAuth();
        } else {
            // Any result code not tested above ends here.
            callback.onAliFail();
        }
    }

    public interface Callback {
        void onSuccess(AliCardViewModel card);

        void onFailWithIndicator(AliBusIndicator indicator);

        void onAliFail();

        void onTimeout();

        void onNeedRetryInAlipay(AliCardViewModel card);

        void onNeedInstallAlipay();

        void onNeedReceiveCard();

        void onNeedAuth();
    }
}

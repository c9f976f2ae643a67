/*
 * Sends a bus-auth request whose biz data is the card type and reports the outcome through a
 * single ReceiveCardCallback. That same callback is also passed to the base class as its failure
 * callback, so failures raised there also reach onFailure.
 */
package alipayauth;

import android.app.Activity;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.api.result.buscode.BusAuthCode;

/**
 * Receives the bus card in Alipay (cardType as the request's biz data).
 */
public class CardReceiveTask extends AuthTask {
    public String cardType;
    public ReceiveCardCallback callback;

    public CardReceiveTask(Activity activity, String cardType, ReceiveCardCallback callback) {
        super(activity, callback);
        this.cardType = cardType;
        this.callback = callback;
    }

    @Override
    public BaseOpenAuthModel buildAuthModel() {
        BusAuthModel model = new BusAuthModel();
        fillStatisticsInfo(model);
        model.setAuthBizData(cardType);
        return model;
    }

    @Override
    public void postResult(ResultCode code, String resultData) {
        // Only SUCCESS and ALIPAY_NOT_INSTALL are told apart. FAILED and every other code go to
        // onFailure.
        if (code == BusAuthCode.SUCCESS) {
            callback.onSuccess();
        } else if (code == BusAuthCode.ALIPAY_NOT_INSTALL) {
            callback.onAlipayNotInstalled();
        } else {
            callback.onFailure();
        }
    }

    public interface ReceiveCardCallback extends SuccessCallback {
        void onTimeout();

        void onAlipayNotInstalled();
    }
}

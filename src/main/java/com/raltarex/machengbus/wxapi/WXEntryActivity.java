/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the incoming intent to the IWXAPI,
 * which calls back onReq or onResp on this activity. Pay responses show a toast chosen by result
 * code, and every request or response then finishes the activity. The handler, on message code 0,
 * returns RESULT_OK with payType 2 to the caller and finishes.
 */
package com.raltarex.machengbus.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;
import app.util.Logger;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public final static String TAG = "WXEntryActivity";
    public IWXAPI api;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Intent intent = new Intent();
                intent.putExtra("payType", 2);
                WXEntryActivity.this.setResult(RESULT_OK, intent);
                WXEntryActivity.this.finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // api must be created before handleIntent, and onNewIntent relies on it having been set
        // here.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent when this activity instance
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.logVerbose("onReq", "baseReq.getType()" + baseReq.getType());//应该是第三方向微信发请求的调用，这里是微信向第三方发请求
        // Incoming requests are only logged, and finishing closes the screen without handling
        // them.
        finish();
    }

    /**
     * 支付回调
     */
    @Override
    public void onResp(BaseResp baseResp) {
        Logger.logVerbose("test", "onPayFinish, errCode = " + baseResp.errCode);
        // 微信支付结果
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = baseResp.errCode;
            // ERR_OK counts as success and ERR_USER_CANCEL as cancel. Any other code is a failure,
            // and errStr is logged. Responses of other types only finish.
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                AppUtils.showToastOnUiThread(WXEntryActivity.this, "支付成功！");
            } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                AppUtils.showToastOnUiThread(WXEntryActivity.this, "支付取消！");
            } else {
                AppUtils.showToastOnUiThread(WXEntryActivity.this, "支付失败！");
                Logger.logDebug(TAG, "onPayFinish, 支付失败： " + baseResp.errStr);
            }
        }
        finish();
    }
}

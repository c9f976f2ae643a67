package push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import app.util.Logger;

/**
 * Sees the results of this device's JPush tag, alias and mobile-number operations (the app sets
 * and deletes the alias with sequence 0) before the push service's own handling, and logs them.
 */
public class JPushCallbackHandler {
    private static final String TAG = "JPushCallbackHandler";
    private static final JPushCallbackHandler INSTANCE = new JPushCallbackHandler();

    public static JPushCallbackHandler getInstance() {
        return INSTANCE;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        log("alias", message, message.getAlias());
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        log("tags", message, String.valueOf(message.getTags()));
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        log("checkTag", message, message.getCheckTag() + "=" + message.getTagCheckStateResult());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        log("mobileNumber", message, message.getMobileNumber());
    }

    private void log(String action, JPushMessage message, String value) {
        String result = message.getErrorCode() == 0 ? "成功" : "失败 errorCode=" + message.getErrorCode();
        Logger.logDebug(TAG, action + "[" + message.getSequence() + "] " + value + " " + result);
    }
}

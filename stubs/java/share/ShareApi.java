// Stand-in for the QQ share SDK's entry point (Tencent), a library no registry serves.
// QQ is never installed here: every share request reports "QQ not installed" through the callback.
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ShareApi {

    public final String appId;
    public final Context context;

    private ShareApi(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static ShareApi createInstance(String appId, Context context) {
        return new ShareApi(appId, context);
    }

    /** Nothing to set up without QQ. */
    public static void prepare(Activity activity) {
    }

    /** Nothing to set up without QQ. */
    public static void attach(Activity activity) {
    }

    /** Nothing to set up without QQ. */
    public static void setEnabled(boolean enabled) {
    }

    public void shareToQQ(Activity activity, Bundle params, ResultCallback callback) {
        notInstalled(callback);
    }

    public void shareToQzone(Activity activity, Bundle params, ResultCallback callback) {
        notInstalled(callback);
    }

    /** No QQ screen is ever started, so no activity result belongs to QQ: returns false. */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data, ResultCallback callback) {
        return false;
    }

    /** No QQ screen is ever started, so there is no result data to read. */
    public static void handleResultData(Intent data, ResultCallback callback) {
    }

    static void notInstalled(ResultCallback callback) {
        if (callback != null) {
            callback.onError(new UiError(UiError.QQ_NOT_INSTALLED, "QQ未安装", "QQ not installed"));
        }
    }
}

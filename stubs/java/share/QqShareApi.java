// Stand-in for the QQ share SDK's entry point (Tencent), a library no registry serves.
// QQ is never installed here: every share request reports "QQ not installed" through the callback.
package share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class QqShareApi {

    public final String appId;
    public final Context context;

    private QqShareApi(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static QqShareApi create(String appId, Context context) {
        return new QqShareApi(appId, context);
    }

    /** Nothing to set up without QQ. */
    public static void setup(Context context) {
    }

    /** Nothing to set up without QQ. */
    public static void prepare(Context context) {
    }

    /** Nothing to set up without QQ. */
    public static void setPermissionGranted(boolean granted) {
    }

    public void shareToQq(Activity activity, Bundle params, ResultCallback callback) {
        ShareApi.notInstalled(callback);
    }

    public void shareToQzone(Activity activity, Bundle params, ResultCallback callback) {
        ShareApi.notInstalled(callback);
    }
}

/*
 * Passes the Application to ARouter and to the AppContext, ColorUtils, SpUtils, AppUtils and
 * ImageUtils helpers in a fixed order, then calls DebugConfig.enableDebug.
 */
package app.init;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AppContext;
import app.debug.DebugConfig;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ImageUtils;
import app.util.SpUtils;

public class AppInitializer {
    public static void init(Application app) {
        ARouter.init(app);
        AppContext.init(app);
        ColorUtils.init(app);
        SpUtils.init(app);
        AppUtils.init(app);
        ImageUtils.setContext(app);
        AppContext.setContext(app);
        DebugConfig.enableDebug();
    }
}

package com.raltarex.machengbus;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application for tests: Robolectric makes a new Application per test, but ARouter's
 * statics live on; they are reset before the app's own start (AppInitializer runs ARouter.init).
 */
public class ResettingApp extends MBApplication {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (RuntimeException notInitYet) {
        }
        LogisticsCenter.suspend();
        super.onCreate();
    }
}

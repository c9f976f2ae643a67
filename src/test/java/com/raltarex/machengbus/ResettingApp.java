package com.raltarex.machengbus;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.libnet.network.MBBaseRetrofitManager;

import java.lang.reflect.Field;

import app.util.AppContext;

/**
 * The app's Application for tests: Robolectric makes a new Application per test, but statics live
 * on in its sandbox. ARouter's tables, the app's cached REST clients (built once per host) and its
 * database (opened once on the previous test's files) are reset before the app's own start.
 */
public class ResettingApp extends MBApplication {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (RuntimeException notInitYet) {
        }
        LogisticsCenter.suspend();
        MBBaseRetrofitManager.sRetrofitMap.clear();
        MBBaseRetrofitManager.sOkHttpBuilderMap.clear();
        MBBaseRetrofitManager.sOkHttpHeaderMap.clear();
        try {
            if (AppContext.getInstance() != null) {
                AppContext.getInstance().close();
            }
            Field database = AppContext.class.getDeclaredField("database");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

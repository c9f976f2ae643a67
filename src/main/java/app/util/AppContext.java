package app.util;

import android.content.Context;

public class AppContext {

    public static Context context;

    public static void setContext(Context context) {
        // Null until the first call, and each call replaces the stored context.
        AppContext.context = context;
    }
}

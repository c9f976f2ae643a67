package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves colour resources with the application context given to init.
 */
public class ColorUtils {

    public static Context context;

    public static void init(Context context) {
        ColorUtils.context = context.getApplicationContext();
    }

    /**
     * The colour value of a colour resource id, e.g. R.color.colorMain.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}

package app.util;

import android.content.Context;

/**
 * Converts dp and sp to pixels with the context's display density.
 */
public class DensityUtils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * sp to px, rounded to the nearest pixel.
     */
    public static int spToPx(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

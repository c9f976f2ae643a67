// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util), a library no registry serves.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

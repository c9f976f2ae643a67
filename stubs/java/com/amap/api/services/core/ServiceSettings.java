// Stand-in for AMap search's ServiceSettings (com.amap.api.services.core), part of the AMap search
// stand-in. As in the SDK, the search classes refuse to be built until the privacy notice was shown
// and agreed.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Throws unless updatePrivacyShow and updatePrivacyAgree were both called with true. */
    static void checkPrivacy() throws AMapException {
        if (!privacyShown || !privacyAgreed) {
            throw new AMapException("updatePrivacyShow and updatePrivacyAgree must be called with true first",
                    AMapException.CODE_AMAP_CLIENT_ERROR_UNKNOWN);
        }
    }
}

/*
 * Holds raw resource IDs, opened by ID through openRawResource.
 */
package com.raltarex.mobilebus.qrcode;

public final class R$raw {
    public static final int beep = 2131623936;
    public static final int keep = 2131623937;
    public static final int ps_click_music = 2131623943;

    private R$raw() {
    }
}

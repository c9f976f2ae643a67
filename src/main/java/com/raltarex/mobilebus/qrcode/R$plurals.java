/*
 * Holds the plural-string resource ID that getQuantityString takes.
 */
package com.raltarex.mobilebus.qrcode;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131558400;

    private R$plurals() {
    }
}

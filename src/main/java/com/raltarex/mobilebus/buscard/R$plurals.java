/*
 * Holds one int ID, 2131558400, under the name mtrl_badge_content_description, and blocks
 * instances with a private constructor.
 */
package com.raltarex.mobilebus.buscard;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131558400;

    private R$plurals() {
    }
}

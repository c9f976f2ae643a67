/*
 * Holds one compile-time int identifier for a plurals resource.
 */
package com.raltarex.mobilebus.system;

public final class R$plurals {

    /**
     * Its value, 2131558400, lies above every R$mipmap value and below every R$raw value.
     */
    public static final int mtrl_badge_content_description = 2131558400;

    private R$plurals() {
    }
}

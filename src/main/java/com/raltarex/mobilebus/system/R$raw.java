/*
 * Holds three compile-time int identifiers for raw resources, ascending alphabetically.
 */
package com.raltarex.mobilebus.system;

public final class R$raw {

    public static final int beep = 2131623936;

    /**
     * The values are not evenly spaced: keep is 2131623937, but the next field holds 2131623943.
     */
    public static final int keep = 2131623937;

    public static final int ps_click_music = 2131623943;

    private R$raw() {
    }
}

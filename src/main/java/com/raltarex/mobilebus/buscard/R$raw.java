/*
 * Names three int IDs: beep and keep are consecutive, while ps_click_music sits six higher, at
 * 2131623943.
 */
package com.raltarex.mobilebus.buscard;

public final class R$raw {
    public static final int beep = 2131623936;
    public static final int keep = 2131623937;
    public static final int ps_click_music = 2131623943;

    private R$raw() {
    }
}

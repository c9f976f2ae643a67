/*
 * Holds three named int constants in a final, never-instantiated class.
 */
package com.raltarex.commonsdk;

public final class R$raw {
    public static final int beep = 2131623936;
    /**
     * One above beep; ps_click_music is six above this one, so the values do not follow positions.
     */
    public static final int keep = 2131623937;
    public static final int ps_click_music = 2131623943;

    private R$raw() {
    }
}

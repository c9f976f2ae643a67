/*
 * Holds the resource ID of the single plurals entry as a constant.
 */
package com.raltarex.zenlanex;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131558400;

    private R$plurals() {
    }
}

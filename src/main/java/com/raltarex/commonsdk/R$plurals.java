/*
 * Holds one named int constant in a class that is never instantiated.
 */
package com.raltarex.commonsdk;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131558400;

    private R$plurals() {
    }
}

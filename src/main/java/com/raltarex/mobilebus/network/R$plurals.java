/*
 * Holds one fixed int identifier, 2131558400, for a plurals entry.
 */
package com.raltarex.mobilebus.network;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131558400;

   private R$plurals() {
   }
}

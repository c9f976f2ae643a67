/*
 * Names three fixed int identifiers, 2131623936, 2131623937 and 2131623943, for raw entries.
 */
package com.raltarex.mobilebus.network;

public final class R$raw {
   public static final int beep = 2131623936;
   public static final int keep = 2131623937;
   public static final int ps_click_music = 2131623943;

   private R$raw() {
   }
}

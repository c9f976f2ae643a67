/*
 * Holds IDs for three raw resources, starting 65536 above the plurals ID.
 */
package com.raltarex.mobilebus.ticket;

public final class R$raw {
  public static final int beep = 2131623936;

  public static final int keep = 2131623937;

  public static final int ps_click_music = 2131623943;

  private R$raw() {
  }
}

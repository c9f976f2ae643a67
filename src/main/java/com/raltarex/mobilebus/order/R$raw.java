/*
 * Holds constant IDs for three raw resources and cannot be instantiated.
 */
package com.raltarex.mobilebus.order;

public final class R$raw {
  public static final int beep = 0x7f0e0000;

  public static final int keep = 0x7f0e0001;

  public static final int ps_click_music = 0x7f0e0007;

  private R$raw() {
  }
}

/*
 * Holds one plurals resource ID, 65536 above the first mipmap ID.
 */
package com.raltarex.mobilebus.ticket;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131558400;

  private R$plurals() {
  }
}

/*
 * Holds the single plurals resource ID as a constant and cannot be instantiated.
 */
package com.raltarex.mobilebus.order;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0d0000;

  private R$plurals() {
  }
}

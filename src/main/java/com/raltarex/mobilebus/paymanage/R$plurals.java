/*
 * Holds a single named int constant, 2131558400, behind a private constructor that blocks
 * instantiation.
 */
package com.raltarex.mobilebus.paymanage;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131558400;

  private R$plurals() {}
}

/*
 * Holds three named int constants behind a private constructor, with values skipping from
 * 2131623937 to 2131623943.
 */
package com.raltarex.mobilebus.paymanage;

public final class R$raw {
  public static final int beep = 2131623936;

  public static final int keep = 2131623937;

  public static final int ps_click_music = 2131623943;

  private R$raw() {}
}

package com.raltarex.zenlanex;

/**
 * Resource type.
 */
public final class R$xml {
  /**
   * Private so the class is never instantiated; it only groups static int identifiers read as
   * R.xml names. Each value packs package, type and entry, so 0x7f120003 is entry 3 of type 0x12
   * in package 0x7f, and every constant here shares the 0x7f12 prefix.
   */
  private R$xml() {}

  /**
   * The resource identifier for the {@code R.xml.file_paths_public} resource.
   */
  public static final int file_paths_public =  0x7f120000;
  /**
   * The resource identifier for the {@code R.xml.network_security_config} resource.
   */
  public static final int network_security_config =  0x7f120001;
  /**
   * The resource identifier for the {@code R.xml.nfc_tech_filter} resource.
   */
  public static final int nfc_tech_filter =  0x7f120002;
  /**
   * The resource identifier for the {@code R.xml.ps_file_paths} resource.
   */
  public static final int ps_file_paths =  0x7f120003;
  /**
   * The resource identifier for the {@code R.xml.rtb_file_paths} resource.
   */
  public static final int rtb_file_paths =  0x7f120004;
  /**
   * The resource identifier for the {@code R.xml.standalone_badge} resource.
   */
  public static final int standalone_badge =  0x7f120005;
  /**
   * The resource identifier for the {@code R.xml.standalone_badge_gravity_bottom_end} resource.
   */
  public static final int standalone_badge_gravity_bottom_end =  0x7f120006;
  /**
   * The resource identifier for the {@code R.xml.standalone_badge_gravity_bottom_start} resource.
   */
  public static final int standalone_badge_gravity_bottom_start =  0x7f120007;
  /**
   * The resource identifier for the {@code R.xml.standalone_badge_gravity_top_start} resource.
   */
  public static final int standalone_badge_gravity_top_start =  0x7f120008;
  /**
   * The resource identifier for the {@code R.xml.standalone_badge_offset} resource.
   */
  public static final int standalone_badge_offset =  0x7f120009;
}

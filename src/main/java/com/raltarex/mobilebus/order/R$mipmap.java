/*
 * Holds integer IDs for mipmap image resources as compile-time constants in a final class that
 * cannot be instantiated. Every value shares the high part 0x7f0c, and the low 16 bits rise down
 * the file while the names run in alphabetical order. Some numbers are skipped, so the range has
 * gaps. Readers get each value copied into their own class when they are compiled, so changing a
 * number here only reaches them after they are recompiled.
 */
package com.raltarex.mobilebus.order;

public final class R$mipmap {
  /**
   * The low half starts at 0x0000 and grows by one per field until a gap.
   */
  public static final int ic_arrow_down = 0x7f0c0000;

  public static final int ic_arrow_down_grey = 0x7f0c0001;

  public static final int ic_arrow_right_gray = 0x7f0c0002;

  public static final int ic_arrow_right_white = 0x7f0c0003;

  public static final int ic_arrow_up_grey = 0x7f0c0004;

  public static final int ic_camera_id_blue_jiao1 = 0x7f0c0005;

  public static final int ic_camera_id_blue_jiao2 = 0x7f0c0006;

  public static final int ic_camera_id_blue_jiao3 = 0x7f0c0007;

  public static final int ic_camera_id_blue_jiao4 = 0x7f0c0008;

  public static final int ic_camera_shanguang_close = 0x7f0c0009;

  public static final int ic_camera_shanguang_open = 0x7f0c000a;

  public static final int ic_camera_shanguangdeng_close = 0x7f0c000b;

  public static final int ic_camera_shanguangdeng_open = 0x7f0c000c;

  public static final int ic_camera_take_photo_btn = 0x7f0c000d;

  public static final int ic_camera_take_photo_btn1 = 0x7f0c000e;

  /**
   * ic_camera_take_photo_btn1 ends at 0x000e and this field starts at 0x0011, so 0x000f and 0x0010
   * have no name here.
   */
  public static final int ic_circle_off = 0x7f0c0011;

  public static final int ic_circle_off_yellow = 0x7f0c0012;

  public static final int ic_circle_on = 0x7f0c0013;

  public static final int ic_clock = 0x7f0c0014;

  public static final int ic_empty = 0x7f0c0015;

  public static final int ic_id_guohui = 0x7f0c0016;

  public static final int ic_id_touxiang = 0x7f0c0017;

  public static final int ic_keyboard_delete = 0x7f0c0018;

  /**
   * 0x0019 and 0x001a are skipped between ic_keyboard_delete and this field.
   */
  public static final int ic_logo_text_white = 0x7f0c001b;

  public static final int ic_recharge_success_gou = 0x7f0c001c;

  public static final int ic_search = 0x7f0c001d;

  public static final int ic_signal = 0x7f0c001e;

  /**
   * 0x001f and 0x0020 are skipped after ic_signal.
   */
  public static final int ic_triangle_down = 0x7f0c0021;

  public static final int ic_user_head = 0x7f0c0022;

  /**
   * public_ic_ starts at 0x00ac after ic_user_head at 0x0022, which leaves 137 values unnamed in
   * between.
   */
  public static final int public_ic_add_yellow = 0x7f0c00ac;

  public static final int public_ic_back = 0x7f0c00ad;

  public static final int public_ic_close = 0x7f0c00ae;

  public static final int public_ic_close_colormain = 0x7f0c00af;

  public static final int public_ic_head_level1 = 0x7f0c00b0;

  public static final int public_ic_head_level2 = 0x7f0c00b1;

  public static final int public_ic_head_level3 = 0x7f0c00b2;

  public static final int public_ic_head_level4 = 0x7f0c00b3;

  public static final int public_ic_head_level5 = 0x7f0c00b4;

  public static final int public_ic_head_yuan1 = 0x7f0c00b5;

  public static final int public_ic_head_yuan2 = 0x7f0c00b6;

  public static final int public_ic_head_yuan3 = 0x7f0c00b7;

  public static final int public_ic_head_yuan4 = 0x7f0c00b8;

  public static final int public_ic_head_yuan5 = 0x7f0c00b9;

  public static final int public_ic_icon_alipay = 0x7f0c00ba;

  public static final int public_ic_icon_bus = 0x7f0c00bb;

  public static final int public_ic_icon_carbon = 0x7f0c00bc;

  public static final int public_ic_icon_nfc = 0x7f0c00bd;

  public static final int public_ic_icon_ordercheck = 0x7f0c00be;

  public static final int public_ic_icon_qrcode = 0x7f0c00bf;

  public static final int public_ic_icon_recharge = 0x7f0c00c0;

  public static final int public_ic_icon_shop = 0x7f0c00c1;

  public static final int public_ic_icon_trade = 0x7f0c00c2;

  public static final int public_ic_icon_weixin = 0x7f0c00c3;

  public static final int public_ic_icon_weixin_pay = 0x7f0c00c4;

  public static final int public_ic_play = 0x7f0c00c5;

  public static final int public_ic_result_success = 0x7f0c00c6;

  public static final int public_ic_right_bottom_gou2 = 0x7f0c00c7;

  public static final int public_ic_third_pay_ali0_bottom = 0x7f0c00c8;

  public static final int public_ic_third_pay_ali1 = 0x7f0c00c9;

  public static final int public_ic_third_pay_ali2 = 0x7f0c00ca;

  public static final int public_ic_third_pay_weixin0_bottom = 0x7f0c00cb;

  public static final int public_ic_third_pay_weixin1 = 0x7f0c00cc;

  public static final int public_ic_third_pay_weixin2 = 0x7f0c00cd;

  public static final int public_ic_video_loading = 0x7f0c00ce;

  public static final int public_ic_yuan_gray = 0x7f0c00cf;

  /**
   * 0x00d0 is the highest value in this class, ending an unbroken run from 0x00ac.
   */
  public static final int public_ic_yuan_yellow_gou = 0x7f0c00d0;

  /**
   * The private constructor stops anyone from creating an instance, so the class serves only as a
   * holder for its static fields.
   */
  private R$mipmap() {
  }
}

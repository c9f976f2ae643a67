/*
 * Holds a fixed table of named int identifiers with no state or methods beyond a private
 * constructor, and the values ascend in declaration order throughout. As compile-time constants
 * they are inlined into reading classes, so changing a number here reaches those readers only when
 * they are recompiled. All values lie between 2131492864 and 2131493072, above every layout value
 * and below the plurals and raw values. An int from this class therefore never equals one from
 * those.
 */
package com.raltarex.mobilebus.paymanage;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated. The constant
 * fields may be used directly as switch case labels.
 */
public final class R$mipmap {
  /**
   * First run: 2131492864 through 2131492878 at ic_camera_take_photo_btn1, 15 fields one apart.
   * The lowest value here is exactly 65536 above the lowest layout value, 2131427328.
   */
  public static final int ic_arrow_down = 2131492864;

  public static final int ic_arrow_down_grey = 2131492865;

  public static final int ic_arrow_right_gray = 2131492866;

  public static final int ic_arrow_right_white = 2131492867;

  public static final int ic_arrow_up_grey = 2131492868;

  public static final int ic_camera_id_blue_jiao1 = 2131492869;

  public static final int ic_camera_id_blue_jiao2 = 2131492870;

  public static final int ic_camera_id_blue_jiao3 = 2131492871;

  public static final int ic_camera_id_blue_jiao4 = 2131492872;

  public static final int ic_camera_shanguang_close = 2131492873;

  public static final int ic_camera_shanguang_open = 2131492874;

  public static final int ic_camera_shanguangdeng_close = 2131492875;

  public static final int ic_camera_shanguangdeng_open = 2131492876;

  public static final int ic_camera_take_photo_btn = 2131492877;

  public static final int ic_camera_take_photo_btn1 = 2131492878;

  /**
   * Resumes after two unused values, 2131492879 and 2131492880, with a run of eight fields from
   * 2131492881 to 2131492888.
   */
  public static final int ic_circle_off = 2131492881;

  public static final int ic_circle_off_yellow = 2131492882;

  public static final int ic_circle_on = 2131492883;

  public static final int ic_clock = 2131492884;

  public static final int ic_empty = 2131492885;

  public static final int ic_id_guohui = 2131492886;

  public static final int ic_id_touxiang = 2131492887;

  public static final int ic_keyboard_delete = 2131492888;

  /**
   * Skips 2131492889 and 2131492890, then runs four fields from 2131492891 to 2131492894.
   */
  public static final int ic_logo_text_white = 2131492891;

  public static final int ic_recharge_success_gou = 2131492892;

  public static final int ic_search = 2131492893;

  public static final int ic_signal = 2131492894;

  /**
   * Skips 2131492895 and 2131492896, then holds the pair 2131492897 and 2131492898, the last of
   * the low group.
   */
  public static final int ic_triangle_down = 2131492897;

  public static final int ic_user_head = 2131492898;

  /**
   * Long gap: after 2131492898 nothing in this class takes a value until 2131493005. From here to
   * public_ic_yuan_yellow_gou the values rise by one per field, 68 fields ending at 2131493072.
   */
  public static final int pay_bankashuoming = 2131493005;

  public static final int pay_changjianwenti = 2131493006;

  public static final int pay_chengchema = 2131493007;

  public static final int pay_chengshi = 2131493008;

  public static final int pay_fanhui = 2131493009;

  public static final int pay_ic_add_bankcard = 2131493010;

  public static final int pay_ic_arrow_r_white = 2131493011;

  public static final int pay_ic_card_lost = 2131493012;

  public static final int pay_ic_close = 2131493013;

  public static final int pay_ic_kaguashi = 2131493014;

  public static final int pay_ic_no_open_jianshe = 2131493015;

  public static final int pay_ic_open_account_success = 2131493016;

  public static final int pay_ic_pay_center_coupon = 2131493017;

  public static final int pay_ic_pay_center_drop_down = 2131493018;

  public static final int pay_ic_pay_center_take_back = 2131493019;

  public static final int pay_ic_refresh = 2131493020;

  public static final int pay_ic_right_bottom_gou2 = 2131493021;

  public static final int pay_ic_yuan_select_no = 2131493022;

  public static final int pay_ic_yuan_select_yellow = 2131493023;

  public static final int pay_ic_yuan_select_yellow_big = 2131493024;

  public static final int pay_id_card = 2131493025;

  public static final int pay_id_card_face = 2131493026;

  public static final int pay_id_card_nation = 2131493027;

  public static final int pay_kapianguanli = 2131493028;

  public static final int pay_paizhao_shanguang_guan = 2131493029;

  public static final int pay_paizhao_shanguang_kai = 2131493030;

  public static final int pay_quancunwangdian = 2131493031;

  public static final int pay_shangcheng = 2131493032;

  public static final int pay_shangcheng_xianshi = 2131493033;

  public static final int pay_wangdianchaxun = 2131493034;

  public static final int pay_wangdianchaxun2 = 2131493035;

  public static final int public_ic_add_yellow = 2131493036;

  public static final int public_ic_back = 2131493037;

  public static final int public_ic_close = 2131493038;

  public static final int public_ic_close_colormain = 2131493039;

  public static final int public_ic_head_level1 = 2131493040;

  public static final int public_ic_head_level2 = 2131493041;

  public static final int public_ic_head_level3 = 2131493042;

  public static final int public_ic_head_level4 = 2131493043;

  public static final int public_ic_head_level5 = 2131493044;

  public static final int public_ic_head_yuan1 = 2131493045;

  public static final int public_ic_head_yuan2 = 2131493046;

  public static final int public_ic_head_yuan3 = 2131493047;

  public static final int public_ic_head_yuan4 = 2131493048;

  public static final int public_ic_head_yuan5 = 2131493049;

  public static final int public_ic_icon_alipay = 2131493050;

  public static final int public_ic_icon_bus = 2131493051;

  public static final int public_ic_icon_carbon = 2131493052;

  public static final int public_ic_icon_nfc = 2131493053;

  public static final int public_ic_icon_ordercheck = 2131493054;

  public static final int public_ic_icon_qrcode = 2131493055;

  public static final int public_ic_icon_recharge = 2131493056;

  public static final int public_ic_icon_shop = 2131493057;

  public static final int public_ic_icon_trade = 2131493058;

  public static final int public_ic_icon_weixin = 2131493059;

  public static final int public_ic_icon_weixin_pay = 2131493060;

  public static final int public_ic_play = 2131493061;

  public static final int public_ic_result_success = 2131493062;

  public static final int public_ic_right_bottom_gou2 = 2131493063;

  public static final int public_ic_third_pay_ali0_bottom = 2131493064;

  public static final int public_ic_third_pay_ali1 = 2131493065;

  public static final int public_ic_third_pay_ali2 = 2131493066;

  public static final int public_ic_third_pay_weixin0_bottom = 2131493067;

  public static final int public_ic_third_pay_weixin1 = 2131493068;

  public static final int public_ic_third_pay_weixin2 = 2131493069;

  public static final int public_ic_video_loading = 2131493070;

  public static final int public_ic_yuan_gray = 2131493071;

  /**
   * Largest value in the class, 2131493072.
   */
  public static final int public_ic_yuan_yellow_gou = 2131493072;

  /**
   * Private and empty so no instance can be made; the class is used only through its constants.
   */
  private R$mipmap() {}
}

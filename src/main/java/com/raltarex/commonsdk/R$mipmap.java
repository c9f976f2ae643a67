/*
 * Holds named int constants, one per mipmap name, declared in ASCII name order with values
 * strictly rising along it, so each value maps back to at most one name. Each field is a
 * compile-time constant that javac inlines into the classes reading it, so changing a value needs
 * those readers recompiled. The final class with a private constructor is never instantiated.
 */
package com.raltarex.commonsdk;

public final class R$mipmap {
    /**
     * Starts a run of 15 values rising by one, from 2131492864 here to 2131492878 at
     * ic_camera_take_photo_btn1.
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
     * Three above ic_camera_take_photo_btn1 (2131492878 to 2131492881), so values cannot be
     * computed from positions in the listing.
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
     * Three above ic_keyboard_delete (2131492888 to 2131492891). The next two entries rise by one.
     */
    public static final int ic_logo_text_white = 2131492891;
    public static final int ic_recharge_success_gou = 2131492892;
    public static final int ic_search = 2131492893;
    public static final int ic_signal = 2131492894;
    /**
     * Three above ic_signal (2131492894 to 2131492897).
     */
    public static final int ic_triangle_down = 2131492897;
    public static final int ic_user_head = 2131492898;
    /**
     * Jumps by 138 from ic_user_head (2131492898 to 2131493036). From here every entry is one
     * above the last, through 37 entries ending at 2131493072.
     */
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
    public static final int public_ic_yuan_yellow_gou = 2131493072;

    /**
     * Declaring this constructor keeps the compiler from adding a public one, so no instance can
     * be created elsewhere.
     */
    private R$mipmap() {
    }
}

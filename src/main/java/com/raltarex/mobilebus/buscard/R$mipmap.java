/*
 * Maps each image name to a fixed int ID through 89 public static final int constants. Going down
 * the list the values rise strictly, from 2131492864 to 2131493072, so no value repeats. None
 * overlaps the range in R$layout, which ends at 2131427777, so an int from one class never equals
 * one from the other. As in R$layout, the literals are compile-time constants that readers inline,
 * so changing a value needs the readers recompiled.
 */
package com.raltarex.mobilebus.buscard;

/**
 * Final with a private constructor, so the type is only a holder for these constants and cannot be
 * subclassed or instantiated.
 */
public final class R$mipmap {
    /**
     * Lowest value here, 2131492864, which is exactly 65536 above the first value in R$layout; the
     * ic_ names run on by one from here up to 2131492878.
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
     * Numbering skips from 2131492878 to 2131492881 here, so an ID cannot be reached by adding a
     * count to the first one.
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
     * Another skip, from 2131492888 for ic_keyboard_delete to 2131492891 here.
     */
    public static final int ic_logo_text_white = 2131492891;
    public static final int ic_recharge_success_gou = 2131492892;
    public static final int ic_search = 2131492893;
    public static final int ic_signal = 2131492894;
    public static final int ic_triangle_down = 2131492897;
    public static final int ic_user_head = 2131492898;
    /**
     * The iccard_ names take 23 consecutive values, 2131492899 through 2131492921, and sort after
     * every ic_ name because the underscore sorts before the letter c.
     */
    public static final int iccard_circle_off = 2131492899;
    public static final int iccard_circle_on = 2131492900;
    public static final int iccard_down_black = 2131492901;
    public static final int iccard_down_white = 2131492902;
    public static final int iccard_failed = 2131492903;
    public static final int iccard_ic_del = 2131492904;
    public static final int iccard_ic_edit = 2131492905;
    public static final int iccard_ic_manage_add = 2131492906;
    public static final int iccard_ic_manage_consume = 2131492907;
    public static final int iccard_ic_manage_logo = 2131492908;
    public static final int iccard_ic_manage_loss = 2131492909;
    public static final int iccard_ic_manage_loss2 = 2131492910;
    public static final int iccard_ic_manage_recharge = 2131492911;
    public static final int iccard_ic_manage_unbind = 2131492912;
    public static final int iccard_ic_old_man = 2131492913;
    public static final int iccard_ic_ordinary_card = 2131492914;
    public static final int iccard_ic_student = 2131492915;
    public static final int iccard_nfc_step3 = 2131492916;
    public static final int iccard_nfcbg1 = 2131492917;
    public static final int iccard_nfcbg2 = 2131492918;
    public static final int iccard_recharge_on = 2131492919;
    public static final int iccard_success = 2131492920;
    public static final int iccard_wechat = 2131492921;
    /**
     * Numbering jumps from 2131492921 to 2131493036, a difference of 115; the public_ names then
     * take 37 consecutive values through 2131493072.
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
    /**
     * Highest value in this class; the odd spellings in these names are the identifiers callers
     * must use exactly.
     */
    public static final int public_ic_yuan_yellow_gou = 2131493072;

    /**
     * Private and empty, so outside code cannot create an instance; the constants are read
     * statically.
     */
    private R$mipmap() {
    }
}

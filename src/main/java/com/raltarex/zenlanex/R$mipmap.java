/*
 * Holds the integer resource IDs of the app's mipmap images as compile-time constants, so code can
 * pass an image to Android resource lookups as an int rather than by file name. The class has no
 * state or logic, and its private constructor keeps it from being instantiated, so it is only read
 * through static field access. Each ID is fixed for a given build of the resource table, and a
 * rebuild can renumber any of them.
 */
package com.raltarex.zenlanex;

/**
 * Because the class is final and every field is a static final int, javac copies each value into
 * the classes that use it when they are compiled, so a changed number here only reaches callers
 * that are recompiled against this class.
 */
public final class R$mipmap {
    /**
     * The IDs are listed in the character-code order of their names and usually rise by one per
     * entry; for example, ic_arrow_down is 2131492864 and ic_arrow_down_grey is 2131492865.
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
    /**
     * Entries that share a prefix get neighbouring numbers: ic_camera_take_photo_btn is 2131492877
     * and ic_camera_take_photo_btn1 is 2131492878, because the shorter name sorts first.
     */
    public static final int ic_camera_take_photo_btn = 2131492877;
    public static final int ic_camera_take_photo_btn1 = 2131492878;
    /**
     * The numbering jumps here from 2131492878 to 2131492881, so the IDs do not form a contiguous
     * range; never compute one ID by adding an offset to another, always use the named constant.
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
     * Another jump, from 2131492888 to 2131492891, so code that relies on a count of entries
     * between two IDs would be off by two here.
     */
    public static final int ic_logo_text_white = 2131492891;
    public static final int ic_recharge_success_gou = 2131492892;
    public static final int ic_search = 2131492893;
    public static final int ic_signal = 2131492894;
    /**
     * The numbering jumps from 2131492894 to 2131492897.
     */
    public static final int ic_triangle_down = 2131492897;
    public static final int ic_user_head = 2131492898;
    /**
     * The public_ entries start after a jump of 138, from 2131492898 to 2131493036, so grouping by
     * prefix does not keep the numbers near each other.
     */
    public static final int public_ic_add_yellow = 2131493036;
    public static final int public_ic_back = 2131493037;
    public static final int public_ic_close = 2131493038;
    public static final int public_ic_close_colormain = 2131493039;
    /**
     * The five level entries are consecutive, from 2131493040 to 2131493044, but that only holds
     * in this build, so code that picks one by level should map each level to its named constant
     * rather than add the level to public_ic_head_level1.
     */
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
     * The rtb_ entries start after a jump of 17, from 2131493072 to 2131493089.
     */
    public static final int rtb_ic_arrow_down = 2131493089;
    public static final int rtb_ic_arrow_place = 2131493090;
    public static final int rtb_ic_arrow_right_gray = 2131493091;
    public static final int rtb_ic_arrow_up = 2131493092;
    public static final int rtb_ic_bus = 2131493093;
    public static final int rtb_ic_bus1 = 2131493094;
    public static final int rtb_ic_bus_farmer = 2131493095;
    public static final int rtb_ic_bus_gray = 2131493096;
    public static final int rtb_ic_bus_no_open = 2131493097;
    public static final int rtb_ic_bus_stop_plate = 2131493098;
    public static final int rtb_ic_bus_stop_plate2 = 2131493099;
    public static final int rtb_ic_busline_walk = 2131493100;
    public static final int rtb_ic_camera_gray = 2131493101;
    public static final int rtb_ic_citybus = 2131493102;
    public static final int rtb_ic_collection_company = 2131493103;
    public static final int rtb_ic_collection_company_green = 2131493104;
    public static final int rtb_ic_collection_del = 2131493105;
    public static final int rtb_ic_collection_home = 2131493106;
    public static final int rtb_ic_collection_home_yellow = 2131493107;
    public static final int rtb_ic_collection_other = 2131493108;
    public static final int rtb_ic_collection_other_white = 2131493109;
    public static final int rtb_ic_collection_other_yellow = 2131493110;
    public static final int rtb_ic_face_failed = 2131493111;
    public static final int rtb_ic_farmerbus = 2131493112;
    public static final int rtb_ic_green_point = 2131493113;
    public static final int rtb_ic_home_next = 2131493114;
    public static final int rtb_ic_home_refresh = 2131493115;
    public static final int rtb_ic_line = 2131493116;
    public static final int rtb_ic_line_close_up = 2131493117;
    public static final int rtb_ic_line_map_bus = 2131493118;
    public static final int rtb_ic_line_map_end = 2131493119;
    public static final int rtb_ic_line_map_site = 2131493120;
    public static final int rtb_ic_line_map_start = 2131493121;
    public static final int rtb_ic_line_open_down = 2131493122;
    public static final int rtb_ic_realtime_add = 2131493123;
    public static final int rtb_ic_realtime_arrow1 = 2131493124;
    public static final int rtb_ic_realtime_arrow_white = 2131493125;
    /**
     * These four show the ordering rule: rtb_ic_realtime_bus2 (2131493127) and
     * rtb_ic_realtime_bus2_g (2131493128) sort before rtb_ic_realtime_bus_g (2131493129), because
     * the digit 2 has a lower character code than the underscore.
     */
    public static final int rtb_ic_realtime_bus = 2131493126;
    public static final int rtb_ic_realtime_bus2 = 2131493127;
    public static final int rtb_ic_realtime_bus2_g = 2131493128;
    public static final int rtb_ic_realtime_bus_g = 2131493129;
    public static final int rtb_ic_realtime_bus_work_off = 2131493130;
    /**
     * The two change_direction entries differ only by a trailing 1, so they are easy to swap by
     * mistake; their values are 2131493131 and 2131493132.
     */
    public static final int rtb_ic_realtime_change_direction = 2131493131;
    public static final int rtb_ic_realtime_change_direction1 = 2131493132;
    public static final int rtb_ic_realtime_feedback = 2131493133;
    public static final int rtb_ic_realtime_gps2 = 2131493134;
    public static final int rtb_ic_realtime_gps_green = 2131493135;
    public static final int rtb_ic_realtime_map_red = 2131493136;
    public static final int rtb_ic_realtime_more = 2131493137;
    public static final int rtb_ic_realtime_more1 = 2131493138;
    public static final int rtb_ic_realtime_my_place = 2131493139;
    public static final int rtb_ic_realtime_refresh = 2131493140;
    public static final int rtb_ic_red_star = 2131493141;
    public static final int rtb_ic_reltime_bg_no_car = 2131493142;
    public static final int rtb_ic_right_arrow = 2131493143;
    public static final int rtb_ic_right_arrow_site_title = 2131493144;
    public static final int rtb_ic_same_name_site_change = 2131493145;
    public static final int rtb_ic_search = 2131493146;
    public static final int rtb_ic_search_2 = 2131493147;
    public static final int rtb_ic_search_place = 2131493148;
    public static final int rtb_ic_site_p = 2131493149;
    public static final int rtb_ic_support_down_gray = 2131493150;
    public static final int rtb_ic_support_down_yellow = 2131493151;
    public static final int rtb_ic_support_up_gray = 2131493152;
    public static final int rtb_ic_support_up_yellow = 2131493153;
    public static final int rtb_ic_triangle_white = 2131493154;
    public static final int rtb_ic_yuan_select_no = 2131493155;
    public static final int rtb_ic_yuan_select_yes = 2131493156;
    public static final int rtb_ic_zuijin1 = 2131493157;
    public static final int rtb_red_del = 2131493158;
    public static final int rtb_select_quan_yellow = 2131493159;
    public static final int rtb_usehelp_down = 2131493160;
    /**
     * This is the highest ID in the class, 2131493161, and the last of the run that has had no
     * gaps since rtb_ic_arrow_down.
     */
    public static final int rtb_usehelp_up = 2131493161;

    /**
     * No instance is ever needed, because every member is static.
     */
    private R$mipmap() {
    }
}

package com.raltarex.mobilebus.main;

public final class R {
    public static final class anim {

        public static final int abc_fade_in = 0x7f010000;
        public static final int abc_fade_out = 0x7f010001;
        public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static final int abc_popup_enter = 0x7f010003;
        public static final int abc_popup_exit = 0x7f010004;
        public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static final int abc_slide_in_bottom = 0x7f010006;
        public static final int abc_slide_in_top = 0x7f010007;
        public static final int abc_slide_out_bottom = 0x7f010008;
        public static final int abc_slide_out_top = 0x7f010009;
        public static final int abc_tooltip_enter = 0x7f01000a;
        public static final int abc_tooltip_exit = 0x7f01000b;
        public static final int anim_bottom_in = 0x7f01000c;
        public static final int anim_bottom_out = 0x7f01000d;
        public static final int anim_left_in = 0x7f01000e;
        public static final int anim_left_out = 0x7f01000f;
        public static final int anim_right_in = 0x7f010010;
        public static final int anim_right_out = 0x7f010011;
        public static final int anim_top_in = 0x7f010012;
        public static final int anim_top_out = 0x7f010013;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010014;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010015;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010016;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010017;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010018;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010019;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001a;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001b;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001c;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001d;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001e;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001f;

        public static final int design_bottom_sheet_slide_in = 0x7f010020;
        public static final int design_bottom_sheet_slide_out = 0x7f010021;
        public static final int design_snackbar_in = 0x7f010022;
        public static final int design_snackbar_out = 0x7f010023;
        public static final int fragment_fast_out_extra_slow_in = 0x7f010024;

        public static final int main_activity_close = 0x7f010025;

        public static final int main_activity_empty = 0x7f010026;

        public static final int main_anim_bottom_in = 0x7f010027;

        public static final int main_tiktok_bottom_in = 0x7f010028;

        public static final int main_tiktok_bottom_out = 0x7f010029;

        public static final int main_translate_bottom_into = 0x7f01002a;

        public static final int main_translate_bottom_out = 0x7f01002b;

        public static final int mtrl_bottom_sheet_slide_in = 0x7f01002c;
        public static final int mtrl_bottom_sheet_slide_out = 0x7f01002d;
        public static final int mtrl_card_lowers_interpolator = 0x7f01002e;
        public static final int on_activity_close_enter = 0x7f01002f;
        public static final int on_activity_close_exit = 0x7f010030;
        public static final int on_activity_open_enter = 0x7f010031;
        public static final int on_activity_open_exit = 0x7f010032;
        public static final int ps_anim_album_dismiss = 0x7f010033;
        public static final int ps_anim_album_show = 0x7f010034;
        public static final int ps_anim_alpha_enter = 0x7f010035;
        public static final int ps_anim_alpha_exit = 0x7f010036;
        public static final int ps_anim_anticipate_interpolator = 0x7f010037;
        public static final int ps_anim_down_out = 0x7f010038;
        public static final int ps_anim_enter = 0x7f010039;
        public static final int ps_anim_exit = 0x7f01003a;
        public static final int ps_anim_fade_in = 0x7f01003b;
        public static final int ps_anim_fade_out = 0x7f01003c;
        public static final int ps_anim_fall_enter = 0x7f01003d;
        public static final int ps_anim_layout_fall_enter = 0x7f01003e;
        public static final int ps_anim_modal_in = 0x7f01003f;
        public static final int ps_anim_modal_out = 0x7f010040;
        public static final int ps_anim_overshoot_interpolator = 0x7f010041;
        public static final int ps_anim_up_in = 0x7f010042;

        public static final int rtb_translate_bottom_into = 0x7f010043;

        public static final int rtb_translate_bottom_out = 0x7f010044;

        private anim() {
        }
    }

    public static final class animator {

        public static final int design_appbar_state_list_animator = 0x7f020000;

        public static final int design_fab_hide_motion_spec = 0x7f020001;

        public static final int design_fab_show_motion_spec = 0x7f020002;

        public static final int fragment_close_enter = 0x7f020003;

        public static final int fragment_close_exit = 0x7f020004;

        public static final int fragment_fade_enter = 0x7f020005;

        public static final int fragment_fade_exit = 0x7f020006;

        public static final int fragment_open_enter = 0x7f020007;

        public static final int fragment_open_exit = 0x7f020008;

        public static final int linear_indeterminate_line1_head_interpolator = 0x7f020009;
        public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000a;

        public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000b;

        public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000c;

        public static final int mtrl_btn_state_list_anim = 0x7f02000d;

        public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000e;

        public static final int mtrl_card_state_list_anim = 0x7f02000f;

        public static final int mtrl_chip_state_list_anim = 0x7f020010;

        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020011;

        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020012;

        public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020013;

        public static final int mtrl_extended_fab_show_motion_spec = 0x7f020014;

        public static final int mtrl_extended_fab_state_list_animator = 0x7f020015;

        public static final int mtrl_fab_hide_motion_spec = 0x7f020016;

        public static final int mtrl_fab_show_motion_spec = 0x7f020017;

        public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018;

        public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;

        private animator() {
        }
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 0x7f040000;

        public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;

        public static final int mtrl_btn_textappearance_all_caps = 0x7f040002;

        private bool() {
        }
    }

  public static final class mipmap {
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

    public static final int ic_circle_off = 2131492881;
    public static final int ic_circle_off_yellow = 2131492882;
    public static final int ic_circle_on = 2131492883;
    public static final int ic_clock = 2131492884;
    public static final int ic_empty = 2131492885;
    public static final int ic_id_guohui = 2131492886;
    public static final int ic_id_touxiang = 2131492887;
    public static final int ic_keyboard_delete = 2131492888;

    public static final int ic_logo_text_white = 2131492891;
    public static final int ic_recharge_success_gou = 2131492892;
    public static final int ic_search = 2131492893;
    public static final int ic_signal = 2131492894;

    public static final int ic_triangle_down = 2131492897;
    public static final int ic_user_head = 2131492898;
    public static final int main_cha = 2131492936;
    public static final int main_ic_cityselect_dingwei = 2131492937;
    public static final int main_ic_home_email = 2131492938;
    public static final int main_ic_huafei1 = 2131492939;
    public static final int main_ic_jyt_card = 2131492940;
    public static final int main_ic_line_plan = 2131492941;
    public static final int main_ic_lost_found_add = 2131492942;
    public static final int main_ic_lost_found_goods = 2131492943;
    public static final int main_ic_lost_found_line = 2131492944;
    public static final int main_ic_lost_found_list = 2131492945;
    public static final int main_ic_lost_found_place = 2131492946;
    public static final int main_ic_lost_found_time = 2131492947;
    public static final int main_ic_mine_about_us = 2131492948;
    public static final int main_ic_mine_arrow = 2131492949;
    public static final int main_ic_mine_order = 2131492950;
    public static final int main_ic_mine_pay_mange = 2131492951;
    public static final int main_ic_mine_share = 2131492952;
    public static final int main_ic_mine_suggestion = 2131492953;
    public static final int main_ic_mine_system_setting = 2131492954;
    public static final int main_ic_more_service1 = 2131492955;
    public static final int main_ic_movie_ticket_guide_1 = 2131492956;
    public static final int main_ic_movie_ticket_guide_2 = 2131492957;
    public static final int main_ic_movie_ticket_guide_3 = 2131492958;
    public static final int main_ic_pay_qrcode = 2131492959;
    public static final int main_ic_phone = 2131492960;
    public static final int main_ic_radio_bus_selected_no = 2131492961;
    public static final int main_ic_radio_bus_selected_yes = 2131492962;
    public static final int main_ic_radio_usercenter_selected_no = 2131492963;
    public static final int main_ic_radio_usercenter_selected_yes = 2131492964;
    public static final int main_ic_red_jia = 2131492965;
    public static final int main_ic_red_jian = 2131492966;
    public static final int main_ic_sanjiao_down = 2131492967;
    public static final int main_ic_scan = 2131492968;
    public static final int main_ic_search = 2131492969;
    public static final int main_ic_search_icon = 2131492970;
    public static final int main_ic_share_duanxin = 2131492971;
    public static final int main_ic_share_pengyouquan = 2131492972;
    public static final int main_ic_share_qq = 2131492973;
    public static final int main_ic_share_qqzone = 2131492974;
    public static final int main_ic_share_weixin = 2131492975;
    public static final int main_ic_sys_head1 = 2131492976;
    public static final int main_ic_sys_head2 = 2131492977;
    public static final int main_ic_sys_head3 = 2131492978;
    public static final int main_ic_sys_head4 = 2131492979;
    public static final int main_ic_sys_head5 = 2131492980;
    public static final int main_ic_to_carbon = 2131492981;
    public static final int main_ic_user_about_us = 2131492982;
    public static final int main_ic_user_address = 2131492983;
    public static final int main_ic_user_coupons = 2131492984;
    public static final int main_ic_user_mall = 2131492985;
    public static final int main_ic_user_merchant = 2131492986;
    public static final int main_ic_user_movie_ticket = 2131492987;
    public static final int main_ic_user_order_check = 2131492988;
    public static final int main_ic_user_pay_manage = 2131492989;
    public static final int main_ic_user_recommend = 2131492990;
    public static final int main_ic_user_share = 2131492991;
    public static final int main_ic_user_suggestion = 2131492992;
    public static final int main_ic_user_system_setting = 2131492993;
    public static final int main_ic_weather_binbao = 2131492994;
    public static final int main_ic_weather_feng = 2131492995;
    public static final int main_ic_weather_leiyu = 2131492996;
    public static final int main_ic_weather_mai = 2131492997;
    public static final int main_ic_weather_qin = 2131492998;
    public static final int main_ic_weather_xue = 2131492999;
    public static final int main_ic_weather_ye = 2131493000;
    public static final int main_ic_weather_yin = 2131493001;
    public static final int main_ic_weather_yinzhuanqin = 2131493002;
    public static final int main_ic_weather_yu = 2131493003;
    public static final int main_ic_weather_yuxue = 2131493004;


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
    public static final int rtb_ic_realtime_bus = 2131493126;
    public static final int rtb_ic_realtime_bus2 = 2131493127;
    public static final int rtb_ic_realtime_bus2_g = 2131493128;
    public static final int rtb_ic_realtime_bus_g = 2131493129;
    public static final int rtb_ic_realtime_bus_work_off = 2131493130;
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
    public static final int rtb_usehelp_up = 2131493161;


    private mipmap() {
    }
  }

  public static final class plurals {
    public static final int mtrl_badge_content_description = 2131558400;

    private plurals() {
    }
  }

  public static final class raw {
    public static final int beep = 2131623936;
    public static final int keep = 2131623937;
    public static final int main_ic_sys_head1 = 2131623938;
    public static final int main_ic_sys_head2 = 2131623939;
    public static final int main_ic_sys_head3 = 2131623940;
    public static final int main_ic_sys_head4 = 2131623941;
    public static final int main_ic_sys_head5 = 2131623942;
    public static final int ps_click_music = 2131623943;

    private raw() {
    }
  }

  public static final class xml {
    public static final int file_paths_public = 2131886080;
    public static final int network_security_config = 2131886081;
    public static final int nfc_tech_filter = 2131886082;
    public static final int ps_file_paths = 2131886083;
    public static final int rtb_file_paths = 2131886084;
    public static final int standalone_badge = 2131886085;
    public static final int standalone_badge_gravity_bottom_end = 2131886086;
    public static final int standalone_badge_gravity_bottom_start = 2131886087;
    public static final int standalone_badge_gravity_top_start = 2131886088;
    public static final int standalone_badge_offset = 2131886089;


    private xml() {
    }
  }
}

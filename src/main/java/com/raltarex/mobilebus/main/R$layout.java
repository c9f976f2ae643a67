/*
 * Holds one fixed int ID for each layout name, with no state and no behaviour. Every member is a
 * public static final int whose value is set where it is declared, so reading a constant needs no
 * prior call or setup. The names run in ASCII order, and the values rise with them, from
 * 2131427328 at the first name to 2131427777 at the last. Each initializer is a compile-time
 * constant, so Java copies the number into every class that reads it when that class is compiled,
 * not when it runs.
 */
package com.raltarex.mobilebus.main;

/**
 * Made only of static constants. The values below are the whole contract: a caller needs nothing
 * but a field name to get its ID, and nothing here can change at run time.
 */
public final class R$layout {
  /**
   * Lowest value in the class. This group leads because '_' (0x5F) sorts before every lowercase
   * letter. Each later name is greater in ASCII order and has a larger value. A new entry placed
   * out of either order would break the rule that scanning down the class finds both names and
   * numbers in order. Changing a value here reaches callers only after they are compiled again,
   * because the number is inlined into them.
   */
  public static final int _xpopup_adapter_text = 2131427328;
  
  /**
   * The value is one more than the name above: 2131427328 becomes 2131427329. Within a run with no
   * gap, each constant's value equals the previous one plus one.
   */
  public static final int _xpopup_adapter_text_match = 2131427329;
  
  /**
   * The values are unique because they strictly ascend. That matters to callers that compare IDs
   * with == or use them as switch case labels. If two names shared a number, a switch listing both
   * would fail to compile with a duplicate label, and an equality test could not tell the two
   * names apart.
   */
  public static final int _xpopup_attach_impl_list = 2131427330;
  
  public static final int _xpopup_attach_popup_view = 2131427331;
  
  public static final int _xpopup_bottom_impl_list = 2131427332;
  
  public static final int _xpopup_bottom_popup_view = 2131427333;
  
  public static final int _xpopup_bubble_attach_popup_view = 2131427334;
  
  public static final int _xpopup_center_impl_confirm = 2131427335;
  
  public static final int _xpopup_center_impl_list = 2131427336;
  
  public static final int _xpopup_center_impl_loading = 2131427337;
  
  public static final int _xpopup_center_popup_view = 2131427338;
  
  public static final int _xpopup_divider = 2131427339;
  
  public static final int _xpopup_drawer_popup_view = 2131427340;
  
  public static final int _xpopup_fullscreen_popup_view = 2131427341;
  
  public static final int _xpopup_image_viewer_popup_view = 2131427342;
  
  public static final int _xpopup_partshadow_popup_view = 2131427343;
  
  public static final int _xpopup_position_popup_view = 2131427344;
  
  public static final int abc_action_bar_title_item = 2131427345;
  
  public static final int abc_action_bar_up_container = 2131427346;
  
  public static final int abc_action_menu_item_layout = 2131427347;
  
  public static final int abc_action_menu_layout = 2131427348;
  
  public static final int abc_action_mode_bar = 2131427349;
  
  public static final int abc_action_mode_close_item_material = 2131427350;
  
  public static final int abc_activity_chooser_view = 2131427351;
  
  public static final int abc_activity_chooser_view_list_item = 2131427352;
  
  public static final int abc_alert_dialog_button_bar_material = 2131427353;
  
  public static final int abc_alert_dialog_material = 2131427354;
  
  public static final int abc_alert_dialog_title_material = 2131427355;
  
  public static final int abc_cascading_menu_item_layout = 2131427356;
  
  public static final int abc_dialog_title_material = 2131427357;
  
  public static final int abc_expanded_menu_layout = 2131427358;
  
  public static final int abc_list_menu_item_checkbox = 2131427359;
  
  public static final int abc_list_menu_item_icon = 2131427360;
  
  public static final int abc_list_menu_item_layout = 2131427361;
  
  public static final int abc_list_menu_item_radio = 2131427362;
  
  public static final int abc_popup_menu_header_item_layout = 2131427363;
  
  public static final int abc_popup_menu_item_layout = 2131427364;
  
  public static final int abc_screen_content_include = 2131427365;
  
  /**
   * A name that is a prefix of another sorts first, so this entry (2131427366) comes before the
   * longer name that extends it (2131427367).
   */
  public static final int abc_screen_simple = 2131427366;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131427367;
  
  public static final int abc_screen_toolbar = 2131427368;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131427369;
  
  public static final int abc_search_view = 2131427370;
  
  public static final int abc_select_dialog_material = 2131427371;
  
  public static final int abc_tooltip = 2131427372;
  
  public static final int activity_capture = 2131427373;
  
  /**
   * The value jumps from 2131427373 on the name above to 2131427376 here. No constant in this
   * class holds 2131427374 or 2131427375, so stepping from one ID to the next by adding one would
   * land on numbers with no name.
   */
  public static final int alipay_ins_account_uniformity_layout = 2131427376;
  
  public static final int alipay_ins_login_expire = 2131427377;
  
  public static final int alipay_webview_security_login = 2131427378;
  
  public static final int brvah_quick_view_load_more = 2131427379;
  
  public static final int cbk_dialog_pick_time = 2131427380;
  
  public static final int cbk_wheel_default_inner_text = 2131427381;
  
  public static final int cbk_wheel_picker = 2131427382;
  
  /**
   * A second gap. The value jumps from 2131427382 to 2131427392, so the nine numbers 2131427383
   * through 2131427391 belong to no name in this class.
   */
  public static final int custom_dialog = 2131427392;
  
  public static final int design_bottom_navigation_item = 2131427393;
  
  public static final int design_bottom_sheet_dialog = 2131427394;
  
  public static final int design_layout_snackbar = 2131427395;
  
  public static final int design_layout_snackbar_include = 2131427396;
  
  public static final int design_layout_tab_icon = 2131427397;
  
  public static final int design_layout_tab_text = 2131427398;
  
  public static final int design_menu_item_action_area = 2131427399;
  
  public static final int design_navigation_item = 2131427400;
  
  public static final int design_navigation_item_header = 2131427401;
  
  public static final int design_navigation_item_separator = 2131427402;
  
  public static final int design_navigation_item_subheader = 2131427403;
  
  public static final int design_navigation_menu = 2131427404;
  
  public static final int design_navigation_menu_item = 2131427405;
  
  public static final int design_text_input_end_icon = 2131427406;
  
  public static final int design_text_input_start_icon = 2131427407;
  
  public static final int dkplayer_layout_complete_view = 2131427408;
  
  public static final int dkplayer_layout_error_view = 2131427409;
  
  public static final int dkplayer_layout_gesture_control_view = 2131427410;
  
  public static final int dkplayer_layout_live_control_view = 2131427411;
  
  public static final int dkplayer_layout_prepare_view = 2131427412;
  
  public static final int dkplayer_layout_standard_controller = 2131427413;
  
  public static final int dkplayer_layout_title_view = 2131427414;
  
  public static final int dkplayer_layout_vod_control_view = 2131427415;
  
  /**
   * The value jumps from 2131427415 to 2131427439, leaving 23 unused numbers. From here the fifty
   * names sharing this prefix run without a break, from 2131427439 to 2131427488.
   */
  public static final int main_activity_about_us = 2131427439;
  
  public static final int main_activity_account_manage = 2131427440;
  
  public static final int main_activity_account_manage_heads = 2131427441;
  
  public static final int main_activity_adv = 2131427442;
  
  public static final int main_activity_city_select = 2131427443;
  
  public static final int main_activity_lost_found_add = 2131427444;
  
  public static final int main_activity_lost_found_list = 2131427445;
  
  public static final int main_activity_lost_found_mine = 2131427446;
  
  public static final int main_activity_main = 2131427447;
  
  public static final int main_activity_more_service = 2131427448;
  
  public static final int main_activity_notice_info = 2131427449;
  
  public static final int main_activity_notice_list = 2131427450;
  
  public static final int main_activity_select_head_img = 2131427451;
  
  public static final int main_activity_select_user_area = 2131427452;
  
  public static final int main_activity_share = 2131427453;
  
  public static final int main_activity_suggestion = 2131427454;
  
  public static final int main_activity_suggestion_record = 2131427455;
  
  public static final int main_activity_visit = 2131427456;
  
  public static final int main_fragment_home2 = 2131427457;
  
  public static final int main_fragment_mine = 2131427458;
  
  public static final int main_guide_movie_ticket_1 = 2131427459;
  
  public static final int main_guide_movie_ticket_2 = 2131427460;
  
  public static final int main_guide_movie_ticket_3 = 2131427461;
  
  public static final int main_home2_tab_text = 2131427462;
  
  public static final int main_layout_city_select = 2131427463;
  
  public static final int main_layout_dialog_user_secret_protocol = 2131427464;
  
  public static final int main_layout_download_process = 2131427465;
  
  public static final int main_layout_goods_image = 2131427466;
  
  public static final int main_layout_home_news_item = 2131427467;
  
  public static final int main_layout_item_home_adv = 2131427468;
  
  public static final int main_layout_item_home_huafei = 2131427469;
  
  public static final int main_layout_item_home_image = 2131427470;
  
  public static final int main_layout_item_home_notice = 2131427471;
  
  public static final int main_layout_item_home_page_station_lines = 2131427472;
  
  public static final int main_layout_item_kinds = 2131427473;
  
  public static final int main_layout_item_lost_found_list = 2131427474;
  
  public static final int main_layout_item_lost_found_mine = 2131427475;
  
  public static final int main_layout_item_more_service_gridview = 2131427476;
  
  public static final int main_layout_item_more_service_list = 2131427477;
  
  public static final int main_layout_item_notice = 2131427478;
  
  public static final int main_layout_item_suggestion_gv = 2131427479;
  
  public static final int main_layout_item_suggestion_record = 2131427480;
  
  public static final int main_layout_item_sys_head = 2131427481;
  
  public static final int main_layout_item_tel = 2131427482;
  
  public static final int main_layout_shouye_news1 = 2131427483;
  
  public static final int main_layout_shouye_news2 = 2131427484;
  
  public static final int main_layout_shouye_news3 = 2131427485;
  
  public static final int main_layout_user_gridview = 2131427486;
  
  public static final int main_popup_movie_ticket_open_tips = 2131427487;
  
  public static final int main_share_bottom_popup = 2131427488;
  
  public static final int material_chip_input_combo = 2131427489;
  
  public static final int material_clock_display = 2131427490;
  
  public static final int material_clock_display_divider = 2131427491;
  
  public static final int material_clock_period_toggle = 2131427492;
  
  public static final int material_clock_period_toggle_land = 2131427493;
  
  public static final int material_clockface_textview = 2131427494;
  
  public static final int material_clockface_view = 2131427495;
  
  public static final int material_radial_view_group = 2131427496;
  
  public static final int material_textinput_timepicker = 2131427497;
  
  public static final int material_time_chip = 2131427498;
  
  public static final int material_time_input = 2131427499;
  
  public static final int material_timepicker = 2131427500;
  
  public static final int material_timepicker_dialog = 2131427501;
  
  public static final int material_timepicker_textinput_display = 2131427502;
  
  public static final int mtrl_alert_dialog = 2131427503;
  
  public static final int mtrl_alert_dialog_actions = 2131427504;
  
  public static final int mtrl_alert_dialog_title = 2131427505;
  
  public static final int mtrl_alert_select_dialog_item = 2131427506;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131427507;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131427508;
  
  public static final int mtrl_calendar_day = 2131427509;
  
  public static final int mtrl_calendar_day_of_week = 2131427510;
  
  /**
   * The name above (2131427510) and this one (2131427511) differ first at '_' against 's'. Since
   * '_' is 0x5F and 's' is 0x73, the shorter word sorts first, and the value order follows.
   */
  public static final int mtrl_calendar_days_of_week = 2131427511;
  
  public static final int mtrl_calendar_horizontal = 2131427512;
  
  public static final int mtrl_calendar_month = 2131427513;
  
  public static final int mtrl_calendar_month_labeled = 2131427514;
  
  public static final int mtrl_calendar_month_navigation = 2131427515;
  
  public static final int mtrl_calendar_months = 2131427516;
  
  public static final int mtrl_calendar_vertical = 2131427517;
  
  public static final int mtrl_calendar_year = 2131427518;
  
  public static final int mtrl_layout_snackbar = 2131427519;
  
  public static final int mtrl_layout_snackbar_include = 2131427520;
  
  public static final int mtrl_navigation_rail_item = 2131427521;
  
  public static final int mtrl_picker_actions = 2131427522;
  
  public static final int mtrl_picker_dialog = 2131427523;
  
  public static final int mtrl_picker_fullscreen = 2131427524;
  
  public static final int mtrl_picker_header_dialog = 2131427525;
  
  public static final int mtrl_picker_header_fullscreen = 2131427526;
  
  public static final int mtrl_picker_header_selection_text = 2131427527;
  
  public static final int mtrl_picker_header_title_text = 2131427528;
  
  public static final int mtrl_picker_header_toggle = 2131427529;
  
  public static final int mtrl_picker_text_input_date = 2131427530;
  
  public static final int mtrl_picker_text_input_date_range = 2131427531;
  
  /**
   * The value jumps from 2131427531 to 2131427536, so 2131427532 through 2131427535 (four numbers)
   * have no constant here.
   */
  public static final int notification_action = 2131427536;
  
  public static final int notification_action_tombstone = 2131427537;
  
  public static final int notification_media_action = 2131427538;
  
  public static final int notification_media_cancel_action = 2131427539;
  
  public static final int notification_template_big_media = 2131427540;
  
  public static final int notification_template_big_media_custom = 2131427541;
  
  public static final int notification_template_big_media_narrow = 2131427542;
  
  public static final int notification_template_big_media_narrow_custom = 2131427543;
  
  public static final int notification_template_custom_big = 2131427544;
  
  public static final int notification_template_icon_group = 2131427545;
  
  public static final int notification_template_lines_media = 2131427546;
  
  public static final int notification_template_media = 2131427547;
  
  public static final int notification_template_media_custom = 2131427548;
  
  public static final int notification_template_part_chronometer = 2131427549;
  
  public static final int notification_template_part_time = 2131427550;
  
  /**
   * This is the widest gap in the class. The value jumps from 2131427550 to 2131427594, skipping
   * 43 numbers. The 22 names with this prefix then run unbroken from 2131427594 to 2131427615.
   */
  public static final int ps_activity_container = 2131427594;
  
  public static final int ps_album_folder_item = 2131427595;
  
  public static final int ps_alert_dialog = 2131427596;
  
  public static final int ps_bottom_nav_bar = 2131427597;
  
  public static final int ps_common_dialog = 2131427598;
  
  public static final int ps_complete_selected_layout = 2131427599;
  
  public static final int ps_custom_preview_image = 2131427600;
  
  public static final int ps_dialog_camera_selected = 2131427601;
  
  public static final int ps_empty = 2131427602;
  
  public static final int ps_fragment_preview = 2131427603;
  
  public static final int ps_fragment_selector = 2131427604;
  
  public static final int ps_item_grid_audio = 2131427605;
  
  public static final int ps_item_grid_camera = 2131427606;
  
  public static final int ps_item_grid_image = 2131427607;
  
  public static final int ps_item_grid_video = 2131427608;
  
  public static final int ps_preview_audio = 2131427609;
  
  public static final int ps_preview_gallery_item = 2131427610;
  
  public static final int ps_preview_image = 2131427611;
  
  public static final int ps_preview_video = 2131427612;
  
  public static final int ps_remind_dialog = 2131427613;
  
  public static final int ps_title_bar = 2131427614;
  
  public static final int ps_window_folder = 2131427615;
  
  /**
   * This prefix covers 42 names with consecutive values, from 2131427616 to 2131427657. It starts
   * right after the previous group with no gap.
   */
  public static final int public_action_bar = 2131427616;
  
  public static final int public_activity_camera2 = 2131427617;
  
  public static final int public_activity_crop = 2131427618;
  
  public static final int public_activity_picture_selector = 2131427619;
  
  public static final int public_activity_protocol = 2131427620;
  
  public static final int public_activity_show_html_info = 2131427621;
  
  public static final int public_activity_take_id_photo = 2131427622;
  
  public static final int public_activity_web = 2131427623;
  
  public static final int public_activity_wxentry = 2131427624;
  
  public static final int public_activity_wxpay_entry = 2131427625;
  
  public static final int public_banner_image = 2131427626;
  
  public static final int public_banner_view_ad = 2131427627;
  
  public static final int public_costomer_keyboard = 2131427628;
  
  public static final int public_custom_spiner_text_item = 2131427629;
  
  public static final int public_dialog_bottom_list = 2131427630;
  
  public static final int public_dialog_bottom_list_item = 2131427631;
  
  public static final int public_dialog_date_picker = 2131427632;
  
  public static final int public_dialog_giving = 2131427633;
  
  public static final int public_dialog_input_phone = 2131427634;
  
  public static final int public_dialog_list_info = 2131427635;
  
  public static final int public_dialog_loading = 2131427636;
  
  public static final int public_dialog_map = 2131427637;
  
  public static final int public_dialog_msg_info = 2131427638;
  
  /**
   * This name (2131427639) and the two that extend it (2131427640, 2131427641) come before the one
   * with "_edit" (2131427642). The first differing character is '2' (0x32) against '_' (0x5F), so
   * ASCII order places the digit first.
   */
  public static final int public_dialog_msg_info2 = 2131427639;
  
  public static final int public_dialog_msg_info2_image = 2131427640;
  
  public static final int public_dialog_msg_info2_image_ex = 2131427641;
  
  public static final int public_dialog_msg_info_edit = 2131427642;
  
  public static final int public_dialog_msg_info_edit2 = 2131427643;
  
  public static final int public_dialog_picker = 2131427644;
  
  public static final int public_dialog_to_open_nfc = 2131427645;
  
  public static final int public_fragment_camera2_basic = 2131427646;
  
  public static final int public_item_empty = 2131427647;
  
  public static final int public_layout_carbon_head_image = 2131427648;
  
  public static final int public_layout_item_dialog_list_info = 2131427649;
  
  public static final int public_layout_prompt_dialog = 2131427650;
  
  public static final int public_normal_tab_view = 2131427651;
  
  public static final int public_pay_password_layout = 2131427652;
  
  public static final int public_recycleview = 2131427653;
  
  public static final int public_video_layout_complete_view = 2131427654;
  
  public static final int public_video_layout_prepare_view = 2131427655;
  
  public static final int public_video_layout_tiktok_controller = 2131427656;
  
  public static final int public_video_layout_vod_control_view = 2131427657;
  
  /**
   * The value jumps from 2131427657 to 2131427685, skipping 27 numbers. The 67 names sharing this
   * prefix then fill 2131427685 through 2131427751 with no break.
   */
  public static final int rtb_activity_bus_comment_submit = 2131427685;
  
  public static final int rtb_activity_bus_common_place = 2131427686;
  
  public static final int rtb_activity_bus_destination = 2131427687;
  
  public static final int rtb_activity_bus_feedback = 2131427688;
  
  public static final int rtb_activity_bus_feedback_issue = 2131427689;
  
  public static final int rtb_activity_bus_feedback_mine = 2131427690;
  
  public static final int rtb_activity_bus_line_details = 2131427691;
  
  public static final int rtb_activity_bus_line_plan = 2131427692;
  
  public static final int rtb_activity_bus_real_time = 2131427693;
  
  public static final int rtb_activity_bus_search = 2131427694;
  
  public static final int rtb_activity_error_more = 2131427695;
  
  public static final int rtb_activity_error_type = 2131427696;
  
  public static final int rtb_activity_map_select = 2131427697;
  
  public static final int rtb_activity_more = 2131427698;
  
  public static final int rtb_activity_realtime_bus = 2131427699;
  
  public static final int rtb_activity_realtime_bus_line_query = 2131427700;
  
  public static final int rtb_activity_realtime_bus_near_guest = 2131427701;
  
  public static final int rtb_activity_realtime_bus_near_site = 2131427702;
  
  public static final int rtb_activity_realtime_bus_same_name_sites = 2131427703;
  
  public static final int rtb_activity_realtime_bus_site_query = 2131427704;
  
  public static final int rtb_activity_select_place = 2131427705;
  
  public static final int rtb_activity_stop_details = 2131427706;
  
  public static final int rtb_activity_web = 2131427707;
  
  public static final int rtb_dialog_collect_stop_bottom = 2131427708;
  
  public static final int rtb_dialog_common_place_bottom = 2131427709;
  
  public static final int rtb_dialog_feedback_image_preview = 2131427710;
  
  public static final int rtb_dialog_loading = 2131427711;
  
  public static final int rtb_dialog_remind_bus_come = 2131427712;
  
  public static final int rtb_dialog_tips_bottom = 2131427713;
  
  public static final int rtb_fragment_bus_home_history = 2131427714;
  
  public static final int rtb_fragment_bus_home_recommend1 = 2131427715;
  
  public static final int rtb_fragment_bus_home_recommend2 = 2131427716;
  
  public static final int rtb_fragment_bus_line_plan1 = 2131427717;
  
  public static final int rtb_fragment_bus_line_plan2 = 2131427718;
  
  public static final int rtb_fragment_bus_line_query1 = 2131427719;
  
  public static final int rtb_fragment_bus_real_time_line_path = 2131427720;
  
  public static final int rtb_item_bus_comment = 2131427721;
  
  public static final int rtb_item_bus_feedback_issue = 2131427722;
  
  public static final int rtb_item_bus_feedback_issue_type = 2131427723;
  
  public static final int rtb_item_bus_feedback_mine = 2131427724;
  
  public static final int rtb_item_bus_line = 2131427725;
  
  public static final int rtb_item_bus_line_city = 2131427726;
  
  public static final int rtb_item_bus_search = 2131427727;
  
  public static final int rtb_item_bus_stop_bus_info_layout = 2131427728;
  
  public static final int rtb_item_common_place = 2131427729;
  
  public static final int rtb_item_home_page_station_lines_layout = 2131427730;
  
  public static final int rtb_item_line_query = 2131427731;
  
  public static final int rtb_item_lost_property = 2131427732;
  
  public static final int rtb_item_recommend_history = 2131427733;
  
  public static final int rtb_item_recommend_line_layout = 2131427734;
  
  public static final int rtb_item_recommend_line_layout2 = 2131427735;
  
  public static final int rtb_item_site_query = 2131427736;
  
  public static final int rtb_layout_bus_line_plans = 2131427737;
  
  public static final int rtb_layout_bus_no_open = 2131427738;
  
  public static final int rtb_layout_home_recommend_no_info = 2131427739;
  
  public static final int rtb_layout_item_busline_details = 2131427740;
  
  public static final int rtb_layout_item_busline_details_ex = 2131427741;
  
  public static final int rtb_layout_item_city = 2131427742;
  
  public static final int rtb_layout_item_destination_station = 2131427743;
  
  public static final int rtb_layout_item_line_bus_info = 2131427744;
  
  public static final int rtb_layout_item_line_info_error = 2131427745;
  
  public static final int rtb_layout_item_line_plan_search_history = 2131427746;
  
  public static final int rtb_layout_item_line_plan_select_place = 2131427747;
  
  public static final int rtb_layout_item_realtime_more = 2131427748;
  
  public static final int rtb_layout_item_same_name_sites_line = 2131427749;
  
  public static final int rtb_layout_realtime_add_image = 2131427750;
  
  public static final int rtb_layout_realtime_tab_item = 2131427751;
  
  /**
   * Follows straight on from 2131427751. Each name from here to the next gap gets the previous
   * value plus one, through 2131427757.
   */
  public static final int select_dialog_item_material = 2131427752;
  
  public static final int select_dialog_multichoice_material = 2131427753;
  
  public static final int select_dialog_singlechoice_material = 2131427754;
  
  public static final int srl_classics_footer = 2131427755;
  
  public static final int srl_classics_header = 2131427756;
  
  public static final int support_simple_spinner_dropdown_item = 2131427757;
  
  /**
   * The value jumps from 2131427757 to 2131427763, leaving five unused numbers. The rest of the
   * class runs without a break to the end.
   */
  public static final int test_action_chip = 2131427763;
  
  public static final int test_chip_zero_corner_radius = 2131427764;
  
  public static final int test_design_checkbox = 2131427765;
  
  public static final int test_design_radiobutton = 2131427766;
  
  public static final int test_navigation_bar_item_layout = 2131427767;
  
  public static final int test_reflow_chipgroup = 2131427768;
  
  /**
   * Same prefix ordering as elsewhere: this name (2131427769) comes before its three longer forms
   * (2131427770 to 2131427772). The group that follows starts with "text", which sorts after
   * "test" because 's' is below 'x'.
   */
  public static final int test_toolbar = 2131427769;
  
  public static final int test_toolbar_custom_background = 2131427770;
  
  public static final int test_toolbar_elevation = 2131427771;
  
  public static final int test_toolbar_surface = 2131427772;
  
  public static final int text_view_with_line_height_from_appearance = 2131427773;
  
  public static final int text_view_with_line_height_from_layout = 2131427774;
  
  public static final int text_view_with_line_height_from_style = 2131427775;
  
  public static final int text_view_with_theme_line_height = 2131427776;
  
  /**
   * Highest value in the class. It sits after the "with_" names because '_' is below 'o'. The span
   * from 2131427328 to 2131427777 covers 450 numbers. Of those, 337 carry a constant and 113 fall
   * in the seven gaps (2 + 9 + 23 + 4 + 43 + 27 + 5). Every value is positive, and this one is
   * 16055870 below Integer.MAX_VALUE.
   */
  public static final int text_view_without_line_height = 2131427777;
  
  /**
   * A private constructor, together with the final class, keeps this a holder of static constants
   * only. It can be neither instantiated nor subclassed, so each ID is always read as
   * R.layout.<name>.
   */
  private R$layout() {}
}

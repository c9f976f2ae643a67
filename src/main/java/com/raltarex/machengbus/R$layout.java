/*
 * Assigns each layout name a fixed int value as a public static final constant, inside a final
 * class that cannot be instantiated. Every value shares the upper half 0x7f0b, and the lower 16
 * bits count up by one from 0x0000 to 0x01cc. That gives 461 distinct values, laid out in the
 * character-by-character sort order of their names. The class holds no state and has no methods;
 * callers read the fields directly, in the int form that Android's setContentView(int) and
 * LayoutInflater.inflate(int, ViewGroup) accept. Each field is a compile-time constant, so Java
 * copies its value into every class compiled against it, and a changed number reaches a caller
 * only once that caller is recompiled.
 */
package com.raltarex.machengbus;

/** @noinspection ALL*/
public final class R$layout {
  /**
   * The first 17 fields, 0x0000 through 0x0010, begin with an underscore, which Java allows at the
   * start of an identifier. They sort ahead of every lowercase name because '_' is 0x5F and 'a' is
   * 0x61. This value, 0x7f0b0000, is 2,131,427,328 in decimal, and each later field equals this
   * base plus its index.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;

  /**
   * A name that is a prefix of a longer one sorts first, so "text" at index 0 comes before
   * "text_match" at index 1.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0b0001;

  public static final int _xpopup_attach_impl_list = 0x7f0b0002;

  public static final int _xpopup_attach_popup_view = 0x7f0b0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;

  /**
   * The three center_impl entries at 0x07, 0x08 and 0x09 keep the sort rule inside a shared stem:
   * confirm, then list, then loading, since 'c' < 'l' and then "li" < "lo".
   */
  public static final int _xpopup_center_impl_confirm = 0x7f0b0007;

  public static final int _xpopup_center_impl_list = 0x7f0b0008;

  public static final int _xpopup_center_impl_loading = 0x7f0b0009;

  public static final int _xpopup_center_popup_view = 0x7f0b000a;

  public static final int _xpopup_divider = 0x7f0b000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0b000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

  /**
   * Index 0x10 = 16 is the last underscore-led value; the next name starts with 'a' and takes
   * 0x11.
   */
  public static final int _xpopup_position_popup_view = 0x7f0b0010;

  /**
   * The abc_ entries run from 0x11 (17) to 0x2c (44), which is 28 fields, each one step above the
   * last with no gap.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0011;

  /**
   * No two fields share a value, so a switch with one case label per constant here compiles
   * without duplicate-label errors.
   */
  public static final int abc_action_bar_up_container = 0x7f0b0012;

  public static final int abc_action_menu_item_layout = 0x7f0b0013;

  public static final int abc_action_menu_layout = 0x7f0b0014;

  public static final int abc_action_mode_bar = 0x7f0b0015;

  public static final int abc_action_mode_close_item_material = 0x7f0b0016;

  public static final int abc_activity_chooser_view = 0x7f0b0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;

  public static final int abc_alert_dialog_material = 0x7f0b001a;

  public static final int abc_alert_dialog_title_material = 0x7f0b001b;

  /**
   * abc_cascading_menu_item_layout falls between the alert_dialog entries and
   * abc_dialog_title_material because "ca" sorts after "al" and before "di".
   */
  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;

  public static final int abc_dialog_title_material = 0x7f0b001d;

  public static final int abc_expanded_menu_layout = 0x7f0b001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;

  public static final int abc_list_menu_item_icon = 0x7f0b0020;

  public static final int abc_list_menu_item_layout = 0x7f0b0021;

  public static final int abc_list_menu_item_radio = 0x7f0b0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;

  public static final int abc_popup_menu_item_layout = 0x7f0b0024;

  /**
   * screen_content_include (0x25), screen_simple (0x26) and screen_simple_overlay_action_mode
   * (0x27) show the prefix rule again: "content" before "simple", and "simple" before its longer
   * form.
   */
  public static final int abc_screen_content_include = 0x7f0b0025;

  public static final int abc_screen_simple = 0x7f0b0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;

  public static final int abc_screen_toolbar = 0x7f0b0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;

  public static final int abc_search_view = 0x7f0b002a;

  public static final int abc_select_dialog_material = 0x7f0b002b;

  public static final int abc_tooltip = 0x7f0b002c;

  /**
   * Three activity_ names take 0x2d to 0x2f (45 to 47), after abc_tooltip because "ac" > "ab" at
   * the second letter.
   */
  public static final int activity_capture = 0x7f0b002d;

  public static final int activity_first = 0x7f0b002e;

  public static final int activity_start_up = 0x7f0b002f;

  /**
   * The three entries from 0x30 to 0x32 (48 to 50) share one prefix and precede the single entry
   * at 0x33 (51).
   */
  public static final int alipay_ins_account_uniformity_layout = 0x7f0b0030;

  public static final int alipay_ins_login_expire = 0x7f0b0031;

  public static final int alipay_webview_security_login = 0x7f0b0032;

  public static final int brvah_quick_view_load_more = 0x7f0b0033;

  /**
   * The cbk_ entries fill 0x34 to 0x36 (52 to 54); "dialog" sorts before both "wheel" names, and
   * "wheel_default" before "wheel_picker" since 'd' < 'p'.
   */
  public static final int cbk_dialog_pick_time = 0x7f0b0034;

  public static final int cbk_wheel_default_inner_text = 0x7f0b0035;

  public static final int cbk_wheel_picker = 0x7f0b0036;

  /**
   * The charter_ entries are nine fields, 0x37 (55) to 0x3f (63), and within them every activity_
   * name precedes the dialog_ and item_ names.
   */
  public static final int charter_activity_charter = 0x7f0b0037;

  public static final int charter_activity_charter_address = 0x7f0b0038;

  public static final int charter_activity_charter_detail = 0x7f0b0039;

  public static final int charter_activity_charter_list = 0x7f0b003a;

  public static final int charter_activity_charter_remark = 0x7f0b003b;

  public static final int charter_activity_charter_success = 0x7f0b003c;

  public static final int charter_dialog_list_info = 0x7f0b003d;

  public static final int charter_item_car = 0x7f0b003e;

  public static final int charter_item_charter = 0x7f0b003f;

  /**
   * custom_dialog holds 0x40 = 64 alone, between charter_item_charter ("ch") and the design_ names
   * ("de").
   */
  public static final int custom_dialog = 0x7f0b0040;

  /**
   * The design_ entries are 15 fields, 0x41 (65) through 0x4f (79).
   */
  public static final int design_bottom_navigation_item = 0x7f0b0041;

  public static final int design_bottom_sheet_dialog = 0x7f0b0042;

  public static final int design_layout_snackbar = 0x7f0b0043;

  public static final int design_layout_snackbar_include = 0x7f0b0044;

  public static final int design_layout_tab_icon = 0x7f0b0045;

  public static final int design_layout_tab_text = 0x7f0b0046;

  public static final int design_menu_item_action_area = 0x7f0b0047;

  public static final int design_navigation_item = 0x7f0b0048;

  public static final int design_navigation_item_header = 0x7f0b0049;

  public static final int design_navigation_item_separator = 0x7f0b004a;

  public static final int design_navigation_item_subheader = 0x7f0b004b;

  /**
   * design_navigation_menu at 0x4c sorts directly before design_navigation_menu_item at 0x4d,
   * because the shorter name is a prefix of the longer.
   */
  public static final int design_navigation_menu = 0x7f0b004c;

  public static final int design_navigation_menu_item = 0x7f0b004d;

  public static final int design_text_input_end_icon = 0x7f0b004e;

  public static final int design_text_input_start_icon = 0x7f0b004f;

  /**
   * The eight entries from 0x50 (80) to 0x57 (87) share one prefix starting with 'd' and follow
   * design_ because "dk" > "de".
   */
  public static final int dkplayer_layout_complete_view = 0x7f0b0050;

  public static final int dkplayer_layout_error_view = 0x7f0b0051;

  public static final int dkplayer_layout_gesture_control_view = 0x7f0b0052;

  public static final int dkplayer_layout_live_control_view = 0x7f0b0053;

  public static final int dkplayer_layout_prepare_view = 0x7f0b0054;

  public static final int dkplayer_layout_standard_controller = 0x7f0b0055;

  public static final int dkplayer_layout_title_view = 0x7f0b0056;

  public static final int dkplayer_layout_vod_control_view = 0x7f0b0057;

  /**
   * The iccard_ entries are 21 fields, 0x58 (88) through 0x6c (108).
   */
  public static final int iccard_activity_ic_card_bind = 0x7f0b0058;

  public static final int iccard_activity_ic_card_loss = 0x7f0b0059;

  public static final int iccard_activity_ic_card_loss_list = 0x7f0b005a;

  public static final int iccard_activity_ic_card_manage = 0x7f0b005b;

  public static final int iccard_activity_ic_card_nfc_recharge = 0x7f0b005c;

  public static final int iccard_activity_ic_card_nfc_recharge_result = 0x7f0b005d;

  public static final int iccard_activity_ic_card_recharge = 0x7f0b005e;

  public static final int iccard_activity_ic_card_recharge_pay = 0x7f0b005f;

  /**
   * recharge_pay_fail (0x60) sorts before recharge_pay_success (0x61) since 'f' < 's', and both
   * come after plain recharge_pay at 0x5f.
   */
  public static final int iccard_activity_ic_card_recharge_pay_fail = 0x7f0b0060;

  public static final int iccard_activity_ic_card_recharge_pay_success = 0x7f0b0061;

  public static final int iccard_activity_ic_card_recharge_query = 0x7f0b0062;

  public static final int iccard_activity_ic_card_recharge_query_list = 0x7f0b0063;

  public static final int iccard_activity_iccard_nfc_test = 0x7f0b0064;

  /**
   * The two iccard_dailog_ entries, 0x65 and 0x66, follow the last iccard_activity_ entry because
   * 'd' comes after 'a'.
   */
  public static final int iccard_dailog_manage_loss = 0x7f0b0065;

  public static final int iccard_dailog_manage_unbind = 0x7f0b0066;

  public static final int iccard_fragment_ic_card_nfc_recharge = 0x7f0b0067;

  public static final int iccard_item_card_manage = 0x7f0b0068;

  public static final int iccard_item_loss = 0x7f0b0069;

  public static final int iccard_item_recharge = 0x7f0b006a;

  public static final int iccard_item_trade = 0x7f0b006b;

  public static final int iccard_layout_item_checked_card_info = 0x7f0b006c;

  /**
   * login_ holds two fields, 0x6d (109) and 0x6e (110).
   */
  public static final int login_activity_login = 0x7f0b006d;

  public static final int login_dialog_agree = 0x7f0b006e;

  /**
   * The main_ entries are 50 fields, 0x6f (111) to 0xa0 (160); the first 18 of them, up to 0x80
   * (128), are main_activity_ names.
   */
  public static final int main_activity_about_us = 0x7f0b006f;

  public static final int main_activity_account_manage = 0x7f0b0070;

  public static final int main_activity_account_manage_heads = 0x7f0b0071;

  public static final int main_activity_adv = 0x7f0b0072;

  public static final int main_activity_city_select = 0x7f0b0073;

  public static final int main_activity_lost_found_add = 0x7f0b0074;

  public static final int main_activity_lost_found_list = 0x7f0b0075;

  public static final int main_activity_lost_found_mine = 0x7f0b0076;

  public static final int main_activity_main = 0x7f0b0077;

  public static final int main_activity_more_service = 0x7f0b0078;

  public static final int main_activity_notice_info = 0x7f0b0079;

  public static final int main_activity_notice_list = 0x7f0b007a;

  public static final int main_activity_select_head_img = 0x7f0b007b;

  public static final int main_activity_select_user_area = 0x7f0b007c;

  public static final int main_activity_share = 0x7f0b007d;

  public static final int main_activity_suggestion = 0x7f0b007e;

  public static final int main_activity_suggestion_record = 0x7f0b007f;

  public static final int main_activity_visit = 0x7f0b0080;

  /**
   * main_fragment_home2 takes 0x81 (129), the first main_ name after the activity_ run, since 'f'
   * > 'a'.
   */
  public static final int main_fragment_home2 = 0x7f0b0081;

  public static final int main_fragment_mine = 0x7f0b0082;

  /**
   * The three main_guide_movie_ticket_ fields end in 1, 2 and 3 and get 0x83, 0x84 and 0x85; digit
   * suffixes sort numerically here only because each is a single digit.
   */
  public static final int main_guide_movie_ticket_1 = 0x7f0b0083;

  public static final int main_guide_movie_ticket_2 = 0x7f0b0084;

  public static final int main_guide_movie_ticket_3 = 0x7f0b0085;

  public static final int main_home2_tab_text = 0x7f0b0086;

  public static final int main_layout_city_select = 0x7f0b0087;

  public static final int main_layout_dialog_user_secret_protocol = 0x7f0b0088;

  public static final int main_layout_download_process = 0x7f0b0089;

  public static final int main_layout_goods_image = 0x7f0b008a;

  public static final int main_layout_home_news_item = 0x7f0b008b;

  public static final int main_layout_item_home_adv = 0x7f0b008c;

  public static final int main_layout_item_home_huafei = 0x7f0b008d;

  public static final int main_layout_item_home_image = 0x7f0b008e;

  public static final int main_layout_item_home_notice = 0x7f0b008f;

  public static final int main_layout_item_home_page_station_lines = 0x7f0b0090;

  public static final int main_layout_item_kinds = 0x7f0b0091;

  public static final int main_layout_item_lost_found_list = 0x7f0b0092;

  public static final int main_layout_item_lost_found_mine = 0x7f0b0093;

  public static final int main_layout_item_more_service_gridview = 0x7f0b0094;

  public static final int main_layout_item_more_service_list = 0x7f0b0095;

  public static final int main_layout_item_notice = 0x7f0b0096;

  public static final int main_layout_item_suggestion_gv = 0x7f0b0097;

  public static final int main_layout_item_suggestion_record = 0x7f0b0098;

  public static final int main_layout_item_sys_head = 0x7f0b0099;

  public static final int main_layout_item_tel = 0x7f0b009a;

  /**
   * main_layout_shouye_news1 to news3 (0x9b to 0x9d) follow all main_layout_item_ names because
   * 's' > 'i'.
   */
  public static final int main_layout_shouye_news1 = 0x7f0b009b;

  public static final int main_layout_shouye_news2 = 0x7f0b009c;

  public static final int main_layout_shouye_news3 = 0x7f0b009d;

  public static final int main_layout_user_gridview = 0x7f0b009e;

  /**
   * main_popup_ (0x9f) and main_share_ (0xa0) close the main_ run in 'p' then 's' order.
   */
  public static final int main_popup_movie_ticket_open_tips = 0x7f0b009f;

  public static final int main_share_bottom_popup = 0x7f0b00a0;

  /**
   * The material_ entries are 14 fields, 0xa1 (161) to 0xae (174).
   */
  public static final int material_chip_input_combo = 0x7f0b00a1;

  public static final int material_clock_display = 0x7f0b00a2;

  public static final int material_clock_display_divider = 0x7f0b00a3;

  public static final int material_clock_period_toggle = 0x7f0b00a4;

  /**
   * clock_period_toggle_land (0xa5) comes right after clock_period_toggle (0xa4) by the prefix
   * rule.
   */
  public static final int material_clock_period_toggle_land = 0x7f0b00a5;

  /**
   * material_clockface_textview follows every "clock_" name, since at the sixth character '_'
   * (0x5F) is less than 'f' (0x66).
   */
  public static final int material_clockface_textview = 0x7f0b00a6;

  public static final int material_clockface_view = 0x7f0b00a7;

  public static final int material_radial_view_group = 0x7f0b00a8;

  public static final int material_textinput_timepicker = 0x7f0b00a9;

  public static final int material_time_chip = 0x7f0b00aa;

  public static final int material_time_input = 0x7f0b00ab;

  public static final int material_timepicker = 0x7f0b00ac;

  public static final int material_timepicker_dialog = 0x7f0b00ad;

  public static final int material_timepicker_textinput_display = 0x7f0b00ae;

  /**
   * The mtrl_ entries are 29 fields, 0xaf (175) to 0xcb (203), placed after material_ because 't'
   * > 'a' at the second letter.
   */
  public static final int mtrl_alert_dialog = 0x7f0b00af;

  public static final int mtrl_alert_dialog_actions = 0x7f0b00b0;

  public static final int mtrl_alert_dialog_title = 0x7f0b00b1;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b00b2;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b00b3;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b00b4;

  public static final int mtrl_calendar_day = 0x7f0b00b5;

  /**
   * mtrl_calendar_day (0xb5), day_of_week (0xb6) and days_of_week (0xb7): "day_" precedes "days"
   * because '_' (0x5F) < 's' (0x73).
   */
  public static final int mtrl_calendar_day_of_week = 0x7f0b00b6;

  public static final int mtrl_calendar_days_of_week = 0x7f0b00b7;

  public static final int mtrl_calendar_horizontal = 0x7f0b00b8;

  public static final int mtrl_calendar_month = 0x7f0b00b9;

  public static final int mtrl_calendar_month_labeled = 0x7f0b00ba;

  public static final int mtrl_calendar_month_navigation = 0x7f0b00bb;

  public static final int mtrl_calendar_months = 0x7f0b00bc;

  public static final int mtrl_calendar_vertical = 0x7f0b00bd;

  public static final int mtrl_calendar_year = 0x7f0b00be;

  public static final int mtrl_layout_snackbar = 0x7f0b00bf;

  public static final int mtrl_layout_snackbar_include = 0x7f0b00c0;

  public static final int mtrl_navigation_rail_item = 0x7f0b00c1;

  public static final int mtrl_picker_actions = 0x7f0b00c2;

  public static final int mtrl_picker_dialog = 0x7f0b00c3;

  public static final int mtrl_picker_fullscreen = 0x7f0b00c4;

  public static final int mtrl_picker_header_dialog = 0x7f0b00c5;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b00c6;

  public static final int mtrl_picker_header_selection_text = 0x7f0b00c7;

  public static final int mtrl_picker_header_title_text = 0x7f0b00c8;

  public static final int mtrl_picker_header_toggle = 0x7f0b00c9;

  /**
   * text_input_date (0xca) precedes text_input_date_range (0xcb), the last mtrl_ value.
   */
  public static final int mtrl_picker_text_input_date = 0x7f0b00ca;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b00cb;

  /**
   * network_ holds four fields, 0xcc (204) to 0xcf (207).
   */
  public static final int network_activity_network = 0x7f0b00cc;

  public static final int network_activity_network_detail = 0x7f0b00cd;

  public static final int network_activity_network_search = 0x7f0b00ce;

  public static final int network_item_network = 0x7f0b00cf;

  /**
   * The notification_ entries are 15 fields, 0xd0 (208) through 0xde (222).
   */
  public static final int notification_action = 0x7f0b00d0;

  public static final int notification_action_tombstone = 0x7f0b00d1;

  public static final int notification_media_action = 0x7f0b00d2;

  public static final int notification_media_cancel_action = 0x7f0b00d3;

  /**
   * big_media, big_media_custom, big_media_narrow and big_media_narrow_custom (0xd4 to 0xd7) each
   * sit directly after the name they extend.
   */
  public static final int notification_template_big_media = 0x7f0b00d4;

  public static final int notification_template_big_media_custom = 0x7f0b00d5;

  public static final int notification_template_big_media_narrow = 0x7f0b00d6;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b00d7;

  public static final int notification_template_custom_big = 0x7f0b00d8;

  public static final int notification_template_icon_group = 0x7f0b00d9;

  public static final int notification_template_lines_media = 0x7f0b00da;

  public static final int notification_template_media = 0x7f0b00db;

  public static final int notification_template_media_custom = 0x7f0b00dc;

  public static final int notification_template_part_chronometer = 0x7f0b00dd;

  public static final int notification_template_part_time = 0x7f0b00de;

  /**
   * order_ holds four fields, 0xdf (223) to 0xe2 (226).
   */
  public static final int order_activity_order_detail = 0x7f0b00df;

  public static final int order_activity_order_list = 0x7f0b00e0;

  public static final int order_fragment_order = 0x7f0b00e1;

  public static final int order_item_order = 0x7f0b00e2;

  /**
   * The pay_ entries are 39 fields, 0xe3 (227) through 0x109 (265).
   */
  public static final int pay_activity_ali_pay_unbind = 0x7f0b00e3;

  public static final int pay_activity_ccbnotice = 0x7f0b00e4;

  public static final int pay_activity_input_sms = 0x7f0b00e5;

  public static final int pay_activity_input_sms_bind_card = 0x7f0b00e6;

  public static final int pay_activity_logoff_operate = 0x7f0b00e7;

  public static final int pay_activity_logoff_wallet = 0x7f0b00e8;

  public static final int pay_activity_open_jyt_realname_authentication = 0x7f0b00e9;

  public static final int pay_activity_open_yun_card = 0x7f0b00ea;

  public static final int pay_activity_open_yun_card_ocr = 0x7f0b00eb;

  public static final int pay_activity_open_yun_card_set_pwd = 0x7f0b00ec;

  public static final int pay_activity_open_yun_card_success = 0x7f0b00ed;

  public static final int pay_activity_overdue_payment = 0x7f0b00ee;

  public static final int pay_activity_pay_center = 0x7f0b00ef;

  public static final int pay_activity_pay_center_charge_set = 0x7f0b00f0;

  public static final int pay_activity_support_bank = 0x7f0b00f1;

  public static final int pay_activity_update_id_card = 0x7f0b00f2;

  public static final int pay_activity_wallet_add_card = 0x7f0b00f3;

  public static final int pay_activity_wallet_info = 0x7f0b00f4;

  public static final int pay_activity_wallet_pay_reset_pwd = 0x7f0b00f5;

  public static final int pay_activity_wallet_recharge = 0x7f0b00f6;

  public static final int pay_activity_wallet_recharge_success = 0x7f0b00f7;

  public static final int pay_activity_wallet_transaction_details = 0x7f0b00f8;

  public static final int pay_activity_wallet_withdraw = 0x7f0b00f9;

  public static final int pay_activity_wxpay_unbind = 0x7f0b00fa;

  /**
   * After the pay_activity_ names come pay_dialog_, pay_item_, pay_layout_ and pay_open_, in d, i,
   * l, o order.
   */
  public static final int pay_dialog_bankcard_select = 0x7f0b00fb;

  public static final int pay_item_logoff_wallet = 0x7f0b00fc;

  public static final int pay_item_overdue = 0x7f0b00fd;

  public static final int pay_layout_item_select_bankcard = 0x7f0b00fe;

  public static final int pay_layout_item_support_bank = 0x7f0b00ff;

  /**
   * This is index 0x100 = 256, the first value whose low half needs more than one byte. The low
   * half still has room up to 0xffff = 65,535, so the shared 0x7f0b upper half stays unchanged
   * across all 461 fields.
   */
  public static final int pay_layout_item_wallet_info_card = 0x7f0b0100;

  public static final int pay_layout_item_wallet_info_do = 0x7f0b0101;

  public static final int pay_layout_item_wallet_trade = 0x7f0b0102;

  public static final int pay_layout_open_channel_protocol = 0x7f0b0103;

  public static final int pay_layout_pay_center_cards = 0x7f0b0104;

  public static final int pay_layout_pay_center_select_card = 0x7f0b0105;

  public static final int pay_layout_pay_center_wallets = 0x7f0b0106;

  public static final int pay_layout_recommend_chanel = 0x7f0b0107;

  public static final int pay_open_item_edit = 0x7f0b0108;

  public static final int pay_open_item_text = 0x7f0b0109;

  /**
   * The ps_ entries are 22 fields, 0x10a (266) to 0x11f (287).
   */
  public static final int ps_activity_container = 0x7f0b010a;

  public static final int ps_album_folder_item = 0x7f0b010b;

  public static final int ps_alert_dialog = 0x7f0b010c;

  public static final int ps_bottom_nav_bar = 0x7f0b010d;

  public static final int ps_common_dialog = 0x7f0b010e;

  public static final int ps_complete_selected_layout = 0x7f0b010f;

  public static final int ps_custom_preview_image = 0x7f0b0110;

  public static final int ps_dialog_camera_selected = 0x7f0b0111;

  public static final int ps_empty = 0x7f0b0112;

  public static final int ps_fragment_preview = 0x7f0b0113;

  public static final int ps_fragment_selector = 0x7f0b0114;

  public static final int ps_item_grid_audio = 0x7f0b0115;

  public static final int ps_item_grid_camera = 0x7f0b0116;

  public static final int ps_item_grid_image = 0x7f0b0117;

  public static final int ps_item_grid_video = 0x7f0b0118;

  public static final int ps_preview_audio = 0x7f0b0119;

  public static final int ps_preview_gallery_item = 0x7f0b011a;

  public static final int ps_preview_image = 0x7f0b011b;

  public static final int ps_preview_video = 0x7f0b011c;

  public static final int ps_remind_dialog = 0x7f0b011d;

  public static final int ps_title_bar = 0x7f0b011e;

  public static final int ps_window_folder = 0x7f0b011f;

  /**
   * The public_ entries are 42 fields, 0x120 (288) through 0x149 (329).
   */
  public static final int public_action_bar = 0x7f0b0120;

  public static final int public_activity_camera2 = 0x7f0b0121;

  public static final int public_activity_crop = 0x7f0b0122;

  public static final int public_activity_picture_selector = 0x7f0b0123;

  public static final int public_activity_protocol = 0x7f0b0124;

  public static final int public_activity_show_html_info = 0x7f0b0125;

  public static final int public_activity_take_id_photo = 0x7f0b0126;

  public static final int public_activity_web = 0x7f0b0127;

  public static final int public_activity_wxentry = 0x7f0b0128;

  public static final int public_activity_wxpay_entry = 0x7f0b0129;

  public static final int public_banner_image = 0x7f0b012a;

  public static final int public_banner_view_ad = 0x7f0b012b;

  public static final int public_costomer_keyboard = 0x7f0b012c;

  public static final int public_custom_spiner_text_item = 0x7f0b012d;

  public static final int public_dialog_bottom_list = 0x7f0b012e;

  public static final int public_dialog_bottom_list_item = 0x7f0b012f;

  public static final int public_dialog_date_picker = 0x7f0b0130;

  public static final int public_dialog_giving = 0x7f0b0131;

  public static final int public_dialog_input_phone = 0x7f0b0132;

  public static final int public_dialog_list_info = 0x7f0b0133;

  public static final int public_dialog_loading = 0x7f0b0134;

  public static final int public_dialog_map = 0x7f0b0135;

  public static final int public_dialog_msg_info = 0x7f0b0136;

  /**
   * msg_info2, msg_info2_image and msg_info2_image_ex (0x137 to 0x139) come before msg_info_edit
   * (0x13a) because '2' (0x32) < '_' (0x5F).
   */
  public static final int public_dialog_msg_info2 = 0x7f0b0137;

  public static final int public_dialog_msg_info2_image = 0x7f0b0138;

  public static final int public_dialog_msg_info2_image_ex = 0x7f0b0139;

  public static final int public_dialog_msg_info_edit = 0x7f0b013a;

  public static final int public_dialog_msg_info_edit2 = 0x7f0b013b;

  public static final int public_dialog_picker = 0x7f0b013c;

  public static final int public_dialog_to_open_nfc = 0x7f0b013d;

  public static final int public_fragment_camera2_basic = 0x7f0b013e;

  public static final int public_item_empty = 0x7f0b013f;

  public static final int public_layout_carbon_head_image = 0x7f0b0140;

  public static final int public_layout_item_dialog_list_info = 0x7f0b0141;

  public static final int public_layout_prompt_dialog = 0x7f0b0142;

  public static final int public_normal_tab_view = 0x7f0b0143;

  public static final int public_pay_password_layout = 0x7f0b0144;

  public static final int public_recycleview = 0x7f0b0145;

  /**
   * The four public_video_ fields, 0x146 to 0x149, close the public_ run since "v" follows "r" of
   * public_recycleview.
   */
  public static final int public_video_layout_complete_view = 0x7f0b0146;

  public static final int public_video_layout_prepare_view = 0x7f0b0147;

  public static final int public_video_layout_tiktok_controller = 0x7f0b0148;

  public static final int public_video_layout_vod_control_view = 0x7f0b0149;

  /**
   * The qrcode_ entries are 27 fields, 0x14a (330) to 0x164 (356).
   */
  public static final int qrcode_activity_other_code = 0x7f0b014a;

  public static final int qrcode_activity_other_code_pay_info = 0x7f0b014b;

  public static final int qrcode_activity_other_code_pay_sign_list = 0x7f0b014c;

  public static final int qrcode_activity_other_code_pay_turn = 0x7f0b014d;

  public static final int qrcode_activity_qrcode = 0x7f0b014e;

  public static final int qrcode_activity_qrcode_coupon = 0x7f0b014f;

  public static final int qrcode_activity_qrcode_detail = 0x7f0b0150;

  public static final int qrcode_activity_qrcode_pay = 0x7f0b0151;

  public static final int qrcode_activity_qrcode_question = 0x7f0b0152;

  public static final int qrcode_activity_qrcode_record = 0x7f0b0153;

  public static final int qrcode_dialog_change_code = 0x7f0b0154;

  public static final int qrcode_fragment_other_code_agreement = 0x7f0b0155;

  public static final int qrcode_fragment_other_code_show = 0x7f0b0156;

  public static final int qrcode_fragment_qrcode_question = 0x7f0b0157;

  public static final int qrcode_fragment_to_ali_auth = 0x7f0b0158;

  public static final int qrcode_fragment_to_bind_card = 0x7f0b0159;

  public static final int qrcode_fragment_to_logoff_apply = 0x7f0b015a;

  public static final int qrcode_fragment_to_open_account = 0x7f0b015b;

  public static final int qrcode_fragment_to_pay = 0x7f0b015c;

  public static final int qrcode_fragment_to_pay_wx = 0x7f0b015d;

  public static final int qrcode_fragment_to_show_code = 0x7f0b015e;

  public static final int qrcode_item_dialog_change_code = 0x7f0b015f;

  public static final int qrcode_item_other_code_pay_list = 0x7f0b0160;

  public static final int qrcode_item_other_code_pay_turn = 0x7f0b0161;

  public static final int qrcode_item_qrcode = 0x7f0b0162;

  public static final int qrcode_item_question = 0x7f0b0163;

  public static final int qrcode_item_ticket = 0x7f0b0164;

  /**
   * The rtb_ entries are the largest run, 67 fields from 0x165 (357) to 0x1a7 (423).
   */
  public static final int rtb_activity_bus_comment_submit = 0x7f0b0165;

  public static final int rtb_activity_bus_common_place = 0x7f0b0166;

  public static final int rtb_activity_bus_destination = 0x7f0b0167;

  public static final int rtb_activity_bus_feedback = 0x7f0b0168;

  public static final int rtb_activity_bus_feedback_issue = 0x7f0b0169;

  public static final int rtb_activity_bus_feedback_mine = 0x7f0b016a;

  public static final int rtb_activity_bus_line_details = 0x7f0b016b;

  public static final int rtb_activity_bus_line_plan = 0x7f0b016c;

  public static final int rtb_activity_bus_real_time = 0x7f0b016d;

  public static final int rtb_activity_bus_search = 0x7f0b016e;

  public static final int rtb_activity_error_more = 0x7f0b016f;

  public static final int rtb_activity_error_type = 0x7f0b0170;

  public static final int rtb_activity_map_select = 0x7f0b0171;

  public static final int rtb_activity_more = 0x7f0b0172;

  /**
   * rtb_activity_realtime_bus (0x173) precedes its five longer variants, 0x174 to 0x178, which
   * sort among themselves by their suffixes: line_query, near_guest, near_site, same_name_sites,
   * site_query.
   */
  public static final int rtb_activity_realtime_bus = 0x7f0b0173;

  public static final int rtb_activity_realtime_bus_line_query = 0x7f0b0174;

  public static final int rtb_activity_realtime_bus_near_guest = 0x7f0b0175;

  public static final int rtb_activity_realtime_bus_near_site = 0x7f0b0176;

  public static final int rtb_activity_realtime_bus_same_name_sites = 0x7f0b0177;

  public static final int rtb_activity_realtime_bus_site_query = 0x7f0b0178;

  public static final int rtb_activity_select_place = 0x7f0b0179;

  public static final int rtb_activity_stop_details = 0x7f0b017a;

  public static final int rtb_activity_web = 0x7f0b017b;

  public static final int rtb_dialog_collect_stop_bottom = 0x7f0b017c;

  public static final int rtb_dialog_common_place_bottom = 0x7f0b017d;

  public static final int rtb_dialog_feedback_image_preview = 0x7f0b017e;

  public static final int rtb_dialog_loading = 0x7f0b017f;

  public static final int rtb_dialog_remind_bus_come = 0x7f0b0180;

  public static final int rtb_dialog_tips_bottom = 0x7f0b0181;

  public static final int rtb_fragment_bus_home_history = 0x7f0b0182;

  public static final int rtb_fragment_bus_home_recommend1 = 0x7f0b0183;

  public static final int rtb_fragment_bus_home_recommend2 = 0x7f0b0184;

  public static final int rtb_fragment_bus_line_plan1 = 0x7f0b0185;

  public static final int rtb_fragment_bus_line_plan2 = 0x7f0b0186;

  public static final int rtb_fragment_bus_line_query1 = 0x7f0b0187;

  public static final int rtb_fragment_bus_real_time_line_path = 0x7f0b0188;

  public static final int rtb_item_bus_comment = 0x7f0b0189;

  public static final int rtb_item_bus_feedback_issue = 0x7f0b018a;

  public static final int rtb_item_bus_feedback_issue_type = 0x7f0b018b;

  public static final int rtb_item_bus_feedback_mine = 0x7f0b018c;

  public static final int rtb_item_bus_line = 0x7f0b018d;

  public static final int rtb_item_bus_line_city = 0x7f0b018e;

  public static final int rtb_item_bus_search = 0x7f0b018f;

  public static final int rtb_item_bus_stop_bus_info_layout = 0x7f0b0190;

  public static final int rtb_item_common_place = 0x7f0b0191;

  public static final int rtb_item_home_page_station_lines_layout = 0x7f0b0192;

  public static final int rtb_item_line_query = 0x7f0b0193;

  public static final int rtb_item_lost_property = 0x7f0b0194;

  public static final int rtb_item_recommend_history = 0x7f0b0195;

  public static final int rtb_item_recommend_line_layout = 0x7f0b0196;

  /**
   * recommend_line_layout2 (0x197) directly follows recommend_line_layout (0x196) by the prefix
   * rule.
   */
  public static final int rtb_item_recommend_line_layout2 = 0x7f0b0197;

  public static final int rtb_item_site_query = 0x7f0b0198;

  public static final int rtb_layout_bus_line_plans = 0x7f0b0199;

  public static final int rtb_layout_bus_no_open = 0x7f0b019a;

  public static final int rtb_layout_home_recommend_no_info = 0x7f0b019b;

  public static final int rtb_layout_item_busline_details = 0x7f0b019c;

  public static final int rtb_layout_item_busline_details_ex = 0x7f0b019d;

  public static final int rtb_layout_item_city = 0x7f0b019e;

  public static final int rtb_layout_item_destination_station = 0x7f0b019f;

  public static final int rtb_layout_item_line_bus_info = 0x7f0b01a0;

  public static final int rtb_layout_item_line_info_error = 0x7f0b01a1;

  public static final int rtb_layout_item_line_plan_search_history = 0x7f0b01a2;

  public static final int rtb_layout_item_line_plan_select_place = 0x7f0b01a3;

  public static final int rtb_layout_item_realtime_more = 0x7f0b01a4;

  public static final int rtb_layout_item_same_name_sites_line = 0x7f0b01a5;

  public static final int rtb_layout_realtime_add_image = 0x7f0b01a6;

  public static final int rtb_layout_realtime_tab_item = 0x7f0b01a7;

  /**
   * select_dialog_ holds three fields, 0x1a8 to 0x1aa (424 to 426).
   */
  public static final int select_dialog_item_material = 0x7f0b01a8;

  public static final int select_dialog_multichoice_material = 0x7f0b01a9;

  public static final int select_dialog_singlechoice_material = 0x7f0b01aa;

  /**
   * The two fields at 0x1ab (427) and 0x1ac (428) order footer before header, since 'f' < 'h'.
   */
  public static final int srl_classics_footer = 0x7f0b01ab;

  public static final int srl_classics_header = 0x7f0b01ac;

  /**
   * support_simple_spinner_dropdown_item takes 0x1ad (429), after the two preceding fields because
   * "su" > "sr".
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0b01ad;

  /**
   * sys_ holds five fields, 0x1ae (430) to 0x1b2 (434).
   */
  public static final int sys_activity_logoff_account = 0x7f0b01ae;

  public static final int sys_activity_logoff_operate = 0x7f0b01af;

  public static final int sys_activity_system_set = 0x7f0b01b0;

  public static final int sys_activity_version_info = 0x7f0b01b1;

  public static final int sys_activity_video_set = 0x7f0b01b2;

  /**
   * test_ holds ten fields, 0x1b3 (435) to 0x1bc (444), placed before text_ since 's' < 'x'.
   */
  public static final int test_action_chip = 0x7f0b01b3;

  public static final int test_chip_zero_corner_radius = 0x7f0b01b4;

  public static final int test_design_checkbox = 0x7f0b01b5;

  public static final int test_design_radiobutton = 0x7f0b01b6;

  public static final int test_navigation_bar_item_layout = 0x7f0b01b7;

  public static final int test_reflow_chipgroup = 0x7f0b01b8;

  public static final int test_toolbar = 0x7f0b01b9;

  public static final int test_toolbar_custom_background = 0x7f0b01ba;

  public static final int test_toolbar_elevation = 0x7f0b01bb;

  public static final int test_toolbar_surface = 0x7f0b01bc;

  /**
   * The five text_view_ fields run from 0x1bd (445) to 0x1c1 (449).
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0b01bd;

  public static final int text_view_with_line_height_from_layout = 0x7f0b01be;

  public static final int text_view_with_line_height_from_style = 0x7f0b01bf;

  public static final int text_view_with_theme_line_height = 0x7f0b01c0;

  /**
   * without_line_height follows all the with_ names because, after "with", '_' (0x5F) sorts before
   * 'o' (0x6F).
   */
  public static final int text_view_without_line_height = 0x7f0b01c1;

  /**
   * ticket_ holds the last 11 fields, 0x1c2 (450) through 0x1cc (460).
   */
  public static final int ticket_activity_ticket = 0x7f0b01c2;

  public static final int ticket_activity_ticket_bind = 0x7f0b01c3;

  public static final int ticket_activity_ticket_bus = 0x7f0b01c4;

  public static final int ticket_activity_ticket_list = 0x7f0b01c5;

  public static final int ticket_activity_ticket_merchant = 0x7f0b01c6;

  public static final int ticket_activity_ticket_rule = 0x7f0b01c7;

  public static final int ticket_activity_ticket_shop = 0x7f0b01c8;

  public static final int ticket_fragment_ticket = 0x7f0b01c9;

  public static final int ticket_item_shop = 0x7f0b01ca;

  public static final int ticket_item_ticket = 0x7f0b01cb;

  /**
   * 0x7f0b01cc is 2,131,427,328 + 460 = 2,131,427,788, so all values lie in that closed range.
   * Each is a positive int, because the top byte 0x7f leaves the sign bit clear.
   */
  public static final int ticket_item_type = 0x7f0b01cc;

  /**
   * The sole constructor is private and the class is final, so nothing outside can create or
   * extend it, and the fields are reached only through the class name.
   */
  private R$layout() {}
}

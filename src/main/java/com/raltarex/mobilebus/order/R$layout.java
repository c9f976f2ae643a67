/*
 * Holds integer IDs for layout resources as public static final int fields of a final class that
 * cannot be instantiated, so other code can name a layout by field instead of by raw number. Every
 * value shares the high part 0x7f0b, and only the low 16 bits differ. Those low bits rise down the
 * file, and the names run in alphabetical order alongside them. Most fields are compile-time
 * constants, so Java copies their values into any class that reads them when that class is
 * compiled. The four order_ fields instead get their values in the static block, and readers fetch
 * those values from this class at run time.
 */
package com.raltarex.mobilebus.order;

public final class R$layout {
  /**
   * The low half starts at 0x0000 here and grows by one per field within a run. Where a run
   * breaks, the skipped numbers belong to no field in this class.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;

  public static final int _xpopup_adapter_text_match = 0x7f0b0001;

  public static final int _xpopup_attach_impl_list = 0x7f0b0002;

  public static final int _xpopup_attach_popup_view = 0x7f0b0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0b0007;

  public static final int _xpopup_center_impl_list = 0x7f0b0008;

  public static final int _xpopup_center_impl_loading = 0x7f0b0009;

  public static final int _xpopup_center_popup_view = 0x7f0b000a;

  public static final int _xpopup_divider = 0x7f0b000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0b000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

  public static final int _xpopup_position_popup_view = 0x7f0b0010;

  /**
   * The abc_ run follows straight on from the last _xpopup value, going from 0x0010 to 0x0011,
   * because an underscore sorts before any lowercase letter.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0011;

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

  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;

  public static final int abc_dialog_title_material = 0x7f0b001d;

  public static final int abc_expanded_menu_layout = 0x7f0b001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;

  public static final int abc_list_menu_item_icon = 0x7f0b0020;

  public static final int abc_list_menu_item_layout = 0x7f0b0021;

  public static final int abc_list_menu_item_radio = 0x7f0b0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;

  public static final int abc_popup_menu_item_layout = 0x7f0b0024;

  public static final int abc_screen_content_include = 0x7f0b0025;

  public static final int abc_screen_simple = 0x7f0b0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;

  public static final int abc_screen_toolbar = 0x7f0b0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;

  public static final int abc_search_view = 0x7f0b002a;

  public static final int abc_select_dialog_material = 0x7f0b002b;

  public static final int abc_tooltip = 0x7f0b002c;

  /**
   * activity_capture sits at 0x002d and the next field is at 0x0030, so 0x002e and 0x002f have no
   * name here. Code must not assume that every number in the range has a field.
   */
  public static final int activity_capture = 0x7f0b002d;

  public static final int alipay_ins_account_uniformity_layout = 0x7f0b0030;

  public static final int alipay_ins_login_expire = 0x7f0b0031;

  public static final int alipay_webview_security_login = 0x7f0b0032;

  public static final int brvah_quick_view_load_more = 0x7f0b0033;

  public static final int cbk_dialog_pick_time = 0x7f0b0034;

  public static final int cbk_wheel_default_inner_text = 0x7f0b0035;

  public static final int cbk_wheel_picker = 0x7f0b0036;

  /**
   * custom_dialog jumps from 0x0036 to 0x0040, so the nine values 0x0037 through 0x003f have no
   * name here.
   */
  public static final int custom_dialog = 0x7f0b0040;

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

  public static final int design_navigation_menu = 0x7f0b004c;

  public static final int design_navigation_menu_item = 0x7f0b004d;

  public static final int design_text_input_end_icon = 0x7f0b004e;

  public static final int design_text_input_start_icon = 0x7f0b004f;

  /**
   * The dkplayer_ entries form one unbroken run from 0x0050 to 0x0057.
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
   * material_ starts at 0x00a1 after dkplayer_ ends at 0x0057, which leaves the 73 values 0x0058
   * through 0x00a0 unnamed.
   */
  public static final int material_chip_input_combo = 0x7f0b00a1;

  public static final int material_clock_display = 0x7f0b00a2;

  public static final int material_clock_display_divider = 0x7f0b00a3;

  public static final int material_clock_period_toggle = 0x7f0b00a4;

  public static final int material_clock_period_toggle_land = 0x7f0b00a5;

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
   * The mtrl_ run is unbroken from 0x00af to 0x00cb, which gives 29 fields with no gap.
   */
  public static final int mtrl_alert_dialog = 0x7f0b00af;

  public static final int mtrl_alert_dialog_actions = 0x7f0b00b0;

  public static final int mtrl_alert_dialog_title = 0x7f0b00b1;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b00b2;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b00b3;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b00b4;

  public static final int mtrl_calendar_day = 0x7f0b00b5;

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

  public static final int mtrl_picker_text_input_date = 0x7f0b00ca;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b00cb;

  /**
   * notification_ starts at 0x00d0, so 0x00cc through 0x00cf, four values, have no name here.
   */
  public static final int notification_action = 0x7f0b00d0;

  public static final int notification_action_tombstone = 0x7f0b00d1;

  public static final int notification_media_action = 0x7f0b00d2;

  public static final int notification_media_cancel_action = 0x7f0b00d3;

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

  /**
   * This is the last constant before the blank finals. Its value, 0x00de, sits just below the
   * 0x00df that the static block assigns to order_activity_order_detail, so the numbering stays
   * unbroken across the switch.
   */
  public static final int notification_template_part_time = 0x7f0b00de;

  /**
   * This is a blank final, and Java requires exactly one assignment to it before class
   * initialization ends; deleting that assignment is a compile error. It is not a constant
   * expression, so it cannot serve as a switch case label or an annotation argument.
   */
  public static final int order_activity_order_detail;

  public static final int order_activity_order_list;

  public static final int order_fragment_order;

  public static final int order_item_order;

  /**
   * ps_ starts at 0x010a, so the 39 values 0x00e3 through 0x0109 after order_item_order have no
   * name here.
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
   * The public_ run picks up directly after ps_window_folder (0x011f) and runs unbroken to 0x0149,
   * which gives 42 fields.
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

  public static final int public_video_layout_complete_view = 0x7f0b0146;

  public static final int public_video_layout_prepare_view = 0x7f0b0147;

  public static final int public_video_layout_tiktok_controller = 0x7f0b0148;

  public static final int public_video_layout_vod_control_view = 0x7f0b0149;

  /**
   * select_dialog_item_material jumps from 0x0149 to 0x01a8, leaving 94 unnamed values between the
   * two.
   */
  public static final int select_dialog_item_material = 0x7f0b01a8;

  public static final int select_dialog_multichoice_material = 0x7f0b01a9;

  public static final int select_dialog_singlechoice_material = 0x7f0b01aa;

  /**
   * srl_classics_footer sorts before srl_classics_header, so footer takes 0x01ab and header takes
   * 0x01ac.
   */
  public static final int srl_classics_footer = 0x7f0b01ab;

  public static final int srl_classics_header = 0x7f0b01ac;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b01ad;

  /**
   * test_ starts at 0x01b3 after 0x01ad, so five values (0x01ae through 0x01b2) have no name here.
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
   * The text_view_ entries continue without a break from 0x01bd.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0b01bd;

  public static final int text_view_with_line_height_from_layout = 0x7f0b01be;

  public static final int text_view_with_line_height_from_style = 0x7f0b01bf;

  public static final int text_view_with_theme_line_height = 0x7f0b01c0;

  /**
   * 0x01c1 is the highest value in this class.
   */
  public static final int text_view_without_line_height = 0x7f0b01c1;

  // Assigned at class init so the values are not inlined as compile-time constants
  static {
    // These assignments fill 0x00df through 0x00e2 in order. That matches where the order_ names
    // sort, between notification_ and ps_. Changing a value here changes it for every reader at
    // run time, and no recompile of those readers is needed.
    order_activity_order_detail = 0x7f0b00df;
    order_activity_order_list = 0x7f0b00e0;
    order_fragment_order = 0x7f0b00e1;
    order_item_order = 0x7f0b00e2;
  }

  /**
   * A final class with a private constructor cannot be instantiated or subclassed, so the class
   * serves only as a holder for its static fields.
   */
  private R$layout() {
  }
}

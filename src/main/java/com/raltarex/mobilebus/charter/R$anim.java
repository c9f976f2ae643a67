/*
 * Holds integer identifiers for animation resources as public static final constants, one per
 * named animation, with no behavior and no mutable state. Callers read a field and pass its value
 * wherever an animation resource identifier is expected. No call order applies, and the class
 * cannot be instantiated from outside.
 */
package com.raltarex.mobilebus.charter;

/**
 * Final and never instantiated, so it acts only as a namespace for the constants below.
 */
public final class R$anim {
	/**
	 * Private, so other classes cannot create an instance; the class itself never calls this
	 * constructor.
	 */
	private R$anim() {}
	/**
	 * Every field is a compile-time constant, so javac copies its value into each class that reads
	 * it. A changed value reaches a caller only after that caller is recompiled. All values here
	 * share the high bits 0x7f01 and rise in declaration order, so no two fields collide.
	 */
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
	/**
	 * The value jumps from 0x7f010024 to 0x7f010027 here, and again to 0x7f01002c on the next
	 * line. The identifiers are therefore not consecutive, and no code should derive one from
	 * another by adding an offset.
	 */
	public static final int main_anim_bottom_in = 0x7f010027;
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
	/**
	 * At 0x7f010042 this is the highest value in the class; any new entry needs a value distinct
	 * from every other field here.
	 */
	public static final int ps_anim_up_in = 0x7f010042;
}

/*
 * Gives fixed int values a name, so other code can refer to each one by a constant instead of by
 * its literal. The class has no methods and no mutable state. Each member is a public static final
 * int set from a literal, so the Java compiler copies the value into every class that reads it,
 * and a changed value here only reaches those classes once they are recompiled. Values rise
 * strictly down the list in runs of consecutive numbers with jumps between runs, so no two names
 * share a value. They span 0x7f070294 to 0x7f07042f, which never overlaps the Drawables constants,
 * all of which begin with 0x7f08.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; every member is static, so readers go through the
 * class name and never need an instance.
 */
public final class Dimens {

	/**
	 * Starts a run of 78 consecutive values, 0x7f070294 through 0x7f0702e1 (0x2e1 - 0x294 = 0x4d =
	 * 77 steps, plus the first). In decimal 0x7f070294 is 2131165844, which is the form a log or
	 * debugger printing the int will show.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f070294;
	public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
	public static final int abc_action_bar_default_height_material = 0x7f070296;
	public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
	public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
	public static final int abc_action_bar_elevation_material = 0x7f070299;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
	public static final int abc_action_bar_stacked_max_height = 0x7f07029d;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
	public static final int abc_action_button_min_height_material = 0x7f0702a1;
	public static final int abc_action_button_min_width_material = 0x7f0702a2;
	public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
	public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
	public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
	public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
	public static final int abc_button_inset_vertical_material = 0x7f0702a7;
	public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
	public static final int abc_button_padding_vertical_material = 0x7f0702a9;
	public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
	public static final int abc_config_prefDialogWidth = 0x7f0702ab;
	public static final int abc_control_corner_material = 0x7f0702ac;
	public static final int abc_control_inset_material = 0x7f0702ad;
	public static final int abc_control_padding_material = 0x7f0702ae;
	public static final int abc_dialog_corner_radius_material = 0x7f0702af;
	public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
	public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
	public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
	public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
	public static final int abc_dialog_min_width_major = 0x7f0702b6;
	public static final int abc_dialog_min_width_minor = 0x7f0702b7;
	public static final int abc_dialog_padding_material = 0x7f0702b8;
	public static final int abc_dialog_padding_top_material = 0x7f0702b9;
	public static final int abc_dialog_title_divider_material = 0x7f0702ba;
	/**
	 * Inside a run each value is the previous one plus one, as with 0x7f0702ba above and
	 * 0x7f0702bb here. Inserting a name mid-run without renumbering the entries after it would
	 * give two names the same value.
	 */
	public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
	public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
	public static final int abc_dropdownitem_icon_width = 0x7f0702bd;
	public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;
	public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
	public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
	public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
	public static final int abc_floating_window_z = 0x7f0702c3;
	public static final int abc_list_item_height_large_material = 0x7f0702c4;
	public static final int abc_list_item_height_material = 0x7f0702c5;
	public static final int abc_list_item_height_small_material = 0x7f0702c6;
	public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
	public static final int abc_panel_menu_list_width = 0x7f0702c8;
	public static final int abc_progress_bar_height_material = 0x7f0702c9;
	public static final int abc_search_view_preferred_height = 0x7f0702ca;
	public static final int abc_search_view_preferred_width = 0x7f0702cb;
	public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
	public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
	public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
	public static final int abc_switch_padding = 0x7f0702cf;
	public static final int abc_text_size_body_1_material = 0x7f0702d0;
	public static final int abc_text_size_body_2_material = 0x7f0702d1;
	public static final int abc_text_size_button_material = 0x7f0702d2;
	public static final int abc_text_size_caption_material = 0x7f0702d3;
	public static final int abc_text_size_display_1_material = 0x7f0702d4;
	public static final int abc_text_size_display_2_material = 0x7f0702d5;
	public static final int abc_text_size_display_3_material = 0x7f0702d6;
	public static final int abc_text_size_display_4_material = 0x7f0702d7;
	public static final int abc_text_size_headline_material = 0x7f0702d8;
	public static final int abc_text_size_large_material = 0x7f0702d9;
	public static final int abc_text_size_medium_material = 0x7f0702da;
	public static final int abc_text_size_menu_header_material = 0x7f0702db;
	public static final int abc_text_size_menu_material = 0x7f0702dc;
	public static final int abc_text_size_small_material = 0x7f0702dd;
	public static final int abc_text_size_subhead_material = 0x7f0702de;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
	public static final int abc_text_size_title_material = 0x7f0702e0;
	public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;
	/**
	 * A new run starts here. The value jumps from 0x7f0702e1 to 0x7f0702fa, a gap of 25, so adding
	 * one to a value does not lead to the next name, and callers must not step from one constant
	 * to another by arithmetic.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f0702fa;
	public static final int compat_button_inset_vertical_material = 0x7f0702fb;
	public static final int compat_button_padding_horizontal_material = 0x7f0702fc;
	public static final int compat_button_padding_vertical_material = 0x7f0702fd;
	public static final int compat_control_corner_material = 0x7f0702fe;
	public static final int compat_notification_large_icon_max_height = 0x7f0702ff;
	public static final int compat_notification_large_icon_max_width = 0x7f070300;
	/**
	 * After a jump of 49, from 0x7f070300 to 0x7f070331, only these two consecutive values stand
	 * before the next gap.
	 */
	public static final int disabled_alpha_material_dark = 0x7f070331;
	public static final int disabled_alpha_material_light = 0x7f070332;
	/**
	 * Seven consecutive values, 0x7f070336 to 0x7f07033c, follow a gap of 4 from 0x7f070332.
	 */
	public static final int highlight_alpha_material_colored = 0x7f070336;
	public static final int highlight_alpha_material_dark = 0x7f070337;
	public static final int highlight_alpha_material_light = 0x7f070338;
	public static final int hint_alpha_material_dark = 0x7f070339;
	public static final int hint_alpha_material_light = 0x7f07033a;
	public static final int hint_pressed_alpha_material_dark = 0x7f07033b;
	public static final int hint_pressed_alpha_material_light = 0x7f07033c;
	/**
	 * Fifteen consecutive values, 0x7f070414 to 0x7f070422. The step up from 0x7f07033c is 0xd8,
	 * which is 216 and the widest gap in this class.
	 */
	public static final int notification_action_icon_size = 0x7f070414;
	public static final int notification_action_text_size = 0x7f070415;
	public static final int notification_big_circle_margin = 0x7f070416;
	public static final int notification_content_margin_start = 0x7f070417;
	public static final int notification_large_icon_height = 0x7f070418;
	public static final int notification_large_icon_width = 0x7f070419;
	public static final int notification_main_column_padding_top = 0x7f07041a;
	public static final int notification_media_narrow_margin = 0x7f07041b;
	public static final int notification_right_icon_size = 0x7f07041c;
	public static final int notification_right_side_padding_top = 0x7f07041d;
	public static final int notification_small_icon_background_padding = 0x7f07041e;
	public static final int notification_small_icon_size_as_large = 0x7f07041f;
	public static final int notification_subtext_size = 0x7f070420;
	public static final int notification_top_pad = 0x7f070421;
	public static final int notification_top_pad_large_text = 0x7f070422;
	/**
	 * The last run holds eight values, 0x7f070428 to 0x7f07042f, after a gap of 6. 0x7f07042f is
	 * the largest value here and still below 0x7fffffff, so all values in this class are positive
	 * ints. A new entry placed after it must keep the rising order to stay distinct.
	 */
	public static final int tooltip_corner_radius = 0x7f070428;
	public static final int tooltip_horizontal_padding = 0x7f070429;
	public static final int tooltip_margin = 0x7f07042a;
	public static final int tooltip_precise_anchor_extra_offset = 0x7f07042b;
	public static final int tooltip_precise_anchor_threshold = 0x7f07042c;
	public static final int tooltip_vertical_padding = 0x7f07042d;
	public static final int tooltip_y_offset_non_touch = 0x7f07042e;
	public static final int tooltip_y_offset_touch = 0x7f07042f;
}

/*
 * Gives string resources fixed integer handles, one public static final int per entry, so other
 * code can name a string by a checked field instead of a raw number. The class has no methods and
 * no mutable state, so nothing here runs when a value is read. Each value is a compile-time
 * constant, and Java copies such constants into every class that reads them. A caller compiled
 * against these fields therefore keeps the old number if a value here changes, so this class and
 * its readers must be rebuilt together.
 */
package com.google.android.material;

/**
 * Final and made only of static constants: it carries no instance data, so creating an instance or
 * subclassing it would add nothing the fields do not already give.
 */
public final class R$string {
    /**
     * Values rise strictly from the first field to the last, and no two fields share a value. That
     * lets every constant stand as its own case label in a switch, and an int maps back to at most
     * one name here. Many neighbours differ by exactly one: abc_action_bar_up_description is this
     * value plus one, 2131689475, and abc_toolbar_collapse_description is this value plus 26,
     * 2131689500.
     */
    public static final int abc_action_bar_home_description = 2131689474;
    public static final int abc_action_bar_up_description = 2131689475;
    public static final int abc_action_menu_overflow_description = 2131689476;
    public static final int abc_action_mode_done = 2131689477;
    public static final int abc_activity_chooser_view_see_all = 2131689478;
    public static final int abc_activitychooserview_choose_application = 2131689479;
    public static final int abc_capital_off = 2131689480;
    public static final int abc_capital_on = 2131689481;
    public static final int abc_menu_alt_shortcut_label = 2131689482;
    public static final int abc_menu_ctrl_shortcut_label = 2131689483;
    public static final int abc_menu_delete_shortcut_label = 2131689484;
    public static final int abc_menu_enter_shortcut_label = 2131689485;
    public static final int abc_menu_function_shortcut_label = 2131689486;
    public static final int abc_menu_meta_shortcut_label = 2131689487;
    public static final int abc_menu_shift_shortcut_label = 2131689488;
    public static final int abc_menu_space_shortcut_label = 2131689489;
    public static final int abc_menu_sym_shortcut_label = 2131689490;
    public static final int abc_prepend_shortcut_label = 2131689491;
    public static final int abc_search_hint = 2131689492;
    public static final int abc_searchview_description_clear = 2131689493;
    public static final int abc_searchview_description_query = 2131689494;
    public static final int abc_searchview_description_search = 2131689495;
    public static final int abc_searchview_description_submit = 2131689496;
    public static final int abc_searchview_description_voice = 2131689497;
    public static final int abc_shareactionprovider_share_with = 2131689498;
    public static final int abc_shareactionprovider_share_with_application = 2131689499;
    public static final int abc_toolbar_collapse_description = 2131689500;
    /**
     * Don't derive one identifier from another by adding an offset. The step from the previous
     * field here is 12 (2131689512 minus 2131689500), not one, so only the named field yields the
     * right number.
     */
    public static final int appbar_scrolling_view_behavior = 2131689512;
    public static final int bottom_sheet_behavior = 2131689518;
    public static final int character_counter_content_description = 2131689530;
    public static final int character_counter_overflowed_content_description = 2131689531;
    public static final int character_counter_pattern = 2131689532;
    public static final int chip_text = 2131689537;
    public static final int clear_text_end_icon_content_description = 2131689539;
    public static final int error_icon_content_description = 2131689602;
    public static final int exposed_dropdown_menu_content_description = 2131689604;
    public static final int fab_transformation_scrim_behavior = 2131689605;
    public static final int fab_transformation_sheet_behavior = 2131689606;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689631;
    public static final int icon_content_description = 2131689641;
    public static final int item_view_role_description = 2131689651;
    public static final int material_slider_range_end = 2131689744;
    public static final int material_slider_range_start = 2131689745;
    public static final int mtrl_badge_numberless_content_description = 2131689753;
    public static final int mtrl_chip_close_icon_content_description = 2131689754;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131689755;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131689756;
    /**
     * The mtrl_picker_ fields form one unbroken run, from 2131689757 to 2131689787, with each
     * field one above the last across all 31 of them. Even so, read each one by name, because the
     * rest of the list shows neighbours are not always one apart.
     */
    public static final int mtrl_picker_a11y_next_month = 2131689757;
    public static final int mtrl_picker_a11y_prev_month = 2131689758;
    public static final int mtrl_picker_announce_current_selection = 2131689759;
    public static final int mtrl_picker_cancel = 2131689760;
    public static final int mtrl_picker_confirm = 2131689761;
    public static final int mtrl_picker_date_header_selected = 2131689762;
    public static final int mtrl_picker_date_header_title = 2131689763;
    public static final int mtrl_picker_date_header_unselected = 2131689764;
    public static final int mtrl_picker_day_of_week_column_header = 2131689765;
    public static final int mtrl_picker_invalid_format = 2131689766;
    public static final int mtrl_picker_invalid_format_example = 2131689767;
    public static final int mtrl_picker_invalid_format_use = 2131689768;
    public static final int mtrl_picker_invalid_range = 2131689769;
    public static final int mtrl_picker_navigate_to_year_description = 2131689770;
    public static final int mtrl_picker_out_of_range = 2131689771;
    public static final int mtrl_picker_range_header_only_end_selected = 2131689772;
    public static final int mtrl_picker_range_header_only_start_selected = 2131689773;
    public static final int mtrl_picker_range_header_selected = 2131689774;
    public static final int mtrl_picker_range_header_title = 2131689775;
    public static final int mtrl_picker_range_header_unselected = 2131689776;
    public static final int mtrl_picker_save = 2131689777;
    public static final int mtrl_picker_text_input_date_hint = 2131689778;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131689779;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131689780;
    public static final int mtrl_picker_text_input_day_abbr = 2131689781;
    public static final int mtrl_picker_text_input_month_abbr = 2131689782;
    public static final int mtrl_picker_text_input_year_abbr = 2131689783;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131689784;
    public static final int mtrl_picker_toggle_to_day_selection = 2131689785;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131689786;
    public static final int mtrl_picker_toggle_to_year_selection = 2131689787;
    /**
     * password_toggle_content_description and the four path_password_ fields below take five
     * consecutive values, 2131689824 through 2131689828.
     */
    public static final int password_toggle_content_description = 2131689824;
    public static final int path_password_eye = 2131689825;
    public static final int path_password_eye_mask_strike_through = 2131689826;
    public static final int path_password_eye_mask_visible = 2131689827;
    public static final int path_password_strike_through = 2131689828;
    /**
     * None of the values is zero or negative, so 0 or -1 can never be mistaken for one of these
     * fields. The largest, 2131690139 on status_bar_notification_info_overflow, stays below
     * Integer.MAX_VALUE (2147483647), so every entry fits in an int without wrapping.
     */
    public static final int search_menu_title = 2131690105;
    public static final int status_bar_notification_info_overflow = 2131690139;
}

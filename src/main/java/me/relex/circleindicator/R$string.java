/*
 * Maps each named string entry to an int identifier through public static fields, giving callers a
 * fixed name to use instead of a raw number. There is no behavior here: no methods run, no state
 * is shared beyond the field values, and call order does not matter, because class initialization
 * assigns every field before its first read. The fields are plain non-final statics, so their
 * reads are not inlined at compile time, and the values cannot appear as switch case labels.
 */
package me.relex.circleindicator;

/**
 * Final and with only a private constructor, so the class acts as a namespace: it cannot be
 * subclassed, and its members are reached as R$string.name.
 */
public final class R$string {
    /**
     * Declaring it blocks the implicit public no-argument constructor Java would otherwise supply;
     * nothing in the class calls it, so no instance is ever made.
     */
    private R$string() { // This class is not publicly instantiable.
    }

    /**
     * Values rise strictly in declaration order with gaps, for example
     * abc_toolbar_collapse_description at 2131886106 followed by appbar_scrolling_view_behavior at
     * 2131886233. An identifier therefore cannot be derived from a neighbour by adding an offset
     * and must be read from its own field. Since the values are distinct, any one of them picks
     * out a single entry when compared by equality. The last value, 2131887196, still fits in an
     * int, whose maximum is 2147483647.
     */
    public static int
        abc_action_bar_home_description = 2131886080,
        abc_action_bar_up_description = 2131886081,
        abc_action_menu_overflow_description = 2131886082,
        abc_action_mode_done = 2131886083,
        abc_activity_chooser_view_see_all = 2131886084,
        abc_activitychooserview_choose_application = 2131886085,
        abc_capital_off = 2131886086,
        abc_capital_on = 2131886087,
        abc_menu_alt_shortcut_label = 2131886088,
        abc_menu_ctrl_shortcut_label = 2131886089,
        abc_menu_delete_shortcut_label = 2131886090,
        abc_menu_enter_shortcut_label = 2131886091,
        abc_menu_function_shortcut_label = 2131886092,
        abc_menu_meta_shortcut_label = 2131886093,
        abc_menu_shift_shortcut_label = 2131886094,
        abc_menu_space_shortcut_label = 2131886095,
        abc_menu_sym_shortcut_label = 2131886096,
        abc_prepend_shortcut_label = 2131886097,
        abc_search_hint = 2131886098,
        abc_searchview_description_clear = 2131886099,
        abc_searchview_description_query = 2131886100,
        abc_searchview_description_search = 2131886101,
        abc_searchview_description_submit = 2131886102,
        abc_searchview_description_voice = 2131886103,
        abc_shareactionprovider_share_with = 2131886104,
        abc_shareactionprovider_share_with_application = 2131886105,
        abc_toolbar_collapse_description = 2131886106,
        appbar_scrolling_view_behavior = 2131886233,
        bottom_sheet_behavior = 2131886242,
        character_counter_content_description = 2131886256,
        character_counter_overflowed_content_description = 2131886257,
        character_counter_pattern = 2131886258,
        clear_text_end_icon_content_description = 2131886259,
        error_icon_content_description = 2131886276,
        exposed_dropdown_menu_content_description = 2131886330,
        fab_transformation_scrim_behavior = 2131886331,
        fab_transformation_sheet_behavior = 2131886332,
        hide_bottom_view_on_scroll_behavior = 2131886345,
        icon_content_description = 2131886356,
        item_view_role_description = 2131886358,
        material_slider_range_end = 2131886394,
        material_slider_range_start = 2131886395,
        mtrl_badge_numberless_content_description = 2131886484,
        mtrl_chip_close_icon_content_description = 2131886496,
        mtrl_exceed_max_badge_number_content_description = 2131886497,
        mtrl_exceed_max_badge_number_suffix = 2131886498,
        mtrl_picker_a11y_next_month = 2131886499,
        mtrl_picker_a11y_prev_month = 2131886500,
        mtrl_picker_announce_current_selection = 2131886502,
        mtrl_picker_cancel = 2131886504,
        mtrl_picker_confirm = 2131886505,
        mtrl_picker_date_header_selected = 2131886506,
        mtrl_picker_date_header_title = 2131886507,
        mtrl_picker_date_header_unselected = 2131886508,
        mtrl_picker_day_of_week_column_header = 2131886509,
        mtrl_picker_invalid_format = 2131886511,
        mtrl_picker_invalid_format_example = 2131886512,
        mtrl_picker_invalid_format_use = 2131886513,
        mtrl_picker_invalid_range = 2131886514,
        mtrl_picker_navigate_to_year_description = 2131886516,
        mtrl_picker_out_of_range = 2131886517,
        mtrl_picker_range_header_only_end_selected = 2131886518,
        mtrl_picker_range_header_only_start_selected = 2131886519,
        mtrl_picker_range_header_selected = 2131886520,
        mtrl_picker_range_header_title = 2131886521,
        mtrl_picker_range_header_unselected = 2131886522,
        mtrl_picker_save = 2131886523,
        mtrl_picker_text_input_date_hint = 2131886525,
        mtrl_picker_text_input_date_range_end_hint = 2131886526,
        mtrl_picker_text_input_date_range_start_hint = 2131886527,
        mtrl_picker_text_input_day_abbr = 2131886528,
        mtrl_picker_text_input_month_abbr = 2131886529,
        mtrl_picker_text_input_year_abbr = 2131886530,
        mtrl_picker_toggle_to_calendar_input_mode = 2131886532,
        mtrl_picker_toggle_to_day_selection = 2131886533,
        mtrl_picker_toggle_to_text_input_mode = 2131886534,
        mtrl_picker_toggle_to_year_selection = 2131886535,
        password_toggle_content_description = 2131886554,
        path_password_eye = 2131886555,
        path_password_eye_mask_strike_through = 2131886556,
        path_password_eye_mask_visible = 2131886557,
        path_password_strike_through = 2131886558,
        search_menu_title = 2131887058,
        status_bar_notification_info_overflow = 2131887196;
}

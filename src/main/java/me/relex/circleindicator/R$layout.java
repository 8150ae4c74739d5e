/*
 * Holds a flat table of named int identifiers, one public static field per layout entry, read
 * directly by name with no methods or instances involved. The values rise strictly in declaration
 * order but are not contiguous, so code must not compute one identifier from another by an offset;
 * each lookup has to use its own field. Because the fields are not final, they are not
 * compile-time constants: each read happens at run time against this class, and they cannot serve
 * as case labels in a switch.
 */
package me.relex.circleindicator;

/**
 * Declared final with only a private constructor, so it can neither be subclassed nor instantiated
 * from outside; it serves purely as a namespace for the static fields below.
 */
public final class R$layout {
    /**
     * Nothing in the class calls this constructor either, so no instance ever exists and every
     * field is reached statically.
     */
    private R$layout() { // This class is not publicly instantiable.
    }

    /**
     * Every field shares this one comma-separated declaration and its public static int modifiers.
     * Gaps in the sequence, such as abc_tooltip at 2131558427 followed by custom_dialog at
     * 2131558470, mean the numbers carry no count or position information, and adding or removing
     * an entry here shifts no other value. Identifiers are compared by value, so two fields must
     * never share a number, and none here do.
     */
    public static int
        abc_action_bar_title_item = 2131558400,
        abc_action_bar_up_container = 2131558401,
        abc_action_menu_item_layout = 2131558402,
        abc_action_menu_layout = 2131558403,
        abc_action_mode_bar = 2131558404,
        abc_action_mode_close_item_material = 2131558405,
        abc_activity_chooser_view = 2131558406,
        abc_activity_chooser_view_list_item = 2131558407,
        abc_alert_dialog_button_bar_material = 2131558408,
        abc_alert_dialog_material = 2131558409,
        abc_alert_dialog_title_material = 2131558410,
        abc_cascading_menu_item_layout = 2131558411,
        abc_dialog_title_material = 2131558412,
        abc_expanded_menu_layout = 2131558413,
        abc_list_menu_item_checkbox = 2131558414,
        abc_list_menu_item_icon = 2131558415,
        abc_list_menu_item_layout = 2131558416,
        abc_list_menu_item_radio = 2131558417,
        abc_popup_menu_header_item_layout = 2131558418,
        abc_popup_menu_item_layout = 2131558419,
        abc_screen_content_include = 2131558420,
        abc_screen_simple = 2131558421,
        abc_screen_simple_overlay_action_mode = 2131558422,
        abc_screen_toolbar = 2131558423,
        abc_search_dropdown_item_icons_2line = 2131558424,
        abc_search_view = 2131558425,
        abc_select_dialog_material = 2131558426,
        abc_tooltip = 2131558427,
        custom_dialog = 2131558470,
        design_bottom_navigation_item = 2131558471,
        design_bottom_sheet_dialog = 2131558472,
        design_layout_snackbar = 2131558473,
        design_layout_snackbar_include = 2131558474,
        design_layout_tab_icon = 2131558475,
        design_layout_tab_text = 2131558476,
        design_menu_item_action_area = 2131558477,
        design_navigation_item = 2131558478,
        design_navigation_item_header = 2131558479,
        design_navigation_item_separator = 2131558480,
        design_navigation_item_subheader = 2131558481,
        design_navigation_menu = 2131558482,
        design_navigation_menu_item = 2131558483,
        design_text_input_end_icon = 2131558484,
        design_text_input_start_icon = 2131558485,
        mtrl_alert_dialog = 2131558606,
        mtrl_alert_dialog_actions = 2131558607,
        mtrl_alert_dialog_title = 2131558608,
        mtrl_alert_select_dialog_item = 2131558609,
        mtrl_alert_select_dialog_multichoice = 2131558610,
        mtrl_alert_select_dialog_singlechoice = 2131558611,
        mtrl_calendar_day = 2131558613,
        mtrl_calendar_day_of_week = 2131558614,
        mtrl_calendar_days_of_week = 2131558615,
        mtrl_calendar_horizontal = 2131558616,
        mtrl_calendar_month = 2131558617,
        mtrl_calendar_month_labeled = 2131558618,
        mtrl_calendar_month_navigation = 2131558619,
        mtrl_calendar_months = 2131558620,
        mtrl_calendar_vertical = 2131558621,
        mtrl_calendar_year = 2131558622,
        mtrl_layout_snackbar = 2131558623,
        mtrl_layout_snackbar_include = 2131558624,
        mtrl_picker_actions = 2131558626,
        mtrl_picker_dialog = 2131558627,
        mtrl_picker_fullscreen = 2131558628,
        mtrl_picker_header_dialog = 2131558629,
        mtrl_picker_header_fullscreen = 2131558630,
        mtrl_picker_header_selection_text = 2131558631,
        mtrl_picker_header_title_text = 2131558632,
        mtrl_picker_header_toggle = 2131558633,
        mtrl_picker_text_input_date = 2131558634,
        mtrl_picker_text_input_date_range = 2131558635,
        notification_action = 2131558638,
        notification_action_tombstone = 2131558639,
        notification_template_custom_big = 2131558646,
        notification_template_icon_group = 2131558647,
        notification_template_part_chronometer = 2131558651,
        notification_template_part_time = 2131558652,
        select_dialog_item_material = 2131558784,
        select_dialog_multichoice_material = 2131558785,
        select_dialog_singlechoice_material = 2131558786,
        support_simple_spinner_dropdown_item = 2131558792;
}

/*
 * Lists named int resource values as public static fields on a class that cannot be instantiated.
 * The table holds no logic: each field is a plain number, and nothing here maps it to text. Names
 * run in alphabetical order, and each value is larger than the one before it. Runs of names that
 * share a prefix often take consecutive values, with gaps between the runs.
 */
package app.resources2;

public final class StringResources {
    /**
     * The private constructor leaves the static fields as the only use of this class; since they
     * are not final, they are read at run time and cannot serve as switch case labels.
     */
    private StringResources() {}

    /**
     * The 27 abc_ names run without a break from 2131886081 to 2131886107, one more per name:
     * 2131886107 minus 2131886081 is 26.
     */
    public static int abc_action_bar_home_description = 2131886081;
    public static int abc_action_bar_up_description = 2131886082;
    public static int abc_action_menu_overflow_description = 2131886083;
    public static int abc_action_mode_done = 2131886084;
    public static int abc_activity_chooser_view_see_all = 2131886085;
    public static int abc_activitychooserview_choose_application = 2131886086;
    public static int abc_capital_off = 2131886087;
    public static int abc_capital_on = 2131886088;
    public static int abc_menu_alt_shortcut_label = 2131886089;
    public static int abc_menu_ctrl_shortcut_label = 2131886090;
    public static int abc_menu_delete_shortcut_label = 2131886091;
    public static int abc_menu_enter_shortcut_label = 2131886092;
    public static int abc_menu_function_shortcut_label = 2131886093;
    public static int abc_menu_meta_shortcut_label = 2131886094;
    public static int abc_menu_shift_shortcut_label = 2131886095;
    public static int abc_menu_space_shortcut_label = 2131886096;
    public static int abc_menu_sym_shortcut_label = 2131886097;
    public static int abc_prepend_shortcut_label = 2131886098;
    public static int abc_search_hint = 2131886099;
    public static int abc_searchview_description_clear = 2131886100;
    public static int abc_searchview_description_query = 2131886101;
    public static int abc_searchview_description_search = 2131886102;
    public static int abc_searchview_description_submit = 2131886103;
    public static int abc_searchview_description_voice = 2131886104;
    public static int abc_shareactionprovider_share_with = 2131886105;
    public static int abc_shareactionprovider_share_with_application = 2131886106;
    public static int abc_toolbar_collapse_description = 2131886107;
    /**
     * Values jump after the abc_ run, from 2131886107 to 2131886116 here, then to 2131886118 for
     * app_name, skipping one.
     */
    public static int app_font = 2131886116;
    public static int app_name = 2131886118;
    public static int appbar_scrolling_view_behavior = 2131886127;
    public static int application_id = 2131886128;
    /**
     * Gaps widen from here: badge_number at 2131886153 sits 25 above application_id.
     */
    public static int badge_number = 2131886153;
    /**
     * bottom_sheet_behavior sorts before bottomsheet_action_expand_halfway because the underscore
     * precedes s, matching their values 2131886166 and 2131886167.
     */
    public static int bottom_sheet_behavior = 2131886166;
    public static int bottomsheet_action_expand_halfway = 2131886167;
    /**
     * The three character_counter names take the consecutive values 2131886609 to 2131886611.
     */
    public static int character_counter_content_description = 2131886609;
    public static int character_counter_overflowed_content_description = 2131886610;
    public static int character_counter_pattern = 2131886611;
    /**
     * chip_text, clear_text_end_icon_content_description and close_dialog_icon_content_description
     * take 2131886660, 2131886663 and 2131886665, so each gap is small but not zero.
     */
    public static int chip_text = 2131886660;
    public static int clear_text_end_icon_content_description = 2131886663;
    public static int close_dialog_icon_content_description = 2131886665;
    /**
     * error_icon_content_description at 2131886971 follows close_dialog_icon_content_description
     * at 2131886665, a gap of 306.
     */
    public static int error_icon_content_description = 2131886971;
    public static int exposed_dropdown_menu_content_description = 2131886979;
    /**
     * The two fab_transformation names sit next to each other at 2131886980 and 2131886981.
     */
    public static int fab_transformation_scrim_behavior = 2131886980;
    public static int fab_transformation_sheet_behavior = 2131886981;
    /**
     * hide_bottom_view_on_scroll_behavior, icon_content_description and item_view_role_description
     * are spaced 17 and 32 apart.
     */
    public static int hide_bottom_view_on_scroll_behavior = 2131887031;
    public static int icon_content_description = 2131887048;
    public static int item_view_role_description = 2131887080;
    /**
     * The 20 material_ names run unbroken from 2131887210 to 2131887229.
     */
    public static int material_clock_display_divider = 2131887210;
    public static int material_clock_toggle_content_description = 2131887211;
    public static int material_hour_selection = 2131887212;
    public static int material_hour_suffix = 2131887213;
    public static int material_minute_selection = 2131887214;
    public static int material_minute_suffix = 2131887215;
    public static int material_motion_easing_accelerated = 2131887216;
    public static int material_motion_easing_decelerated = 2131887217;
    public static int material_motion_easing_emphasized = 2131887218;
    public static int material_motion_easing_linear = 2131887219;
    public static int material_motion_easing_standard = 2131887220;
    public static int material_slider_range_end = 2131887221;
    public static int material_slider_range_start = 2131887222;
    public static int material_timepicker_am = 2131887223;
    public static int material_timepicker_clock_mode_description = 2131887224;
    public static int material_timepicker_hour = 2131887225;
    public static int material_timepicker_minute = 2131887226;
    public static int material_timepicker_pm = 2131887227;
    public static int material_timepicker_select_time = 2131887228;
    public static int material_timepicker_text_input_mode_description = 2131887229;
    /**
     * The 35 mtrl_ names run unbroken from 2131887250 to 2131887284; 2131887284 minus 2131887250
     * is 34.
     */
    public static int mtrl_badge_numberless_content_description = 2131887250;
    public static int mtrl_chip_close_icon_content_description = 2131887251;
    public static int mtrl_exceed_max_badge_number_content_description = 2131887252;
    public static int mtrl_exceed_max_badge_number_suffix = 2131887253;
    public static int mtrl_picker_a11y_next_month = 2131887254;
    public static int mtrl_picker_a11y_prev_month = 2131887255;
    public static int mtrl_picker_announce_current_selection = 2131887256;
    public static int mtrl_picker_cancel = 2131887257;
    public static int mtrl_picker_confirm = 2131887258;
    public static int mtrl_picker_date_header_selected = 2131887259;
    public static int mtrl_picker_date_header_title = 2131887260;
    public static int mtrl_picker_date_header_unselected = 2131887261;
    public static int mtrl_picker_day_of_week_column_header = 2131887262;
    public static int mtrl_picker_invalid_format = 2131887263;
    public static int mtrl_picker_invalid_format_example = 2131887264;
    public static int mtrl_picker_invalid_format_use = 2131887265;
    public static int mtrl_picker_invalid_range = 2131887266;
    public static int mtrl_picker_navigate_to_year_description = 2131887267;
    public static int mtrl_picker_out_of_range = 2131887268;
    public static int mtrl_picker_range_header_only_end_selected = 2131887269;
    public static int mtrl_picker_range_header_only_start_selected = 2131887270;
    public static int mtrl_picker_range_header_selected = 2131887271;
    public static int mtrl_picker_range_header_title = 2131887272;
    public static int mtrl_picker_range_header_unselected = 2131887273;
    public static int mtrl_picker_save = 2131887274;
    public static int mtrl_picker_text_input_date_hint = 2131887275;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131887276;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131887277;
    public static int mtrl_picker_text_input_day_abbr = 2131887278;
    public static int mtrl_picker_text_input_month_abbr = 2131887279;
    public static int mtrl_picker_text_input_year_abbr = 2131887280;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131887281;
    public static int mtrl_picker_toggle_to_day_selection = 2131887282;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131887283;
    public static int mtrl_picker_toggle_to_year_selection = 2131887284;
    /**
     * The password_ and path_ names fill 2131887371 to 2131887375 with no gap.
     */
    public static int password_toggle_content_description = 2131887371;
    public static int path_password_eye = 2131887372;
    public static int path_password_eye_mask_strike_through = 2131887373;
    public static int path_password_eye_mask_visible = 2131887374;
    public static int path_password_strike_through = 2131887375;
    /**
     * pin_destination and pin_origin differ by two, at 2131887531 and 2131887533;
     * pin_second_destination follows at 2131887534.
     */
    public static int pin_destination = 2131887531;
    public static int pin_origin = 2131887533;
    public static int pin_second_destination = 2131887534;
    /**
     * From here to the end, no field's value is next to its neighbour's.
     */
    public static int rating_amount_of_rates = 2131887639;
    public static int sample_data_bottom_navigation_incentive = 2131887868;
    /**
     * search sorts before search_menu_title because it is a prefix of that name, and its value
     * 2131887901 is lower than 2131887915.
     */
    public static int search = 2131887901;
    public static int search_menu_title = 2131887915;
    /**
     * status_bar_notification_info_overflow is the last and largest entry at 2131888106, 191 above
     * search_menu_title.
     */
    public static int status_bar_notification_info_overflow = 2131888106;
}

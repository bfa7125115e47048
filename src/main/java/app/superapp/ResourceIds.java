/*
 * Holds a flat table of named int values, each a public static field with no logic around it. Code
 * reads a field by name to get its number. Values rise strictly in declaration order from
 * 2131886081 to 2131888438, so no two fields share a number, though many numbers in that span go
 * unused.
 */
package app.superapp;

/**
 * Static but not final, so the fields are not compile-time constants. Javac does not inline them
 * into callers, each read loads the current value, and they cannot serve as switch case labels.
 * Any code can also reassign them, and every later read would see the change.
 */
public final class ResourceIds {
    /**
     * The first 27 fields, down to abc_toolbar_collapse_description, take the consecutive values
     * 2131886081 through 2131886107. Each is therefore 2131886081 plus its position in this block,
     * counting from zero, so abc_capital_off at position 6 gets 2131886087.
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
     * The sequence jumps from 2131886107 to 2131886115. From here on values keep rising but are
     * spaced unevenly: app_name is 2131886118 and the next field 2131886127.
     */
    public static int androidx_startup = 2131886115;
    public static int app_name = 2131886118;
    public static int appbar_scrolling_view_behavior = 2131886127;
    public static int application_id = 2131886128;
    public static int auto_update_permission = 2131886148;
    public static int avatar_neutral_2xlarge = 2131886149;
    public static int bottom_sheet_behavior = 2131886166;
    public static int bottomsheet_action_expand_halfway = 2131886167;
    /**
     * The cab_ fields span 2131886189 to 2131886438. The destination-change pair (2131886199,
     * 2131886200) and the driver-approval pair (2131886201, 2131886202) together form one run of
     * four, and the two surge fields end the group on 2131886437 and 2131886438.
     */
    public static int cab_cancel_ride_image = 2131886189;
    public static int cab_destination_change_approved = 2131886199;
    public static int cab_destination_change_rejected = 2131886200;
    public static int cab_driver_approval = 2131886201;
    public static int cab_driver_approval_waiting = 2131886202;
    public static int cab_eco_first_time = 2131886208;
    public static int cab_hard_of_hearing = 2131886218;
    public static int cab_intercity_trip_red = 2131886221;
    public static int cab_location_image = 2131886222;
    public static int cab_referral = 2131886279;
    public static int cab_ride_in_hurry = 2131886335;
    public static int cab_rose_first_time = 2131886383;
    public static int cab_schedule_ride_cancellation_rule = 2131886416;
    public static int cab_service_type_discount = 2131886427;
    public static int cab_service_type_surge = 2131886437;
    public static int cab_service_type_surge_and_discount = 2131886438;
    /**
     * The seven call_notification_ fields form two runs: 2131886531 and 2131886532, then
     * 2131886541 through 2131886545, skipping the eight values between.
     */
    public static int call_notification_answer_action = 2131886531;
    public static int call_notification_answer_video_action = 2131886532;
    public static int call_notification_decline_action = 2131886541;
    public static int call_notification_hang_up_action = 2131886542;
    public static int call_notification_incoming_text = 2131886543;
    public static int call_notification_ongoing_text = 2131886544;
    public static int call_notification_screening_text = 2131886545;
    /**
     * The three character_counter_ fields sit on 2131886609, 2131886610 and 2131886611 with no
     * gap.
     */
    public static int character_counter_content_description = 2131886609;
    public static int character_counter_overflowed_content_description = 2131886610;
    public static int character_counter_pattern = 2131886611;
    public static int chip_text = 2131886660;
    public static int clear_text_end_icon_content_description = 2131886663;
    public static int close_drawer = 2131886666;
    public static int close_sheet = 2131886668;
    public static int colon = 2131886730;
    /**
     * From common_google_play_services_enable_button at 2131886737 down to company_info_2xlarge at
     * 2131886755 is one unbroken run of 19 values across 19 fields.
     */
    public static int common_google_play_services_enable_button = 2131886737;
    public static int common_google_play_services_enable_text = 2131886738;
    public static int common_google_play_services_enable_title = 2131886739;
    public static int common_google_play_services_install_button = 2131886740;
    public static int common_google_play_services_install_text = 2131886741;
    public static int common_google_play_services_install_title = 2131886742;
    public static int common_google_play_services_notification_channel_name = 2131886743;
    public static int common_google_play_services_notification_ticker = 2131886744;
    public static int common_google_play_services_unknown_issue = 2131886745;
    public static int common_google_play_services_unsupported_text = 2131886746;
    public static int common_google_play_services_update_button = 2131886747;
    public static int common_google_play_services_update_text = 2131886748;
    public static int common_google_play_services_update_title = 2131886749;
    public static int common_google_play_services_updating_text = 2131886750;
    public static int common_google_play_services_wear_update_text = 2131886751;
    public static int common_open_on_phone = 2131886752;
    public static int common_signin_button_text = 2131886753;
    public static int common_signin_button_text_long = 2131886754;
    public static int company_info_2xlarge = 2131886755;
    public static int current_month = 2131886792;
    public static int default_app_metrica_nonfatal_crash_message = 2131886816;
    public static int default_error_message = 2131886820;
    public static int default_popup_window_title = 2131886821;
    public static int default_wallet_dialog_description = 2131886826;
    public static int dest_title = 2131886884;
    public static int dropdown_menu = 2131886941;
    public static int error_2xlarge = 2131886963;
    public static int error_icon_content_description = 2131886971;
    public static int error_on_phone_2xlarge = 2131886974;
    public static int exposed_dropdown_menu_content_description = 2131886979;
    public static int fab_transformation_scrim_behavior = 2131886980;
    public static int fab_transformation_sheet_behavior = 2131886981;
    public static int fcm_fallback_notification_channel_label = 2131886993;
    public static int google_play_service_2xlarge = 2131887025;
    /**
     * hide_bottom_view_on_scroll_behavior and the six hms_ fields below it hold 2131887031 through
     * 2131887037 consecutively.
     */
    public static int hide_bottom_view_on_scroll_behavior = 2131887031;
    public static int hms_apk_not_installed_hints = 2131887032;
    public static int hms_bindfaildlg_message = 2131887033;
    public static int hms_bindfaildlg_title = 2131887034;
    public static int hms_confirm = 2131887035;
    public static int hms_is_spoof = 2131887036;
    public static int hms_spoof_hints = 2131887037;
    public static int icon_content_description = 2131887048;
    public static int in_progress = 2131887058;
    public static int indeterminate = 2131887065;
    public static int item_view_role_description = 2131887080;
    public static int label = 2131887084;
    public static int last_week = 2131887096;
    /**
     * location_render_1_2xlarge at 2131887100 is followed by a jump of 15. The fifteen m3_ fields
     * then fill 2131887115 through 2131887129 without a gap.
     */
    public static int location_render_1_2xlarge = 2131887100;
    public static int m3_ref_typeface_brand_medium = 2131887115;
    public static int m3_ref_typeface_brand_regular = 2131887116;
    public static int m3_ref_typeface_plain_medium = 2131887117;
    public static int m3_ref_typeface_plain_regular = 2131887118;
    public static int m3_sys_motion_easing_emphasized = 2131887119;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131887120;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131887121;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131887122;
    public static int m3_sys_motion_easing_legacy = 2131887123;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131887124;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131887125;
    public static int m3_sys_motion_easing_linear = 2131887126;
    public static int m3_sys_motion_easing_standard = 2131887127;
    public static int m3_sys_motion_easing_standard_accelerate = 2131887128;
    public static int m3_sys_motion_easing_standard_decelerate = 2131887129;
    /**
     * The twenty fields from material_clock_display_divider to
     * material_timepicker_text_input_mode_description hold 2131887210 through 2131887229 in order.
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
    public static int mic_access = 2131887241;
    public static int microphone_notification_large = 2131887242;
    /**
     * The 36 mtrl_ fields fill 2131887250 through 2131887285. For example, mtrl_picker_cancel,
     * eighth in the block, is 2131887250 + 7 = 2131887257, and mtrl_timepicker_confirm, the last,
     * is 2131887250 + 35.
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
    public static int mtrl_timepicker_confirm = 2131887285;
    public static int nav_app_bar_navigate_up_description = 2131887297;
    public static int nav_app_bar_open_drawer_description = 2131887298;
    public static int navigation_menu = 2131887300;
    public static int not_selected = 2131887332;
    public static int order_center_error_2xlarge = 2131887344;
    /**
     * The five password fields take 2131887371 through 2131887375 consecutively.
     */
    public static int password_toggle_content_description = 2131887371;
    public static int path_password_eye = 2131887372;
    public static int path_password_eye_mask_strike_through = 2131887373;
    public static int path_password_eye_mask_visible = 2131887374;
    public static int path_password_strike_through = 2131887375;
    /**
     * The four pro_subscription_status_ fields take 2131887574 through 2131887577.
     */
    public static int pro_subscription_status_active = 2131887574;
    public static int pro_subscription_status_expire = 2131887575;
    public static int pro_subscription_status_finished = 2131887576;
    public static int pro_subscription_status_new = 2131887577;
    public static int push_notif_access_2_large = 2131887633;
    /**
     * Although declared side by side, range_end (2131887634) and range_start (2131887637) are
     * three apart, with no field here holding the values between them.
     */
    public static int range_end = 2131887634;
    public static int range_start = 2131887637;
    /**
     * The three report_adjust_ fields (2131887694 to 2131887696) and the three ride_history_
     * fields (2131887745 to 2131887747) each form a short consecutive run.
     */
    public static int report_adjust_full_name_key = 2131887694;
    public static int report_adjust_phone_number_key = 2131887695;
    public static int report_adjust_userId_key = 2131887696;
    public static int ride_history_hour = 2131887745;
    public static int ride_history_image = 2131887746;
    public static int ride_history_quantity = 2131887747;
    public static int search_menu_title = 2131887915;
    public static int select_language = 2131887937;
    public static int selected = 2131887939;
    public static int sentry_dsn_url = 2131887944;
    public static int sms_warning_large = 2131888030;
    /**
     * The eighteen ss_ fields fill 2131888085 through 2131888102 without a gap.
     */
    public static int ss_passenger_banning_banner_icon = 2131888085;
    public static int ss_passenger_banning_dialog = 2131888086;
    public static int ss_safety_checkup_all_items_seen = 2131888087;
    public static int ss_safety_checkup_number_banner = 2131888088;
    public static int ss_safety_checkup_text_banner = 2131888089;
    public static int ss_safety_onboarding_ambulance = 2131888090;
    public static int ss_safety_onboarding_emergency = 2131888091;
    public static int ss_safety_onboarding_live_location = 2131888092;
    public static int ss_safety_onboarding_tips = 2131888093;
    public static int ss_safety_trusted_contact = 2131888094;
    public static int ss_share_ride_suggestion = 2131888095;
    public static int ss_silent_sos = 2131888096;
    public static int ss_support_empty_ride_list = 2131888097;
    public static int ss_support_empty_search_list = 2131888098;
    public static int ss_support_empty_ticket_list = 2131888099;
    public static int ss_support_empty_transaction_list = 2131888100;
    public static int ss_support_main_page_error = 2131888101;
    public static int ss_support_submit_ticket_successfully = 2131888102;
    public static int status_bar_notification_info_overflow = 2131888106;
    public static int successful_encouragement_2xlarge = 2131888117;
    /**
     * These six fields run from 2131888127 to 2131888132. Their names are not in alphabetical
     * order, but their values still follow declaration order.
     */
    public static int super_app_club_dorrotra_codes_list_empty = 2131888127;
    public static int super_app_club_redeemed_charity = 2131888128;
    public static int super_app_club_redeemed_lottery = 2131888129;
    public static int super_app_club_redeemed_voucher = 2131888130;
    public static int super_app_club_ralmeno_list_empty = 2131888131;
    public static int super_app_club_evvatro_list_empty = 2131888132;
    public static int super_app_home_footer_image = 2131888143;
    /**
     * switch_role at 2131888354 comes 211 above super_app_home_footer_image at 2131888143, the
     * widest spacing between neighbouring fields in this table.
     */
    public static int switch_role = 2131888354;
    public static int tab = 2131888356;
    public static int template_percent = 2131888358;
    public static int this_week = 2131888361;
    public static int today = 2131888385;
    public static int tooltip_description = 2131888388;
    public static int tooltip_label = 2131888389;
    public static int turn_on_location_2xlarge = 2131888399;
    public static int update_app_2xlarge = 2131888403;
    /**
     * The two webview_ fields are adjacent at 2131888432 and 2131888433.
     */
    public static int webview_file_chooser_title = 2131888432;
    public static int webview_send_dialog_title = 2131888433;
    /**
     * The last and highest value. The table spans 2357 numbers between its first and last field
     * yet declares only 254 fields.
     */
    public static int yesterday = 2131888438;

    /**
     * Private and empty, so no instance can be created from outside. All members are static, so an
     * instance would hold nothing.
     */
    private ResourceIds() {
    }
}

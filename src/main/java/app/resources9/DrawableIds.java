/*
 * Holds one public static int per drawable name, each set once by its field initializer when the
 * class is initialized, with no methods that read or change them. The whole program shares these
 * fields: any class that names one reads its current value. The ids rise strictly in declaration
 * order from 2131230760 to 2131231638, so no two fields here hold the same number, but there are
 * many gaps. Since the fields are not final, the Java compiler does not inline them, and a switch
 * statement cannot use them as case labels; callers must compare ids with if chains or equals
 * checks instead.
 */
package app.resources9;

/**
 * Drawable resource ids.
 */
@SuppressWarnings("unused")
public final class DrawableIds {

    /**
     * Keeps the class from being instantiated, so every use goes through the static fields; the
     * constructor sets nothing and has no callers here.
     */
    private DrawableIds() {
    }

    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;

    public static int abc_action_bar_item_background_material = 2131230761;

    public static int abc_btn_borderless_material = 2131230762;

    public static int abc_btn_check_material = 2131230763;

    public static int abc_btn_check_material_anim = 2131230764;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;

    public static int abc_btn_colored_material = 2131230767;

    public static int abc_btn_default_mtrl_shape = 2131230768;

    public static int abc_btn_radio_material = 2131230769;

    public static int abc_btn_radio_material_anim = 2131230770;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;

    /**
     * The two switch ids here, 2131230773 and 2131230774, are adjacent even though the suffixes
     * 00001 and 00012 in their names are far apart; the numbers do not follow those suffixes.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;

    public static int abc_cab_background_internal_bg = 2131230775;

    public static int abc_cab_background_top_material = 2131230776;

    public static int abc_cab_background_top_mtrl_alpha = 2131230777;

    public static int abc_control_background_material = 2131230778;

    public static int abc_dialog_material_background = 2131230779;

    public static int abc_edit_text_material = 2131230780;

    public static int abc_ic_ab_back_material = 2131230781;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;

    public static int abc_ic_clear_material = 2131230783;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;

    public static int abc_ic_go_search_api_material = 2131230785;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;

    public static int abc_ic_menu_overflow_material = 2131230788;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;

    public static int abc_ic_search_api_material = 2131230792;

    public static int abc_ic_voice_search_api_material = 2131230793;

    public static int abc_item_background_holo_dark = 2131230794;

    public static int abc_item_background_holo_light = 2131230795;

    public static int abc_list_divider_material = 2131230796;

    public static int abc_list_divider_mtrl_alpha = 2131230797;

    public static int abc_list_focused_holo = 2131230798;

    public static int abc_list_longpressed_holo = 2131230799;

    public static int abc_list_pressed_holo_dark = 2131230800;

    public static int abc_list_pressed_holo_light = 2131230801;

    public static int abc_list_selector_background_transition_holo_dark = 2131230802;

    public static int abc_list_selector_background_transition_holo_light = 2131230803;

    public static int abc_list_selector_disabled_holo_dark = 2131230804;

    public static int abc_list_selector_disabled_holo_light = 2131230805;

    public static int abc_list_selector_holo_dark = 2131230806;

    public static int abc_list_selector_holo_light = 2131230807;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;

    public static int abc_popup_background_mtrl_mult = 2131230809;

    public static int abc_ratingbar_indicator_material = 2131230810;

    public static int abc_ratingbar_material = 2131230811;

    public static int abc_ratingbar_small_material = 2131230812;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;

    public static int abc_scrubber_track_mtrl_alpha = 2131230817;

    public static int abc_seekbar_thumb_material = 2131230818;

    public static int abc_seekbar_tick_mark_material = 2131230819;

    public static int abc_seekbar_track_material = 2131230820;

    public static int abc_spinner_mtrl_am_alpha = 2131230821;

    public static int abc_spinner_textfield_background_material = 2131230822;

    public static int abc_star_black_48dp = 2131230823;

    public static int abc_star_half_black_48dp = 2131230824;

    public static int abc_switch_thumb_material = 2131230825;

    public static int abc_switch_track_mtrl_alpha = 2131230826;

    public static int abc_tab_indicator_material = 2131230827;

    public static int abc_tab_indicator_mtrl_alpha = 2131230828;

    public static int abc_text_cursor_material = 2131230829;

    public static int abc_text_select_handle_left_mtrl = 2131230830;

    public static int abc_text_select_handle_middle_mtrl = 2131230831;

    public static int abc_text_select_handle_right_mtrl = 2131230832;

    public static int abc_textfield_activated_mtrl_alpha = 2131230833;

    public static int abc_textfield_default_mtrl_alpha = 2131230834;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;

    public static int abc_textfield_search_material = 2131230837;

    public static int abc_vector_test = 2131230838;

    public static int avd_anim = 2131230839;

    public static int avd_anim_rec = 2131230840;

    public static int avd_anim_small = 2131230841;

    public static int avd_circular_anim = 2131230842;

    public static int avd_hide_password = 2131230843;

    public static int avd_show_password = 2131230844;

    /**
     * A one-word name with no prefix; code that looks drawables up by prefix will not find it in
     * any of the grouped runs, but its value 2131230845 still sits in the sequence.
     */
    public static int balance = 2131230845;

    public static int balloon_arrow_drawable = 2131230846;

    public static int baseline_energy_savings_leaf_24 = 2131230847;

    public static int bg_cab_banner_with_cta = 2131230869;

    /**
     * Skips again from 2131230869 to 2131230873, leaving 2131230870 to 2131230872 unheld; small
     * gaps like this recur throughout the bg_ names below.
     */
    public static int bg_copied_bar = 2131230873;

    public static int bg_copy_bar = 2131230874;

    public static int bg_copy_bar_code = 2131230875;

    /**
     * Jumps from 2131230875 to 2131230880, so four values sit between the copy-bar ids and this
     * one.
     */
    public static int bg_driver_waiting_time = 2131230880;

    public static int bg_indicator = 2131230884;

    public static int bg_indicator_item = 2131230887;

    public static int bg_indicator_item_neutral = 2131230890;

    public static int bg_indicator_item_secondary = 2131230891;

    public static int bg_indicator_item_selected_neutral = 2131230893;

    public static int bg_indicator_item_unselected_neutral = 2131230896;

    /**
     * The neutral and secondary indicator ids, 2131230898 and 2131230899, are adjacent, while
     * their item variants above are spread out; code pairing an indicator with its item id must
     * look each one up by name, not by adding a fixed step.
     */
    public static int bg_indicator_neutral = 2131230898;

    public static int bg_indicator_secondary = 2131230899;

    public static int bg_linear_indicator_item = 2131230902;

    public static int bg_linear_indicator_item_selected = 2131230903;

    public static int bg_linear_indicator_item_unselected = 2131230904;

    public static int bg_normal_edit_text = 2131230905;

    public static int bg_pin_black = 2131230906;

    /**
     * Value 2131230907 lies between the black and default pin ids and is not held by any field, so
     * the pin ids cannot be walked by adding one.
     */
    public static int bg_pin_default = 2131230908;

    public static int bg_pin_error = 2131230909;

    public static int bg_pin_focus = 2131230910;

    public static int bg_pin_info_background = 2131230912;

    public static int bg_pin_info_rounded = 2131230913;

    public static int bg_pin_red = 2131230914;

    public static int bg_pin_selector = 2131230915;

    public static int bg_pin_white = 2131230916;

    public static int bg_pro_banner_with_cta = 2131230917;

    public static int bg_reward_voucher_code_box = 2131230918;

    public static int bg_round_placeholder = 2131230919;

    /**
     * Skips from 2131230919 to 2131230926, a gap of six values, 2131230920 to 2131230925.
     */
    public static int bg_section_header_rectangle_corner_tiny = 2131230926;

    public static int bg_shimmer = 2131230927;

    public static int bg_voucher_apply = 2131230931;

    public static int bg_voucher_code_copy = 2131230932;

    public static int bg_voucher_code_copy_card = 2131230933;

    public static int bg_voucher_copy = 2131230934;

    public static int bg_voucher_extra_info = 2131230936;

    public static int btn_checkbox_checked_mtrl = 2131230937;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230938;

    public static int btn_checkbox_unchecked_mtrl = 2131230939;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230940;

    public static int btn_radio_off_mtrl = 2131230941;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230942;

    public static int btn_radio_on_mtrl = 2131230943;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230944;

    /**
     * Follows a gap of four values, 2131230945 to 2131230948, after the last radio animation id.
     */
    public static int cab = 2131230949;

    public static int call = 2131230950;

    public static int carousel_v1_drop_shadow = 2131230951;

    /**
     * Value 2131230952 is skipped between the previous field and this one, so the three chat
     * bubble ids begin at 2131230953.
     */
    public static int chat_receiver_bubble_with_tail_black = 2131230953;

    public static int chat_receiver_bubble_with_tail_gray = 2131230954;

    public static int chat_sender_bubble_with_tail_purple = 2131230955;

    public static int common_bg_white_bottom_shadow = 2131230959;

    public static int common_chip_icon_placeholder = 2131230960;

    public static int common_full_open_on_phone = 2131230961;

    /**
     * The dark, light and disabled sign-in variants all have separate values from 2131230962 to
     * 2131230979; a lookup must use the exact field for each state, since names differing only in
     * dark or light map to different numbers.
     */
    public static int common_google_signin_btn_icon_dark = 2131230962;

    public static int common_google_signin_btn_icon_dark_focused = 2131230963;

    public static int common_google_signin_btn_icon_dark_normal = 2131230964;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131230965;

    public static int common_google_signin_btn_icon_disabled = 2131230966;

    public static int common_google_signin_btn_icon_light = 2131230967;

    public static int common_google_signin_btn_icon_light_focused = 2131230968;

    public static int common_google_signin_btn_icon_light_normal = 2131230969;

    public static int common_google_signin_btn_icon_light_normal_background = 2131230970;

    public static int common_google_signin_btn_text_dark = 2131230971;

    public static int common_google_signin_btn_text_dark_focused = 2131230972;

    public static int common_google_signin_btn_text_dark_normal = 2131230973;

    public static int common_google_signin_btn_text_dark_normal_background = 2131230974;

    public static int common_google_signin_btn_text_disabled = 2131230975;

    public static int common_google_signin_btn_text_light = 2131230976;

    public static int common_google_signin_btn_text_light_focused = 2131230977;

    public static int common_google_signin_btn_text_light_normal = 2131230978;

    public static int common_google_signin_btn_text_light_normal_background = 2131230979;

    public static int common_ic_dot = 2131230980;

    /**
     * Skips 2131230981 and 2131230982, the two values between the dot id above and this one.
     */
    public static int common_ic_notification = 2131230983;

    public static int common_ic_shadow = 2131230984;

    public static int common_ic_tallano_logo = 2131230985;

    public static int common_ic_tallano_logo_circle = 2131230986;

    public static int common_illus_ap_wallet = 2131230987;

    public static int common_illus_authentication_not_registered_account = 2131230988;

    public static int common_illus_authentication_sms_number_limit = 2131230989;

    public static int common_illus_authentication_something_happened = 2131230990;

    public static int common_illus_avatar_neutral = 2131230991;

    public static int common_illus_avatar_neutral_circular_bg = 2131230992;

    public static int common_illus_aweful_16 = 2131230993;

    public static int common_illus_aweful_24 = 2131230994;

    public static int common_illus_awesome_16 = 2131230995;

    /**
     * Value 2131230996 is unheld, so this id is 2131230997 rather than one past the previous
     * field's 2131230995.
     */
    public static int common_illus_cab_enable_location_setting = 2131230997;

    public static int common_illus_call_booking_number = 2131230998;

    /**
     * Another single skip, 2131230999, sits between the booking-number id and this one.
     */
    public static int common_illus_cash_payment = 2131231000;

    public static int common_illus_club_smile = 2131231001;

    public static int common_illus_credit_wallet = 2131231002;

    public static int common_illus_credit_wallet_payment_confirmation = 2131231003;

    public static int common_illus_delete_favorites = 2131231004;

    public static int common_illus_direct_dedit_error = 2131231005;

    public static int common_illus_discount = 2131231006;

    public static int common_illus_driver_avatar = 2131231007;

    /**
     * Skips 2131231008, so the empty-list ids begin at 2131231009.
     */
    public static int common_illus_empty_message_list = 2131231009;

    public static int common_illus_empty_voucher_list = 2131231010;

    public static int common_illus_error = 2131231011;

    public static int common_illus_error_on_phone = 2131231012;

    public static int common_illus_favorite_addresses = 2131231013;

    public static int common_illus_good_16 = 2131231014;

    public static int common_illus_good_24 = 2131231015;

    /**
     * Three values, 2131231016 to 2131231018, fall between the previous field and this one.
     */
    public static int common_illus_log_out = 2131231019;

    public static int common_illus_mark_as_read_message = 2131231020;

    public static int common_illus_meh_16 = 2131231021;

    public static int common_illus_meh_24 = 2131231022;

    public static int common_illus_money = 2131231023;

    public static int common_illus_notification_access = 2131231024;

    public static int common_illus_notify = 2131231025;

    public static int common_illus_okay_16 = 2131231026;

    public static int common_illus_okay_24 = 2131231027;

    public static int common_illus_onboarding_image_1 = 2131231028;

    public static int common_illus_onboarding_image_2 = 2131231029;

    public static int common_illus_onboarding_image_3 = 2131231030;

    public static int common_illus_profile_placeholder = 2131231031;

    public static int common_illus_ride_history_km = 2131231032;

    public static int common_illus_ride_history_no_car = 2131231033;

    public static int common_illus_ride_option_inform = 2131231034;

    public static int common_illus_search_no_results = 2131231035;

    public static int common_illus_server_error = 2131231036;

    public static int common_illus_tallano_bike = 2131231037;

    public static int common_illus_tallano_box = 2131231038;

    public static int common_illus_tallano_card = 2131231039;

    public static int common_illus_tallano_carpooling = 2131231040;

    public static int common_illus_tallano_eco = 2131231041;

    public static int common_illus_tallano_tip = 2131231042;

    public static int common_illus_tallano_wallet_payment_confirmation = 2131231043;

    public static int common_illus_something_happened = 2131231044;

    public static int common_illus_success_on_phone = 2131231045;

    public static int common_illus_transactions_empty = 2131231046;

    public static int common_illus_update = 2131231047;

    public static int common_shape_shimmer_circle = 2131231049;

    public static int common_shape_shimmer_rect = 2131231050;

    public static int control_background_primary_ripple = 2131231051;

    public static int control_background_secondary_ripple = 2131231052;

    /**
     * A gap of five, 2131231053 to 2131231057, precedes this id.
     */
    public static int design_fab_background = 2131231058;

    public static int design_ic_visibility = 2131231059;

    public static int design_ic_visibility_off = 2131231060;

    public static int design_password_eye = 2131231061;

    public static int design_snackbar_background = 2131231062;

    /**
     * Value 2131231063 is skipped just before this field.
     */
    public static int dynamic_endpooints_submit_selector = 2131231064;

    public static int fab_add = 2131231065;

    public static int googleg_disabled_color_18 = 2131231066;

    public static int googleg_standard_color_18 = 2131231067;

    /**
     * Two values, 2131231068 and 2131231069, are unheld before this id.
     */
    public static int ic_arrow = 2131231070;

    public static int ic_arrow_down_blue_dodger_dark_1_24dp = 2131231071;

    /**
     * Skips 2131231072 and 2131231073 between the arrow id and this one.
     */
    public static int ic_baseline_add_24 = 2131231074;

    public static int ic_bike_plate_flag = 2131231075;

    /**
     * Two more unheld values, 2131231076 and 2131231077, precede the call icons; those six call
     * ids then run 2131231078 to 2131231083 without a break.
     */
    public static int ic_call_answer = 2131231078;

    public static int ic_call_answer_low = 2131231079;

    public static int ic_call_answer_video = 2131231080;

    public static int ic_call_answer_video_low = 2131231081;

    public static int ic_call_decline = 2131231082;

    public static int ic_call_decline_low = 2131231083;

    /**
     * Follows a gap of four, 2131231084 to 2131231087.
     */
    public static int ic_clock_black_24dp = 2131231088;

    public static int ic_clock_color_control_normal_24dp = 2131231089;

    public static int ic_close = 2131231090;

    /**
     * Jumps from 2131231090 to 2131231097, leaving six values between the close id and this one.
     */
    public static int ic_copy_24 = 2131231097;

    public static int ic_deaf_28 = 2131231098;

    /**
     * Skips 2131231099 and 2131231100; the five emoji ids that follow are consecutive, 2131231101
     * to 2131231105.
     */
    public static int ic_emoji_awesome_32 = 2131231101;

    public static int ic_emoji_awful_32 = 2131231102;

    public static int ic_emoji_good_32 = 2131231103;

    public static int ic_emoji_meh_32 = 2131231104;

    public static int ic_emoji_ok_32 = 2131231105;

    public static int ic_error = 2131231106;

    /**
     * Skips seven values, 2131231107 to 2131231113, after the error id.
     */
    public static int ic_first_destination = 2131231114;

    /**
     * Three values, 2131231115 to 2131231117, lie between the first-destination id and this one.
     */
    public static int ic_keyboard_black_24dp = 2131231118;

    public static int ic_launcher_background = 2131231119;

    public static int ic_launcher_foreground = 2131231120;

    /**
     * Two values, 2131231121 and 2131231122, are unheld before the chip ids.
     */
    public static int ic_m3_chip_check = 2131231123;

    public static int ic_m3_chip_checked_circle = 2131231124;

    public static int ic_m3_chip_close = 2131231125;

    public static int ic_msg_status_read = 2131231128;

    public static int ic_msg_status_sent = 2131231129;

    public static int ic_mtrl_checked_circle = 2131231130;

    public static int ic_mtrl_chip_checked_black = 2131231131;

    public static int ic_mtrl_chip_checked_circle = 2131231132;

    public static int ic_mtrl_chip_close_circle = 2131231133;

    public static int ic_normal_plate_flag = 2131231135;

    public static int ic_normal_plate_plus_bg = 2131231136;

    /**
     * Skips 2131231137 to 2131231140, then this id and the next are adjacent.
     */
    public static int ic_notification_title_divider = 2131231141;

    public static int ic_origin = 2131231142;

    /**
     * Follows a five-value gap, 2131231143 to 2131231147.
     */
    public static int ic_pin_line = 2131231148;

    public static int ic_pin_oval = 2131231152;

    public static int ic_plate_anzali_free_zone_flag = 2131231156;

    public static int ic_plate_aras_free_zone_flag = 2131231157;

    public static int ic_plate_arvand_free_zone = 2131231158;

    public static int ic_plate_chabahar_freer_zone = 2131231159;

    public static int ic_plate_kish_free_zone = 2131231160;

    public static int ic_plate_maku_free_zone = 2131231161;

    public static int ic_plate_number_plus_free_zone_new_bg = 2131231162;

    public static int ic_plate_plus_bike_background = 2131231163;

    public static int ic_plate_qeshm_free_zone = 2131231164;

    /**
     * Value 2131231165 is skipped between the last plate id and this one.
     */
    public static int ic_rate_number_star_16dp = 2131231166;

    /**
     * Follows the widest gap so far in this region: eleven values, 2131231167 to 2131231177,
     * belong to no field.
     */
    public static int ic_ride_notif_destination = 2131231178;

    public static int ic_ride_notif_origin = 2131231179;

    public static int ic_ride_notif_second_destination = 2131231180;

    public static int ic_safety = 2131231181;

    public static int ic_scratch_img = 2131231183;

    public static int ic_search = 2131231184;

    public static int ic_second_destination = 2131231185;

    public static int ic_send = 2131231186;

    public static int ic_share = 2131231187;

    public static int ic_simple_car = 2131231188;

    public static int ic_simple_plate_bg = 2131231189;

    /**
     * Skips five values, 2131231190 to 2131231194, before the star ids.
     */
    public static int ic_star = 2131231195;

    public static int ic_star_border = 2131231196;

    public static int ic_star_filled_legacy_24 = 2131231197;

    /**
     * Value 2131231198 is skipped between the filled legacy star and this one, so the star ids are
     * not one contiguous block.
     */
    public static int ic_star_half = 2131231199;

    public static int ic_star_outline_legacy_24 = 2131231200;

    public static int ic_star_rating_empty = 2131231201;

    public static int ic_star_rating_fill = 2131231202;

    public static int ic_star_selector = 2131231203;

    /**
     * Three values, 2131231204 to 2131231206, precede this id.
     */
    public static int ic_switch_power_26dp = 2131231207;

    public static int ic_timer = 2131231208;

    /**
     * Value 2131231209 is skipped before this field.
     */
    public static int ic_ui_kit_dialog_close = 2131231210;

    public static int ic_uikit_mark_all_as_read = 2131231211;

    public static int ic_uikit_placeholder_tallano_logo = 2131231212;

    /**
     * Follows a gap of five, 2131231213 to 2131231217, and is itself followed by a skip of
     * 2131231219.
     */
    public static int left = 2131231218;

    public static int list_item_ripple_primary = 2131231220;

    public static int list_item_ripple_secondary = 2131231221;

    public static int m3_appbar_background = 2131231222;

    public static int m3_popupmenu_background_overlay = 2131231223;

    public static int m3_radiobutton_ripple = 2131231224;

    public static int m3_selection_control_ripple = 2131231225;

    public static int m3_tabs_background = 2131231226;

    public static int m3_tabs_line_indicator = 2131231227;

    public static int m3_tabs_rounded_line_indicator = 2131231228;

    public static int m3_tabs_transparent_background = 2131231229;

    public static int mapbox_attribution_default = 2131231266;

    public static int mapbox_attribution_selected = 2131231267;

    public static int mapbox_attribution_selector = 2131231268;

    public static int mapbox_compass_icon = 2131231269;

    public static int mapbox_info_bg_selector = 2131231270;

    public static int mapbox_info_icon_default = 2131231271;

    public static int mapbox_info_icon_selected = 2131231272;

    public static int mapbox_logo_helmet = 2131231273;

    public static int mapbox_logo_icon = 2131231274;

    public static int mapbox_mylocation_bg_shape = 2131231275;

    public static int mapbox_mylocation_icon_bearing = 2131231276;

    public static int mapbox_mylocation_icon_default = 2131231277;

    public static int mapbox_popup_window_transparent = 2131231278;

    public static int mapbox_rounded_corner = 2131231279;

    public static int mapbox_user_bearing_icon = 2131231280;

    public static int mapbox_user_icon = 2131231281;

    public static int mapbox_user_icon_shadow = 2131231282;

    public static int mapbox_user_icon_stale = 2131231283;

    public static int mapbox_user_puck_icon = 2131231284;

    public static int mapbox_user_stroke_icon = 2131231285;

    /**
     * Continues directly from the previous field's 2131231285 to 2131231286 with no gap, so the
     * prefix change between names does not line up with any break in the numbers.
     */
    public static int material_cursor_drawable = 2131231286;

    public static int material_ic_calendar_black_24dp = 2131231287;

    public static int material_ic_clear_black_24dp = 2131231288;

    public static int material_ic_edit_black_24dp = 2131231289;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231290;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231291;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231292;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231293;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231294;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231295;

    public static int message = 2131231296;

    public static int mtrl_dialog_background = 2131231297;

    public static int mtrl_dropdown_arrow = 2131231298;

    public static int mtrl_ic_arrow_drop_down = 2131231299;

    public static int mtrl_ic_arrow_drop_up = 2131231300;

    public static int mtrl_ic_cancel = 2131231301;

    public static int mtrl_ic_error = 2131231302;

    public static int mtrl_navigation_bar_item_background = 2131231303;

    public static int mtrl_popupmenu_background = 2131231304;

    public static int mtrl_popupmenu_background_overlay = 2131231305;

    public static int mtrl_tabs_default_indicator = 2131231306;

    public static int navigation_empty_icon = 2131231307;

    /**
     * Value 2131231308 sits between the navigation id and the notification block, which then runs
     * 2131231309 to 2131231321 without a break.
     */
    public static int no_body_accepted = 2131231308;

    public static int notification_action_background = 2131231309;

    public static int notification_bg = 2131231310;

    public static int notification_bg_low = 2131231311;

    public static int notification_bg_low_normal = 2131231312;

    public static int notification_bg_low_pressed = 2131231313;

    public static int notification_bg_normal = 2131231314;

    public static int notification_bg_normal_pressed = 2131231315;

    public static int notification_icon_background = 2131231316;

    public static int notification_oversize_large_icon_bg = 2131231317;

    public static int notification_template_icon_bg = 2131231318;

    public static int notification_template_icon_low_bg = 2131231319;

    public static int notification_tile_bg = 2131231320;

    public static int notify_panel_notification_icon_bg = 2131231321;

    /**
     * Skips 2131231322 after the last notification id.
     */
    public static int payment_ic_credit_decreased_24dp = 2131231323;

    public static int payment_ic_credit_increased_24dp = 2131231324;

    public static int progress_bar_rounded_corner = 2131231325;

    public static int rating = 2131231326;

    /**
     * Jumps from 2131231326 to 2131231335, leaving eight values between this id and the rating id.
     */
    public static int right = 2131231335;

    /**
     * Follows the largest gap in the class: 2131231335 to 2131231390 leaves the 54 values from
     * 2131231336 to 2131231389 unheld, so no offset or index taken from earlier ids reaches this
     * one.
     */
    public static int selector_bg_dialog_list_item = 2131231390;

    public static int selector_onsurface_medium_weak = 2131231392;

    public static int send_button_ripple = 2131231393;

    public static int sentry_edit_text_border = 2131231394;

    public static int sentry_logo_dark = 2131231395;

    public static int sentry_oval_button_ripple_background = 2131231396;

    public static int sentry_user_feedback_button_logo_24 = 2131231397;

    /**
     * Two values, 2131231398 and 2131231399, are unheld before this id.
     */
    public static int shape_bg_badge = 2131231400;

    public static int shape_bg_base_dialog = 2131231401;

    /**
     * Skips three values, 2131231402 to 2131231404.
     */
    public static int shape_bg_dialog_list_item_pressed = 2131231405;

    public static int shape_bg_icon_cab_banner = 2131231406;

    public static int shape_circle_secondary = 2131231409;

    public static int shape_rectangle_dark = 2131231411;

    public static int shape_rectangle_pure_white_with_black_stroke = 2131231413;

    /**
     * A gap of four, 2131231414 to 2131231417, precedes this id.
     */
    public static int shape_toast = 2131231418;

    /**
     * Skips 2131231419 to 2131231421.
     */
    public static int snp_account_icon = 2131231422;

    /**
     * Values 2131231423 and 2131231424 are unheld, then the selected and unselected star ids are
     * adjacent.
     */
    public static int star_selected = 2131231425;

    public static int star_unselected = 2131231426;

    /**
     * Eleven values, 2131231427 to 2131231437, fall between the previous field and this one.
     */
    public static int superapp_bg_dynamic_card = 2131231438;

    public static int superapp_bg_dynamic_card_image = 2131231439;

    /**
     * Skips 2131231440 between the dynamic-card image id and this one.
     */
    public static int superapp_bg_dynamic_card_surface = 2131231441;

    public static int superapp_bg_error_ride_state = 2131231442;

    public static int superapp_bg_success_ride_state = 2131231443;

    public static int superapp_ic_dynamic_card_rate = 2131231444;

    public static int sweep = 2131231445;

    public static int test_custom_background = 2131231446;

    public static int test_level_drawable = 2131231447;

    public static int tooltip_frame_dark = 2131231448;

    public static int tooltip_frame_light = 2131231449;

    /**
     * Value 2131231450 is unheld; the uikit_ ids begin here and, from this line to the end, skip
     * at most two values at a time.
     */
    public static int uikit_ic_add_24 = 2131231451;

    public static int uikit_ic_add_alert_24 = 2131231452;

    public static int uikit_ic_add_item_24 = 2131231453;

    public static int uikit_ic_ap_icon_24 = 2131231455;

    public static int uikit_ic_apply_24 = 2131231456;

    public static int uikit_ic_arrow_back_24 = 2131231457;

    public static int uikit_ic_arrow_downward_24 = 2131231458;

    public static int uikit_ic_arrow_forward_24 = 2131231459;

    public static int uikit_ic_arrow_upward_24 = 2131231460;

    public static int uikit_ic_beach_access_24 = 2131231461;

    public static int uikit_ic_bike_helmet_24 = 2131231462;

    public static int uikit_ic_box_24 = 2131231463;

    public static int uikit_ic_bubble_chart_24 = 2131231464;

    public static int uikit_ic_build_circle_24 = 2131231465;

    public static int uikit_ic_cab_24 = 2131231466;

    public static int uikit_ic_calendar_today_16 = 2131231467;

    public static int uikit_ic_calendar_today_24 = 2131231468;

    /**
     * Skips 2131231469 between the two calendar sizes and this id.
     */
    public static int uikit_ic_call_24 = 2131231470;

    public static int uikit_ic_camera_32 = 2131231471;

    public static int uikit_ic_camera_front_24 = 2131231472;

    public static int uikit_ic_card_giftcard_24 = 2131231473;

    public static int uikit_ic_cash_24 = 2131231474;

    public static int uikit_ic_chat_24 = 2131231475;

    public static int uikit_ic_check_circle_24 = 2131231476;

    public static int uikit_ic_chevron_arrow_back_24 = 2131231477;

    public static int uikit_ic_chevron_arrow_down_24 = 2131231478;

    public static int uikit_ic_chevron_arrow_next_24 = 2131231479;

    public static int uikit_ic_chevron_arrow_up_24 = 2131231480;

    public static int uikit_ic_clean_hands_24 = 2131231481;

    public static int uikit_ic_close_24 = 2131231482;

    /**
     * Skips 2131231483 after the close id.
     */
    public static int uikit_ic_club_rounded_fill_24 = 2131231484;

    public static int uikit_ic_club_rounded_outline_24 = 2131231485;

    /**
     * Two values, 2131231486 and 2131231487, sit between the outline club id and this one.
     */
    public static int uikit_ic_copy_24 = 2131231488;

    public static int uikit_ic_corporate_fare_24 = 2131231489;

    public static int uikit_ic_destination_tallano_16 = 2131231490;

    public static int uikit_ic_destination_tallano_24 = 2131231491;

    public static int uikit_ic_direct_debit_24 = 2131231492;

    public static int uikit_ic_dirty_lens_24 = 2131231493;

    public static int uikit_ic_done_24 = 2131231494;

    public static int uikit_ic_edit_16 = 2131231495;

    /**
     * Skips 2131231496 between the edit-16 id and this one, so sizes of one icon are not always
     * adjacent.
     */
    public static int uikit_ic_edit_outline_24 = 2131231497;

    public static int uikit_ic_error_24 = 2131231498;

    public static int uikit_ic_error_outline_16 = 2131231499;

    public static int uikit_ic_error_outline_24 = 2131231500;

    public static int uikit_ic_featured_play_list_24 = 2131231501;

    public static int uikit_ic_feedback_24 = 2131231502;

    /**
     * Value 2131231503 is unheld, between the feedback id and this one.
     */
    public static int uikit_ic_fintech_24 = 2131231504;

    public static int uikit_ic_frequent_place_24 = 2131231505;

    public static int uikit_ic_gem_24 = 2131231506;

    public static int uikit_ic_gem_rounded_48 = 2131231507;

    public static int uikit_ic_hamburger_menu_24 = 2131231508;

    public static int uikit_ic_high_quality_24 = 2131231509;

    public static int uikit_ic_history_24 = 2131231510;

    public static int uikit_ic_history_edu_24 = 2131231511;

    public static int uikit_ic_home_rounded_fill_24 = 2131231512;

    public static int uikit_ic_home_rounded_outline_24 = 2131231513;

    public static int uikit_ic_info_outline_24 = 2131231514;

    /**
     * Skips 2131231515 after the info id.
     */
    public static int uikit_ic_insert_text_24 = 2131231516;

    public static int uikit_ic_keyboard_voice_24 = 2131231518;

    public static int uikit_ic_landscape_24 = 2131231519;

    public static int uikit_ic_local_car_wash_24 = 2131231520;

    public static int uikit_ic_local_hospital_24 = 2131231521;

    public static int uikit_ic_location_off = 2131231522;

    public static int uikit_ic_location_on = 2131231523;

    public static int uikit_ic_location_on_24 = 2131231524;

    public static int uikit_ic_location_pin_16 = 2131231525;

    public static int uikit_ic_map_24 = 2131231526;

    public static int uikit_ic_masks_24 = 2131231527;

    public static int uikit_ic_message_24 = 2131231528;

    public static int uikit_ic_message_center_outline_rounded_24 = 2131231529;

    public static int uikit_ic_minus_24 = 2131231530;

    /**
     * Value 2131231531 is unheld before this id.
     */
    public static int uikit_ic_moreservices = 2131231532;

    public static int uikit_ic_moving_person_24 = 2131231533;

    public static int uikit_ic_moving_vehicles_24 = 2131231534;

    public static int uikit_ic_msg_status_read = 2131231535;

    public static int uikit_ic_msg_status_sent = 2131231536;

    public static int uikit_ic_music_note_24 = 2131231537;

    public static int uikit_ic_my_location_24 = 2131231538;

    public static int uikit_ic_navigation_24 = 2131231539;

    public static int uikit_ic_order_center_rounded_fill_24 = 2131231540;

    public static int uikit_ic_order_center_rounded_outline_24 = 2131231541;

    public static int uikit_ic_origin_tallano_16 = 2131231542;

    public static int uikit_ic_origin_tallano_24 = 2131231543;

    public static int uikit_ic_payment_24 = 2131231544;

    public static int uikit_ic_phone_ring_24 = 2131231546;

    public static int uikit_ic_pickup_24 = 2131231547;

    public static int uikit_ic_pickup_front_24 = 2131231548;

    public static int uikit_ic_pro_green_24 = 2131231549;

    public static int uikit_ic_question_24 = 2131231550;

    public static int uikit_ic_radio_button_checked = 2131231551;

    public static int uikit_ic_radio_button_unchecked = 2131231552;

    /**
     * Skips 2131231553 after the unchecked radio id.
     */
    public static int uikit_ic_refresh_16 = 2131231554;

    public static int uikit_ic_refresh_24 = 2131231555;

    public static int uikit_ic_reorder = 2131231556;

    public static int uikit_ic_retry_16 = 2131231557;

    public static int uikit_ic_ride_24 = 2131231558;

    public static int uikit_ic_rule_24 = 2131231559;

    /**
     * Two values, 2131231560 and 2131231561, fall between the rule id and this one.
     */
    public static int uikit_ic_school_24 = 2131231562;

    public static int uikit_ic_search = 2131231563;

    /**
     * Skips 2131231564 after the search id.
     */
    public static int uikit_ic_second_destination_24 = 2131231565;

    public static int uikit_ic_settings_24 = 2131231566;

    public static int uikit_ic_share_android_24 = 2131231567;

    public static int uikit_ic_sign_up_24 = 2131231568;

    public static int uikit_ic_sms_24 = 2131231569;

    public static int uikit_ic_tallano_logo = 2131231570;

    public static int uikit_ic_tallano_pro_logo_24 = 2131231571;

    public static int uikit_ic_speed_24 = 2131231572;

    public static int uikit_ic_star_filled_16 = 2131231573;

    public static int uikit_ic_star_filled_24 = 2131231574;

    /**
     * Skips 2131231575, so the outline star is not adjacent to the filled 24 star at 2131231574.
     */
    public static int uikit_ic_star_outline_24 = 2131231576;

    public static int uikit_ic_store_front = 2131231577;

    public static int uikit_ic_strar_circle = 2131231578;

    public static int uikit_ic_support_24 = 2131231579;

    public static int uikit_ic_support_agent_24 = 2131231580;

    public static int uikit_ic_thumbs_down_16 = 2131231581;

    public static int uikit_ic_thumbs_up_16 = 2131231582;

    public static int uikit_ic_tick_16 = 2131231583;

    public static int uikit_ic_time_16 = 2131231584;

    public static int uikit_ic_timelapse = 2131231585;

    public static int uikit_ic_timer_24 = 2131231586;

    public static int uikit_ic_timer_off_24 = 2131231587;

    public static int uikit_ic_transfer_within_station_24 = 2131231588;

    public static int uikit_ic_trip_24 = 2131231589;

    public static int uikit_ic_trip_collection_24 = 2131231590;

    public static int uikit_ic_update_24 = 2131231591;

    public static int uikit_ic_user_badging_24 = 2131231592;

    public static int uikit_ic_venture_bike_24 = 2131231593;

    public static int uikit_ic_venture_bike_box_24 = 2131231594;

    public static int uikit_ic_venture_bike_box_person_24 = 2131231595;

    public static int uikit_ic_venture_bike_person_24 = 2131231596;

    public static int uikit_ic_venture_bource_24 = 2131231597;

    public static int uikit_ic_venture_bus_24 = 2131231598;

    public static int uikit_ic_venture_cab_24 = 2131231599;

    public static int uikit_ic_venture_charity_24 = 2131231600;

    public static int uikit_ic_venture_club_24 = 2131231601;

    public static int uikit_ic_venture_credit_24 = 2131231602;

    public static int uikit_ic_venture_credit_32 = 2131231603;

    public static int uikit_ic_venture_digital_sign_up_24 = 2131231604;

    public static int uikit_ic_venture_doctor_24 = 2131231605;

    public static int uikit_ic_venture_fintech_24 = 2131231606;

    public static int uikit_ic_venture_flight_24 = 2131231607;

    public static int uikit_ic_venture_flight_int_24 = 2131231608;

    public static int uikit_ic_venture_food_24 = 2131231609;

    public static int uikit_ic_venture_game_24 = 2131231610;

    /**
     * Skips 2131231611 after the game id.
     */
    public static int uikit_ic_venture_hotel_int_24 = 2131231612;

    public static int uikit_ic_venture_internet_24 = 2131231613;

    public static int uikit_ic_venture_lenz_24 = 2131231614;

    public static int uikit_ic_venture_line_24 = 2131231615;

    public static int uikit_ic_venture_market_24 = 2131231616;

    public static int uikit_ic_venture_moving_24 = 2131231617;

    public static int uikit_ic_venture_no_bike_person_24 = 2131231618;

    public static int uikit_ic_venture_pharmacy_24 = 2131231619;

    public static int uikit_ic_venture_pickup_24 = 2131231620;

    public static int uikit_ic_venture_room_24 = 2131231621;

    public static int uikit_ic_venture_shop_24 = 2131231622;

    public static int uikit_ic_venture_ticket_24 = 2131231623;

    public static int uikit_ic_venture_train_24 = 2131231624;

    public static int uikit_ic_venture_trip_24 = 2131231625;

    /**
     * Skips 2131231626, one value after the trip id.
     */
    public static int uikit_ic_voice_over_off_24 = 2131231627;

    public static int uikit_ic_voucher_24 = 2131231628;

    public static int uikit_ic_voucher_outfilled_24 = 2131231629;

    public static int uikit_ic_voucher_rounded_fill_24 = 2131231630;

    public static int uikit_ic_voucher_rounded_outline_24 = 2131231631;

    public static int uikit_ic_wallet_32 = 2131231632;

    public static int uikit_ic_waves_24 = 2131231633;

    public static int uikit_ic_work_24 = 2131231634;

    public static int uikit_ic_yellow_star = 2131231635;

    /**
     * Skips 2131231636 after the yellow-star id at 2131231635.
     */
    public static int web_view_ic_back = 2131231637;

    /**
     * The largest value in the class, 2131231638; all values here are positive and far below
     * Integer.MAX_VALUE, so the difference between any two ids, at most 878, fits in an int
     * without overflow.
     */
    public static int web_view_ic_home = 2131231638;

}

/*
 * Holds integer ids for drawable resources as public static fields on a class that cannot be
 * instantiated. Code reads a field such as ic_call_answer and passes the int on; no method here
 * resolves, validates or maps an id. Values rise strictly with the alphabetical order of the
 * names, but with gaps, so ids cannot be derived from one another. Because no field is final, any
 * code can overwrite one, and every later reader sees the new value.
 */
package app.resources3;

/**
 * Drawable resource ids.
 */
public final class Drawable2 {

    /**
     * The constructor is private and empty, so only code inside this class could create an
     * instance. Everywhere else uses the class purely as a namespace for its static fields.
     */
    private Drawable2() {
    }

    /**
     * Lowest value in the class. From here the abc_ fields run to abc_vector_test with no gap: 79
     * fields take 2131230760 through 2131230838, so within this run each id is exactly one above
     * the previous one.
     */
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
     * These fields are static but not final, so none is a compile-time constant. A switch cannot
     * use this or any other field here as a case label, so branching on a drawable id needs if
     * comparisons or a map.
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

    /**
     * This field is public and non-final, so any code can assign it a new value. Every read after
     * that gets the new int, because nothing here keeps or restores the original.
     */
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

    /**
     * The avd_ group follows the abc_ run at once (2131230838 + 1 = 2131230839) and fills six ids
     * through avd_show_password at 2131230844.
     */
    public static int avd_anim = 2131230839;

    public static int avd_anim_rec = 2131230840;

    public static int avd_anim_small = 2131230841;

    public static int avd_circular_anim = 2131230842;

    public static int avd_hide_password = 2131230843;

    public static int avd_show_password = 2131230844;

    /**
     * First gap: after 2131230844 the next id is 2131230869, so the 24 values in between belong to
     * no field here. An id therefore cannot be computed by adding an offset to a neighbouring
     * field.
     */
    public static int bg_cab_banner_with_cta = 2131230869;

    public static int bg_indicator = 2131230884;

    public static int bg_indicator_item = 2131230887;

    public static int bg_indicator_item_neutral = 2131230890;

    public static int bg_indicator_item_secondary = 2131230891;

    public static int bg_indicator_item_selected_neutral = 2131230893;

    public static int bg_indicator_item_unselected_neutral = 2131230896;

    public static int bg_indicator_neutral = 2131230898;

    public static int bg_indicator_secondary = 2131230899;

    /**
     * Values keep rising with the name order even across gaps. A field inserted here by name keeps
     * that ordering only if its value lies above 2131230899 and below 2131230903.
     */
    public static int bg_linear_indicator_item = 2131230902;

    public static int bg_linear_indicator_item_selected = 2131230903;

    public static int bg_linear_indicator_item_unselected = 2131230904;

    public static int bg_normal_edit_text = 2131230905;

    /**
     * Gap of six: 2131230905 is followed by 2131230912, so 2131230906 to 2131230911 have no field.
     */
    public static int bg_pin_info_background = 2131230912;

    /**
     * Gap of 13: the values 2131230913 to 2131230925 have no field before this one.
     */
    public static int bg_section_header_rectangle_corner_tiny = 2131230926;

    public static int bg_voucher_code_copy = 2131230932;

    public static int bg_voucher_code_copy_card = 2131230933;

    /**
     * The eight btn_ fields take the consecutive ids 2131230937 through 2131230944, one per field
     * in name order, after a three-value gap above 2131230933.
     */
    public static int btn_checkbox_checked_mtrl = 2131230937;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230938;

    public static int btn_checkbox_unchecked_mtrl = 2131230939;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230940;

    public static int btn_radio_off_mtrl = 2131230941;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230942;

    public static int btn_radio_on_mtrl = 2131230943;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230944;

    /**
     * Values strictly increase down the list, so no two fields share an id. A duplicate added
     * anywhere would make two names give the same int, and the compiler would not report it.
     */
    public static int cab = 2131230949;

    public static int carousel_v1_drop_shadow = 2131230951;

    public static int chat_receiver_bubble_with_tail_black = 2131230953;

    public static int chat_receiver_bubble_with_tail_gray = 2131230954;

    public static int chat_sender_bubble_with_tail_purple = 2131230955;

    /**
     * Starts the second long unbroken run: 19 fields, from this one at 2131230961 to
     * common_google_signin_btn_text_light_normal_background at 2131230979.
     */
    public static int common_full_open_on_phone = 2131230961;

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

    /**
     * Widest gap before the final pair of fields: 2131230979 jumps to 2131231051, so the 71 values
     * from 2131230980 through 2131231050 have no field.
     */
    public static int control_background_primary_ripple = 2131231051;

    public static int control_background_secondary_ripple = 2131231052;

    public static int design_fab_background = 2131231058;

    public static int design_ic_visibility = 2131231059;

    public static int design_ic_visibility_off = 2131231060;

    public static int design_password_eye = 2131231061;

    public static int design_snackbar_background = 2131231062;

    public static int fab_add = 2131231065;

    public static int googleg_disabled_color_18 = 2131231066;

    public static int googleg_standard_color_18 = 2131231067;

    /**
     * Every value in the class is positive and far from zero, so a caller that uses 0 to mean no
     * drawable cannot collide with any field here.
     */
    public static int ic_arrow = 2131231070;

    public static int ic_arrow_down_blue_dodger_dark_1_24dp = 2131231071;

    public static int ic_baseline_add_24 = 2131231074;

    public static int ic_bike_plate_flag = 2131231075;

    /**
     * Each field holds only an int. Nothing in the class ties it to a file or checks it at run
     * time, so a wrong or stale value shows up only when the id is used elsewhere.
     */
    public static int ic_call_answer = 2131231078;

    public static int ic_call_answer_low = 2131231079;

    public static int ic_call_answer_video = 2131231080;

    public static int ic_call_answer_video_low = 2131231081;

    public static int ic_call_decline = 2131231082;

    public static int ic_call_decline_low = 2131231083;

    public static int ic_clock_black_24dp = 2131231088;

    public static int ic_clock_color_control_normal_24dp = 2131231089;

    public static int ic_close = 2131231090;

    /**
     * Gap of six: ic_close has 2131231090 and this field 2131231097.
     */
    public static int ic_copy_24 = 2131231097;

    public static int ic_emoji_awesome_32 = 2131231101;

    public static int ic_emoji_awful_32 = 2131231102;

    public static int ic_emoji_good_32 = 2131231103;

    public static int ic_emoji_meh_32 = 2131231104;

    public static int ic_emoji_ok_32 = 2131231105;

    public static int ic_error = 2131231106;

    /**
     * Seven values are skipped before this field: ic_error has 2131231106 and this one 2131231114.
     */
    public static int ic_first_destination = 2131231114;

    public static int ic_keyboard_black_24dp = 2131231118;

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

    public static int ic_notification_title_divider = 2131231141;

    public static int ic_origin = 2131231142;

    public static int ic_pin_oval = 2131231152;

    /**
     * The nine ic_plate_ fields share one unbroken run, 2131231156 to 2131231164. The value
     * 2131231165 is unused, and ic_rate_number_star_16dp follows at 2131231166.
     */
    public static int ic_plate_anzali_free_zone_flag = 2131231156;

    public static int ic_plate_aras_free_zone_flag = 2131231157;

    public static int ic_plate_arvand_free_zone = 2131231158;

    public static int ic_plate_chabahar_freer_zone = 2131231159;

    public static int ic_plate_kish_free_zone = 2131231160;

    public static int ic_plate_maku_free_zone = 2131231161;

    public static int ic_plate_number_plus_free_zone_new_bg = 2131231162;

    public static int ic_plate_plus_bike_background = 2131231163;

    public static int ic_plate_qeshm_free_zone = 2131231164;

    public static int ic_rate_number_star_16dp = 2131231166;

    /**
     * Gap of 17: 2131231166 is followed by 2131231184.
     */
    public static int ic_search = 2131231184;

    public static int ic_second_destination = 2131231185;

    public static int ic_send = 2131231186;

    public static int ic_simple_plate_bg = 2131231189;

    public static int ic_star = 2131231195;

    public static int ic_star_border = 2131231196;

    public static int ic_star_filled_legacy_24 = 2131231197;

    public static int ic_star_outline_legacy_24 = 2131231200;

    public static int ic_star_rating_empty = 2131231201;

    public static int ic_star_rating_fill = 2131231202;

    public static int ic_star_selector = 2131231203;

    public static int ic_switch_power_26dp = 2131231207;

    public static int ic_timer = 2131231208;

    public static int ic_ui_kit_dialog_close = 2131231210;

    /**
     * The short names left and right follow the same ordering as the rest. Here left has
     * 2131231218, between ic_ui_kit_dialog_close at 2131231210 and list_item_ripple_primary at
     * 2131231220.
     */
    public static int left = 2131231218;

    public static int list_item_ripple_primary = 2131231220;

    public static int list_item_ripple_secondary = 2131231221;

    /**
     * The eight m3_ fields take 2131231222 through 2131231229 without a break, continuing directly
     * from list_item_ripple_secondary at 2131231221.
     */
    public static int m3_appbar_background = 2131231222;

    public static int m3_popupmenu_background_overlay = 2131231223;

    public static int m3_radiobutton_ripple = 2131231224;

    public static int m3_selection_control_ripple = 2131231225;

    public static int m3_tabs_background = 2131231226;

    public static int m3_tabs_line_indicator = 2131231227;

    public static int m3_tabs_rounded_line_indicator = 2131231228;

    public static int m3_tabs_transparent_background = 2131231229;

    /**
     * After m3_tabs_transparent_background at 2131231229 the list skips 56 values. The ten
     * material_ fields then run from 2131231286 to 2131231295.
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

    /**
     * Only 2131231296 is skipped before this field. The ten mtrl_ fields and navigation_empty_icon
     * then run unbroken to 2131231307.
     */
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
     * After 2131231308 is skipped, thirteen fields run unbroken from 2131231309 to 2131231321: the
     * notification_ group plus notify_panel_notification_icon_bg.
     */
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

    public static int payment_ic_credit_decreased_24dp = 2131231323;

    public static int payment_ic_credit_increased_24dp = 2131231324;

    public static int progress_bar_rounded_corner = 2131231325;

    /**
     * Nine values are unused between progress_bar_rounded_corner at 2131231325 and this field at
     * 2131231335. The next field then skips 54 more, to 2131231390.
     */
    public static int right = 2131231335;

    public static int selector_bg_dialog_list_item = 2131231390;

    public static int selector_onsurface_medium_weak = 2131231392;

    public static int send_button_ripple = 2131231393;

    public static int shape_bg_badge = 2131231400;

    public static int shape_bg_base_dialog = 2131231401;

    public static int shape_bg_dialog_list_item_pressed = 2131231405;

    public static int shape_bg_icon_cab_banner = 2131231406;

    public static int shape_circle_secondary = 2131231409;

    public static int shape_rectangle_dark = 2131231411;

    public static int shape_rectangle_pure_white_with_black_stroke = 2131231413;

    public static int shape_toast = 2131231418;

    public static int star_selected = 2131231425;

    public static int star_unselected = 2131231426;

    /**
     * Eleven values, 2131231427 through 2131231437, have no field before this one.
     */
    public static int superapp_bg_dynamic_card = 2131231438;

    public static int superapp_bg_dynamic_card_image = 2131231439;

    public static int superapp_bg_dynamic_card_surface = 2131231441;

    public static int superapp_bg_error_ride_state = 2131231442;

    public static int superapp_bg_success_ride_state = 2131231443;

    public static int superapp_ic_dynamic_card_rate = 2131231444;

    public static int test_custom_background = 2131231446;

    public static int test_level_drawable = 2131231447;

    public static int tooltip_frame_dark = 2131231448;

    public static int tooltip_frame_light = 2131231449;

    /**
     * Widest gap in the class: going from 2131231449 to 2131231637 leaves 187 values unused.
     */
    public static int web_view_ic_back = 2131231637;

    /**
     * Highest value, 2131231638. The range from 2131230760 holds 879 possible ids, of which the
     * 278 fields here use 278. The top value is about 16 million below Integer.MAX_VALUE
     * (2147483647), so every id fits in an int.
     */
    public static int web_view_ic_home = 2131231638;
}

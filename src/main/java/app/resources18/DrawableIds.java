/*
 * Holds 656 named integer identifiers as public static int fields, with no methods and no logic.
 * Other code reads a field by name, and the value is stored when the class is initialized. Every
 * value has 0x7f08 in its upper 16 bits. Declared in order, the lower 16 bits rise strictly from
 * 0x0028 to 0x0396, so no two fields share a value. The values are not contiguous, so a field's
 * position in the list does not give its value past the first hundred or so fields.
 */
package app.resources18;

/**
 * The class is final and every member is static, so it carries no instance state and cannot be
 * extended. The fields are not final, which means they are not constant variables. Each read
 * fetches the current field value at run time, and none of them can serve as a switch case label.
 * Any code that writes to a field changes what every later reader sees, and can also give two
 * fields the same value.
 */
public final class DrawableIds {
  /**
   * A private no-argument constructor means code outside the class cannot create an instance.
   * Nothing would be gained from one anyway, because every field is static.
   */
  private DrawableIds() {}

  /**
   * This is the lowest value in the table. As an example, 0x7f080028 is 2131230760 in decimal.
   * Shifting it right by 16 gives 0x7f08, which is 32520, and masking it with 0xFFFF gives 0x28,
   * which is 40. Every value keeps its top bit clear, so each is a positive int and an arithmetic
   * shift gives the same upper half as a logical one.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
  /**
   * Each field's value is one more than the field before it throughout this opening block. Across
   * the whole table, values only ever increase in declaration order, so a new field added at its
   * proper place must take a value between its neighbours.
   */
  public static int abc_action_bar_item_background_material = 0x7f080029;
  public static int abc_btn_borderless_material = 0x7f08002a;
  public static int abc_btn_check_material = 0x7f08002b;
  public static int abc_btn_check_material_anim = 0x7f08002c;
  /**
   * The trailing digits in these paired names are part of the identifiers and do not match the
   * values. The _000 field holds 0x2d (low part 45) and the _015 field holds 0x2e (46). The two
   * are adjacent only because they are declared one after the other.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
  public static int abc_btn_colored_material = 0x7f08002f;
  public static int abc_btn_default_mtrl_shape = 0x7f080030;
  public static int abc_btn_radio_material = 0x7f080031;
  public static int abc_btn_radio_material_anim = 0x7f080032;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
  /**
   * The _00001 and _00012 fields likewise hold consecutive values, 0x35 and 0x36 (low parts 53 and
   * 54), whatever the digits in their names say.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
  public static int abc_cab_background_internal_bg = 0x7f080037;
  public static int abc_cab_background_top_material = 0x7f080038;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
  public static int abc_control_background_material = 0x7f08003a;
  public static int abc_dialog_material_background = 0x7f08003b;
  public static int abc_edit_text_material = 0x7f08003c;
  /**
   * This is a mid-block check. 0x7f08003d is 2131230720 + 61 = 2131230781, where 2131230720 is the
   * shared upper half 0x7f080000 written in decimal.
   */
  public static int abc_ic_ab_back_material = 0x7f08003d;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
  public static int abc_ic_clear_material = 0x7f08003f;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
  public static int abc_ic_go_search_api_material = 0x7f080041;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
  public static int abc_ic_menu_overflow_material = 0x7f080044;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
  public static int abc_ic_search_api_material = 0x7f080048;
  public static int abc_ic_voice_search_api_material = 0x7f080049;
  /**
   * The paired _dark and _light fields that follow always take adjacent values, with _dark first,
   * because the lower 16 bits rise in declaration order. For example, 0x4a and 0x4b hold the low
   * parts 74 and 75.
   */
  public static int abc_item_background_holo_dark = 0x7f08004a;
  public static int abc_item_background_holo_light = 0x7f08004b;
  public static int abc_list_divider_material = 0x7f08004c;
  public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
  public static int abc_list_focused_holo = 0x7f08004e;
  public static int abc_list_longpressed_holo = 0x7f08004f;
  public static int abc_list_pressed_holo_dark = 0x7f080050;
  public static int abc_list_pressed_holo_light = 0x7f080051;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
  public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
  public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
  public static int abc_list_selector_disabled_holo_light = 0x7f080055;
  public static int abc_list_selector_holo_dark = 0x7f080056;
  public static int abc_list_selector_holo_light = 0x7f080057;
  /**
   * There are no gaps so far, and that continues to the end of this run: the low part here is 0x58
   * = 88, which is exactly 40 plus this field's zero-based position (48) in the table.
   */
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
  public static int abc_popup_background_mtrl_mult = 0x7f080059;
  public static int abc_ratingbar_indicator_material = 0x7f08005a;
  public static int abc_ratingbar_material = 0x7f08005b;
  public static int abc_ratingbar_small_material = 0x7f08005c;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
  public static int abc_seekbar_thumb_material = 0x7f080062;
  public static int abc_seekbar_tick_mark_material = 0x7f080063;
  public static int abc_seekbar_track_material = 0x7f080064;
  public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
  public static int abc_spinner_textfield_background_material = 0x7f080066;
  /**
   * At 0x67 (103), the value still equals 40 plus the field's position (63). Within this run,
   * either number can be found from the other.
   */
  public static int abc_star_black_48dp = 0x7f080067;
  public static int abc_star_half_black_48dp = 0x7f080068;
  public static int abc_switch_thumb_material = 0x7f080069;
  public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
  public static int abc_tab_indicator_material = 0x7f08006b;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
  public static int abc_text_cursor_material = 0x7f08006d;
  public static int abc_text_select_handle_left_mtrl = 0x7f08006e;
  public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;
  public static int abc_text_select_handle_right_mtrl = 0x7f080070;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
  public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
  public static int abc_textfield_search_material = 0x7f080075;
  /**
   * The block of fields that starts at the top of the class ends here. It has 79 fields covering
   * 0x28 through 0x76 with no value skipped: 0x28 + 78 = 40 + 78 = 118 = 0x76.
   */
  public static int abc_vector_test = 0x7f080076;
  /**
   * The next six fields carry straight on from the previous block, using 0x77 through 0x7c (119 to
   * 124) with no gap between the two blocks.
   */
  public static int avd_anim = 0x7f080077;
  public static int avd_anim_rec = 0x7f080078;
  public static int avd_anim_small = 0x7f080079;
  public static int avd_circular_anim = 0x7f08007a;
  public static int avd_hide_password = 0x7f08007b;
  public static int avd_show_password = 0x7f08007c;
  /**
   * The run without gaps continues through 0x7d, which is 2131230845 in decimal.
   */
  public static int balance = 0x7f08007d;
  public static int balloon_arrow_drawable = 0x7f08007e;
  public static int baseline_energy_savings_leaf_24 = 0x7f08007f;
  /**
   * The value here is 0x80 (128). The low byte rolls past 0x7f without any effect on the upper 16
   * bits, because the low part is a plain 16-bit count and not split further.
   */
  public static int bg_action_button_background = 0x7f080080;
  public static int bg_action_button_background_disabled = 0x7f080081;
  public static int bg_action_button_background_pressed = 0x7f080082;
  public static int bg_action_button_without_shadow_background = 0x7f080083;
  public static int bg_action_button_without_shadow_background_disabled = 0x7f080084;
  public static int bg_action_button_without_shadow_background_pressed = 0x7f080085;
  public static int bg_action_yellow_button_background = 0x7f080086;
  public static int bg_action_yellow_button_background_pressed = 0x7f080087;
  public static int bg_action_yellow_button_without_shadow_background = 0x7f080088;
  public static int bg_action_yellow_button_without_shadow_background_pressed = 0x7f080089;
  /**
   * The three fields from here on hold 0x8a, 0x8b and 0x8c. They are still contiguous with
   * everything before them.
   */
  public static int bg_availability_switch_thumb = 0x7f08008a;
  public static int bg_availability_switch_thumb_empty = 0x7f08008b;
  public static int bg_availability_switch_track = 0x7f08008c;
  /**
   * This field closes the first unbroken stretch. The 102 fields declared so far use exactly the
   * 102 values from 0x28 to 0x8d (141 − 40 + 1 = 102).
   */
  public static int bg_badge = 0x7f08008d;
  /**
   * This is the first gap. The values 0x8e and 0x8f are not used, so this field is 0x90 (144,
   * which is 2131230864 in decimal) rather than the 0x8e its position would suggest. From here on,
   * a value cannot be found by counting fields.
   */
  public static int bg_badge_with_drawable = 0x7f080090;
  public static int bg_base_dialog = 0x7f080091;
  /**
   * Three values, 0x92 to 0x94, are skipped before this field's 0x95.
   */
  public static int bg_cab_banner_with_cta = 0x7f080095;
  /**
   * Three more values, 0x96 to 0x98, are skipped, so this field takes 0x99 (153).
   */
  public static int bg_copied_bar = 0x7f080099;
  public static int bg_copy_bar = 0x7f08009a;
  public static int bg_copy_bar_code = 0x7f08009b;
  public static int bg_custom_card = 0x7f08009c;
  /**
   * Only 0x9d is missing between the previous field (0x9c) and this one (0x9e).
   */
  public static int bg_driver_voucher_code_copy = 0x7f08009e;
  public static int bg_driver_voucher_code_copy_card = 0x7f08009f;
  public static int bg_driver_waiting_time = 0x7f0800a0;
  /**
   * Both this field (0xa2) and the next (0xa4) sit after a single unused value, 0xa1 and 0xa3
   * respectively.
   */
  public static int bg_edittext = 0x7f0800a2;
  /**
   * The 16 fields that start here fill 0xa4 through 0xb3 (164 to 179) without a gap, so inside
   * this run each value is 0xa4 plus the field's offset within the run.
   */
  public static int bg_indicator = 0x7f0800a4;
  public static int bg_indicator_driver = 0x7f0800a5;
  public static int bg_indicator_driver_secondary = 0x7f0800a6;
  public static int bg_indicator_item = 0x7f0800a7;
  public static int bg_indicator_item_driver = 0x7f0800a8;
  public static int bg_indicator_item_driver_secondary = 0x7f0800a9;
  public static int bg_indicator_item_neutral = 0x7f0800aa;
  public static int bg_indicator_item_secondary = 0x7f0800ab;
  public static int bg_indicator_item_selected_driver = 0x7f0800ac;
  public static int bg_indicator_item_selected_neutral = 0x7f0800ad;
  public static int bg_indicator_item_selected_secondary_driver = 0x7f0800ae;
  public static int bg_indicator_item_unselected_driver = 0x7f0800af;
  public static int bg_indicator_item_unselected_neutral = 0x7f0800b0;
  public static int bg_indicator_item_unselected_secondary_driver = 0x7f0800b1;
  public static int bg_indicator_neutral = 0x7f0800b2;
  public static int bg_indicator_secondary = 0x7f0800b3;
  /**
   * The value 0xb4 is not used, so this field takes 0xb5 (181).
   */
  public static int bg_label_badge_title = 0x7f0800b5;
  public static int bg_linear_indicator_item = 0x7f0800b6;
  public static int bg_linear_indicator_item_selected = 0x7f0800b7;
  public static int bg_linear_indicator_item_unselected = 0x7f0800b8;
  public static int bg_normal_edit_text = 0x7f0800b9;
  /**
   * The eleven fields starting here are contiguous, running from 0xba (186) to 0xc4 (196).
   */
  public static int bg_pin_black = 0x7f0800ba;
  public static int bg_pin_blue = 0x7f0800bb;
  public static int bg_pin_default = 0x7f0800bc;
  public static int bg_pin_error = 0x7f0800bd;
  public static int bg_pin_focus = 0x7f0800be;
  public static int bg_pin_info = 0x7f0800bf;
  public static int bg_pin_info_background = 0x7f0800c0;
  public static int bg_pin_info_rounded = 0x7f0800c1;
  public static int bg_pin_red = 0x7f0800c2;
  public static int bg_pin_selector = 0x7f0800c3;
  public static int bg_pin_white = 0x7f0800c4;
  public static int bg_pro_banner_with_cta = 0x7f0800c5;
  public static int bg_reward_voucher_code_box = 0x7f0800c6;
  public static int bg_round_placeholder = 0x7f0800c7;
  public static int bg_round_rectangle_gray02 = 0x7f0800c8;
  public static int bg_round_rectangle_surface_medium = 0x7f0800c9;
  /**
   * Four values, 0xca through 0xcd, are skipped before this field's 0xce (206).
   */
  public static int bg_section_header_rectangle_corner_tiny = 0x7f0800ce;
  public static int bg_shimmer = 0x7f0800cf;
  public static int bg_tab_layout_bottom_stroke = 0x7f0800d0;
  public static int bg_tab_layout_full_stroke = 0x7f0800d1;
  public static int bg_vehicle_image = 0x7f0800d2;
  public static int bg_voucher_apply = 0x7f0800d3;
  public static int bg_voucher_code_copy = 0x7f0800d4;
  public static int bg_voucher_code_copy_card = 0x7f0800d5;
  public static int bg_voucher_copy = 0x7f0800d6;
  /**
   * The value 0xd7 is skipped, so this field is 0xd8.
   */
  public static int bg_voucher_extra_info = 0x7f0800d8;
  /**
   * The eight fields starting here fill 0xd9 through 0xe0 with no gaps, in order.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800d9;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800da;
  public static int btn_checkbox_unchecked_mtrl = 0x7f0800db;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800dc;
  public static int btn_radio_off_mtrl = 0x7f0800dd;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800de;
  public static int btn_radio_on_mtrl = 0x7f0800df;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800e0;
  /**
   * The four fields starting here take 0xe1 to 0xe4. They follow the previous run with no gap
   * between them.
   */
  public static int button_accent_background_selector = 0x7f0800e1;
  public static int button_accent_background_without_shadow_selector = 0x7f0800e2;
  public static int button_yellow_background_selector = 0x7f0800e3;
  public static int button_yellow_background_without_shadow_selector = 0x7f0800e4;
  public static int cab = 0x7f0800e5;
  public static int call = 0x7f0800e6;
  public static int carousel_v1_drop_shadow = 0x7f0800e7;
  /**
   * One value, 0xe8, is unused before this field's 0xe9.
   */
  public static int chat_receiver_bubble_with_tail_black = 0x7f0800e9;
  public static int chat_receiver_bubble_with_tail_gray = 0x7f0800ea;
  public static int chat_sender_bubble_with_tail_purple = 0x7f0800eb;
  /**
   * Three values, 0xec to 0xee, are skipped, so this field is 0xef (239).
   */
  public static int common_bg_white_bottom_shadow = 0x7f0800ef;
  public static int common_chip_icon_placeholder = 0x7f0800f0;
  public static int common_full_open_on_phone = 0x7f0800f1;
  /**
   * This field and the seventeen after it form an unbroken run of 18 values, from 0xf2 (242) to
   * 0x103 (259): 259 − 242 + 1 = 18.
   */
  public static int common_google_signin_btn_icon_dark = 0x7f0800f2;
  public static int common_google_signin_btn_icon_dark_focused = 0x7f0800f3;
  public static int common_google_signin_btn_icon_dark_normal = 0x7f0800f4;
  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800f5;
  public static int common_google_signin_btn_icon_disabled = 0x7f0800f6;
  public static int common_google_signin_btn_icon_light = 0x7f0800f7;
  public static int common_google_signin_btn_icon_light_focused = 0x7f0800f8;
  public static int common_google_signin_btn_icon_light_normal = 0x7f0800f9;
  public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800fa;
  public static int common_google_signin_btn_text_dark = 0x7f0800fb;
  public static int common_google_signin_btn_text_dark_focused = 0x7f0800fc;
  public static int common_google_signin_btn_text_dark_normal = 0x7f0800fd;
  public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800fe;
  public static int common_google_signin_btn_text_disabled = 0x7f0800ff;
  public static int common_google_signin_btn_text_light = 0x7f080100;
  public static int common_google_signin_btn_text_light_focused = 0x7f080101;
  public static int common_google_signin_btn_text_light_normal = 0x7f080102;
  public static int common_google_signin_btn_text_light_normal_background = 0x7f080103;
  public static int common_ic_dot = 0x7f080104;
  /**
   * The values 0x105 and 0x106 are not used between the previous field (0x104) and this one
   * (0x107).
   */
  public static int common_ic_notification = 0x7f080107;
  public static int common_ic_shadow = 0x7f080108;
  public static int common_ic_tallano_logo = 0x7f080109;
  public static int common_ic_tallano_logo_circle = 0x7f08010a;
  public static int common_illus_ap_wallet = 0x7f08010b;
  public static int common_illus_authentication_not_registered_account = 0x7f08010c;
  public static int common_illus_authentication_sms_number_limit = 0x7f08010d;
  public static int common_illus_authentication_something_happened = 0x7f08010e;
  public static int common_illus_avatar_neutral = 0x7f08010f;
  public static int common_illus_avatar_neutral_circular_bg = 0x7f080110;
  public static int common_illus_aweful_16 = 0x7f080111;
  public static int common_illus_aweful_24 = 0x7f080112;
  public static int common_illus_awesome_16 = 0x7f080113;
  /**
   * The value 0x114 is skipped, so this field holds 0x115 (277).
   */
  public static int common_illus_cab_enable_location_setting = 0x7f080115;
  public static int common_illus_call_booking_number = 0x7f080116;
  public static int common_illus_cash_payment = 0x7f080118;
  public static int common_illus_club_smile = 0x7f080119;
  public static int common_illus_credit_wallet = 0x7f08011a;
  public static int common_illus_credit_wallet_payment_confirmation = 0x7f08011b;
  public static int common_illus_delete_favorites = 0x7f08011c;
  public static int common_illus_direct_dedit_error = 0x7f08011d;
  public static int common_illus_discount = 0x7f08011e;
  public static int common_illus_driver_avatar = 0x7f08011f;
  /**
   * The value 0x120 is skipped, and 0x121 is 289 in its low part.
   */
  public static int common_illus_empty_message_list = 0x7f080121;
  public static int common_illus_empty_voucher_list = 0x7f080122;
  public static int common_illus_error = 0x7f080123;
  public static int common_illus_error_on_phone = 0x7f080124;
  public static int common_illus_favorite_addresses = 0x7f080125;
  public static int common_illus_good_16 = 0x7f080126;
  public static int common_illus_good_24 = 0x7f080127;
  /**
   * Three values, 0x128 to 0x12a, are skipped before this field's 0x12b (299).
   */
  public static int common_illus_log_out = 0x7f08012b;
  public static int common_illus_mark_as_read_message = 0x7f08012c;
  public static int common_illus_meh_16 = 0x7f08012d;
  public static int common_illus_meh_24 = 0x7f08012e;
  public static int common_illus_money = 0x7f08012f;
  public static int common_illus_notification_access = 0x7f080130;
  public static int common_illus_notify = 0x7f080131;
  public static int common_illus_okay_16 = 0x7f080132;
  public static int common_illus_okay_24 = 0x7f080133;
  public static int common_illus_onboarding_image_1 = 0x7f080134;
  public static int common_illus_onboarding_image_2 = 0x7f080135;
  public static int common_illus_onboarding_image_3 = 0x7f080136;
  public static int common_illus_profile_placeholder = 0x7f080137;
  public static int common_illus_ride_history_km = 0x7f080138;
  public static int common_illus_ride_history_no_car = 0x7f080139;
  public static int common_illus_ride_option_inform = 0x7f08013a;
  public static int common_illus_search_no_results = 0x7f08013b;
  public static int common_illus_server_error = 0x7f08013c;
  public static int common_illus_tallano_bike = 0x7f08013d;
  public static int common_illus_tallano_box = 0x7f08013e;
  public static int common_illus_tallano_card = 0x7f08013f;
  public static int common_illus_tallano_carpooling = 0x7f080140;
  public static int common_illus_tallano_eco = 0x7f080141;
  public static int common_illus_tallano_tip = 0x7f080142;
  public static int common_illus_tallano_wallet_payment_confirmation = 0x7f080143;
  public static int common_illus_something_happened = 0x7f080144;
  public static int common_illus_success_on_phone = 0x7f080145;
  public static int common_illus_transactions_empty = 0x7f080146;
  public static int common_illus_update = 0x7f080147;
  /**
   * The value 0x148 is unused, so this field takes 0x149.
   */
  public static int common_shape_shimmer_circle = 0x7f080149;
  public static int common_shape_shimmer_rect = 0x7f08014a;
  public static int control_background_primary_ripple = 0x7f08014b;
  public static int control_background_secondary_ripple = 0x7f08014c;
  /**
   * Five values, 0x14d through 0x151 (333 to 337), are skipped before this field's 0x152 (338).
   */
  public static int design_fab_background = 0x7f080152;
  public static int design_ic_visibility = 0x7f080153;
  public static int design_ic_visibility_off = 0x7f080154;
  public static int design_password_eye = 0x7f080155;
  public static int design_snackbar_background = 0x7f080156;
  public static int dynamic_endpooints_submit_selector = 0x7f080158;
  public static int fab_add = 0x7f080159;
  public static int googleg_disabled_color_18 = 0x7f08015a;
  public static int googleg_standard_color_18 = 0x7f08015b;
  /**
   * The values 0x15c and 0x15d are skipped.
   */
  public static int ic_arrow = 0x7f08015e;
  public static int ic_arrow_down_blue_dodger_dark_1_24dp = 0x7f08015f;
  public static int ic_arrow_drop_down_24dp = 0x7f080160;
  public static int ic_back_24dp = 0x7f080161;
  public static int ic_baseline_add_24 = 0x7f080162;
  public static int ic_bike_plate_flag = 0x7f080163;
  /**
   * The values 0x164 and 0x165 are skipped before this field's 0x166.
   */
  public static int ic_call_answer = 0x7f080166;
  public static int ic_call_answer_low = 0x7f080167;
  public static int ic_call_answer_video = 0x7f080168;
  public static int ic_call_answer_video_low = 0x7f080169;
  public static int ic_call_decline = 0x7f08016a;
  public static int ic_call_decline_low = 0x7f08016b;
  /**
   * Four values, 0x16c to 0x16f, are skipped, so this field holds 0x170 (368).
   */
  public static int ic_clock_black_24dp = 0x7f080170;
  public static int ic_clock_color_control_normal_24dp = 0x7f080171;
  public static int ic_close = 0x7f080172;
  public static int ic_close_black_24dp = 0x7f080173;
  public static int ic_close_circle_fill_24dp = 0x7f080174;
  public static int ic_copy = 0x7f080178;
  public static int ic_copy_24 = 0x7f080179;
  public static int ic_deaf_28 = 0x7f08017a;
  public static int ic_emoji_awesome_32 = 0x7f08017d;
  public static int ic_emoji_awful_32 = 0x7f08017e;
  public static int ic_emoji_good_32 = 0x7f08017f;
  public static int ic_emoji_meh_32 = 0x7f080180;
  public static int ic_emoji_ok_32 = 0x7f080181;
  public static int ic_error = 0x7f080182;
  public static int ic_error_outline_24dp = 0x7f080183;
  public static int ic_error_outline_white_24dp = 0x7f080184;
  /**
   * Five values, 0x185 to 0x189, are skipped before this field's 0x18a (394).
   */
  public static int ic_first_destination = 0x7f08018a;
  public static int ic_full_screen = 0x7f08018b;
  public static int ic_keyboard_black_24dp = 0x7f08018e;
  public static int ic_launcher_background = 0x7f08018f;
  public static int ic_launcher_foreground = 0x7f080190;
  public static int ic_m3_chip_check = 0x7f080193;
  public static int ic_m3_chip_checked_circle = 0x7f080194;
  public static int ic_m3_chip_close = 0x7f080195;
  public static int ic_msg_status_read = 0x7f080198;
  public static int ic_msg_status_sent = 0x7f080199;
  public static int ic_mtrl_checked_circle = 0x7f08019a;
  public static int ic_mtrl_chip_checked_black = 0x7f08019b;
  public static int ic_mtrl_chip_checked_circle = 0x7f08019c;
  public static int ic_mtrl_chip_close_circle = 0x7f08019d;
  public static int ic_navigation_24dp = 0x7f08019e;
  public static int ic_normal_plate_flag = 0x7f08019f;
  public static int ic_normal_plate_plus_bg = 0x7f0801a0;
  /**
   * Four values, 0x1a1 to 0x1a4, are skipped.
   */
  public static int ic_notification_title_divider = 0x7f0801a5;
  public static int ic_origin = 0x7f0801a6;
  /**
   * Four more values, 0x1a7 to 0x1aa, are skipped before this field's 0x1ab (427).
   */
  public static int ic_pin_destination = 0x7f0801ab;
  public static int ic_pin_line = 0x7f0801ac;
  public static int ic_pin_origin_square = 0x7f0801af;
  public static int ic_pin_oval = 0x7f0801b0;
  /**
   * Three values, 0x1b1 to 0x1b3, are skipped, so this field is 0x1b4 (436).
   */
  public static int ic_plate_anzali_free_zone_flag = 0x7f0801b4;
  public static int ic_plate_aras_free_zone_flag = 0x7f0801b5;
  public static int ic_plate_arvand_free_zone = 0x7f0801b6;
  public static int ic_plate_chabahar_freer_zone = 0x7f0801b7;
  public static int ic_plate_kish_free_zone = 0x7f0801b8;
  public static int ic_plate_maku_free_zone = 0x7f0801b9;
  public static int ic_plate_number_plus_free_zone_new_bg = 0x7f0801ba;
  public static int ic_plate_plus_bike_background = 0x7f0801bb;
  public static int ic_plate_qeshm_free_zone = 0x7f0801bc;
  public static int ic_power_24dp = 0x7f0801bd;
  public static int ic_rate_number_star_16dp = 0x7f0801be;
  public static int ic_rating_bar_drawable_empty = 0x7f0801bf;
  public static int ic_rating_bar_drawable_empty_selector = 0x7f0801c0;
  public static int ic_rating_bar_drawable_filled = 0x7f0801c1;
  public static int ic_rating_bar_drawable_filled_selector = 0x7f0801c2;
  public static int ic_rating_empty_star_24dp = 0x7f0801c3;
  public static int ic_rating_star_24dp = 0x7f0801c4;
  public static int ic_refresh = 0x7f0801c6;
  public static int ic_ride_notif_destination = 0x7f0801ca;
  public static int ic_ride_notif_origin = 0x7f0801cb;
  public static int ic_ride_notif_second_destination = 0x7f0801cc;
  public static int ic_safety = 0x7f0801cd;
  public static int ic_scratch_img = 0x7f0801cf;
  public static int ic_search = 0x7f0801d0;
  public static int ic_second_destination = 0x7f0801d1;
  public static int ic_send = 0x7f0801d2;
  public static int ic_share = 0x7f0801d3;
  public static int ic_simple_car = 0x7f0801d4;
  public static int ic_simple_plate_bg = 0x7f0801d5;
  /**
   * The declarations here follow value order, not name order. This field (0x1d6) comes after
   * ic_simple_plate_bg (0x1d5) and before ic_sound (0x1da), even though its name does not sort
   * between those two.
   */
  public static int ic_tallano_launcher_background = 0x7f0801d6;
  public static int ic_tallano_launcher_foreground = 0x7f0801d7;
  /**
   * The values 0x1d8 and 0x1d9 are skipped, so this field is 0x1da (474).
   */
  public static int ic_sound = 0x7f0801da;
  public static int ic_star = 0x7f0801db;
  public static int ic_star_border = 0x7f0801dc;
  public static int ic_star_filled_legacy_24 = 0x7f0801dd;
  public static int ic_star_half = 0x7f0801df;
  public static int ic_star_outline_legacy_24 = 0x7f0801e0;
  public static int ic_star_rating_empty = 0x7f0801e1;
  public static int ic_star_rating_fill = 0x7f0801e2;
  public static int ic_star_selector = 0x7f0801e3;
  public static int ic_success_outline_white_24dp = 0x7f0801e4;
  public static int ic_switch_power_26dp = 0x7f0801e7;
  public static int ic_timer = 0x7f0801e8;
  public static int ic_ui_kit_dialog_close = 0x7f0801ea;
  public static int ic_uikit_mark_all_as_read = 0x7f0801eb;
  public static int ic_uikit_placeholder_tallano_logo = 0x7f0801ec;
  public static int img_error = 0x7f0801ef;
  public static int img_tallano = 0x7f0801f0;
  /**
   * This field (0x1f2) and the next one (0x1f4) each come after one unused value, 0x1f1 and 0x1f3
   * respectively.
   */
  public static int left = 0x7f0801f2;
  public static int list_item_ripple_primary = 0x7f0801f4;
  public static int list_item_ripple_secondary = 0x7f0801f5;
  /**
   * The eight fields starting here fill 0x1f6 through 0x1fd (502 to 509) with no gap.
   */
  public static int m3_appbar_background = 0x7f0801f6;
  public static int m3_popupmenu_background_overlay = 0x7f0801f7;
  public static int m3_radiobutton_ripple = 0x7f0801f8;
  public static int m3_selection_control_ripple = 0x7f0801f9;
  public static int m3_tabs_background = 0x7f0801fa;
  public static int m3_tabs_line_indicator = 0x7f0801fb;
  public static int m3_tabs_rounded_line_indicator = 0x7f0801fc;
  public static int m3_tabs_transparent_background = 0x7f0801fd;
  /**
   * This is the second-largest gap in the table: 36 values, 0x1fe to 0x221 (510 to 545), are
   * unused. This field starts a contiguous run of 20, from 0x222 (546, which is 2131231266 in
   * decimal) to 0x235 (565).
   */
  public static int mapbox_attribution_default = 0x7f080222;
  public static int mapbox_attribution_selected = 0x7f080223;
  public static int mapbox_attribution_selector = 0x7f080224;
  public static int mapbox_compass_icon = 0x7f080225;
  public static int mapbox_info_bg_selector = 0x7f080226;
  public static int mapbox_info_icon_default = 0x7f080227;
  public static int mapbox_info_icon_selected = 0x7f080228;
  public static int mapbox_logo_helmet = 0x7f080229;
  public static int mapbox_logo_icon = 0x7f08022a;
  public static int mapbox_mylocation_bg_shape = 0x7f08022b;
  public static int mapbox_mylocation_icon_bearing = 0x7f08022c;
  public static int mapbox_mylocation_icon_default = 0x7f08022d;
  public static int mapbox_popup_window_transparent = 0x7f08022e;
  public static int mapbox_rounded_corner = 0x7f08022f;
  public static int mapbox_user_bearing_icon = 0x7f080230;
  public static int mapbox_user_icon = 0x7f080231;
  public static int mapbox_user_icon_shadow = 0x7f080232;
  public static int mapbox_user_icon_stale = 0x7f080233;
  public static int mapbox_user_puck_icon = 0x7f080234;
  public static int mapbox_user_stroke_icon = 0x7f080235;
  /**
   * The ten fields starting here follow straight on from the previous run, filling 0x236 to 0x23f
   * (566 to 575).
   */
  public static int material_cursor_drawable = 0x7f080236;
  public static int material_ic_calendar_black_24dp = 0x7f080237;
  public static int material_ic_clear_black_24dp = 0x7f080238;
  public static int material_ic_edit_black_24dp = 0x7f080239;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08023a;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08023b;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08023c;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08023d;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f08023e;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f08023f;
  public static int message = 0x7f080240;
  public static int mtrl_dialog_background = 0x7f080241;
  public static int mtrl_dropdown_arrow = 0x7f080242;
  public static int mtrl_ic_arrow_drop_down = 0x7f080243;
  public static int mtrl_ic_arrow_drop_up = 0x7f080244;
  public static int mtrl_ic_cancel = 0x7f080245;
  public static int mtrl_ic_error = 0x7f080246;
  public static int mtrl_navigation_bar_item_background = 0x7f080247;
  public static int mtrl_popupmenu_background = 0x7f080248;
  public static int mtrl_popupmenu_background_overlay = 0x7f080249;
  public static int mtrl_tabs_default_indicator = 0x7f08024a;
  public static int navigation_empty_icon = 0x7f08024b;
  public static int no_body_accepted = 0x7f08024c;
  /**
   * The twelve fields starting here are contiguous, from 0x24d (589) to 0x258 (600).
   */
  public static int notification_action_background = 0x7f08024d;
  public static int notification_bg = 0x7f08024e;
  public static int notification_bg_low = 0x7f08024f;
  public static int notification_bg_low_normal = 0x7f080250;
  public static int notification_bg_low_pressed = 0x7f080251;
  public static int notification_bg_normal = 0x7f080252;
  public static int notification_bg_normal_pressed = 0x7f080253;
  public static int notification_icon_background = 0x7f080254;
  public static int notification_oversize_large_icon_bg = 0x7f080255;
  public static int notification_template_icon_bg = 0x7f080256;
  public static int notification_template_icon_low_bg = 0x7f080257;
  public static int notification_tile_bg = 0x7f080258;
  public static int notify_panel_notification_icon_bg = 0x7f080259;
  /**
   * The value 0x25a is skipped before this field's 0x25b.
   */
  public static int payment_ic_credit_decreased_24dp = 0x7f08025b;
  public static int payment_ic_credit_increased_24dp = 0x7f08025c;
  public static int progress_bar_rounded_corner = 0x7f08025d;
  public static int rating = 0x7f08025e;
  public static int rating_bar_drawable_empty_selector = 0x7f08025f;
  public static int rating_bar_drawable_filled_selector = 0x7f080260;
  public static int rating_bar_drawable_selector = 0x7f080261;
  public static int rating_bar_progress_drawable = 0x7f080262;
  /**
   * Four values, 0x263 to 0x266, are skipped before this field's 0x267 (615).
   */
  public static int right = 0x7f080267;
  /**
   * This is the largest gap in the table: 52 values, 0x268 to 0x29b (616 to 667), are unused. This
   * field holds 0x29c, which is 2131231388 in decimal.
   */
  public static int selector_availability_switch = 0x7f08029c;
  public static int selector_bg_dialog_grid_list_item = 0x7f08029d;
  public static int selector_bg_dialog_list_item = 0x7f08029e;
  public static int selector_bg_driver_voucher_code_color = 0x7f08029f;
  public static int selector_onsurface_medium_weak = 0x7f0802a0;
  public static int send_button_ripple = 0x7f0802a1;
  public static int sentry_edit_text_border = 0x7f0802a2;
  public static int sentry_logo_dark = 0x7f0802a3;
  public static int sentry_oval_button_ripple_background = 0x7f0802a4;
  public static int sentry_user_feedback_button_logo_24 = 0x7f0802a5;
  public static int shape_availability_switch_checked = 0x7f0802a6;
  public static int shape_availability_switch_unchecked = 0x7f0802a7;
  public static int shape_bg_badge = 0x7f0802a8;
  public static int shape_bg_base_dialog = 0x7f0802a9;
  public static int shape_bg_dialog_grid_list_item_disabled = 0x7f0802aa;
  public static int shape_bg_dialog_grid_list_item_selected = 0x7f0802ab;
  public static int shape_bg_dialog_grid_list_item_unselected = 0x7f0802ac;
  public static int shape_bg_dialog_list_item_pressed = 0x7f0802ad;
  public static int shape_bg_icon_cab_banner = 0x7f0802ae;
  /**
   * The values 0x2af and 0x2b0 are skipped before this field's 0x2b1.
   */
  public static int shape_circle_secondary = 0x7f0802b1;
  public static int shape_rectangle_dark = 0x7f0802b3;
  public static int shape_rectangle_pure_white_with_black_stroke = 0x7f0802b5;
  /**
   * The values 0x2b6 and 0x2b7 are skipped, and the next fields each follow a single unused value.
   */
  public static int shape_round_rectangle_primary = 0x7f0802b8;
  public static int shape_toast = 0x7f0802ba;
  public static int sms_warning_large = 0x7f0802bc;
  public static int snp_account_icon = 0x7f0802be;
  public static int star_selected = 0x7f0802c1;
  public static int star_unselected = 0x7f0802c2;
  /**
   * Eleven values, 0x2c3 to 0x2cd (707 to 717), are skipped before this field's 0x2ce (718).
   */
  public static int superapp_bg_dynamic_card = 0x7f0802ce;
  public static int superapp_bg_dynamic_card_image = 0x7f0802cf;
  public static int superapp_bg_dynamic_card_surface = 0x7f0802d1;
  public static int superapp_bg_error_ride_state = 0x7f0802d2;
  public static int superapp_bg_success_ride_state = 0x7f0802d3;
  public static int superapp_ic_dynamic_card_rate = 0x7f0802d4;
  /**
   * The value 0x2d5 continues straight on from the fields before it. Then 0x2da is skipped before
   * the next block.
   */
  public static int sweep = 0x7f0802d5;
  public static int test_custom_background = 0x7f0802d6;
  public static int test_level_drawable = 0x7f0802d7;
  public static int tooltip_frame_dark = 0x7f0802d8;
  public static int tooltip_frame_light = 0x7f0802d9;
  /**
   * This field opens a block of 167 fields whose names share one prefix. The block ends at 0x393
   * (915) and starts at 0x2db (731), so it spans 185 values, of which 18 are not used.
   */
  public static int uikit_ic_add_24 = 0x7f0802db;
  public static int uikit_ic_add_alert_24 = 0x7f0802dc;
  public static int uikit_ic_add_item_24 = 0x7f0802dd;
  public static int uikit_ic_ap_icon_24 = 0x7f0802df;
  public static int uikit_ic_apply_24 = 0x7f0802e0;
  public static int uikit_ic_arrow_back_24 = 0x7f0802e1;
  public static int uikit_ic_arrow_downward_24 = 0x7f0802e2;
  public static int uikit_ic_arrow_forward_24 = 0x7f0802e3;
  public static int uikit_ic_arrow_upward_24 = 0x7f0802e4;
  public static int uikit_ic_beach_access_24 = 0x7f0802e5;
  public static int uikit_ic_bike_helmet_24 = 0x7f0802e6;
  public static int uikit_ic_box_24 = 0x7f0802e7;
  public static int uikit_ic_bubble_chart_24 = 0x7f0802e8;
  public static int uikit_ic_build_circle_24 = 0x7f0802e9;
  public static int uikit_ic_cab_24 = 0x7f0802ea;
  public static int uikit_ic_calendar_today_16 = 0x7f0802eb;
  public static int uikit_ic_calendar_today_24 = 0x7f0802ec;
  public static int uikit_ic_call_24 = 0x7f0802ee;
  public static int uikit_ic_camera_32 = 0x7f0802ef;
  public static int uikit_ic_camera_front_24 = 0x7f0802f0;
  public static int uikit_ic_card_giftcard_24 = 0x7f0802f1;
  public static int uikit_ic_cash_24 = 0x7f0802f2;
  public static int uikit_ic_chat_24 = 0x7f0802f3;
  public static int uikit_ic_check_circle_24 = 0x7f0802f4;
  public static int uikit_ic_chevron_arrow_back_24 = 0x7f0802f5;
  public static int uikit_ic_chevron_arrow_down_24 = 0x7f0802f6;
  public static int uikit_ic_chevron_arrow_next_24 = 0x7f0802f7;
  public static int uikit_ic_chevron_arrow_up_24 = 0x7f0802f8;
  public static int uikit_ic_clean_hands_24 = 0x7f0802f9;
  public static int uikit_ic_close_24 = 0x7f0802fa;
  public static int uikit_ic_club_rounded_fill_24 = 0x7f0802fc;
  public static int uikit_ic_club_rounded_outline_24 = 0x7f0802fd;
  /**
   * The values 0x2fe and 0x2ff are skipped before this field's 0x300 (768).
   */
  public static int uikit_ic_copy_24 = 0x7f080300;
  public static int uikit_ic_corporate_fare_24 = 0x7f080301;
  public static int uikit_ic_destination_tallano_16 = 0x7f080302;
  public static int uikit_ic_destination_tallano_24 = 0x7f080303;
  public static int uikit_ic_direct_debit_24 = 0x7f080304;
  public static int uikit_ic_dirty_lens_24 = 0x7f080305;
  public static int uikit_ic_done_24 = 0x7f080306;
  public static int uikit_ic_edit_16 = 0x7f080307;
  public static int uikit_ic_edit_outline_24 = 0x7f080309;
  public static int uikit_ic_error_24 = 0x7f08030a;
  public static int uikit_ic_error_outline_16 = 0x7f08030b;
  public static int uikit_ic_error_outline_24 = 0x7f08030c;
  public static int uikit_ic_featured_play_list_24 = 0x7f08030d;
  public static int uikit_ic_feedback_24 = 0x7f08030e;
  /**
   * The value 0x30f is skipped, so this field is 0x310.
   */
  public static int uikit_ic_fintech_24 = 0x7f080310;
  public static int uikit_ic_frequent_place_24 = 0x7f080311;
  public static int uikit_ic_gem_24 = 0x7f080312;
  public static int uikit_ic_gem_rounded_48 = 0x7f080313;
  public static int uikit_ic_hamburger_menu_24 = 0x7f080314;
  public static int uikit_ic_high_quality_24 = 0x7f080315;
  public static int uikit_ic_history_24 = 0x7f080316;
  public static int uikit_ic_history_edu_24 = 0x7f080317;
  public static int uikit_ic_home_rounded_fill_24 = 0x7f080318;
  public static int uikit_ic_home_rounded_outline_24 = 0x7f080319;
  public static int uikit_ic_info_outline_24 = 0x7f08031a;
  public static int uikit_ic_insert_text_24 = 0x7f08031c;
  public static int uikit_ic_keyboard_voice_24 = 0x7f08031e;
  public static int uikit_ic_landscape_24 = 0x7f08031f;
  public static int uikit_ic_local_car_wash_24 = 0x7f080320;
  public static int uikit_ic_local_hospital_24 = 0x7f080321;
  public static int uikit_ic_location_off = 0x7f080322;
  public static int uikit_ic_location_on = 0x7f080323;
  public static int uikit_ic_location_on_24 = 0x7f080324;
  public static int uikit_ic_location_pin_16 = 0x7f080325;
  public static int uikit_ic_map_24 = 0x7f080326;
  public static int uikit_ic_masks_24 = 0x7f080327;
  public static int uikit_ic_message_24 = 0x7f080328;
  public static int uikit_ic_message_center_outline_rounded_24 = 0x7f080329;
  public static int uikit_ic_minus_24 = 0x7f08032a;
  public static int uikit_ic_moreservices = 0x7f08032c;
  public static int uikit_ic_moving_person_24 = 0x7f08032d;
  public static int uikit_ic_moving_vehicles_24 = 0x7f08032e;
  public static int uikit_ic_msg_status_read = 0x7f08032f;
  public static int uikit_ic_msg_status_sent = 0x7f080330;
  public static int uikit_ic_music_note_24 = 0x7f080331;
  public static int uikit_ic_my_location_24 = 0x7f080332;
  public static int uikit_ic_navigation_24 = 0x7f080333;
  public static int uikit_ic_order_center_rounded_fill_24 = 0x7f080334;
  public static int uikit_ic_order_center_rounded_outline_24 = 0x7f080335;
  public static int uikit_ic_origin_tallano_16 = 0x7f080336;
  public static int uikit_ic_origin_tallano_24 = 0x7f080337;
  public static int uikit_ic_payment_24 = 0x7f080338;
  public static int uikit_ic_phone_ring_24 = 0x7f08033a;
  public static int uikit_ic_pickup_24 = 0x7f08033b;
  public static int uikit_ic_pickup_front_24 = 0x7f08033c;
  public static int uikit_ic_pro_green_24 = 0x7f08033d;
  public static int uikit_ic_question_24 = 0x7f08033e;
  public static int uikit_ic_radio_button_checked = 0x7f08033f;
  public static int uikit_ic_radio_button_unchecked = 0x7f080340;
  public static int uikit_ic_refresh_16 = 0x7f080342;
  public static int uikit_ic_refresh_24 = 0x7f080343;
  public static int uikit_ic_reorder = 0x7f080344;
  public static int uikit_ic_retry_16 = 0x7f080345;
  public static int uikit_ic_ride_24 = 0x7f080346;
  public static int uikit_ic_rule_24 = 0x7f080347;
  public static int uikit_ic_school_24 = 0x7f08034a;
  public static int uikit_ic_search = 0x7f08034b;
  public static int uikit_ic_second_destination_24 = 0x7f08034d;
  public static int uikit_ic_settings_24 = 0x7f08034e;
  public static int uikit_ic_share_android_24 = 0x7f08034f;
  public static int uikit_ic_sign_up_24 = 0x7f080350;
  public static int uikit_ic_sms_24 = 0x7f080351;
  /**
   * Once again, declaration order follows value and not name. This field's 0x352 comes before
   * uikit_ic_speed_24 at 0x354.
   */
  public static int uikit_ic_tallano_logo = 0x7f080352;
  public static int uikit_ic_tallano_pro_logo_24 = 0x7f080353;
  public static int uikit_ic_speed_24 = 0x7f080354;
  public static int uikit_ic_star_filled_16 = 0x7f080355;
  public static int uikit_ic_star_filled_24 = 0x7f080356;
  public static int uikit_ic_star_outline_24 = 0x7f080358;
  public static int uikit_ic_store_front = 0x7f080359;
  public static int uikit_ic_strar_circle = 0x7f08035a;
  public static int uikit_ic_support_24 = 0x7f08035b;
  public static int uikit_ic_support_agent_24 = 0x7f08035c;
  public static int uikit_ic_thumbs_down_16 = 0x7f08035d;
  public static int uikit_ic_thumbs_up_16 = 0x7f08035e;
  public static int uikit_ic_tick_16 = 0x7f08035f;
  public static int uikit_ic_time_16 = 0x7f080360;
  public static int uikit_ic_timelapse = 0x7f080361;
  public static int uikit_ic_timer_24 = 0x7f080362;
  public static int uikit_ic_timer_off_24 = 0x7f080363;
  public static int uikit_ic_transfer_within_station_24 = 0x7f080364;
  public static int uikit_ic_trip_24 = 0x7f080365;
  public static int uikit_ic_trip_collection_24 = 0x7f080366;
  public static int uikit_ic_update_24 = 0x7f080367;
  public static int uikit_ic_user_badging_24 = 0x7f080368;
  /**
   * The 32 fields starting here cover 0x369 (873) to 0x389 (905), a span of 33 values. Only 0x37b
   * is missing from it.
   */
  public static int uikit_ic_venture_bike_24 = 0x7f080369;
  public static int uikit_ic_venture_bike_box_24 = 0x7f08036a;
  public static int uikit_ic_venture_bike_box_person_24 = 0x7f08036b;
  public static int uikit_ic_venture_bike_person_24 = 0x7f08036c;
  public static int uikit_ic_venture_bource_24 = 0x7f08036d;
  public static int uikit_ic_venture_bus_24 = 0x7f08036e;
  public static int uikit_ic_venture_cab_24 = 0x7f08036f;
  public static int uikit_ic_venture_charity_24 = 0x7f080370;
  public static int uikit_ic_venture_club_24 = 0x7f080371;
  public static int uikit_ic_venture_credit_24 = 0x7f080372;
  public static int uikit_ic_venture_credit_32 = 0x7f080373;
  public static int uikit_ic_venture_digital_sign_up_24 = 0x7f080374;
  public static int uikit_ic_venture_doctor_24 = 0x7f080375;
  public static int uikit_ic_venture_fintech_24 = 0x7f080376;
  public static int uikit_ic_venture_flight_24 = 0x7f080377;
  public static int uikit_ic_venture_flight_int_24 = 0x7f080378;
  public static int uikit_ic_venture_food_24 = 0x7f080379;
  public static int uikit_ic_venture_game_24 = 0x7f08037a;
  /**
   * The single value 0x37b is skipped, so this field holds 0x37c.
   */
  public static int uikit_ic_venture_hotel_int_24 = 0x7f08037c;
  public static int uikit_ic_venture_internet_24 = 0x7f08037d;
  public static int uikit_ic_venture_lenz_24 = 0x7f08037e;
  public static int uikit_ic_venture_line_24 = 0x7f08037f;
  public static int uikit_ic_venture_market_24 = 0x7f080380;
  public static int uikit_ic_venture_moving_24 = 0x7f080381;
  public static int uikit_ic_venture_no_bike_person_24 = 0x7f080382;
  public static int uikit_ic_venture_pharmacy_24 = 0x7f080383;
  public static int uikit_ic_venture_pickup_24 = 0x7f080384;
  public static int uikit_ic_venture_room_24 = 0x7f080385;
  public static int uikit_ic_venture_shop_24 = 0x7f080386;
  public static int uikit_ic_venture_ticket_24 = 0x7f080387;
  public static int uikit_ic_venture_train_24 = 0x7f080388;
  public static int uikit_ic_venture_trip_24 = 0x7f080389;
  /**
   * The value 0x38a is skipped before this field's 0x38b.
   */
  public static int uikit_ic_voice_over_off_24 = 0x7f08038b;
  public static int uikit_ic_voucher_24 = 0x7f08038c;
  public static int uikit_ic_voucher_outfilled_24 = 0x7f08038d;
  public static int uikit_ic_voucher_rounded_fill_24 = 0x7f08038e;
  public static int uikit_ic_voucher_rounded_outline_24 = 0x7f08038f;
  public static int uikit_ic_wallet_32 = 0x7f080390;
  public static int uikit_ic_waves_24 = 0x7f080391;
  public static int uikit_ic_work_24 = 0x7f080392;
  public static int uikit_ic_yellow_star = 0x7f080393;
  /**
   * This field and the two after it continue straight on from the previous block, using 0x394 to
   * 0x396.
   */
  public static int voice_otp_guide = 0x7f080394;
  public static int web_view_ic_back = 0x7f080395;
  /**
   * This is the highest value in the table: 0x7f080396 is 2131230720 + 918 = 2131231638. The whole
   * table runs from 40 to 918 in its low part, a span of 879 values, and uses 656 of them, so 223
   * values in that range match no field.
   */
  public static int web_view_ic_home = 0x7f080396;
}

/*
 * Holds a flat table of named int values, one public static field per drawable entry, each set to
 * a fixed hexadecimal number when the class is first initialized. No method in the class reads or
 * changes these values. Other code reads a field by name and passes the int wherever an identifier
 * of that kind is expected. The class is final and its only constructor is private, so it is never
 * instantiated and serves purely as a named group of static fields. Because the fields are not
 * final, callers read them from the class at run time instead of having them copied in as
 * compile-time constants.
 */
package app.resources16;

/**
 * Every member is static, so callers write DrawableResources.someName and never hold an instance.
 * Every value shown begins with the same upper sixteen bits, 0x7f08, and the entries differ only
 * in the low sixteen bits. An entry given a different upper half would break the pattern every
 * other field follows. Values climb from top to bottom but are not contiguous, so a field's
 * position in the list cannot be used to compute its value, and its value cannot be found from its
 * neighbour's.
 */
public final class DrawableResources {
  /**
   * Worked conversion for logs or debuggers that print decimal: 0x7f080028 is 0x7f000000
   * (2130706432) plus 0x80000 (524288) plus 0x28 (40), giving 2131230760. Every value here is
   * below 0x80000000, so each stays positive as a Java int and none wraps to a negative number.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

  /**
   * Consecutive entries often differ by exactly one, as here: 0x7f080028 plus one is 0x7f080029.
   * This field is public and not final, so any code can assign it at run time. Later reads then
   * see the new value, because javac does not inline a non-final static field into the classes
   * that read it.
   */
  public static int abc_action_bar_item_background_material = 0x7f080029;

  /**
   * All of these assignments run in the class's static initializer the first time any member is
   * touched. After that, a read is a plain static field load with no lookup or computation behind
   * it.
   */
  public static int abc_btn_borderless_material = 0x7f08002a;

  /**
   * These fields are neither final nor volatile. Under the Java memory model, a write made to one
   * of them by one thread is not guaranteed to be visible to another thread unless the two are
   * otherwise synchronized. Values that are only ever read keep whatever the initializer stored.
   */
  public static int abc_btn_check_material = 0x7f08002b;

  /**
   * This name differs from abc_btn_check_material only by a suffix, but it is a separate entry
   * with a separate value, 0x7f08002c against 0x7f08002b. Picking the wrong one of the two gives a
   * different drawable with no compile-time error, because both are plain ints.
   */
  public static int abc_btn_check_material_anim = 0x7f08002c;

  /**
   * These fields are not compile-time constants, so none can appear as a case label in a switch
   * statement or as an annotation element value. Code that must branch on one of them has to
   * compare against the field with if/else instead.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

  public static int abc_btn_colored_material = 0x7f08002f;

  public static int abc_btn_default_mtrl_shape = 0x7f080030;

  public static int abc_btn_radio_material = 0x7f080031;

  public static int abc_btn_radio_material_anim = 0x7f080032;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

  public static int abc_cab_background_internal_bg = 0x7f080037;

  public static int abc_cab_background_top_material = 0x7f080038;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;

  public static int abc_control_background_material = 0x7f08003a;

  public static int abc_dialog_material_background = 0x7f08003b;

  public static int abc_edit_text_material = 0x7f08003c;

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

  public static int abc_vector_test = 0x7f080076;

  /**
   * The avd_ entries from here to avd_show_password hold six consecutive values, 0x7f080077
   * through 0x7f08007c. Each one is written out explicitly, so deleting one from the middle would
   * leave a hole rather than shift the values of the rest.
   */
  public static int avd_anim = 0x7f080077;

  public static int avd_anim_rec = 0x7f080078;

  public static int avd_anim_small = 0x7f080079;

  public static int avd_circular_anim = 0x7f08007a;

  public static int avd_hide_password = 0x7f08007b;

  public static int avd_show_password = 0x7f08007c;

  /**
   * The value jumps from 0x7f08007c on the line above to 0x7f08007e. No field in this class holds
   * 0x7f08007d, which is one reason a value cannot be inferred by adding one to its neighbour.
   */
  public static int balloon_arrow_drawable = 0x7f08007e;

  public static int baseline_energy_savings_leaf_24 = 0x7f08007f;

  /**
   * A wider gap: baseline_energy_savings_leaf_24 holds 0x7f08007f and this field holds 0x7f08008e.
   * The difference is 15, so the 14 values 0x7f080080 through 0x7f08008d are not assigned to any
   * field here.
   */
  public static int bg_badge_back_ground = 0x7f08008e;

  public static int bg_badge_error = 0x7f08008f;

  /**
   * bg_badge_error holds 0x7f08008f and this field holds 0x7f080095. The five values 0x7f080090 to
   * 0x7f080094 are skipped.
   */
  public static int bg_cab_banner_with_cta = 0x7f080095;

  public static int bg_copied_bar = 0x7f080099;

  public static int bg_copy_bar = 0x7f08009a;

  public static int bg_copy_bar_code = 0x7f08009b;

  public static int bg_dynamic_banner = 0x7f0800a1;

  public static int bg_indicator = 0x7f0800a4;

  public static int bg_indicator_item = 0x7f0800a7;

  public static int bg_indicator_item_neutral = 0x7f0800aa;

  public static int bg_indicator_item_secondary = 0x7f0800ab;

  public static int bg_indicator_item_selected_neutral = 0x7f0800ad;

  public static int bg_indicator_item_unselected_neutral = 0x7f0800b0;

  public static int bg_indicator_neutral = 0x7f0800b2;

  public static int bg_indicator_secondary = 0x7f0800b3;

  public static int bg_linear_indicator_item = 0x7f0800b6;

  public static int bg_linear_indicator_item_selected = 0x7f0800b7;

  public static int bg_linear_indicator_item_unselected = 0x7f0800b8;

  public static int bg_normal_edit_text = 0x7f0800b9;

  public static int bg_pin_black = 0x7f0800ba;

  /**
   * bg_pin_black is 0x7f0800ba and this field is 0x7f0800bc, so 0x7f0800bb belongs to no field.
   * Among the bg_pin_ entries, only some neighbours are exactly one apart.
   */
  public static int bg_pin_default = 0x7f0800bc;

  public static int bg_pin_error = 0x7f0800bd;

  public static int bg_pin_focus = 0x7f0800be;

  public static int bg_pin_info_background = 0x7f0800c0;

  public static int bg_pin_info_rounded = 0x7f0800c1;

  public static int bg_pin_red = 0x7f0800c2;

  public static int bg_pin_selector = 0x7f0800c3;

  public static int bg_pin_white = 0x7f0800c4;

  public static int bg_pro_banner_with_cta = 0x7f0800c5;

  public static int bg_section_header_rectangle_corner_tiny = 0x7f0800ce;

  public static int bg_voucher_code_copy = 0x7f0800d4;

  public static int bg_voucher_code_copy_card = 0x7f0800d5;

  public static int btn_checkbox_checked_mtrl = 0x7f0800d9;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800da;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800db;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800dc;

  public static int btn_radio_off_mtrl = 0x7f0800dd;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800de;

  public static int btn_radio_on_mtrl = 0x7f0800df;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800e0;

  /**
   * Short plain names such as cab, cash, left, right and result are ordinary fields like all the
   * others. Nothing in this class ties one field to another, and the int value alone is what a
   * caller passes on.
   */
  public static int cab = 0x7f0800e5;

  public static int carousel_v1_drop_shadow = 0x7f0800e7;

  public static int cash = 0x7f0800e8;

  public static int chat_receiver_bubble_with_tail_black = 0x7f0800e9;

  public static int chat_receiver_bubble_with_tail_gray = 0x7f0800ea;

  public static int chat_sender_bubble_with_tail_purple = 0x7f0800eb;

  public static int club_badge_background = 0x7f0800ec;

  public static int club_gem_layer = 0x7f0800ee;

  public static int common_bg_white_bottom_shadow = 0x7f0800ef;

  public static int common_chip_icon_placeholder = 0x7f0800f0;

  public static int common_full_open_on_phone = 0x7f0800f1;

  /**
   * The sign-in button entries from here down to
   * common_google_signin_btn_text_light_normal_background share one name prefix. Together they
   * hold 18 consecutive values, 0x7f0800f2 through 0x7f080103, which matches their 18 fields.
   * Dark, light, focused, normal and disabled forms are distinct ints, so code that chooses among
   * them must pick the field itself.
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
   * common_ic_dot holds 0x7f080104 and this field holds 0x7f080107. The two values between them
   * belong to no field, so these two are not neighbours by value even though they are neighbours
   * in the list.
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

  public static int common_illus_empty_message_list = 0x7f080121;

  public static int common_illus_error = 0x7f080123;

  public static int common_illus_error_on_phone = 0x7f080124;

  public static int common_illus_favorite_addresses = 0x7f080125;

  public static int common_illus_good_16 = 0x7f080126;

  public static int common_illus_good_24 = 0x7f080127;

  public static int common_illus_log_out = 0x7f08012b;

  public static int common_illus_mark_as_read_message = 0x7f08012c;

  public static int common_illus_meh_16 = 0x7f08012d;

  public static int common_illus_meh_24 = 0x7f08012e;

  public static int common_illus_money = 0x7f08012f;

  public static int common_illus_notification_access = 0x7f080130;

  public static int common_illus_notify = 0x7f080131;

  public static int common_illus_okay_16 = 0x7f080132;

  public static int common_illus_okay_24 = 0x7f080133;

  /**
   * The three onboarding images hold 0x7f080134, 0x7f080135 and 0x7f080136. Adding one to image_1
   * reaches image_2 only because the literals are adjacent. Code that walks them by index is tied
   * to that adjacency, and an array of the three fields keeps working even if the numbers change.
   */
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

  public static int common_shape_shimmer_circle = 0x7f080149;

  public static int common_shape_shimmer_rect = 0x7f08014a;

  public static int control_background_primary_ripple = 0x7f08014b;

  public static int control_background_secondary_ripple = 0x7f08014c;

  public static int credit_payment = 0x7f08014e;

  public static int delete_account_affects = 0x7f080150;

  public static int delete_account_warning = 0x7f080151;

  public static int design_fab_background = 0x7f080152;

  public static int design_ic_visibility = 0x7f080153;

  public static int design_ic_visibility_off = 0x7f080154;

  public static int design_password_eye = 0x7f080155;

  public static int design_snackbar_background = 0x7f080156;

  public static int dynamic_endpooints_submit_selector = 0x7f080158;

  public static int fab_add = 0x7f080159;

  public static int googleg_disabled_color_18 = 0x7f08015a;

  public static int googleg_standard_color_18 = 0x7f08015b;

  public static int ic_arrow = 0x7f08015e;

  public static int ic_arrow_down_blue_dodger_dark_1_24dp = 0x7f08015f;

  public static int ic_baseline_add_24 = 0x7f080162;

  public static int ic_bike_plate_flag = 0x7f080163;

  public static int ic_call_answer = 0x7f080166;

  public static int ic_call_answer_low = 0x7f080167;

  public static int ic_call_answer_video = 0x7f080168;

  public static int ic_call_answer_video_low = 0x7f080169;

  public static int ic_call_decline = 0x7f08016a;

  public static int ic_call_decline_low = 0x7f08016b;

  public static int ic_clock_black_24dp = 0x7f080170;

  public static int ic_clock_color_control_normal_24dp = 0x7f080171;

  public static int ic_close = 0x7f080172;

  public static int ic_copy_24 = 0x7f080179;

  public static int ic_deaf_28 = 0x7f08017a;

  public static int ic_dot = 0x7f08017c;

  public static int ic_emoji_awesome_32 = 0x7f08017d;

  public static int ic_emoji_awful_32 = 0x7f08017e;

  public static int ic_emoji_good_32 = 0x7f08017f;

  public static int ic_emoji_meh_32 = 0x7f080180;

  public static int ic_emoji_ok_32 = 0x7f080181;

  public static int ic_error = 0x7f080182;

  public static int ic_first_destination = 0x7f08018a;

  public static int ic_keyboard_black_24dp = 0x7f08018e;

  public static int ic_logout = 0x7f080192;

  public static int ic_m3_chip_check = 0x7f080193;

  public static int ic_m3_chip_checked_circle = 0x7f080194;

  public static int ic_m3_chip_close = 0x7f080195;

  public static int ic_msg_status_read = 0x7f080198;

  public static int ic_msg_status_sent = 0x7f080199;

  public static int ic_mtrl_checked_circle = 0x7f08019a;

  public static int ic_mtrl_chip_checked_black = 0x7f08019b;

  public static int ic_mtrl_chip_checked_circle = 0x7f08019c;

  public static int ic_mtrl_chip_close_circle = 0x7f08019d;

  public static int ic_normal_plate_flag = 0x7f08019f;

  public static int ic_normal_plate_plus_bg = 0x7f0801a0;

  public static int ic_notification_title_divider = 0x7f0801a5;

  public static int ic_origin = 0x7f0801a6;

  public static int ic_pin_oval = 0x7f0801b0;

  public static int ic_place_holder = 0x7f0801b2;

  /**
   * ic_place_holder is 0x7f0801b2 and this field is 0x7f0801b3. The two are independent fields
   * that happen to be adjacent, and nothing links them beyond their numbers.
   */
  public static int ic_place_holder2 = 0x7f0801b3;

  public static int ic_plate_anzali_free_zone_flag = 0x7f0801b4;

  public static int ic_plate_aras_free_zone_flag = 0x7f0801b5;

  public static int ic_plate_arvand_free_zone = 0x7f0801b6;

  public static int ic_plate_chabahar_freer_zone = 0x7f0801b7;

  public static int ic_plate_kish_free_zone = 0x7f0801b8;

  public static int ic_plate_maku_free_zone = 0x7f0801b9;

  public static int ic_plate_number_plus_free_zone_new_bg = 0x7f0801ba;

  public static int ic_plate_plus_bike_background = 0x7f0801bb;

  public static int ic_plate_qeshm_free_zone = 0x7f0801bc;

  public static int ic_rate_number_star_16dp = 0x7f0801be;

  public static int ic_red_dot = 0x7f0801c5;

  public static int ic_safety_shield = 0x7f0801ce;

  public static int ic_search = 0x7f0801d0;

  public static int ic_second_destination = 0x7f0801d1;

  public static int ic_send = 0x7f0801d2;

  public static int ic_simple_plate_bg = 0x7f0801d5;

  public static int ic_star = 0x7f0801db;

  public static int ic_star_border = 0x7f0801dc;

  public static int ic_star_filled_legacy_24 = 0x7f0801dd;

  public static int ic_star_gold = 0x7f0801de;

  public static int ic_star_outline_legacy_24 = 0x7f0801e0;

  public static int ic_star_rating_empty = 0x7f0801e1;

  public static int ic_star_rating_fill = 0x7f0801e2;

  public static int ic_star_selector = 0x7f0801e3;

  public static int ic_switch_power_26dp = 0x7f0801e7;

  public static int ic_timer = 0x7f0801e8;

  public static int ic_ui_kit_dialog_close = 0x7f0801ea;

  public static int ic_uikit_mark_all_as_read = 0x7f0801eb;

  public static int ic_uikit_placeholder_tallano_logo = 0x7f0801ec;

  /**
   * left holds 0x7f0801f2 and right, further down, holds 0x7f080267. The two are not paired by
   * value in any way, and code that needs both must read both fields.
   */
  public static int left = 0x7f0801f2;

  public static int list_item_ripple_primary = 0x7f0801f4;

  public static int list_item_ripple_secondary = 0x7f0801f5;

  public static int m3_appbar_background = 0x7f0801f6;

  public static int m3_popupmenu_background_overlay = 0x7f0801f7;

  public static int m3_radiobutton_ripple = 0x7f0801f8;

  public static int m3_selection_control_ripple = 0x7f0801f9;

  public static int m3_tabs_background = 0x7f0801fa;

  public static int m3_tabs_line_indicator = 0x7f0801fb;

  public static int m3_tabs_rounded_line_indicator = 0x7f0801fc;

  public static int m3_tabs_transparent_background = 0x7f0801fd;

  /**
   * The largest gap in the class: m3_tabs_transparent_background holds 0x7f0801fd and this field
   * holds 0x7f080236. The difference is 0x39, or 57, so 56 values in between are held by no field
   * here.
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

  public static int payment_ic_credit_decreased_24dp = 0x7f08025b;

  public static int payment_ic_credit_increased_24dp = 0x7f08025c;

  public static int progress_bar_rounded_corner = 0x7f08025d;

  /**
   * progress_bar_rounded_corner is 0x7f08025d and this field is 0x7f080266. The difference is 9,
   * leaving eight values, 0x7f08025e to 0x7f080265, without a field.
   */
  public static int result = 0x7f080266;

  public static int right = 0x7f080267;

  public static int search_ic_add_favorite = 0x7f08026c;

  /**
   * Two further jumps among the search entries: 0x7f08026c to 0x7f08027b skips 14 values, and
   * 0x7f08027b to 0x7f080290 on the next field skips 20.
   */
  public static int search_ic_favorite_item = 0x7f08027b;

  public static int search_ic_reorder_favorite = 0x7f080290;

  public static int selector_bg_dialog_list_item = 0x7f08029e;

  public static int selector_onsurface_medium_weak = 0x7f0802a0;

  public static int send_button_ripple = 0x7f0802a1;

  public static int shape_bg_badge = 0x7f0802a8;

  public static int shape_bg_base_dialog = 0x7f0802a9;

  public static int shape_bg_dialog_list_item_pressed = 0x7f0802ad;

  public static int shape_bg_icon_cab_banner = 0x7f0802ae;

  public static int shape_circle_secondary = 0x7f0802b1;

  public static int shape_rectangle_dark = 0x7f0802b3;

  public static int shape_rectangle_pure_white_with_black_stroke = 0x7f0802b5;

  public static int shape_toast = 0x7f0802ba;

  public static int shimmer_react = 0x7f0802bb;

  public static int star_selected = 0x7f0802c1;

  public static int star_unselected = 0x7f0802c2;

  public static int superapp_bg_dynamic_card = 0x7f0802ce;

  public static int superapp_bg_dynamic_card_image = 0x7f0802cf;

  public static int superapp_bg_dynamic_card_surface = 0x7f0802d1;

  public static int superapp_bg_error_ride_state = 0x7f0802d2;

  public static int superapp_bg_success_ride_state = 0x7f0802d3;

  public static int superapp_ic_dynamic_card_rate = 0x7f0802d4;

  /**
   * Entries with test in their name are public and mutable like every other field, so nothing in
   * this class limits them to test code.
   */
  public static int test_custom_background = 0x7f0802d6;

  public static int test_level_drawable = 0x7f0802d7;

  public static int tooltip_frame_dark = 0x7f0802d8;

  public static int tooltip_frame_light = 0x7f0802d9;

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

  public static int uikit_ic_tallano_logo = 0x7f080352;

  public static int uikit_ic_tallano_pro_logo_24 = 0x7f080353;

  /**
   * Value order does not follow alphabetical name order. This field comes after two entries whose
   * names sort after it, yet it holds a higher value, 0x7f080354, than they do (0x7f080352 and
   * 0x7f080353). Sorting the fields by name therefore will not sort them by value.
   */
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

  public static int uikit_ic_voice_over_off_24 = 0x7f08038b;

  public static int uikit_ic_voucher_24 = 0x7f08038c;

  public static int uikit_ic_voucher_outfilled_24 = 0x7f08038d;

  public static int uikit_ic_voucher_rounded_fill_24 = 0x7f08038e;

  public static int uikit_ic_voucher_rounded_outline_24 = 0x7f08038f;

  public static int uikit_ic_wallet_32 = 0x7f080390;

  public static int uikit_ic_waves_24 = 0x7f080391;

  public static int uikit_ic_work_24 = 0x7f080392;

  /**
   * uikit_ic_work_24 holds 0x7f080392 and this field holds 0x7f080395. The two values between them
   * are skipped.
   */
  public static int web_view_ic_back = 0x7f080395;

  /**
   * The highest value in the class, 0x7f080396, which is 2131231638 in decimal. It lies 0x36e, or
   * 878, above the first value, 0x7f080028, so the range covers 879 values. The class declares 546
   * fields, which leaves 333 values in that range unassigned here.
   */
  public static int web_view_ic_home = 0x7f080396;

  /**
   * Being private, this constructor keeps code outside the class from creating an instance.
   * Because it is the only constructor and the class is final, the type cannot be subclassed
   * either and exists only to group the static fields under one name.
   */
  private DrawableResources() {
  }
}

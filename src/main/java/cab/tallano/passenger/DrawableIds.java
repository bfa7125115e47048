/*
 * Stores one int id under each of a set of names, as public static fields of a final class that
 * cannot be instantiated. The values start at 2131230760 and each field is one higher than the
 * field above it, ending at 2131231638, so no two names share a value and the table covers 879
 * ids. The fields are not final, so they are not constant expressions. Code that reads them
 * fetches the current value at run time, and they cannot be used as switch case labels. Nothing in
 * the class computes, checks or changes a value; it only holds them.
 */
package cab.tallano.passenger;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is reached through the class name. Reading any of these
 * non-constant static fields for the first time triggers class initialization, which assigns all
 * 879 values in the order they are written.
 */
public final class DrawableIds {

  /**
   * This is the lowest value in the table, and every later field adds exactly one. Subtracting
   * 2131230760 from any id therefore gives its position. For example, abc_btn_check_material at
   * 2131230763 is three places after this field, and cab at 2131230949 is 189 places after it.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230760;


  /**
   * No two fields share a value, so comparing two of these ids with == tells their names apart,
   * and any of them can serve as a distinct key in a map or set.
   */
  public static int abc_action_bar_item_background_material = 2131230761;


  public static int abc_btn_borderless_material = 2131230762;


  /**
   * abc_btn_check_material and abc_btn_check_material_anim are separate names with the consecutive
   * values 2131230763 and 2131230764. Choosing the wrong one by name silently yields the
   * neighbouring id, not an error.
   */
  public static int abc_btn_check_material = 2131230763;


  public static int abc_btn_check_material_anim = 2131230764;


  /**
   * The 000 and 015 endings are only part of the names and play no part in the values. These two
   * ids are 2131230765 and 2131230766, one apart, and are not fifteen apart.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230765;


  public static int abc_btn_check_to_on_mtrl_015 = 2131230766;


  public static int abc_btn_colored_material = 2131230767;


  public static int abc_btn_default_mtrl_shape = 2131230768;


  public static int abc_btn_radio_material = 2131230769;


  public static int abc_btn_radio_material_anim = 2131230770;


  public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;


  public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;


  /**
   * The endings 00001 and 00012 again carry no arithmetic meaning. The values 2131230773 and
   * 2131230774 differ by one, as every pair of neighbouring fields does.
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


  /**
   * In each of the five holo_dark and holo_light pairs in this group, the dark name is one below
   * its light partner. Examples are 2131230794 and 2131230795 here, and 2131230806 and 2131230807
   * for abc_list_selector_holo.
   */
  public static int abc_item_background_holo_dark = 2131230794;


  public static int abc_item_background_holo_light = 2131230795;


  public static int abc_list_divider_material = 2131230796;


  public static int abc_list_divider_mtrl_alpha = 2131230797;


  public static int abc_list_focused_holo = 2131230798;


  public static int abc_list_longpressed_holo = 2131230799;


  public static int abc_list_pressed_holo_dark = 2131230800;


  public static int abc_list_pressed_holo_light = 2131230801;


  /**
   * These two names share everything but the last word. Their values, 2131230802 and 2131230803,
   * follow the same dark-then-light step as the other holo pairs.
   */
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


  /**
   * This field closes the abc_ prefix group. That group holds 79 ids, from 2131230760 to
   * 2131230838.
   */
  public static int abc_vector_test = 2131230838;


  /**
   * The six avd_ names take 2131230839 through 2131230844. The first of them, avd_anim, is exactly
   * 79 places after the first field of the table.
   */
  public static int avd_anim = 2131230839;


  public static int avd_anim_rec = 2131230840;


  public static int avd_anim_small = 2131230841;


  public static int avd_circular_anim = 2131230842;


  public static int avd_hide_password = 2131230843;


  public static int avd_show_password = 2131230844;


  /**
   * balance, balloon_arrow_drawable and baseline_energy_savings_leaf_24 take 2131230845 to
   * 2131230847. They sit between the avd_ and bg_ groups.
   */
  public static int balance = 2131230845;


  public static int balloon_arrow_drawable = 2131230846;


  public static int baseline_energy_savings_leaf_24 = 2131230847;


  /**
   * The bg_ group starts here and runs to bg_voucher_extra_info. It spans 2131230848 to
   * 2131230936, which is 89 ids, and its first ten ids, up to 2131230857, all begin with
   * bg_action_.
   */
  public static int bg_action_button_background = 2131230848;


  public static int bg_action_button_background_disabled = 2131230849;


  public static int bg_action_button_background_pressed = 2131230850;


  public static int bg_action_button_without_shadow_background = 2131230851;


  public static int bg_action_button_without_shadow_background_disabled = 2131230852;


  public static int bg_action_button_without_shadow_background_pressed = 2131230853;


  /**
   * The yellow button names take 2131230854 to 2131230857. In each pressed and unpressed pair, the
   * pressed variant is the higher value by one.
   */
  public static int bg_action_yellow_button_background = 2131230854;


  public static int bg_action_yellow_button_background_pressed = 2131230855;


  public static int bg_action_yellow_button_without_shadow_background = 2131230856;


  public static int bg_action_yellow_button_without_shadow_background_pressed = 2131230857;


  /**
   * The three availability switch names, thumb, thumb_empty and track, take 2131230858 to
   * 2131230860.
   */
  public static int bg_availability_switch_thumb = 2131230858;


  public static int bg_availability_switch_thumb_empty = 2131230859;


  public static int bg_availability_switch_track = 2131230860;


  /**
   * The four bg_badge names run from 2131230861 to 2131230864. shape_bg_badge at 2131231400 is a
   * different name with its own id, far from these.
   */
  public static int bg_badge = 2131230861;


  public static int bg_badge_back_ground = 2131230862;


  public static int bg_badge_error = 2131230863;


  public static int bg_badge_with_drawable = 2131230864;


  public static int bg_base_dialog = 2131230865;


  public static int bg_border = 2131230866;


  public static int bg_border_selected = 2131230867;


  public static int bg_border_unselected = 2131230868;


  public static int bg_cab_banner_with_cta = 2131230869;


  public static int bg_call_gradient = 2131230870;


  public static int bg_call_notif_button = 2131230871;


  public static int bg_call_notif_circle_button = 2131230872;


  public static int bg_copied_bar = 2131230873;


  public static int bg_copy_bar = 2131230874;


  public static int bg_copy_bar_code = 2131230875;


  public static int bg_custom_card = 2131230876;


  public static int bg_driver_info_badge = 2131230877;


  public static int bg_driver_voucher_code_copy = 2131230878;


  public static int bg_driver_voucher_code_copy_card = 2131230879;


  public static int bg_driver_waiting_time = 2131230880;


  public static int bg_dynamic_banner = 2131230881;


  public static int bg_edittext = 2131230882;


  public static int bg_headsup_penalize_warn = 2131230883;


  /**
   * bg_indicator and its variants form sixteen ids, from 2131230884 to 2131230899. The selected
   * and unselected item names are distinct entries in that range.
   */
  public static int bg_indicator = 2131230884;


  public static int bg_indicator_driver = 2131230885;


  public static int bg_indicator_driver_secondary = 2131230886;


  public static int bg_indicator_item = 2131230887;


  public static int bg_indicator_item_driver = 2131230888;


  public static int bg_indicator_item_driver_secondary = 2131230889;


  public static int bg_indicator_item_neutral = 2131230890;


  public static int bg_indicator_item_secondary = 2131230891;


  public static int bg_indicator_item_selected_driver = 2131230892;


  public static int bg_indicator_item_selected_neutral = 2131230893;


  public static int bg_indicator_item_selected_secondary_driver = 2131230894;


  public static int bg_indicator_item_unselected_driver = 2131230895;


  public static int bg_indicator_item_unselected_neutral = 2131230896;


  public static int bg_indicator_item_unselected_secondary_driver = 2131230897;


  public static int bg_indicator_neutral = 2131230898;


  public static int bg_indicator_secondary = 2131230899;


  public static int bg_label = 2131230900;


  public static int bg_label_badge_title = 2131230901;


  /**
   * The three bg_linear_indicator_item names take 2131230902 to 2131230904. They are separate from
   * the bg_indicator_item names above.
   */
  public static int bg_linear_indicator_item = 2131230902;


  public static int bg_linear_indicator_item_selected = 2131230903;


  public static int bg_linear_indicator_item_unselected = 2131230904;


  public static int bg_normal_edit_text = 2131230905;


  /**
   * The bg_pin_ names form eleven ids, from 2131230906 to 2131230916. They include the
   * bg_pin_selector entry at 2131230915.
   */
  public static int bg_pin_black = 2131230906;


  public static int bg_pin_blue = 2131230907;


  public static int bg_pin_default = 2131230908;


  public static int bg_pin_error = 2131230909;


  public static int bg_pin_focus = 2131230910;


  public static int bg_pin_info = 2131230911;


  public static int bg_pin_info_background = 2131230912;


  public static int bg_pin_info_rounded = 2131230913;


  public static int bg_pin_red = 2131230914;


  public static int bg_pin_selector = 2131230915;


  public static int bg_pin_white = 2131230916;


  public static int bg_pro_banner_with_cta = 2131230917;


  public static int bg_reward_voucher_code_box = 2131230918;


  public static int bg_round_placeholder = 2131230919;


  public static int bg_round_rectangle_gray02 = 2131230920;


  public static int bg_round_rectangle_surface_medium = 2131230921;


  public static int bg_rounded = 2131230922;


  public static int bg_rounded_edit_text = 2131230923;


  public static int bg_rounded_search_field = 2131230924;


  public static int bg_safety_ring = 2131230925;


  public static int bg_section_header_rectangle_corner_tiny = 2131230926;


  public static int bg_shimmer = 2131230927;


  public static int bg_tab_layout_bottom_stroke = 2131230928;


  public static int bg_tab_layout_full_stroke = 2131230929;


  public static int bg_vehicle_image = 2131230930;


  public static int bg_voucher_apply = 2131230931;


  public static int bg_voucher_code_copy = 2131230932;


  public static int bg_voucher_code_copy_card = 2131230933;


  public static int bg_voucher_copy = 2131230934;


  public static int bg_voucher_dialog = 2131230935;


  /**
   * This is the last and highest id of the bg_ group, at 2131230936. The next field starts the
   * btn_ names.
   */
  public static int bg_voucher_extra_info = 2131230936;


  /**
   * The btn_ names form eight ids, from 2131230937 to 2131230944. The four checkbox names come
   * first and the four radio names follow.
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
   * The four selector names run from 2131230945 to 2131230948. The accent pair precedes the yellow
   * pair, and each without_shadow variant is one above its partner.
   */
  public static int button_accent_background_selector = 2131230945;


  public static int button_accent_background_without_shadow_selector = 2131230946;


  public static int button_yellow_background_selector = 2131230947;


  public static int button_yellow_background_without_shadow_selector = 2131230948;


  /**
   * cab, call, carousel_v1_drop_shadow and cash take 2131230949 to 2131230952. The short names cab
   * and call are unrelated to ic_call at 2131231077 or uikit_ic_cab_24 at 2131231466.
   */
  public static int cab = 2131230949;


  public static int call = 2131230950;


  public static int carousel_v1_drop_shadow = 2131230951;


  public static int cash = 2131230952;


  /**
   * The three chat bubble names take 2131230953 to 2131230955. The club_ names follow at
   * 2131230956 to 2131230958.
   */
  public static int chat_receiver_bubble_with_tail_black = 2131230953;


  public static int chat_receiver_bubble_with_tail_gray = 2131230954;


  public static int chat_sender_bubble_with_tail_purple = 2131230955;


  public static int club_badge_background = 2131230956;


  public static int club_bg_expiring_message_warning = 2131230957;


  public static int club_gem_layer = 2131230958;


  /**
   * The common_ group starts here and ends at common_shape_shimmer_rect. It spans 2131230959 to
   * 2131231050, which is 92 ids.
   */
  public static int common_bg_white_bottom_shadow = 2131230959;


  public static int common_chip_icon_placeholder = 2131230960;


  public static int common_full_open_on_phone = 2131230961;


  /**
   * The eighteen names containing signin_btn_ run from 2131230962 to 2131230979. The nine icon
   * names, ending at 2131230970, come before the nine text names, which start at 2131230971.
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


  /**
   * The six common_ic_ names take 2131230980 to 2131230985. The common_illus_ block starts two ids
   * after them, at 2131230987.
   */
  public static int common_ic_dot = 2131230980;


  public static int common_ic_handle_bar_down = 2131230981;


  public static int common_ic_handle_bar_up = 2131230982;


  public static int common_ic_notification = 2131230983;


  public static int common_ic_shadow = 2131230984;


  public static int common_ic_tallano_logo = 2131230985;


  public static int common_ic_tallano_logo_circle = 2131230986;


  /**
   * The common_illus_ names form 62 ids, from 2131230987 to 2131231048. This makes them the larger
   * part of the common_ group.
   */
  public static int common_illus_ap_wallet = 2131230987;


  public static int common_illus_authentication_not_registered_account = 2131230988;


  public static int common_illus_authentication_sms_number_limit = 2131230989;


  public static int common_illus_authentication_something_happened = 2131230990;


  public static int common_illus_avatar_neutral = 2131230991;


  public static int common_illus_avatar_neutral_circular_bg = 2131230992;


  /**
   * Sized pairs in this block put the 16 name one below the 24 name. This holds for aweful at
   * 2131230993 and 2131230994, awesome, good, meh and okay, for example meh at 2131231021 and
   * 2131231022.
   */
  public static int common_illus_aweful_16 = 2131230993;


  public static int common_illus_aweful_24 = 2131230994;


  public static int common_illus_awesome_16 = 2131230995;


  public static int common_illus_awesome_24 = 2131230996;


  public static int common_illus_cab_enable_location_setting = 2131230997;


  public static int common_illus_call_booking_number = 2131230998;


  public static int common_illus_carpooling_offer_banner = 2131230999;


  public static int common_illus_cash_payment = 2131231000;


  public static int common_illus_club_smile = 2131231001;


  public static int common_illus_credit_wallet = 2131231002;


  public static int common_illus_credit_wallet_payment_confirmation = 2131231003;


  public static int common_illus_delete_favorites = 2131231004;


  public static int common_illus_direct_dedit_error = 2131231005;


  public static int common_illus_discount = 2131231006;


  public static int common_illus_driver_avatar = 2131231007;


  public static int common_illus_driver_avatar_neutral_borderless = 2131231008;


  public static int common_illus_empty_message_list = 2131231009;


  public static int common_illus_empty_voucher_list = 2131231010;


  public static int common_illus_error = 2131231011;


  public static int common_illus_error_on_phone = 2131231012;


  public static int common_illus_favorite_addresses = 2131231013;


  public static int common_illus_good_16 = 2131231014;


  public static int common_illus_good_24 = 2131231015;


  public static int common_illus_ic_discount = 2131231016;


  public static int common_illus_ic_surge = 2131231017;


  public static int common_illus_ic_surge_discount = 2131231018;


  public static int common_illus_log_out = 2131231019;


  public static int common_illus_mark_as_read_message = 2131231020;


  public static int common_illus_meh_16 = 2131231021;


  public static int common_illus_meh_24 = 2131231022;


  public static int common_illus_money = 2131231023;


  public static int common_illus_notification_access = 2131231024;


  public static int common_illus_notify = 2131231025;


  public static int common_illus_okay_16 = 2131231026;


  public static int common_illus_okay_24 = 2131231027;


  /**
   * Only within this trio does the trailing digit follow the value: onboarding_image_n equals
   * 2131231027 plus n. For example, image_3 is 2131231030. No such rule links digits and values
   * elsewhere in the table.
   */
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


  public static int common_illus_waiting_page = 2131231048;


  /**
   * The two shimmer shape names, circle at 2131231049 and rect at 2131231050, close the common_
   * group.
   */
  public static int common_shape_shimmer_circle = 2131231049;


  public static int common_shape_shimmer_rect = 2131231050;


  /**
   * The two ripple names take 2131231051 and 2131231052. The primary name is the lower of the two.
   */
  public static int control_background_primary_ripple = 2131231051;


  public static int control_background_secondary_ripple = 2131231052;


  /**
   * The passkey, payment and account names from create_passkey to delete_account_warning hold five
   * consecutive ids, 2131231053 to 2131231057.
   */
  public static int create_passkey = 2131231053;


  public static int credit_payment = 2131231054;


  public static int deactivate_passkey_warning = 2131231055;


  public static int delete_account_affects = 2131231056;


  public static int delete_account_warning = 2131231057;


  /**
   * The design_ names form five ids, from 2131231058 to 2131231062.
   */
  public static int design_fab_background = 2131231058;


  public static int design_ic_visibility = 2131231059;


  public static int design_ic_visibility_off = 2131231060;


  public static int design_password_eye = 2131231061;


  public static int design_snackbar_background = 2131231062;


  public static int driver_waiting_large = 2131231063;


  /**
   * The name dynamic_endpooints_submit_selector must be written exactly as it stands to reach
   * 2131231064. A differently spelled name is simply another identifier and does not exist here.
   */
  public static int dynamic_endpooints_submit_selector = 2131231064;


  public static int fab_add = 2131231065;


  public static int googleg_disabled_color_18 = 2131231066;


  public static int googleg_standard_color_18 = 2131231067;


  public static int handler = 2131231068;


  /**
   * The ic_ prefix group starts here and ends at ic_warning_amber. It spans 2131231069 to
   * 2131231214, which is 146 ids.
   */
  public static int ic_add_location = 2131231069;


  public static int ic_arrow = 2131231070;


  public static int ic_arrow_down_blue_dodger_dark_1_24dp = 2131231071;


  public static int ic_arrow_drop_down_24dp = 2131231072;


  public static int ic_back_24dp = 2131231073;


  public static int ic_baseline_add_24 = 2131231074;


  public static int ic_bike_plate_flag = 2131231075;


  public static int ic_calendar_clock = 2131231076;


  /**
   * ic_call at 2131231077 is followed by seven ic_call_ variants, from 2131231078 to 2131231084.
   * The three _low variants each sit one above their full counterpart.
   */
  public static int ic_call = 2131231077;


  public static int ic_call_answer = 2131231078;


  public static int ic_call_answer_low = 2131231079;


  public static int ic_call_answer_video = 2131231080;


  public static int ic_call_answer_video_low = 2131231081;


  public static int ic_call_decline = 2131231082;


  public static int ic_call_decline_low = 2131231083;


  public static int ic_call_end = 2131231084;


  public static int ic_cancel_24 = 2131231085;


  public static int ic_car = 2131231086;


  public static int ic_clear = 2131231087;


  public static int ic_clock_black_24dp = 2131231088;


  public static int ic_clock_color_control_normal_24dp = 2131231089;


  public static int ic_close = 2131231090;


  public static int ic_close_black_24dp = 2131231091;


  public static int ic_close_circle_fill_24dp = 2131231092;


  /**
   * The collapsed map names at 2131231093 to 2131231095 and the expanded ones at 2131231109 to
   * 2131231111 keep the same order. So each expanded id is its collapsed partner plus sixteen.
   */
  public static int ic_collapsed_favorite_destination_on_map = 2131231093;


  public static int ic_collapsed_favorite_origin_on_map = 2131231094;


  public static int ic_collapsed_frequent_on_map = 2131231095;


  public static int ic_copy = 2131231096;


  public static int ic_copy_24 = 2131231097;


  public static int ic_deaf_28 = 2131231098;


  public static int ic_delete_history = 2131231099;


  public static int ic_dot = 2131231100;


  /**
   * The five ic_emoji_ names take 2131231101 to 2131231105. They spell awful, whereas the
   * common_illus_ names spell aweful, so the exact spelling decides which entry a caller gets.
   */
  public static int ic_emoji_awesome_32 = 2131231101;


  public static int ic_emoji_awful_32 = 2131231102;


  public static int ic_emoji_good_32 = 2131231103;


  public static int ic_emoji_meh_32 = 2131231104;


  public static int ic_emoji_ok_32 = 2131231105;


  public static int ic_error = 2131231106;


  public static int ic_error_outline_24dp = 2131231107;


  public static int ic_error_outline_white_24dp = 2131231108;


  public static int ic_expanded_favorite_destination_on_map = 2131231109;


  public static int ic_expanded_favorite_origin_on_map = 2131231110;


  public static int ic_expanded_frequent_on_map = 2131231111;


  public static int ic_face = 2131231112;


  public static int ic_finger = 2131231113;


  public static int ic_first_destination = 2131231114;


  public static int ic_full_screen = 2131231115;


  public static int ic_gem_layer_list = 2131231116;


  public static int ic_item_sort = 2131231117;


  public static int ic_keyboard_black_24dp = 2131231118;


  /**
   * The launcher background and foreground pair here, 2131231119 and 2131231120, are distinct from
   * the second launcher pair at 2131231190 and 2131231191.
   */
  public static int ic_launcher_background = 2131231119;


  public static int ic_launcher_foreground = 2131231120;


  public static int ic_leading = 2131231121;


  public static int ic_logout = 2131231122;


  public static int ic_m3_chip_check = 2131231123;


  public static int ic_m3_chip_checked_circle = 2131231124;


  public static int ic_m3_chip_close = 2131231125;


  public static int ic_mic_off = 2131231126;


  public static int ic_money = 2131231127;


  /**
   * These read and sent names, 2131231128 and 2131231129, have counterparts with the same suffix
   * under uikit_ic_ at 2131231535 and 2131231536. Changing the prefix changes the value by 407.
   */
  public static int ic_msg_status_read = 2131231128;


  public static int ic_msg_status_sent = 2131231129;


  public static int ic_mtrl_checked_circle = 2131231130;


  public static int ic_mtrl_chip_checked_black = 2131231131;


  public static int ic_mtrl_chip_checked_circle = 2131231132;


  public static int ic_mtrl_chip_close_circle = 2131231133;


  public static int ic_navigation_24dp = 2131231134;


  public static int ic_normal_plate_flag = 2131231135;


  public static int ic_normal_plate_plus_bg = 2131231136;


  public static int ic_notif_chat = 2131231137;


  public static int ic_notif_incoming_call = 2131231138;


  public static int ic_notif_missed_call = 2131231139;


  public static int ic_notif_outgoing_call = 2131231140;


  public static int ic_notification_title_divider = 2131231141;


  public static int ic_origin = 2131231142;


  public static int ic_pattern = 2131231143;


  public static int ic_phone_24 = 2131231144;


  public static int ic_pickup = 2131231145;


  /**
   * ic_pin at 2131231146 is followed by seven ic_pin_ names, from 2131231147 to 2131231153.
   */
  public static int ic_pin = 2131231146;


  public static int ic_pin_destination = 2131231147;


  public static int ic_pin_line = 2131231148;


  public static int ic_pin_line_pickup = 2131231149;


  public static int ic_pin_origin = 2131231150;


  public static int ic_pin_origin_square = 2131231151;


  public static int ic_pin_oval = 2131231152;


  public static int ic_pin_second_destination = 2131231153;


  public static int ic_place_holder = 2131231154;


  public static int ic_place_holder2 = 2131231155;


  /**
   * The plate flag and zone names that begin with ic_plate_ form nine ids, from 2131231156 to
   * 2131231164.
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


  public static int ic_power_24dp = 2131231165;


  public static int ic_rate_number_star_16dp = 2131231166;


  /**
   * These four ic_rating_bar_drawable_ names take 2131231167 to 2131231170.
   * rating_bar_drawable_empty_selector and its filled partner, at 2131231327 and 2131231328, are
   * different fields despite the matching endings.
   */
  public static int ic_rating_bar_drawable_empty = 2131231167;


  public static int ic_rating_bar_drawable_empty_selector = 2131231168;


  public static int ic_rating_bar_drawable_filled = 2131231169;


  public static int ic_rating_bar_drawable_filled_selector = 2131231170;


  public static int ic_rating_empty_star_24dp = 2131231171;


  public static int ic_rating_star_24dp = 2131231172;


  public static int ic_red_dot = 2131231173;


  public static int ic_refresh = 2131231174;


  public static int ic_remove = 2131231175;


  public static int ic_retry = 2131231176;


  public static int ic_reverse = 2131231177;


  public static int ic_ride_notif_destination = 2131231178;


  public static int ic_ride_notif_origin = 2131231179;


  public static int ic_ride_notif_second_destination = 2131231180;


  public static int ic_safety = 2131231181;


  public static int ic_safety_shield = 2131231182;


  public static int ic_scratch_img = 2131231183;


  public static int ic_search = 2131231184;


  public static int ic_second_destination = 2131231185;


  public static int ic_send = 2131231186;


  public static int ic_share = 2131231187;


  public static int ic_simple_car = 2131231188;


  public static int ic_simple_plate_bg = 2131231189;


  public static int ic_tallano_launcher_background = 2131231190;


  public static int ic_tallano_launcher_foreground = 2131231191;


  public static int ic_tallano_logo = 2131231192;


  public static int ic_sort = 2131231193;


  public static int ic_sound = 2131231194;


  /**
   * ic_star through ic_star_selector form nine ids, from 2131231195 to 2131231203. This is
   * separate from ic_rating_star_24dp at 2131231172 and the star_ names at 2131231425 and
   * 2131231426.
   */
  public static int ic_star = 2131231195;


  public static int ic_star_border = 2131231196;


  public static int ic_star_filled_legacy_24 = 2131231197;


  public static int ic_star_gold = 2131231198;


  public static int ic_star_half = 2131231199;


  public static int ic_star_outline_legacy_24 = 2131231200;


  public static int ic_star_rating_empty = 2131231201;


  public static int ic_star_rating_fill = 2131231202;


  public static int ic_star_selector = 2131231203;


  public static int ic_success_outline_white_24dp = 2131231204;


  public static int ic_support_agent_24 = 2131231205;


  public static int ic_swap_horiz = 2131231206;


  public static int ic_switch_power_26dp = 2131231207;


  public static int ic_timer = 2131231208;


  public static int ic_tip_payment = 2131231209;


  public static int ic_ui_kit_dialog_close = 2131231210;


  public static int ic_uikit_mark_all_as_read = 2131231211;


  public static int ic_uikit_placeholder_tallano_logo = 2131231212;


  public static int ic_volume_up = 2131231213;


  public static int ic_warning_amber = 2131231214;


  /**
   * The two img_ names take 2131231215 and 2131231216. They are separate from ic_error at
   * 2131231106 and mtrl_ic_error at 2131231302.
   */
  public static int img_error = 2131231215;


  public static int img_tallano = 2131231216;


  public static int launch_screen_bg = 2131231217;


  /**
   * left at 2131231218 and right at 2131231335 are not neighbours. Their values differ by 117, so
   * the two cannot be derived from each other by adding one.
   */
  public static int left = 2131231218;


  public static int left_adornment = 2131231219;


  public static int list_item_ripple_primary = 2131231220;


  public static int list_item_ripple_secondary = 2131231221;


  /**
   * The m3_ names form eight ids, from 2131231222 to 2131231229.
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
   * The map_ic_ prefix group runs from here to map_ic_tallano_women_marker. It covers 2131231230
   * to 2131231265, which is 36 ids: two single markers, fifteen and sixteen coloured markers, and
   * three more single markers.
   */
  public static int map_ic_bike_marker = 2131231230;


  public static int map_ic_box_marker = 2131231231;


  /**
   * The map_ic_tallano_eco_ colour names run from 2131231232 to 2131231246, which is 15 ids.
   */
  public static int map_ic_tallano_eco_black_marker = 2131231232;


  public static int map_ic_tallano_eco_blue_marker = 2131231233;


  public static int map_ic_tallano_eco_brown_marker = 2131231234;


  public static int map_ic_tallano_eco_cream_marker = 2131231235;


  public static int map_ic_tallano_eco_cyan_marker = 2131231236;


  public static int map_ic_tallano_eco_green_marker = 2131231237;


  public static int map_ic_tallano_eco_grey_marker = 2131231238;


  public static int map_ic_tallano_eco_light_purple_marker = 2131231239;


  public static int map_ic_tallano_eco_magenta_marker = 2131231240;


  public static int map_ic_tallano_eco_orange_marker = 2131231241;


  public static int map_ic_tallano_eco_pink_marker = 2131231242;


  public static int map_ic_tallano_eco_purple_marker = 2131231243;


  public static int map_ic_tallano_eco_red_marker = 2131231244;


  public static int map_ic_tallano_eco_white_marker = 2131231245;


  public static int map_ic_tallano_eco_yellow_marker = 2131231246;


  /**
   * These two single markers, at 2131231247 and 2131231248, sit between the two coloured marker
   * runs. Each coloured run has its own count noted above.
   */
  public static int map_ic_tallano_intercity_marker = 2131231247;


  public static int map_ic_tallano_marker = 2131231248;


  /**
   * The map_ic_tallano_plus_ names run from 2131231249 to 2131231264, which is 16 ids. The list
   * includes map_ic_tallano_plus_marker, whose value is 2131231258. That name sorts between the
   * magenta and orange entries because "mar" follows "mag" and precedes "o".
   */
  public static int map_ic_tallano_plus_black_marker = 2131231249;


  public static int map_ic_tallano_plus_blue_marker = 2131231250;


  public static int map_ic_tallano_plus_brown_marker = 2131231251;


  public static int map_ic_tallano_plus_cream_marker = 2131231252;


  public static int map_ic_tallano_plus_cyan_marker = 2131231253;


  public static int map_ic_tallano_plus_green_marker = 2131231254;


  public static int map_ic_tallano_plus_grey_marker = 2131231255;


  public static int map_ic_tallano_plus_light_purple_marker = 2131231256;


  public static int map_ic_tallano_plus_magenta_marker = 2131231257;


  public static int map_ic_tallano_plus_marker = 2131231258;


  public static int map_ic_tallano_plus_orange_marker = 2131231259;


  public static int map_ic_tallano_plus_pink_marker = 2131231260;


  public static int map_ic_tallano_plus_purple_marker = 2131231261;


  public static int map_ic_tallano_plus_red_marker = 2131231262;


  public static int map_ic_tallano_plus_white_marker = 2131231263;


  public static int map_ic_tallano_plus_yellow_marker = 2131231264;


  /**
   * This is the last map_ic_ id, at 2131231265, which is 2131230760 plus 505.
   */
  public static int map_ic_tallano_women_marker = 2131231265;


  /**
   * The twenty fields from here to the user stroke icon share one prefix and run from 2131231266
   * to 2131231285.
   */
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
   * The material_ names form ten ids, from 2131231286 to 2131231295.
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


  /**
   * The mtrl_ names form ten ids, from 2131231297 to 2131231306. The single name message, at
   * 2131231296, separates them from the material_ group.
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


  public static int no_body_accepted = 2131231308;


  /**
   * The notification_ names form twelve ids, from 2131231309 to 2131231320.
   * notify_panel_notification_icon_bg, at 2131231321, carries a different prefix and is not part
   * of that count.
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


  public static int passkey_benefit_icon = 2131231322;


  public static int payment_ic_credit_decreased_24dp = 2131231323;


  public static int payment_ic_credit_increased_24dp = 2131231324;


  public static int progress_bar_rounded_corner = 2131231325;


  /**
   * The single word rating holds 2131231326. The four rating_bar_ names follow at 2131231327 to
   * 2131231330.
   */
  public static int rating = 2131231326;


  public static int rating_bar_drawable_empty_selector = 2131231327;


  public static int rating_bar_drawable_filled_selector = 2131231328;


  public static int rating_bar_drawable_selector = 2131231329;


  public static int rating_bar_progress_drawable = 2131231330;


  /**
   * The three recurring_ names take 2131231331 to 2131231333. result and right follow at
   * 2131231334 and 2131231335.
   */
  public static int recurring_ic_favorite_pin = 2131231331;


  public static int recurring_ic_favorite_pin_line = 2131231332;


  public static int recurring_ic_home_shortcut = 2131231333;


  public static int result = 2131231334;


  public static int right = 2131231335;


  public static int ring_iv_gradient = 2131231336;


  /**
   * The three safety_ names take 2131231337 to 2131231339. safety_ic_send, at 2131231338, is not
   * the same field as ic_send at 2131231186.
   */
  public static int safety_contacts = 2131231337;


  public static int safety_ic_send = 2131231338;


  public static int safety_ic_trusted_contact = 2131231339;


  /**
   * The search_ic_ names form 47 ids, from 2131231340 to 2131231386. search_powered_by_tallano, at
   * 2131231387, follows directly after them.
   */
  public static int search_ic_add_favorite = 2131231340;


  public static int search_ic_amusment_park_24dp = 2131231341;


  public static int search_ic_art_gallery_24dp = 2131231342;


  public static int search_ic_attraction_24dp = 2131231343;


  public static int search_ic_bank_24dp = 2131231344;


  public static int search_ic_bus_24dp = 2131231345;


  public static int search_ic_cafe_24dp = 2131231346;


  public static int search_ic_church_24dp = 2131231347;


  public static int search_ic_cinema_24dp = 2131231348;


  public static int search_ic_city_selector = 2131231349;


  public static int search_ic_college_24dp = 2131231350;


  public static int search_ic_company_24dp = 2131231351;


  public static int search_ic_delete = 2131231352;


  public static int search_ic_destination = 2131231353;


  public static int search_ic_embassy_24dp = 2131231354;


  public static int search_ic_favorite_item = 2131231355;


  public static int search_ic_fuel_24dp = 2131231356;


  public static int search_ic_general_24dp = 2131231357;


  public static int search_ic_harbor_24dp = 2131231358;


  public static int search_ic_highway_24dp = 2131231359;


  public static int search_ic_hospital_24dp = 2131231360;


  public static int search_ic_international_24dp = 2131231361;


  public static int search_ic_library_24dp = 2131231362;


  public static int search_ic_location = 2131231363;


  public static int search_ic_lodging_24dp = 2131231364;


  public static int search_ic_microphone = 2131231365;


  public static int search_ic_monument_24dp = 2131231366;


  public static int search_ic_museum_24dp = 2131231367;


  public static int search_ic_neighborhood_24dp = 2131231368;


  public static int search_ic_origin = 2131231369;


  public static int search_ic_other_24dp = 2131231370;


  public static int search_ic_park_24dp = 2131231371;


  public static int search_ic_parking_24dp = 2131231372;


  public static int search_ic_pharmacy_24dp = 2131231373;


  public static int search_ic_railway_24dp = 2131231374;


  public static int search_ic_railway_station_24dp = 2131231375;


  public static int search_ic_reorder_favorite = 2131231376;


  public static int search_ic_restaurant_24dp = 2131231377;


  public static int search_ic_road_24dp = 2131231378;


  public static int search_ic_school_24dp = 2131231379;


  public static int search_ic_search_24dp = 2131231380;


  public static int search_ic_search_field_end_icon = 2131231381;


  public static int search_ic_shop_24dp = 2131231382;


  public static int search_ic_stadium_24dp = 2131231383;


  public static int search_ic_star_outline_16 = 2131231384;


  public static int search_ic_theater_24dp = 2131231385;


  public static int search_ic_zoo_24dp = 2131231386;


  public static int search_powered_by_tallano = 2131231387;


  /**
   * The selector_ names form five ids, from 2131231388 to 2131231392.
   */
  public static int selector_availability_switch = 2131231388;


  public static int selector_bg_dialog_grid_list_item = 2131231389;


  public static int selector_bg_dialog_list_item = 2131231390;


  public static int selector_bg_driver_voucher_code_color = 2131231391;


  public static int selector_onsurface_medium_weak = 2131231392;


  public static int send_button_ripple = 2131231393;


  /**
   * The four fields from here to 2131231397 share one prefix, starting at 2131231394.
   */
  public static int sentry_edit_text_border = 2131231394;


  public static int sentry_logo_dark = 2131231395;


  public static int sentry_oval_button_ripple_background = 2131231396;


  public static int sentry_user_feedback_button_logo_24 = 2131231397;


  /**
   * The shape_ names form 21 ids, from 2131231398 to 2131231418.
   */
  public static int shape_availability_switch_checked = 2131231398;


  public static int shape_availability_switch_unchecked = 2131231399;


  public static int shape_bg_badge = 2131231400;


  public static int shape_bg_base_dialog = 2131231401;


  public static int shape_bg_dialog_grid_list_item_disabled = 2131231402;


  public static int shape_bg_dialog_grid_list_item_selected = 2131231403;


  public static int shape_bg_dialog_grid_list_item_unselected = 2131231404;


  public static int shape_bg_dialog_list_item_pressed = 2131231405;


  public static int shape_bg_icon_cab_banner = 2131231406;


  public static int shape_circle_background = 2131231407;


  public static int shape_circle_color_on_surface_variant = 2131231408;


  public static int shape_circle_secondary = 2131231409;


  public static int shape_rectangle_color_on_surface_variant = 2131231410;


  public static int shape_rectangle_dark = 2131231411;


  public static int shape_rectangle_handle_transition = 2131231412;


  public static int shape_rectangle_pure_white_with_black_stroke = 2131231413;


  public static int shape_rectangle_radius_small = 2131231414;


  public static int shape_ride_history_rounded_corners = 2131231415;


  public static int shape_round_rectangle_primary = 2131231416;


  public static int shape_sheet_handle = 2131231417;


  public static int shape_toast = 2131231418;


  public static int shimmer_react = 2131231419;


  public static int sms_warning_large = 2131231420;


  public static int tallano_guide_circle_question = 2131231421;


  public static int snp_account_icon = 2131231422;


  /**
   * In the sorting pair, active is 2131231423 and deactive is 2131231424. In the star pair,
   * selected is 2131231425 and unselected is 2131231426, so in both pairs the on state is the
   * lower value.
   */
  public static int sorting_active = 2131231423;


  public static int sorting_deactive = 2131231424;


  public static int star_selected = 2131231425;


  public static int star_unselected = 2131231426;


  /**
   * The super_app_ names form eleven ids, from 2131231427 to 2131231437. The last four of them,
   * the tab names, take 2131231434 to 2131231437.
   */
  public static int super_app_bg_home_banner_section_title_square_shimmer = 2131231427;


  public static int super_app_bg_home_dynamic_card_icon_shimmer = 2131231428;


  public static int super_app_bg_home_items_shimmer = 2131231429;


  public static int super_app_bg_home_service_icon = 2131231430;


  public static int super_app_bg_in_app_notification_message = 2131231431;


  public static int super_app_bg_promotion_center_shimmer = 2131231432;


  public static int super_app_shape_gray_rounded_20dp_rectangle_voucher_category = 2131231433;


  public static int super_app_tab_club = 2131231434;


  public static int super_app_tab_home = 2131231435;


  public static int super_app_tab_ordercenter = 2131231436;


  public static int super_app_tab_voucher = 2131231437;


  /**
   * superapp_, with no underscore after super, is a separate prefix. Its seven ids run from
   * 2131231438 to 2131231444, so a search for one spelling misses the other.
   */
  public static int superapp_bg_dynamic_card = 2131231438;


  public static int superapp_bg_dynamic_card_image = 2131231439;


  public static int superapp_bg_dynamic_card_info_text = 2131231440;


  public static int superapp_bg_dynamic_card_surface = 2131231441;


  public static int superapp_bg_error_ride_state = 2131231442;


  public static int superapp_bg_success_ride_state = 2131231443;


  public static int superapp_ic_dynamic_card_rate = 2131231444;


  public static int sweep = 2131231445;


  /**
   * The two test_ names take 2131231446 and 2131231447. The tooltip_frame_ pair follows at
   * 2131231448 and 2131231449.
   */
  public static int test_custom_background = 2131231446;


  public static int test_level_drawable = 2131231447;


  public static int tooltip_frame_dark = 2131231448;


  public static int tooltip_frame_light = 2131231449;


  public static int trusted_contact_badge = 2131231450;


  /**
   * The uikit_ic_ prefix group starts here and ends at uikit_ic_yellow_star. It spans 2131231451
   * to 2131231635, which is 185 ids and the largest single block in the table.
   */
  public static int uikit_ic_add_24 = 2131231451;


  public static int uikit_ic_add_alert_24 = 2131231452;


  public static int uikit_ic_add_item_24 = 2131231453;


  public static int uikit_ic_add_location_24 = 2131231454;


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


  /**
   * In sized pairs, the smaller size sits one below the larger. calendar_today 16 and 24 are
   * 2131231467 and 2131231468, and call 20 and 24 are 2131231469 and 2131231470.
   */
  public static int uikit_ic_calendar_today_16 = 2131231467;


  public static int uikit_ic_calendar_today_24 = 2131231468;


  public static int uikit_ic_call_20 = 2131231469;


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


  public static int uikit_ic_club = 2131231483;


  public static int uikit_ic_club_rounded_fill_24 = 2131231484;


  public static int uikit_ic_club_rounded_outline_24 = 2131231485;


  public static int uikit_ic_compare_arrows_24 = 2131231486;


  public static int uikit_ic_contacts_24 = 2131231487;


  public static int uikit_ic_copy_24 = 2131231488;


  public static int uikit_ic_corporate_fare_24 = 2131231489;


  public static int uikit_ic_destination_tallano_16 = 2131231490;


  public static int uikit_ic_destination_tallano_24 = 2131231491;


  public static int uikit_ic_direct_debit_24 = 2131231492;


  public static int uikit_ic_dirty_lens_24 = 2131231493;


  public static int uikit_ic_done_24 = 2131231494;


  public static int uikit_ic_edit_16 = 2131231495;


  public static int uikit_ic_edit_location_24 = 2131231496;


  public static int uikit_ic_edit_outline_24 = 2131231497;


  public static int uikit_ic_error_24 = 2131231498;


  public static int uikit_ic_error_outline_16 = 2131231499;


  public static int uikit_ic_error_outline_24 = 2131231500;


  public static int uikit_ic_featured_play_list_24 = 2131231501;


  public static int uikit_ic_feedback_24 = 2131231502;


  public static int uikit_ic_filter_list_24 = 2131231503;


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


  public static int uikit_ic_insert_emoticon = 2131231515;


  public static int uikit_ic_insert_text_24 = 2131231516;


  public static int uikit_ic_keyboard_arrow_down = 2131231517;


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


  public static int uikit_ic_money_16 = 2131231531;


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


  public static int uikit_ic_person_rounded_outline_24 = 2131231545;


  public static int uikit_ic_phone_ring_24 = 2131231546;


  public static int uikit_ic_pickup_24 = 2131231547;


  public static int uikit_ic_pickup_front_24 = 2131231548;


  public static int uikit_ic_pro_green_24 = 2131231549;


  public static int uikit_ic_question_24 = 2131231550;


  /**
   * The radio button checked name is 2131231551 and unchecked is 2131231552. These are separate
   * from btn_radio_on_mtrl and btn_radio_off_mtrl in the btn_ group.
   */
  public static int uikit_ic_radio_button_checked = 2131231551;


  public static int uikit_ic_radio_button_unchecked = 2131231552;


  public static int uikit_ic_receipt_24 = 2131231553;


  public static int uikit_ic_refresh_16 = 2131231554;


  public static int uikit_ic_refresh_24 = 2131231555;


  public static int uikit_ic_reorder = 2131231556;


  public static int uikit_ic_retry_16 = 2131231557;


  public static int uikit_ic_ride_24 = 2131231558;


  public static int uikit_ic_rule_24 = 2131231559;


  public static int uikit_ic_safety_12 = 2131231560;


  public static int uikit_ic_safety_24 = 2131231561;


  public static int uikit_ic_school_24 = 2131231562;


  public static int uikit_ic_search = 2131231563;


  public static int uikit_ic_second_destination_16 = 2131231564;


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


  public static int uikit_ic_star_green = 2131231575;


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


  /**
   * The uikit_ic_venture_ names form 33 ids, from 2131231593 to 2131231625.
   */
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


  public static int uikit_ic_venture_hotel_24 = 2131231611;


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
   * The eight names from visibility_off to wallet_32, at 2131231626 to 2131231633, sit between the
   * venture run and the last three uikit_ic_ ids.
   */
  public static int uikit_ic_visibility_off_16 = 2131231626;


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
   * voice_otp_guide, at 2131231636, is the only field between the uikit_ic_ group and the two
   * web_view_ic_ names.
   */
  public static int voice_otp_guide = 2131231636;


  public static int web_view_ic_back = 2131231637;


  /**
   * This is the highest value in the table, 2131231638, which equals 2131230760 plus 878. That
   * confirms 879 fields with no gaps between them.
   */
  public static int web_view_ic_home = 2131231638;

  /**
   * This is the only constructor, and its body is empty. Being private, it stops any code outside
   * the class from creating an instance, which the static-only fields never need.
   */
  private DrawableIds() {

  }
}

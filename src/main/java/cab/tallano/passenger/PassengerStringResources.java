/*
 * Holds a table of named int values, one public static field per string-resource name, and nothing
 * else but a private constructor, so the class is used only through its static fields. Almost
 * every field is set from an int literal, and read in declaration order those literals rise by one
 * from 2131886080 to 2131888440, except in two places where a step is two. Two fields instead copy
 * the same-named field of R.string when the class is initialized. None of the fields is final, so
 * they are shared mutable state: any code can reassign one, and every later reader sees the new
 * value.
 */
package cab.tallano.passenger;

/**
 * Final, with only static members, so there is nothing to subclass or instantiate. Because the
 * fields are not final, they are not constant expressions: Java does not accept them as switch
 * case labels, and each read fetches the field's current value at run time.
 */
public final class PassengerStringResources {
  /**
   * Carries the smallest literal in the class, 2131886080, and is the only upper-case name. From
   * here each literal field is one greater than the literal field declared before it, so a value
   * can be checked by counting declarations. For example, the next field is 2131886080 + 1 =
   * 2131886081.
   */
  public static int OTP_AUTO_READ = 2131886080;
  
  /**
   * Starts a run of 27 fields with the abc_ prefix, running down to
   * abc_toolbar_collapse_description. Their literals run from 2131886081 to 2131886107 with no
   * gaps. Each value is written out as a literal rather than worked out from its position, so
   * reordering these lines changes no value.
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
   * Ends the abc_ prefix; the numbering just goes on from 2131886107 to 2131886108, as it does
   * across every change of prefix in this class.
   */
  public static int about_tallano = 2131886108;
  
  public static int about_us = 2131886109;
  
  public static int accessibility_announce_rating = 2131886110;
  
  public static int account_security = 2131886111;
  
  public static int add_credit = 2131886112;
  
  public static int add_credit_label = 2131886113;
  
  public static int add_location_to_map = 2131886114;
  
  /**
   * Holds an int like its neighbours; nothing in this class ties it to any library beyond its
   * name.
   */
  public static int androidx_startup = 2131886115;
  
  public static int app_font = 2131886116;
  
  public static int app_install = 2131886117;
  
  public static int app_name = 2131886118;
  
  /**
   * Starts eight app_update_ fields, 2131886119 through 2131886126. The auto_update_ fields
   * further down have their own separate run.
   */
  public static int app_update_auto_post_update_dialog_button = 2131886119;
  
  public static int app_update_auto_post_update_dialog_description = 2131886120;
  
  public static int app_update_auto_post_update_dialog_description_bold_part = 2131886121;
  
  public static int app_update_auto_post_update_dialog_title = 2131886122;
  
  public static int app_update_btn_update = 2131886123;
  
  public static int app_update_post_update_dialog_changelog_title = 2131886124;
  
  public static int app_update_regular_post_update_dialog_button = 2131886125;
  
  public static int app_update_regular_post_update_dialog_title = 2131886126;
  
  public static int appbar_scrolling_view_behavior = 2131886127;
  
  /**
   * Holds only an int; whatever text the name refers to is not held in this class.
   */
  public static int application_id = 2131886128;
  
  public static int applied_voucher_can_not_be_used = 2131886129;
  
  public static int apply = 2131886130;
  
  public static int arabic = 2131886131;
  
  /**
   * Starts four area_gateway_submit_ fields, 2131886132 through 2131886135, one step apart.
   */
  public static int area_gateway_submit_change_destination = 2131886132;
  
  public static int area_gateway_submit_destination = 2131886133;
  
  public static int area_gateway_submit_origin = 2131886134;
  
  public static int area_gateway_submit_second_destination = 2131886135;
  
  public static int arrears_payments = 2131886136;
  
  public static int audio_permission_subtitle = 2131886137;
  
  /**
   * Starts eleven auto_update_ fields, from 2131886138 here to 2131886148 at
   * auto_update_permission.
   */
  public static int auto_update_download_completed_notification_title = 2131886138;
  
  public static int auto_update_download_error = 2131886139;
  
  public static int auto_update_download_notification_title = 2131886140;
  
  public static int auto_update_install = 2131886141;
  
  public static int auto_update_install_error = 2131886142;
  
  public static int auto_update_install_notification_title = 2131886143;
  
  public static int auto_update_install_progress_desc = 2131886144;
  
  public static int auto_update_install_progress_title = 2131886145;
  
  public static int auto_update_install_snackbar_desc = 2131886146;
  
  public static int auto_update_not_sufficient_memory = 2131886147;
  
  public static int auto_update_permission = 2131886148;
  
  /**
   * The 2xlarge suffix occurs on several names in this class; the field is a plain int like the
   * rest, and the suffix changes nothing in how it is stored.
   */
  public static int avatar_neutral_2xlarge = 2131886149;
  
  public static int back_btn_content_description = 2131886150;
  
  public static int backpay_credit = 2131886151;
  
  public static int badge_detail_dialog_positive_btn = 2131886152;
  
  public static int badge_number = 2131886153;
  
  public static int badges = 2131886154;
  
  public static int badges_load_error = 2131886155;
  
  public static int balance_is_sufficient = 2131886156;
  
  /**
   * Starts eight banning_ fields, 2131886157 through 2131886164. The names starting
   * default_banning_ further down sit in a separate run under the default_ prefix.
   */
  public static int banning_banner_button_text = 2131886157;
  
  public static int banning_banner_title = 2131886158;
  
  public static int banning_dialog_default_description = 2131886159;
  
  public static int banning_dialog_default_title = 2131886160;
  
  public static int banning_dialog_permanent_title = 2131886161;
  
  public static int banning_dialog_remained_days = 2131886162;
  
  public static int banning_dialog_temporary_title = 2131886163;
  
  public static int banning_okay = 2131886164;
  
  public static int blink_in_ride_subcategories_file_name = 2131886165;
  
  public static int bottom_sheet_behavior = 2131886166;
  
  public static int bottomsheet_action_expand_halfway = 2131886167;
  
  /**
   * Starts the box_option_ names, 2131886168 through 2131886176; box_request_for_friend_error
   * follows directly at 2131886177.
   */
  public static int box_option_address = 2131886168;
  
  public static int box_option_address_helper = 2131886169;
  
  public static int box_option_description = 2131886170;
  
  public static int box_option_example_mobile_number = 2131886171;
  
  public static int box_option_full_name = 2131886172;
  
  public static int box_option_mobile_number = 2131886173;
  
  public static int box_option_pay_by_recipient = 2131886174;
  
  public static int box_option_recipient = 2131886175;
  
  public static int box_option_title = 2131886176;
  
  public static int box_request_for_friend_error = 2131886177;
  
  public static int buzzing_description = 2131886178;
  
  public static int buzzing_stop_vibration = 2131886179;
  
  public static int buzzing_title = 2131886180;
  
  /**
   * Opens the longest single-prefix stretch, 339 cab_ fields from here (2131886181) to
   * cab_your_ride (2131886519), declared one after another and each one above the last.
   */
  public static int cab_about_us_about_content = 2131886181;
  
  public static int cab_about_us_about_title = 2131886182;
  
  public static int cab_applied_voucher_remove_info = 2131886183;
  
  public static int cab_applied_voucher_submitted = 2131886184;
  
  public static int cab_apply_voucher = 2131886185;
  
  public static int cab_auto_apply_info_message = 2131886186;
  
  public static int cab_cancel_applied_voucher = 2131886187;
  
  /**
   * The two cab_cancel_ride names and cab_cancel_ride_without_charge_message are separate fields
   * with separate values, 2131886188, 2131886189 and 2131886190; a shared prefix never means a
   * shared value here.
   */
  public static int cab_cancel_ride = 2131886188;
  
  public static int cab_cancel_ride_image = 2131886189;
  
  public static int cab_cancel_ride_without_charge_message = 2131886190;
  
  public static int cab_change_destination_button_label = 2131886191;
  
  public static int cab_change_destination_show_case_desc = 2131886192;
  
  public static int cab_change_destination_show_case_title = 2131886193;
  
  public static int cab_change_payment_type = 2131886194;
  
  public static int cab_chat_with_driver = 2131886195;
  
  public static int cab_chat_with_driver_show_case_desc = 2131886196;
  
  public static int cab_choose_second_dest = 2131886197;
  
  public static int cab_confirm_options = 2131886198;
  
  public static int cab_destination_change_approved = 2131886199;
  
  public static int cab_destination_change_rejected = 2131886200;
  
  public static int cab_driver_approval = 2131886201;
  
  public static int cab_driver_approval_waiting = 2131886202;
  
  public static int cab_driver_assign_footer_new_message = 2131886203;
  
  public static int cab_driver_assign_footer_send_message_label = 2131886204;
  
  public static int cab_driver_assigned_footer_driver_arrived_message = 2131886205;
  
  public static int cab_driver_assigned_footer_send_message_to_driver = 2131886206;
  
  public static int cab_driver_assigned_ride_options = 2131886207;
  
  public static int cab_eco_first_time = 2131886208;
  
  public static int cab_enter_promo_code = 2131886209;
  
  public static int cab_error_on_change_setting = 2131886210;
  
  public static int cab_error_ride_for_friend_already_in_ride = 2131886211;
  
  public static int cab_error_ride_for_friend_unable_to_request_box = 2131886212;
  
  public static int cab_eta_origin = 2131886213;
  
  public static int cab_footer_discount_save = 2131886214;
  
  public static int cab_free_ride = 2131886215;
  
  public static int cab_free_ride_new = 2131886216;
  
  public static int cab_full_name = 2131886217;
  
  public static int cab_hard_of_hearing = 2131886218;
  
  public static int cab_i_inform_driver = 2131886219;
  
  public static int cab_insufficient = 2131886220;
  
  public static int cab_intercity_trip_red = 2131886221;
  
  public static int cab_location_image = 2131886222;
  
  /**
   * Starts 36 cab_main_ fields, cab_main_attention at 2131886223 through
   * cab_main_update_to_version at 2131886258.
   */
  public static int cab_main_attention = 2131886223;
  
  public static int cab_main_dont_want_now = 2131886224;
  
  public static int cab_main_footer_change_origin = 2131886225;
  
  public static int cab_main_footer_inputbar_destination = 2131886226;
  
  public static int cab_main_footer_inputbar_origin = 2131886227;
  
  public static int cab_main_footer_saved_places_title = 2131886228;
  
  public static int cab_main_footer_submit_destination = 2131886229;
  
  public static int cab_main_footer_submit_origin = 2131886230;
  
  public static int cab_main_footer_suggested_places_title = 2131886231;
  
  public static int cab_main_footer_where_are_you = 2131886232;
  
  public static int cab_main_header_back_btn_desc = 2131886233;
  
  public static int cab_main_header_for_myself = 2131886234;
  
  public static int cab_main_header_for_others = 2131886235;
  
  public static int cab_main_header_menu_button_desc = 2131886236;
  
  public static int cab_main_header_myself = 2131886237;
  
  public static int cab_main_header_others = 2131886238;
  
  public static int cab_main_header_ride_request_for = 2131886239;
  
  public static int cab_main_header_ride_request_for_friend_show_case_desc = 2131886240;
  
  public static int cab_main_header_ride_request_for_others = 2131886241;
  
  public static int cab_main_header_safety_button_desc = 2131886242;
  
  public static int cab_main_install_new_version = 2131886243;
  
  public static int cab_main_install_new_version_description = 2131886244;
  
  public static int cab_main_location_accuracy_dialog_message = 2131886245;
  
  public static int cab_main_main_view_cancel_ride_label = 2131886246;
  
  public static int cab_main_new_features = 2131886247;
  
  public static int cab_main_origin_pin_marker_desc = 2131886248;
  
  public static int cab_main_pick_origin = 2131886249;
  
  /**
   * The name mentions a file, but the field is still an int in the same run as its neighbours
   * (2131886250); no file name is stored in this class.
   */
  public static int cab_main_pin_origin_anim_file_name = 2131886250;
  
  public static int cab_main_pin_show_case_desc = 2131886251;
  
  public static int cab_main_ride_history_detail_label = 2131886252;
  
  public static int cab_main_ride_rating_label = 2131886253;
  
  public static int cab_main_ride_tipping_label = 2131886254;
  
  public static int cab_main_snap_to_road_show_case_desc = 2131886255;
  
  public static int cab_main_tallano_pro_payment_label = 2131886256;
  
  public static int cab_main_start_update = 2131886257;
  
  public static int cab_main_update_to_version = 2131886258;
  
  /**
   * cab_min here (2131886259) and the plain min further down (2131887244) are different fields
   * with different values, though both names end in min.
   */
  public static int cab_min = 2131886259;
  
  public static int cab_no_driver_accepted = 2131886260;
  
  public static int cab_okay = 2131886261;
  
  public static int cab_options_during_ride = 2131886262;
  
  public static int cab_paid = 2131886263;
  
  /**
   * Starts five cab_passenger_debt_ fields, 2131886264 through 2131886268.
   */
  public static int cab_passenger_debt_pay_button_text = 2131886264;
  
  public static int cab_passenger_debt_pay_later_button_text = 2131886265;
  
  public static int cab_passenger_debt_total_debt = 2131886266;
  
  public static int cab_passenger_debt_total_debt_sum = 2131886267;
  
  public static int cab_passenger_debt_view_details = 2131886268;
  
  public static int cab_pay = 2131886269;
  
  public static int cab_pay_fare_in_ride = 2131886270;
  
  public static int cab_please_enter_voucher_code = 2131886271;
  
  public static int cab_price_free_ride = 2131886272;
  
  public static int cab_price_free_ride_without_exclamation_point = 2131886273;
  
  public static int cab_profile_email_not_approved_error = 2131886274;
  
  public static int cab_promo_code_do_you_have_voucher = 2131886275;
  
  public static int cab_promo_code_do_you_want_remove_applied_voucher = 2131886276;
  
  public static int cab_promo_code_remove_voucher = 2131886277;
  
  public static int cab_promo_code_title = 2131886278;
  
  /**
   * Starts seven cab_referral fields, cab_referral itself at 2131886279 through
   * cab_referral_passenger_toolbar_title at 2131886285.
   */
  public static int cab_referral = 2131886279;
  
  public static int cab_referral_copied_to_clipboard = 2131886280;
  
  public static int cab_referral_corporate_manager_toolbar_title = 2131886281;
  
  public static int cab_referral_free_ride_for_inviting_friends = 2131886282;
  
  public static int cab_referral_invitations_gifts = 2131886283;
  
  public static int cab_referral_invite_friends = 2131886284;
  
  public static int cab_referral_passenger_toolbar_title = 2131886285;
  
  public static int cab_report_ride = 2131886286;
  
  public static int cab_ride_cancel_failed = 2131886287;
  
  public static int cab_ride_canceled = 2131886288;
  
  public static int cab_ride_canceled_by_driver = 2131886289;
  
  /**
   * Starts 45 cab_ride_history fields, 2131886290 through cab_ride_history_title at 2131886334.
   * The names with _detail_ and _details_ are interleaved by name, not split into two runs.
   */
  public static int cab_ride_history = 2131886290;
  
  public static int cab_ride_history_contact_support = 2131886291;
  
  public static int cab_ride_history_detail_cancel_schedule = 2131886292;
  
  public static int cab_ride_history_detail_cancel_schedule_ride = 2131886293;
  
  public static int cab_ride_history_detail_canceled_ride_by_back_office = 2131886294;
  
  public static int cab_ride_history_detail_canceled_ride_by_user = 2131886295;
  
  public static int cab_ride_history_detail_corporate = 2131886296;
  
  public static int cab_ride_history_detail_corporate_cell_info = 2131886297;
  
  public static int cab_ride_history_detail_corporate_cell_title = 2131886298;
  
  public static int cab_ride_history_detail_corporate_dialog_detail_first = 2131886299;
  
  public static int cab_ride_history_detail_corporate_dialog_detail_second = 2131886300;
  
  public static int cab_ride_history_detail_corporate_dialog_detail_third = 2131886301;
  
  public static int cab_ride_history_detail_corporate_dialog_info = 2131886302;
  
  public static int cab_ride_history_detail_corporate_request_consultation = 2131886303;
  
  public static int cab_ride_history_detail_edit_schedule_caption = 2131886304;
  
  public static int cab_ride_history_detail_support = 2131886305;
  
  public static int cab_ride_history_detail_vehicle = 2131886306;
  
  public static int cab_ride_history_details_canceled = 2131886307;
  
  public static int cab_ride_history_details_canceled_by_driver = 2131886308;
  
  public static int cab_ride_history_details_canceled_by_support = 2131886309;
  
  public static int cab_ride_history_details_canceled_by_you = 2131886310;
  
  public static int cab_ride_history_details_canceled_ride_by_driver = 2131886311;
  
  public static int cab_ride_history_details_download_ride_receipt = 2131886312;
  
  public static int cab_ride_history_details_pdf_receipt_description = 2131886313;
  
  public static int cab_ride_history_details_plus_parcel = 2131886314;
  
  public static int cab_ride_history_details_plus_round_trip = 2131886315;
  
  public static int cab_ride_history_details_plus_waiting = 2131886316;
  
  public static int cab_ride_history_details_rate_this_ride = 2131886317;
  
  public static int cab_ride_history_details_rate_your_ride = 2131886318;
  
  public static int cab_ride_history_details_receipt = 2131886319;
  
  public static int cab_ride_history_details_ride_code = 2131886320;
  
  public static int cab_ride_history_details_ride_for_friend = 2131886321;
  
  public static int cab_ride_history_details_ride_options = 2131886322;
  
  public static int cab_ride_history_details_ride_receipt = 2131886323;
  
  public static int cab_ride_history_details_your_rate = 2131886324;
  
  public static int cab_ride_history_label_repeat_ride = 2131886325;
  
  public static int cab_ride_history_label_reverse_ride = 2131886326;
  
  public static int cab_ride_history_no_ride_history_label = 2131886327;
  
  public static int cab_ride_history_rating_bad = 2131886328;
  
  public static int cab_ride_history_rating_good = 2131886329;
  
  public static int cab_ride_history_rating_normal = 2131886330;
  
  public static int cab_ride_history_rating_very_bad = 2131886331;
  
  public static int cab_ride_history_rating_very_good = 2131886332;
  
  public static int cab_ride_history_reserve_ride_price_label = 2131886333;
  
  public static int cab_ride_history_title = 2131886334;
  
  public static int cab_ride_in_hurry = 2131886335;
  
  /**
   * Starts sixteen cab_ride_option fields, 2131886336 through
   * cab_ride_options_are_not_available_for_intercity_rides at 2131886351. A field with the same
   * wording but no cab_ prefix appears later as
   * ride_options_are_not_available_for_intercity_rides, with its own value.
   */
  public static int cab_ride_option_cancel = 2131886336;
  
  public static int cab_ride_option_confirm = 2131886337;
  
  public static int cab_ride_option_dialog_cancel = 2131886338;
  
  public static int cab_ride_option_dialog_confirm = 2131886339;
  
  public static int cab_ride_option_dialog_title = 2131886340;
  
  public static int cab_ride_option_inform_driver_of_ride_changes = 2131886341;
  
  public static int cab_ride_option_price_calculation_error = 2131886342;
  
  public static int cab_ride_option_price_calculation_error_action_text = 2131886343;
  
  public static int cab_ride_option_remove = 2131886344;
  
  public static int cab_ride_option_retry = 2131886345;
  
  public static int cab_ride_option_retry_price_calculation = 2131886346;
  
  public static int cab_ride_option_ride_fare = 2131886347;
  
  public static int cab_ride_option_screen_title = 2131886348;
  
  public static int cab_ride_option_selected_item_are_disabled_in_ride = 2131886349;
  
  public static int cab_ride_option_stop_time_cell_end_button_title_in_ride = 2131886350;
  
  public static int cab_ride_options_are_not_available_for_intercity_rides = 2131886351;
  
  /**
   * Starts 23 cab_ride_rating_ fields, 2131886352 through 2131886374.
   */
  public static int cab_ride_rating_error_ride_rated_before = 2131886352;
  
  public static int cab_ride_rating_hint_comment = 2131886353;
  
  public static int cab_ride_rating_how_can_it_be_improved = 2131886354;
  
  public static int cab_ride_rating_points_of_strength = 2131886355;
  
  public static int cab_ride_rating_points_of_weakness = 2131886356;
  
  public static int cab_ride_rating_rate_your_trip = 2131886357;
  
  public static int cab_ride_rating_recent_ride = 2131886358;
  
  public static int cab_ride_rating_ride_feedback = 2131886359;
  
  public static int cab_ride_rating_ride_quality_question = 2131886360;
  
  /**
   * The five cab_ride_rating_star_ fields run very_bad, bad, normal, good, very_good in name
   * order, not in rating order. Their values follow declaration order: bad 2131886361, good
   * 2131886362, normal 2131886363, very_bad 2131886364, very_good 2131886365. Do not read these
   * numbers as a scale.
   */
  public static int cab_ride_rating_star_bad = 2131886361;
  
  public static int cab_ride_rating_star_good = 2131886362;
  
  public static int cab_ride_rating_star_normal = 2131886363;
  
  public static int cab_ride_rating_star_very_bad = 2131886364;
  
  public static int cab_ride_rating_star_very_good = 2131886365;
  
  public static int cab_ride_rating_submit_comment = 2131886366;
  
  public static int cab_ride_rating_submit_feedback = 2131886367;
  
  public static int cab_ride_rating_what_did_you_like = 2131886368;
  
  public static int cab_ride_rating_what_was_the_problem = 2131886369;
  
  public static int cab_ride_rating_what_went_wrong = 2131886370;
  
  public static int cab_ride_rating_write_comment = 2131886371;
  
  public static int cab_ride_rating_you_can_rate_from_ride_details = 2131886372;
  
  public static int cab_ride_rating_your_feedback_remain_confidential = 2131886373;
  
  public static int cab_ride_rating_your_rate_was_submitted = 2131886374;
  
  /**
   * Starts six cab_ride_request_ fields, 2131886375 through 2131886380.
   */
  public static int cab_ride_request_canceled_successfuly = 2131886375;
  
  public static int cab_ride_request_driver_offers_label = 2131886376;
  
  public static int cab_ride_request_showcase_bid_offers = 2131886377;
  
  public static int cab_ride_request_waiting_dear_user = 2131886378;
  
  public static int cab_ride_request_waiting_dear_user_female = 2131886379;
  
  public static int cab_ride_request_waiting_default_message = 2131886380;
  
  public static int cab_ride_share_show_case_desc = 2131886381;
  
  public static int cab_ride_share_show_case_title = 2131886382;
  
  public static int cab_rose_first_time = 2131886383;
  
  /**
   * Starts 32 cab_safety_ fields, 2131886384 through cab_safety_onboarding_title_4 at 2131886415,
   * covering the call_support, center and onboarding names.
   */
  public static int cab_safety_call_support_description = 2131886384;
  
  public static int cab_safety_call_support_motion_sensor_dialog_description = 2131886385;
  
  public static int cab_safety_call_support_motion_sensor_dialog_title = 2131886386;
  
  public static int cab_safety_call_support_shake_caption = 2131886387;
  
  public static int cab_safety_call_support_shake_title = 2131886388;
  
  public static int cab_safety_call_support_tallano_support_text = 2131886389;
  
  public static int cab_safety_call_support_team_button_text = 2131886390;
  
  public static int cab_safety_call_support_title = 2131886391;
  
  public static int cab_safety_center_ambulance_call_caption = 2131886392;
  
  public static int cab_safety_center_ambulance_call_title = 2131886393;
  
  public static int cab_safety_center_emergency_call_caption = 2131886394;
  
  public static int cab_safety_center_emergency_call_title = 2131886395;
  
  public static int cab_safety_center_important_safety_information_caption = 2131886396;
  
  public static int cab_safety_center_important_safety_information_title = 2131886397;
  
  public static int cab_safety_center_safety_text = 2131886398;
  
  public static int cab_safety_center_sharing_trip_caption = 2131886399;
  
  public static int cab_safety_center_sharing_trip_title = 2131886400;
  
  public static int cab_safety_center_sos_talking_switch_caption = 2131886401;
  
  public static int cab_safety_center_sos_talking_switch_title = 2131886402;
  
  public static int cab_safety_center_trusted_contact_caption = 2131886403;
  
  public static int cab_safety_center_trusted_contact_title = 2131886404;
  
  /**
   * The numbered onboarding names are numbered by declaration: description_1 to description_4 are
   * 2131886405 to 2131886408, and title_1 to title_4 are 2131886412 to 2131886415. So the values
   * step by one just as the suffix does.
   */
  public static int cab_safety_onboarding_description_1 = 2131886405;
  
  public static int cab_safety_onboarding_description_2 = 2131886406;
  
  public static int cab_safety_onboarding_description_3 = 2131886407;
  
  public static int cab_safety_onboarding_description_4 = 2131886408;
  
  public static int cab_safety_onboarding_enter_safety_center_text = 2131886409;
  
  public static int cab_safety_onboarding_next_button_text = 2131886410;
  
  public static int cab_safety_onboarding_skip_button_text = 2131886411;
  
  public static int cab_safety_onboarding_title_1 = 2131886412;
  
  public static int cab_safety_onboarding_title_2 = 2131886413;
  
  public static int cab_safety_onboarding_title_3 = 2131886414;
  
  public static int cab_safety_onboarding_title_4 = 2131886415;
  
  public static int cab_schedule_ride_cancellation_rule = 2131886416;
  
  /**
   * Starts three cab_searching_ fields, 2131886417 through 2131886419.
   */
  public static int cab_searching_tallano_for_rff = 2131886417;
  
  public static int cab_searching_tallano_for_you = 2131886418;
  
  public static int cab_searching_tallano_for_you_reallotment = 2131886419;
  
  public static int cab_second_dest = 2131886420;
  
  public static int cab_select_destination = 2131886421;
  
  public static int cab_selected_options_are_disabled_in_ride = 2131886422;
  
  public static int cab_server_access_error_message = 2131886423;
  
  public static int cab_server_connection_failed_label = 2131886424;
  
  public static int cab_server_fetch_init_data_failed_label = 2131886425;
  
  /**
   * Starts fourteen cab_service_type_ fields, 2131886426 through 2131886439.
   */
  public static int cab_service_type_dialogs_got_it_btn = 2131886426;
  
  public static int cab_service_type_discount = 2131886427;
  
  public static int cab_service_type_guide_option_tv_desc = 2131886428;
  
  public static int cab_service_type_guide_option_tv_title = 2131886429;
  
  public static int cab_service_type_price_amount = 2131886430;
  
  public static int cab_service_type_ride_options = 2131886431;
  
  public static int cab_service_type_schedule_ride_tab_guide = 2131886432;
  
  public static int cab_service_type_schedule_ride_tab_guide_title = 2131886433;
  
  public static int cab_service_type_server_access_error_btn = 2131886434;
  
  public static int cab_service_type_server_access_error_msg = 2131886435;
  
  public static int cab_service_type_server_access_error_title = 2131886436;
  
  public static int cab_service_type_surge = 2131886437;
  
  public static int cab_service_type_surge_and_discount = 2131886438;
  
  public static int cab_service_type_try_again = 2131886439;
  
  /**
   * Starts fifteen cab_setting_ fields, 2131886440 through cab_setting_title_security at
   * 2131886454.
   */
  public static int cab_setting_dialog_confirm_text = 2131886440;
  
  public static int cab_setting_item_default_wallet = 2131886441;
  
  public static int cab_setting_item_language = 2131886442;
  
  public static int cab_setting_item_newsletter = 2131886443;
  
  public static int cab_setting_item_receive_ride_emails = 2131886444;
  
  public static int cab_setting_item_secure_call = 2131886445;
  
  public static int cab_setting_item_show_traffic = 2131886446;
  
  public static int cab_setting_item_snap_to_road = 2131886447;
  
  public static int cab_setting_item_statistical_information = 2131886448;
  
  public static int cab_setting_select_default_wallet = 2131886449;
  
  public static int cab_setting_title_application = 2131886450;
  
  public static int cab_setting_title_map = 2131886451;
  
  public static int cab_setting_title_notifications = 2131886452;
  
  public static int cab_setting_title_payment_management = 2131886453;
  
  public static int cab_setting_title_security = 2131886454;
  
  /**
   * Starts fifteen cab_side_menu_ fields, 2131886455 through 2131886469. Several have look-alikes
   * without the cab_ prefix under side_menu_ further down; those are separate fields with their
   * own values.
   */
  public static int cab_side_menu_about_tallano = 2131886455;
  
  public static int cab_side_menu_club_ralvebex = 2131886456;
  
  public static int cab_side_menu_club_points = 2131886457;
  
  public static int cab_side_menu_club_title = 2131886458;
  
  public static int cab_side_menu_credit_caption_format = 2131886459;
  
  public static int cab_side_menu_credit_service = 2131886460;
  
  public static int cab_side_menu_direct_debit_service = 2131886461;
  
  public static int cab_side_menu_favorite_addresses = 2131886462;
  
  public static int cab_side_menu_in_debt = 2131886463;
  
  public static int cab_side_menu_in_debt_caption_format = 2131886464;
  
  public static int cab_side_menu_invite_friends = 2131886465;
  
  public static int cab_side_menu_my_rides = 2131886466;
  
  public static int cab_side_menu_payment_method = 2131886467;
  
  public static int cab_side_menu_setting = 2131886468;
  
  public static int cab_side_menu_voucher_and_rewards = 2131886469;
  
  /**
   * Starts 33 cab_silent_sos_ fields, 2131886470 through cab_silent_sos_your_text_title at
   * 2131886502. This first one has a capital T inside its name, and Java names are case-sensitive,
   * so a reference must spell it exactly as declared.
   */
  public static int cab_silent_sos_Text_sent_successfully = 2131886470;
  
  public static int cab_silent_sos_activate = 2131886471;
  
  public static int cab_silent_sos_agent_picked_request = 2131886472;
  
  public static int cab_silent_sos_agent_picked_request_header = 2131886473;
  
  public static int cab_silent_sos_call_safety_button = 2131886474;
  
  public static int cab_silent_sos_cancel_button = 2131886475;
  
  public static int cab_silent_sos_connecting_to_agent = 2131886476;
  
  public static int cab_silent_sos_disconnected_mqtt = 2131886477;
  
  public static int cab_silent_sos_edit_your_text_button = 2131886478;
  
  public static int cab_silent_sos_finished_rejected_message_in_header = 2131886479;
  
  public static int cab_silent_sos_gps_error_description = 2131886480;
  
  public static int cab_silent_sos_gps_title = 2131886481;
  
  public static int cab_silent_sos_okay_button = 2131886482;
  
  public static int cab_silent_sos_picked_message_in_header = 2131886483;
  
  public static int cab_silent_sos_resolved_state_description = 2131886484;
  
  public static int cab_silent_sos_resolved_state_positive_button = 2131886485;
  
  public static int cab_silent_sos_resolved_state_title = 2131886486;
  
  public static int cab_silent_sos_ride_info_title = 2131886487;
  
  public static int cab_silent_sos_safety_toolkit_button = 2131886488;
  
  public static int cab_silent_sos_state_error = 2131886489;
  
  public static int cab_silent_sos_stay_in_app = 2131886490;
  
  public static int cab_silent_sos_submit_error = 2131886491;
  
  public static int cab_silent_sos_submitted_description = 2131886492;
  
  public static int cab_silent_sos_submitted_message_in_header = 2131886493;
  
  public static int cab_silent_sos_text_to_agent_description = 2131886494;
  
  public static int cab_silent_sos_text_to_agent_dialog_button = 2131886495;
  
  public static int cab_silent_sos_text_to_agent_error = 2131886496;
  
  public static int cab_silent_sos_text_to_agent_title = 2131886497;
  
  public static int cab_silent_sos_turn_on_gps = 2131886498;
  
  public static int cab_silent_sos_unresolved_state_description = 2131886499;
  
  public static int cab_silent_sos_unresolved_state_positive_button = 2131886500;
  
  public static int cab_silent_sos_unresolved_state_title = 2131886501;
  
  public static int cab_silent_sos_your_text_title = 2131886502;
  
  /**
   * cab_snap_to_road (2131886503) and the plain snap_to_road further down (2131888031) are two
   * fields; reassigning one leaves the other unchanged.
   */
  public static int cab_snap_to_road = 2131886503;
  
  public static int cab_submit_code = 2131886504;
  
  public static int cab_sufficient = 2131886505;
  
  public static int cab_text_app_guide_in_ride_payment_desc = 2131886506;
  
  public static int cab_total_stop_time = 2131886507;
  
  public static int cab_transactions = 2131886508;
  
  public static int cab_undo_remove_voucher = 2131886509;
  
  public static int cab_view_sign_up_email_hint = 2131886510;
  
  public static int cab_voucher_is_not_valid_anymore = 2131886511;
  
  public static int cab_voucher_removed = 2131886512;
  
  public static int cab_voucher_submited = 2131886513;
  
  public static int cab_voucher_use_english_keyboard = 2131886514;
  
  public static int cab_waiting_cancel_ride_request = 2131886515;
  
  public static int cab_waiting_duration_can_not_be_reduced_in_ride_edit = 2131886516;
  
  public static int cab_wallet = 2131886517;
  
  public static int cab_your_friend_ride = 2131886518;
  
  public static int cab_your_ride = 2131886519;
  
  /**
   * Starts 48 call_ fields, call_answer at 2131886520 through call_switch_button at 2131886567,
   * covering the notification, permission, picker, rate and switch names.
   */
  public static int call_answer = 2131886520;
  
  public static int call_calling_state = 2131886521;
  
  public static int call_connecting_state = 2131886522;
  
  public static int call_duration_format = 2131886523;
  
  public static int call_error_call_again = 2131886524;
  
  public static int call_error_cancel = 2131886525;
  
  public static int call_error_change_call_type = 2131886526;
  
  public static int call_error_connection_failed = 2131886527;
  
  public static int call_error_incall_timeout = 2131886528;
  
  public static int call_from_driver = 2131886529;
  
  public static int call_mute_button = 2131886530;
  
  /**
   * Starts 16 call_notification_ fields, 2131886531 through 2131886548.
   */
  public static int call_notification_answer_action = 2131886531;
  
  public static int call_notification_answer_video_action = 2131886532;
  
  public static int call_notification_call_again = 2131886533;
  
  public static int call_notification_call_connecting = 2131886534;
  
  public static int call_notification_call_end = 2131886535;
  
  public static int call_notification_content_calling = 2131886536;
  
  public static int call_notification_content_in_call_incoming = 2131886537;
  
  public static int call_notification_content_in_call_outgoing = 2131886538;
  
  public static int call_notification_content_miss_call = 2131886539;
  
  public static int call_notification_content_ringing = 2131886540;
  
  public static int call_notification_decline_action = 2131886541;
  
  public static int call_notification_hang_up_action = 2131886542;
  
  public static int call_notification_incoming_text = 2131886543;
  
  public static int call_notification_ongoing_text = 2131886544;
  
  public static int call_notification_screening_text = 2131886545;
  
  public static int call_notification_send_message = 2131886546;
  
  public static int call_notification_title_incoming = 2131886547;
  
  public static int call_notification_title_outgoing = 2131886548;
  
  public static int call_permission_cancel_button = 2131886549;
  
  public static int call_permission_enable_button = 2131886550;
  
  public static int call_permission_title = 2131886551;
  
  public static int call_picker_driver_unavailable_error = 2131886552;
  
  public static int call_picker_in_app_call = 2131886553;
  
  public static int call_picker_phone_call = 2131886554;
  
  public static int call_picker_subtitle = 2131886555;
  
  public static int call_picker_title = 2131886556;
  
  public static int call_picker_vpn_error = 2131886557;
  
  public static int call_rate_button = 2131886558;
  
  public static int call_rate_subtitle = 2131886559;
  
  public static int call_rate_title = 2131886560;
  
  public static int call_reject = 2131886561;
  
  public static int call_speaker_button = 2131886562;
  
  public static int call_switch_bottom_sheet_cancel_button = 2131886563;
  
  public static int call_switch_bottom_sheet_subtitle = 2131886564;
  
  public static int call_switch_bottom_sheet_switch_button = 2131886565;
  
  public static int call_switch_bottom_sheet_title = 2131886566;
  
  public static int call_switch_button = 2131886567;
  
  public static int campaign_info = 2131886568;
  
  /**
   * Starts the cancel names: cancel at 2131886569, then seven longer cancel_ names through
   * 2131886576 and cancellation_fee_heads_Up_message at 2131886577.
   */
  public static int cancel = 2131886569;
  
  public static int cancel_dialog_negative_button = 2131886570;
  
  public static int cancel_remove_search_history = 2131886571;
  
  public static int cancel_ride_description = 2131886572;
  
  public static int cancel_ride_return = 2131886573;
  
  public static int cancel_schedule_ride_dialog_desc = 2131886574;
  
  public static int cancel_schedule_ride_dialog_title = 2131886575;
  
  public static int cancel_sort_btn = 2131886576;
  
  public static int cancellation_fee_heads_Up_message = 2131886577;
  
  public static int cane_disability_title = 2131886578;
  
  /**
   * Starts seven captcha_ fields, 2131886579 through 2131886585.
   */
  public static int captcha_confirm = 2131886579;
  
  public static int captcha_error_description = 2131886580;
  
  public static int captcha_error_title = 2131886581;
  
  public static int captcha_hint = 2131886582;
  
  public static int captcha_invalid = 2131886583;
  
  public static int captcha_place_holder = 2131886584;
  
  public static int captcha_title = 2131886585;
  
  public static int carpooling_price_settled_promotion_bar_title = 2131886586;
  
  public static int carpooling_ride_for_friend_is_disabled = 2131886587;
  
  public static int carpooling_ride_option_is_disabled = 2131886588;
  
  public static int category_not_selected_for_fetching_price_with_options = 2131886589;
  
  public static int cellular = 2131886590;
  
  /**
   * Starts 16 change_destination fields, change_destination itself at 2131886591 through
   * 2131886606.
   */
  public static int change_destination = 2131886591;
  
  public static int change_destination_driver_rejected_ride_changes = 2131886592;
  
  public static int change_destination_got_it = 2131886593;
  
  public static int change_destination_inform_ride_changes_to_driver_before_submit = 2131886594;
  
  public static int change_destination_inform_to_driver = 2131886595;
  
  public static int change_destination_new_price_not_includes_options = 2131886596;
  
  public static int change_destination_new_price_title = 2131886597;
  
  public static int change_destination_pending_status = 2131886598;
  
  public static int change_destination_price_will_expire_after_some_seconds = 2131886599;
  
  public static int change_destination_recalculate_price = 2131886600;
  
  public static int change_destination_ride_changes_reject = 2131886601;
  
  public static int change_destination_ride_update = 2131886602;
  
  public static int change_destination_ride_updated_succussfully = 2131886603;
  
  public static int change_destination_submit_button = 2131886604;
  
  public static int change_destination_these_changes_will_submit_after_driver_accept = 2131886605;
  
  public static int change_destination_x_seconds_until_update_price = 2131886606;
  
  public static int change_priority_content_description = 2131886607;
  
  public static int change_service_type = 2131886608;
  
  public static int character_counter_content_description = 2131886609;
  
  public static int character_counter_overflowed_content_description = 2131886610;
  
  public static int character_counter_pattern = 2131886611;
  
  /**
   * Starts 47 chat_ fields, 2131886612 through chat_write_your_message at 2131886658.
   */
  public static int chat_connectivity_error_description = 2131886612;
  
  public static int chat_connectivity_error_header = 2131886613;
  
  public static int chat_connectivity_error_retry = 2131886614;
  
  public static int chat_content_not_supported_snack = 2131886615;
  
  public static int chat_empty_view_chat_des = 2131886616;
  
  public static int chat_error_description = 2131886617;
  
  public static int chat_error_title = 2131886618;
  
  public static int chat_failed_message_status = 2131886619;
  
  public static int chat_hint = 2131886620;
  
  public static int chat_hours_ago = 2131886621;
  
  public static int chat_item_content_description = 2131886622;
  
  public static int chat_item_content_description_received = 2131886623;
  
  public static int chat_item_content_description_sent = 2131886624;
  
  public static int chat_live_location_btn_tooltip_msg = 2131886625;
  
  public static int chat_live_location_end = 2131886626;
  
  public static int chat_live_location_failed = 2131886627;
  
  public static int chat_live_location_stay_in_app_snackbar_message = 2131886628;
  
  public static int chat_minutes_ago = 2131886629;
  
  public static int chat_moments_ago = 2131886630;
  
  public static int chat_no_location_permission_snackbar_message = 2131886631;
  
  public static int chat_not_supported_by_driver_snack = 2131886632;
  
  public static int chat_not_supported_by_driver_status = 2131886633;
  
  public static int chat_not_supported_message = 2131886634;
  
  public static int chat_one_hour_ago = 2131886635;
  
  public static int chat_one_minute_ago = 2131886636;
  
  public static int chat_prevented_message_snack = 2131886637;
  
  public static int chat_prevented_message_status = 2131886638;
  
  /**
   * Starts eleven chat_report_ fields, 2131886639 through 2131886649.
   */
  public static int chat_report_confirm_and_send = 2131886639;
  
  public static int chat_report_disabled_tooltip = 2131886640;
  
  public static int chat_report_message = 2131886641;
  
  public static int chat_report_my_reason_is_not_in_list = 2131886642;
  
  public static int chat_report_other_reason_already_submitted = 2131886643;
  
  public static int chat_report_reason_already_sent = 2131886644;
  
  public static int chat_report_reasons_subtitle = 2131886645;
  
  public static int chat_report_reasons_title = 2131886646;
  
  public static int chat_report_submit_failed = 2131886647;
  
  public static int chat_report_submit_successfully = 2131886648;
  
  public static int chat_report_write_your_reason_description = 2131886649;
  
  public static int chat_sending = 2131886650;
  
  public static int chat_share_live_location_description = 2131886651;
  
  public static int chat_share_live_location_title = 2131886652;
  
  public static int chat_stop_live_location = 2131886653;
  
  public static int chat_stop_live_location_description = 2131886654;
  
  public static int chat_stop_live_location_dialog_negative_button = 2131886655;
  
  public static int chat_stop_live_location_dialog_positive_button = 2131886656;
  
  public static int chat_stop_live_location_title = 2131886657;
  
  public static int chat_write_your_message = 2131886658;
  
  public static int chevron_icon_content_description = 2131886659;
  
  public static int chip_text = 2131886660;
  
  public static int choose = 2131886661;
  
  public static int clear_log = 2131886662;
  
  public static int clear_text_end_icon_content_description = 2131886663;
  
  public static int close = 2131886664;
  
  public static int close_dialog_icon_content_description = 2131886665;
  
  public static int close_drawer = 2131886666;
  
  public static int close_page_content_description = 2131886667;
  
  public static int close_sheet = 2131886668;
  
  /**
   * Starts 60 club_ fields, 2131886669 through club_zero_point_description at 2131886728. Inside
   * the run the names are not in strict alphabetical order, for example club_zalrevio_ comes
   * before club_expiring_. The values follow declaration order, not name order.
   */
  public static int club_charity_caption = 2131886669;
  
  public static int club_copy_message = 2131886670;
  
  public static int club_cost_amount_remaining_text = 2131886671;
  
  public static int club_cost_amount_unit = 2131886672;
  
  public static int club_cost_capped_amount_remaining_text = 2131886673;
  
  public static int club_cost_percentage_unit = 2131886674;
  
  /**
   * These four club_zalrevio_ fields take 2131886675 to 2131886678, between
   * club_cost_percentage_unit at 2131886674 and club_expiring_code_message at 2131886679.
   */
  public static int club_zalrevio_cta_text_charity = 2131886675;
  
  public static int club_zalrevio_cta_text_lottery = 2131886676;
  
  public static int club_zalrevio_cta_text_voucher = 2131886677;
  
  public static int club_zalrevio_title = 2131886678;
  
  public static int club_expiring_code_message = 2131886679;
  
  public static int club_expiring_codes_message = 2131886680;
  
  public static int club_expiring_codes_title = 2131886681;
  
  public static int club_faq_title = 2131886682;
  
  public static int club_filter_all = 2131886683;
  
  public static int club_filter_earned = 2131886684;
  
  public static int club_filter_used = 2131886685;
  
  public static int club_footer_description = 2131886686;
  
  public static int club_footer_go_to_top = 2131886687;
  
  public static int club_get_voucher_code = 2131886688;
  
  public static int club_meldario_products_title = 2131886689;
  
  public static int club_meldario_title_point = 2131886690;
  
  public static int club_lottery_caption = 2131886691;
  
  public static int club_max_use = 2131886692;
  
  public static int club_max_use_one = 2131886693;
  
  public static int club_multi_redeem_label_charity = 2131886694;
  
  public static int club_multi_redeem_label_lottery = 2131886695;
  
  public static int club_not_enough_points = 2131886696;
  
  public static int club_ralvebex_expiration_confirm = 2131886697;
  
  public static int club_points_unit = 2131886698;
  
  /**
   * The name says ratio, but the field is an int in the same run (2131886699); no ratio is
   * computed or stored here.
   */
  public static int club_product_image_width_ratio = 2131886699;
  
  public static int club_dorrotra_code_empty_subtitle = 2131886700;
  
  public static int club_dorrotra_code_empty_title = 2131886701;
  
  public static int club_dorrotra_codes = 2131886702;
  
  public static int club_seltaria_error = 2131886703;
  
  public static int club_required_point = 2131886704;
  
  public static int club_required_point_multi = 2131886705;
  
  public static int club_retry = 2131886706;
  
  public static int club_ralmeno_empty_subtitle = 2131886707;
  
  public static int club_ralmeno_empty_title = 2131886708;
  
  public static int club_ralmeno_hint = 2131886709;
  
  public static int club_ralmeno_history = 2131886710;
  
  public static int club_ralmeno_title = 2131886711;
  
  public static int club_searching = 2131886712;
  
  public static int club_server_error_description = 2131886713;
  
  public static int club_server_error_title = 2131886714;
  
  public static int club_snack_bar_copied_message = 2131886715;
  
  public static int club_success_redeem_charity_header = 2131886716;
  
  public static int club_success_redeem_cta_text = 2131886717;
  
  public static int club_success_redeem_lottery_header = 2131886718;
  
  public static int club_success_redeem_voucher_header = 2131886719;
  
  public static int club_successful_redeem = 2131886720;
  
  public static int club_successful_redeem_description = 2131886721;
  
  public static int club_successful_redeem_title = 2131886722;
  
  /**
   * Declared out of name order among club_ fields, at 2131886723, between
   * club_successful_redeem_title and club_use_code.
   */
  public static int club_evvatro = 2131886723;
  
  public static int club_use_code = 2131886724;
  
  public static int club_view_all = 2131886725;
  
  public static int club_view_details = 2131886726;
  
  public static int club_view_faq = 2131886727;
  
  public static int club_zero_point_description = 2131886728;
  
  public static int code_expire_time = 2131886729;
  
  public static int colon = 2131886730;
  
  /**
   * Holds only an int (2131886731), like each of the id- and key-sounding names below; none of
   * these fields holds the text they name.
   */
  public static int com_crashlytics_android_build_id = 2131886731;
  
  public static int com_yandex_android_appmetrica_build_id = 2131886732;
  
  public static int combined_permission_subtitle = 2131886733;
  
  public static int comma = 2131886734;
  
  public static int comma_separator = 2131886735;
  
  /**
   * Starts 19 common_ fields, common_currency_toman at 2131886736 through
   * common_signin_button_text_long at 2131886754.
   */
  public static int common_currency_toman = 2131886736;
  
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
  
  public static int compound_voucher_info = 2131886756;
  
  public static int confirm = 2131886757;
  
  public static int confirm_and_request_service = 2131886758;
  
  /**
   * Starts four confirm_delete_account_dialog_ fields, 2131886759 through 2131886762.
   */
  public static int confirm_delete_account_dialog_description = 2131886759;
  
  public static int confirm_delete_account_dialog_negative_button = 2131886760;
  
  public static int confirm_delete_account_dialog_positive_button = 2131886761;
  
  public static int confirm_delete_account_dialog_title = 2131886762;
  
  public static int confirm_mobile_number = 2131886763;
  
  public static int confirmation_code_sent = 2131886764;
  
  public static int copy = 2131886765;
  
  public static int copy_message = 2131886766;
  
  public static int copy_right_tag = 2131886767;
  
  /**
   * Starts 13 create_passkey_ fields, 2131886768 through 2131886780.
   */
  public static int create_passkey_button_title = 2131886768;
  
  public static int create_passkey_description = 2131886769;
  
  public static int create_passkey_description2 = 2131886770;
  
  public static int create_passkey_error_description = 2131886771;
  
  public static int create_passkey_error_negative_button = 2131886772;
  
  public static int create_passkey_error_positive_button = 2131886773;
  
  public static int create_passkey_error_title = 2131886774;
  
  public static int create_passkey_successful_dialog_description = 2131886775;
  
  public static int create_passkey_successful_dialog_positive_button = 2131886776;
  
  public static int create_passkey_successful_dialog_title = 2131886777;
  
  public static int create_passkey_successfully = 2131886778;
  
  public static int create_passkey_title = 2131886779;
  
  public static int create_passkey_toolbar_title = 2131886780;
  
  /**
   * Starts eleven credit_ fields, 2131886781 through 2131886791.
   */
  public static int credit_cancel_ride = 2131886781;
  
  public static int credit_cash_payment = 2131886782;
  
  public static int credit_decreased = 2131886783;
  
  public static int credit_default_type = 2131886784;
  
  public static int credit_for_initial = 2131886785;
  
  public static int credit_for_refferal = 2131886786;
  
  public static int credit_for_ride = 2131886787;
  
  public static int credit_for_voucher = 2131886788;
  
  public static int credit_online_payment = 2131886789;
  
  public static int credit_raised = 2131886790;
  
  public static int credit_ussd_payment = 2131886791;
  
  public static int current_month = 2131886792;
  
  public static int daily_limit_for_call_verification = 2131886793;
  
  public static int daily_limit_for_verification = 2131886794;
  
  public static int dash = 2131886795;
  
  /**
   * Starts eight de_ fields, 2131886796 through de_title at 2131886803.
   */
  public static int de_access_label = 2131886796;
  
  public static int de_enter_ede_number = 2131886797;
  
  public static int de_error_msg = 2131886798;
  
  public static int de_error_msg_access = 2131886799;
  
  public static int de_sandbox_label = 2131886800;
  
  public static int de_server_label = 2131886801;
  
  public static int de_submit_btn = 2131886802;
  
  public static int de_title = 2131886803;
  
  /**
   * Starts five deactivate_ fields, 2131886804 through 2131886808.
   */
  public static int deactivate_passkey_successfully = 2131886804;
  
  public static int deactivate_passkey_warning_dialog_title = 2131886805;
  
  public static int deactivate_warning_dialog_description = 2131886806;
  
  public static int deactivate_warning_dialog_negative_button = 2131886807;
  
  public static int deactivate_warning_dialog_positive_button = 2131886808;
  
  /**
   * Starts seven debt_to_tallano_ fields, 2131886809 through 2131886815.
   */
  public static int debt_to_tallano_dialog_description = 2131886809;
  
  public static int debt_to_tallano_dialog_dialog_pay_button = 2131886810;
  
  public static int debt_to_tallano_dialog_title = 2131886811;
  
  public static int debt_to_tallano_pay_dialog_description = 2131886812;
  
  public static int debt_to_tallano_pay_dialog_dialog_negative_button = 2131886813;
  
  public static int debt_to_tallano_pay_dialog_dialog_positive_button = 2131886814;
  
  public static int debt_to_tallano_pay_dialog_title = 2131886815;
  
  /**
   * Starts 14 default_ fields, 2131886816 through default_web_client_id at 2131886829.
   */
  public static int default_app_metrica_nonfatal_crash_message = 2131886816;
  
  public static int default_banning_description = 2131886817;
  
  public static int default_banning_guid_url_text = 2131886818;
  
  public static int default_banning_title = 2131886819;
  
  public static int default_error_message = 2131886820;
  
  public static int default_popup_window_title = 2131886821;
  
  public static int default_screen_lock_error = 2131886822;
  
  public static int default_wallet = 2131886823;
  
  public static int default_wallet_ap = 2131886824;
  
  public static int default_wallet_credit = 2131886825;
  
  public static int default_wallet_dialog_description = 2131886826;
  
  public static int default_wallet_direct_debit = 2131886827;
  
  public static int default_wallet_tallano = 2131886828;
  
  public static int default_web_client_id = 2131886829;
  
  /**
   * delete (2131886830) is followed by 37 delete_account_ fields, from 2131886831 here to
   * delete_account_title. A step of two at delete_account_result_title shifts every value after
   * it.
   */
  public static int delete = 2131886830;
  
  public static int delete_account_active_sessions_action = 2131886831;
  
  public static int delete_account_active_sessions_reason_description = 2131886832;
  
  public static int delete_account_active_sessions_reason_guide = 2131886833;
  
  public static int delete_account_active_sessions_reason_title = 2131886834;
  
  public static int delete_account_affects_agree_btn = 2131886835;
  
  public static int delete_account_affects_cancel_btn = 2131886836;
  
  public static int delete_account_affects_description = 2131886837;
  
  public static int delete_account_affects_learn_more = 2131886838;
  
  public static int delete_account_affects_toolbar_title = 2131886839;
  
  public static int delete_account_cell_title = 2131886840;
  
  public static int delete_account_change_cellphone_action = 2131886841;
  
  public static int delete_account_change_cellphone_reason_description = 2131886842;
  
  public static int delete_account_change_cellphone_reason_guide = 2131886843;
  
  public static int delete_account_change_cellphone_reason_title = 2131886844;
  
  public static int delete_account_conditions_checkbox = 2131886845;
  
  public static int delete_account_conditions_confirm_btn = 2131886846;
  
  public static int delete_account_conditions_description = 2131886847;
  
  public static int delete_account_conditions_title = 2131886848;
  
  public static int delete_account_description = 2131886849;
  
  public static int delete_account_discontent_reason_description = 2131886850;
  
  public static int delete_account_discontent_reason_title = 2131886851;
  
  /**
   * The name says ratio, but like club_product_image_width_ratio it holds only an int identifier,
   * 2131886852.
   */
  public static int delete_account_height_ratio = 2131886852;
  
  public static int delete_account_other_reason_description = 2131886853;
  
  public static int delete_account_other_reason_title = 2131886854;
  
  /**
   * Holds an int (2131886855) like its neighbours; the digits the name speaks of are not stored in
   * this class. The same holds for the other allowed_digits names.
   */
  public static int delete_account_otp_allowed_digits = 2131886855;
  
  public static int delete_account_reasons_description = 2131886856;
  
  public static int delete_account_reasons_title = 2131886857;
  
  public static int delete_account_remove_ride_history_reason = 2131886858;
  
  public static int delete_account_result_confirm_btn = 2131886859;
  
  /**
   * Set to 2131886861, two above delete_account_result_confirm_btn at 2131886859. No field in this
   * class holds 2131886860. From here each value is one greater than counting declarations from
   * the start would give.
   */
  public static int delete_account_result_title = 2131886861;
  
  /**
   * Goes on stepping by one after the double step: 2131886862. delete_ride_history_title follows
   * at 2131886863.
   */
  public static int delete_account_title = 2131886862;
  
  public static int delete_ride_history_title = 2131886863;
  
  public static int deprecate_play_services_error = 2131886864;
  
  /**
   * Starts 18 description_ fields, 2131886865 through description_verification_code at 2131886882.
   */
  public static int description_action_close_page = 2131886865;
  
  public static int description_action_home = 2131886866;
  
  public static int description_action_minus = 2131886867;
  
  public static int description_action_next_page = 2131886868;
  
  public static int description_action_origin_pin = 2131886869;
  
  public static int description_action_plus = 2131886870;
  
  public static int description_action_prev = 2131886871;
  
  public static int description_action_prev_page = 2131886872;
  
  public static int description_action_profile = 2131886873;
  
  public static int description_add_favorite_address = 2131886874;
  
  public static int description_change_language = 2131886875;
  
  public static int description_clear_all = 2131886876;
  
  public static int description_close_page = 2131886877;
  
  public static int description_contact_list_icon = 2131886878;
  
  public static int description_payment = 2131886879;
  
  public static int description_profile = 2131886880;
  
  public static int description_recurring_pin = 2131886881;
  
  public static int description_verification_code = 2131886882;
  
  public static int desired_location = 2131886883;
  
  public static int dest_title = 2131886884;
  
  public static int details = 2131886885;
  
  /**
   * Starts four devin_permission_ fields, 2131886886 through 2131886889.
   */
  public static int devin_permission_read_description = 2131886886;
  
  public static int devin_permission_read_label = 2131886887;
  
  public static int devin_permission_write_description = 2131886888;
  
  public static int devin_permission_write_label = 2131886889;
  
  /**
   * Starts 30 dialog_ fields, 2131886890 through dialog_tallano_rose_title at 2131886919.
   */
  public static int dialog_accessibility_hard_of_hearing_content_chat_and_sms = 2131886890;
  
  public static int dialog_accessibility_hard_of_hearing_content_sms_only = 2131886891;
  
  public static int dialog_accessibility_hard_of_hearing_send_sms = 2131886892;
  
  public static int dialog_accessibility_hard_of_hearing_start_chat = 2131886893;
  
  public static int dialog_accessibility_hard_of_hearing_title = 2131886894;
  
  public static int dialog_carpooling_acceptance_button_text = 2131886895;
  
  public static int dialog_carpooling_acceptance_confirm_text = 2131886896;
  
  public static int dialog_carpooling_acceptance_description = 2131886897;
  
  public static int dialog_carpooling_acceptance_title = 2131886898;
  
  public static int dialog_confirm_booking_first_time_negative_button = 2131886899;
  
  public static int dialog_confirm_booking_first_time_positive_button = 2131886900;
  
  public static int dialog_confirm_booking_first_time_subtitle = 2131886901;
  
  public static int dialog_confirm_booking_first_time_title = 2131886902;
  
  public static int dialog_delete_account_error_description = 2131886903;
  
  public static int dialog_delete_account_error_title = 2131886904;
  
  public static int dialog_delete_account_positive_btn = 2131886905;
  
  public static int dialog_dismiss = 2131886906;
  
  public static int dialog_driver_assigned_cancel_accepted_ride_sub_title = 2131886907;
  
  public static int dialog_driver_assigned_cancel_arrived_ride_sub_title = 2131886908;
  
  public static int dialog_driver_assigned_cancel_ride_title = 2131886909;
  
  public static int dialog_passenger_in_debt_title = 2131886910;
  
  public static int dialog_ride_request_cancellation_title = 2131886911;
  
  public static int dialog_share_ride_suggestion_cancel = 2131886912;
  
  public static int dialog_share_ride_suggestion_description = 2131886913;
  
  public static int dialog_share_ride_suggestion_share = 2131886914;
  
  public static int dialog_share_ride_suggestion_title = 2131886915;
  
  public static int dialog_tallano_rose_negative_button = 2131886916;
  
  public static int dialog_tallano_rose_positive_button = 2131886917;
  
  public static int dialog_tallano_rose_subtitle = 2131886918;
  
  public static int dialog_tallano_rose_title = 2131886919;
  
  public static int disabled = 2131886920;
  
  public static int discontent_text_field_hint = 2131886921;
  
  public static int discounts = 2131886922;
  
  public static int dismiss = 2131886923;
  
  public static int dismiss_content_description = 2131886924;
  
  public static int download = 2131886925;
  
  public static int download_new_version = 2131886926;
  
  public static int drag_content_description = 2131886927;
  
  /**
   * Starts eleven driver_assigned_ fields, 2131886928 through driver_assigned_voucher_code at
   * 2131886938. Two names here keep a capital L inside, so references must match that case.
   */
  public static int driver_assigned_call_driver = 2131886928;
  
  public static int driver_assigned_cancel_ride = 2131886929;
  
  public static int driver_assigned_change_destination = 2131886930;
  
  public static int driver_assigned_liveLocation_shared_snackbar_text = 2131886931;
  
  public static int driver_assigned_liveLocation_snackbar_text = 2131886932;
  
  public static int driver_assigned_ride_options = 2131886933;
  
  public static int driver_assigned_safety = 2131886934;
  
  public static int driver_assigned_share_ride = 2131886935;
  
  public static int driver_assigned_text_driver = 2131886936;
  
  public static int driver_assigned_text_driver_deaf = 2131886937;
  
  public static int driver_assigned_voucher_code = 2131886938;
  
  public static int driver_extra_info_title = 2131886939;
  
  public static int driver_offers_title = 2131886940;
  
  public static int dropdown_menu = 2131886941;
  
  public static int edit = 2131886942;
  
  public static int edit_content_description = 2131886943;
  
  public static int edit_favorite_places_success = 2131886944;
  
  public static int edit_number = 2131886945;
  
  public static int edit_phone_number = 2131886946;
  
  public static int edit_profile_cell_title = 2131886947;
  
  public static int edit_profile_toolbar_title = 2131886948;
  
  /**
   * email_cant_be_empty (2131886949) and email_verifcation (2131886950) are used as spelled; any
   * reference must use the exact spelling.
   */
  public static int email_cant_be_empty = 2131886949;
  
  public static int email_verifcation = 2131886950;
  
  public static int empty = 2131886951;
  
  public static int enforce_rating_reason_warning_description = 2131886952;
  
  public static int english = 2131886953;
  
  public static int enjoy_free_ride = 2131886954;
  
  public static int enter_full_name = 2131886955;
  
  public static int enter_other_person_info = 2131886956;
  
  public static int enter_phone_to_use_tallano = 2131886957;
  
  public static int enter_valdetia_detail = 2131886958;
  
  public static int enter_the_other_information = 2131886959;
  
  public static int enter_valid_phone_number = 2131886960;
  
  public static int enter_voucher_code = 2131886961;
  
  /**
   * Starts the error names: error at 2131886962, then twelve error_ fields through
   * error_under_maintenance at 2131886975.
   */
  public static int error = 2131886962;
  
  public static int error_2xlarge = 2131886963;
  
  public static int error_address_required = 2131886964;
  
  public static int error_connection_retry = 2131886965;
  
  public static int error_connection_view_cellular_cta = 2131886966;
  
  public static int error_connection_view_description = 2131886967;
  
  public static int error_connection_view_title = 2131886968;
  
  public static int error_connection_view_wifi_cta = 2131886969;
  
  public static int error_enter_phone_number = 2131886970;
  
  public static int error_icon_content_description = 2131886971;
  
  public static int error_mobile_not_correct = 2131886972;
  
  public static int error_mobile_required_eleven_number = 2131886973;
  
  public static int error_on_phone_2xlarge = 2131886974;
  
  public static int error_under_maintenance = 2131886975;
  
  public static int example_phone_number = 2131886976;
  
  public static int exit_account_dialog_description = 2131886977;
  
  public static int exit_account_positive_button = 2131886978;
  
  public static int exposed_dropdown_menu_content_description = 2131886979;
  
  public static int fab_transformation_scrim_behavior = 2131886980;
  
  public static int fab_transformation_sheet_behavior = 2131886981;
  
  public static int fare = 2131886982;
  
  /**
   * Starts ten favorite_ fields, 2131886983 through favorite_places_name_hint at 2131886992.
   * favorite_addresses is a separate field from cab_side_menu_favorite_addresses,
   * recurring_favorite_addresses and side_menu_favorite_addresses.
   */
  public static int favorite_address_edit_content_description = 2131886983;
  
  public static int favorite_address_sort_hint = 2131886984;
  
  public static int favorite_addresses = 2131886985;
  
  public static int favorite_location = 2131886986;
  
  public static int favorite_places_details = 2131886987;
  
  public static int favorite_places_details_helper = 2131886988;
  
  public static int favorite_places_details_hint = 2131886989;
  
  public static int favorite_places_name = 2131886990;
  
  public static int favorite_places_name_helper = 2131886991;
  
  public static int favorite_places_name_hint = 2131886992;
  
  public static int fcm_fallback_notification_channel_label = 2131886993;
  
  public static int fetch_data_error_description = 2131886994;
  
  public static int fetch_data_error_title = 2131886995;
  
  public static int fill_name_fname = 2131886996;
  
  public static int finished_ride_history_tab_title = 2131886997;
  
  /**
   * Unlike the fields around it, this one gets no literal. When this class is initialized, it
   * copies the value held at that moment by the same-named field in R.string. It takes no place in
   * the numbered run: the field before it is 2131886997 and the field after it is 2131886998.
   */
  public static int fintech_payment_account_charged_text = cab.tallano.passenger.R.string.fintech_payment_account_charged_text;

  /**
   * Goes on from finished_ride_history_tab_title: 2131886998 here, then the three
   * fintech_tallano_card_ fields at 2131886999 through 2131887001.
   */
  public static int fintech_payment_error_no_browser_available = 2131886998;
  
  public static int fintech_tallano_card_description = 2131886999;
  
  public static int fintech_tallano_card_input_hint = 2131887000;
  
  public static int fintech_tallano_card_title = 2131887001;
  
  public static int firebase_database_url = 2131887002;
  
  public static int flexi_price_with_currency = 2131887003;
  
  public static int footer_request = 2131887004;
  
  public static int force_update = 2131887005;
  
  public static int foreground_service_explanation_for_special_use = 2131887006;
  
  public static int foreground_service_message = 2131887007;
  
  public static int foreground_service_title = 2131887008;
  
  public static int free_ride_box = 2131887009;
  
  public static int free_ride_new = 2131887010;
  
  public static int french = 2131887011;
  
  public static int from = 2131887012;
  
  public static int full_screen_intent_permission_subtitle = 2131887013;
  
  /**
   * Holds an int (2131887014), not the sender value its name refers to; the same holds for the
   * google_ id and key fields below.
   */
  public static int gcm_defaultSenderId = 2131887014;
  
  public static int gender = 2131887015;
  
  public static int gender_female = 2131887016;
  
  public static int gender_male = 2131887017;
  
  public static int gender_other = 2131887018;
  
  public static int general_problem_enter_phone_number_again = 2131887019;
  
  public static int general_server_error = 2131887020;
  
  public static int go_to_support = 2131887021;
  
  /**
   * Starts four google_ fields with id- or key-like names, 2131887022 through
   * google_storage_bucket at 2131887028, broken by the three google_play_ fields between them.
   */
  public static int google_api_key = 2131887022;
  
  public static int google_app_id = 2131887023;
  
  public static int google_crash_reporting_api_key = 2131887024;
  
  public static int google_play_service_2xlarge = 2131887025;
  
  public static int google_play_update_message = 2131887026;
  
  public static int google_play_update_title = 2131887027;
  
  public static int google_storage_bucket = 2131887028;
  
  public static int got_it = 2131887029;
  
  public static int gps_system = 2131887030;
  
  public static int hide_bottom_view_on_scroll_behavior = 2131887031;
  
  /**
   * Starts six hms_ fields, 2131887032 through 2131887037.
   */
  public static int hms_apk_not_installed_hints = 2131887032;
  
  public static int hms_bindfaildlg_message = 2131887033;
  
  public static int hms_bindfaildlg_title = 2131887034;
  
  public static int hms_confirm = 2131887035;
  
  public static int hms_is_spoof = 2131887036;
  
  public static int hms_spoof_hints = 2131887037;
  
  public static int hohdod_voucher_copy = 2131887038;
  
  public static int hohdod_voucher_message_copied = 2131887039;
  
  public static int hour_content_description = 2131887040;
  
  /**
   * Starts seven ic_font_ fields, 2131887041 through 2131887047. Like the rest, they are ints in
   * the shared run, with no font data.
   */
  public static int ic_font_block = 2131887041;
  
  public static int ic_font_confirm_ride_req = 2131887042;
  
  public static int ic_font_free_ride = 2131887043;
  
  public static int ic_font_gender = 2131887044;
  
  public static int ic_font_no_internet = 2131887045;
  
  public static int ic_font_select_lang = 2131887046;
  
  public static int ic_font_server_error = 2131887047;
  
  public static int icon_content_description = 2131887048;
  
  public static int ignore_create_passkey = 2131887049;
  
  public static int in_a_hurry = 2131887050;
  
  /**
   * Starts six in_app_call_ fields, 2131887051 through 2131887056.
   */
  public static int in_app_call_calling_title = 2131887051;
  
  public static int in_app_call_connecting_title = 2131887052;
  
  public static int in_app_call_in_call_title = 2131887053;
  
  public static int in_app_call_ringing_title = 2131887054;
  
  public static int in_app_call_you_have_missed_call = 2131887055;
  
  public static int in_app_call_you_have_one_missed_call = 2131887056;
  
  /**
   * in_hurry (2131887057), in_a_hurry (2131887050), cab_ride_in_hurry and ride_in_hurry_enabled
   * are four separate fields with four values.
   */
  public static int in_hurry = 2131887057;
  
  public static int in_progress = 2131887058;
  
  public static int in_ride_debt_check_description = 2131887059;
  
  public static int in_ride_debt_check_title = 2131887060;
  
  public static int in_ride_rating_dialog_subtitle = 2131887061;
  
  public static int in_ride_rating_dialog_title = 2131887062;
  
  public static int increase_price = 2131887063;
  
  public static int increase_price_description = 2131887064;
  
  public static int indeterminate = 2131887065;
  
  /**
   * Starts four install_permission_info_ fields, 2131887066 through 2131887069.
   */
  public static int install_permission_info_confirm = 2131887066;
  
  public static int install_permission_info_description = 2131887067;
  
  public static int install_permission_info_description_bold_part = 2131887068;
  
  public static int install_permission_info_title = 2131887069;
  
  /**
   * Starts seven intercity fields, 2131887070 through 2131887076. The one whose name ends in url
   * holds an int like the rest, not an address.
   */
  public static int intercity_rides_terms_condition = 2131887070;
  
  public static int intercity_rides_terms_condition_title = 2131887071;
  
  public static int intercity_terms_and_conditions = 2131887072;
  
  public static int intercity_terms_and_conditions_url = 2131887073;
  
  public static int intercity_terms_conditions_description = 2131887074;
  
  public static int intercity_terms_conditions_negative_button = 2131887075;
  
  public static int intercity_terms_conditions_positive_button = 2131887076;
  
  public static int invalid_code = 2131887077;
  
  public static int invalid_otp_code = 2131887078;
  
  public static int io_appmetrica_analytics_build_id = 2131887079;
  
  public static int item_view_role_description = 2131887080;
  
  public static int just_on_this_device = 2131887081;
  
  public static int just_one_account_is_supported = 2131887082;
  
  public static int km = 2131887083;
  
  /**
   * label (2131887084) is followed by ten label_ fields through label_ride_cancel_request at
   * 2131887094.
   */
  public static int label = 2131887084;
  
  public static int label_cancel_reason_description = 2131887085;
  
  public static int label_carpooling_conversion_offer = 2131887086;
  
  public static int label_delete = 2131887087;
  
  public static int label_delete_ride_history = 2131887088;
  
  public static int label_dismiss = 2131887089;
  
  public static int label_dismiss_cancellation_reasons = 2131887090;
  
  public static int label_entering_description_is_required = 2131887091;
  
  public static int label_in_ride_rate_submitted = 2131887092;
  
  public static int label_rating_hidden_from_driver = 2131887093;
  
  public static int label_ride_cancel_request = 2131887094;
  
  public static int language = 2131887095;
  
  public static int last_week = 2131887096;
  
  public static int leak_canary_test_class_name = 2131887097;
  
  public static int learn_more = 2131887098;
  
  public static int live = 2131887099;
  
  public static int location_render_1_2xlarge = 2131887100;
  
  public static int log_send_no_app = 2131887101;
  
  /**
   * Starts eight login_by_passkey_ fields, 2131887102 through 2131887109. The three login_with_
   * fields follow at 2131887110 through 2131887112.
   */
  public static int login_by_passkey_description = 2131887102;
  
  public static int login_by_passkey_error = 2131887103;
  
  public static int login_by_passkey_error_dialog_negative_button = 2131887104;
  
  public static int login_by_passkey_error_dialog_positive_button = 2131887105;
  
  public static int login_by_passkey_error_dialog_title = 2131887106;
  
  public static int login_by_passkey_general_error = 2131887107;
  
  public static int login_by_passkey_rate_limit_error = 2131887108;
  
  public static int login_by_passkey_title = 2131887109;
  
  public static int login_with_otp_btn = 2131887110;
  
  public static int login_with_passkey = 2131887111;
  
  public static int login_with_passkey_btn = 2131887112;
  
  public static int logout = 2131887113;
  
  public static int logout_sessions_dialog_title = 2131887114;
  
  /**
   * Starts 15 m3_ fields, 2131887115 through m3_sys_motion_easing_standard_decelerate at
   * 2131887129. Easing and typeface names here are still just ints; no curve or font is held.
   */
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
   * Starts 57 m3c_ fields, 2131887130 through m3c_tooltip_pane_description at 2131887186.
   */
  public static int m3c_bottom_sheet_collapse_description = 2131887130;
  
  public static int m3c_bottom_sheet_dismiss_description = 2131887131;
  
  public static int m3c_bottom_sheet_drag_handle_description = 2131887132;
  
  public static int m3c_bottom_sheet_expand_description = 2131887133;
  
  public static int m3c_bottom_sheet_pane_title = 2131887134;
  
  public static int m3c_date_input_headline = 2131887135;
  
  public static int m3c_date_input_headline_description = 2131887136;
  
  public static int m3c_date_input_invalid_for_pattern = 2131887137;
  
  public static int m3c_date_input_invalid_not_allowed = 2131887138;
  
  public static int m3c_date_input_invalid_year_range = 2131887139;
  
  public static int m3c_date_input_label = 2131887140;
  
  public static int m3c_date_input_no_input_description = 2131887141;
  
  public static int m3c_date_input_title = 2131887142;
  
  public static int m3c_date_picker_headline = 2131887143;
  
  public static int m3c_date_picker_headline_description = 2131887144;
  
  public static int m3c_date_picker_navigate_to_year_description = 2131887145;
  
  public static int m3c_date_picker_no_selection_description = 2131887146;
  
  public static int m3c_date_picker_scroll_to_earlier_years = 2131887147;
  
  public static int m3c_date_picker_scroll_to_later_years = 2131887148;
  
  public static int m3c_date_picker_switch_to_calendar_mode = 2131887149;
  
  public static int m3c_date_picker_switch_to_day_selection = 2131887150;
  
  public static int m3c_date_picker_switch_to_input_mode = 2131887151;
  
  public static int m3c_date_picker_switch_to_next_month = 2131887152;
  
  public static int m3c_date_picker_switch_to_previous_month = 2131887153;
  
  public static int m3c_date_picker_switch_to_year_selection = 2131887154;
  
  public static int m3c_date_picker_title = 2131887155;
  
  public static int m3c_date_picker_today_description = 2131887156;
  
  public static int m3c_date_picker_year_picker_pane_title = 2131887157;
  
  public static int m3c_date_range_input_invalid_range_input = 2131887158;
  
  public static int m3c_date_range_input_title = 2131887159;
  
  public static int m3c_date_range_picker_day_in_range = 2131887160;
  
  public static int m3c_date_range_picker_end_headline = 2131887161;
  
  public static int m3c_date_range_picker_scroll_to_next_month = 2131887162;
  
  public static int m3c_date_range_picker_scroll_to_previous_month = 2131887163;
  
  public static int m3c_date_range_picker_start_headline = 2131887164;
  
  public static int m3c_date_range_picker_title = 2131887165;
  
  public static int m3c_dialog = 2131887166;
  
  public static int m3c_dropdown_menu_collapsed = 2131887167;
  
  public static int m3c_dropdown_menu_expanded = 2131887168;
  
  public static int m3c_dropdown_menu_toggle = 2131887169;
  
  public static int m3c_search_bar_search = 2131887170;
  
  public static int m3c_snackbar_dismiss = 2131887171;
  
  public static int m3c_suggestions_available = 2131887172;
  
  public static int m3c_time_picker_am = 2131887173;
  
  public static int m3c_time_picker_hour = 2131887174;
  
  public static int m3c_time_picker_hour_24h_suffix = 2131887175;
  
  public static int m3c_time_picker_hour_selection = 2131887176;
  
  public static int m3c_time_picker_hour_suffix = 2131887177;
  
  public static int m3c_time_picker_hour_text_field = 2131887178;
  
  public static int m3c_time_picker_minute = 2131887179;
  
  public static int m3c_time_picker_minute_selection = 2131887180;
  
  public static int m3c_time_picker_minute_suffix = 2131887181;
  
  public static int m3c_time_picker_minute_text_field = 2131887182;
  
  public static int m3c_time_picker_period_toggle_description = 2131887183;
  
  public static int m3c_time_picker_pm = 2131887184;
  
  public static int m3c_tooltip_long_press_label = 2131887185;
  
  public static int m3c_tooltip_pane_description = 2131887186;
  
  /**
   * Starts three main_footer_ selection-hint fields, 2131887187 through 2131887189.
   */
  public static int main_footer_change_destination_selection_hint = 2131887187;
  
  public static int main_footer_destination_selection_hint = 2131887188;
  
  public static int main_footer_second_destination_selection_hint = 2131887189;
  
  public static int maintenance_dialog_title = 2131887190;
  
  public static int map = 2131887191;
  
  public static int map_campaign_star = 2131887192;
  
  public static int map_view_content_description = 2131887193;
  
  /**
   * Starts 16 fields sharing one map prefix, 2131887194 through 2131887209. Their mixed-case
   * suffixes must be matched exactly when referenced.
   */
  public static int mapbox_attributionErrorNoBrowser = 2131887194;
  
  public static int mapbox_attributionTelemetryMessage = 2131887195;
  
  public static int mapbox_attributionTelemetryNegative = 2131887196;
  
  public static int mapbox_attributionTelemetryNeutral = 2131887197;
  
  public static int mapbox_attributionTelemetryPositive = 2131887198;
  
  public static int mapbox_attributionTelemetryTitle = 2131887199;
  
  public static int mapbox_attributionsDialogTitle = 2131887200;
  
  public static int mapbox_compassContentDescription = 2131887201;
  
  public static int mapbox_default_style_url = 2131887202;
  
  public static int mapbox_myLocationViewContentDescription = 2131887203;
  
  public static int mapbox_privacy_policy = 2131887204;
  
  public static int mapbox_telemetryImproveMap = 2131887205;
  
  public static int mapbox_telemetryLink = 2131887206;
  
  public static int mapbox_telemetrySettings = 2131887207;
  
  public static int mapbox_warning_attribution_disabled = 2131887208;
  
  public static int mapbox_warning_logo_disabled = 2131887209;
  
  /**
   * Starts 19 material_ fields, 2131887210 through material_timepicker_text_input_mode_description
   * at 2131887229.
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
  
  public static int menu = 2131887230;
  
  public static int message = 2131887231;
  
  /**
   * Starts seven message_center_ fields, 2131887232 through 2131887238.
   */
  public static int message_center_empty_state_description = 2131887232;
  
  public static int message_center_empty_state_title = 2131887233;
  
  public static int message_center_mark_all_as_read_desc = 2131887234;
  
  public static int message_center_mark_all_as_read_negative_btn_title = 2131887235;
  
  public static int message_center_mark_all_as_read_positive_btn_title = 2131887236;
  
  public static int message_center_mark_all_as_read_title = 2131887237;
  
  public static int message_center_title = 2131887238;
  
  public static int messages = 2131887239;
  
  public static int meter = 2131887240;
  
  public static int mic_access = 2131887241;
  
  public static int microphone_notification_large = 2131887242;
  
  public static int migration_from_taxiyaab = 2131887243;
  
  public static int min = 2131887244;
  
  public static int minute_content_description = 2131887245;
  
  public static int mobile_number = 2131887246;
  
  public static int mobile_number_prefix = 2131887247;
  
  public static int more_details = 2131887248;
  
  public static int move_content_description = 2131887249;
  
  /**
   * Starts 36 mtrl_ fields, 2131887250 through mtrl_timepicker_confirm at 2131887285.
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
  
  public static int my_location_button_desc = 2131887286;
  
  public static int name_length_error = 2131887287;
  
  /**
   * Starts nine national_code fields, 2131887288 through 2131887296. The 500 in
   * national_code_500_error is part of the name only; the field's value is 2131887289.
   */
  public static int national_code = 2131887288;
  
  public static int national_code_500_error = 2131887289;
  
  public static int national_code_allowed_digits = 2131887290;
  
  public static int national_code_description = 2131887291;
  
  public static int national_code_not_valid = 2131887292;
  
  public static int national_code_phone_number_description = 2131887293;
  
  public static int national_code_retry = 2131887294;
  
  public static int national_code_submit = 2131887295;
  
  public static int national_code_title = 2131887296;
  
  public static int nav_app_bar_navigate_up_description = 2131887297;
  
  public static int nav_app_bar_open_drawer_description = 2131887298;
  
  public static int navigate_back_content_description = 2131887299;
  
  public static int navigation_menu = 2131887300;
  
  public static int network_connection = 2131887301;
  
  public static int network_connection_problem = 2131887302;
  
  public static int new_version = 2131887303;
  
  public static int new_version_available_no_support_anymore = 2131887304;
  
  public static int next = 2131887305;
  
  public static int no = 2131887306;
  
  /**
   * Starts three no_internet_call_booking_ fields, 2131887307 through 2131887309, then two
   * no_internet_connection fields.
   */
  public static int no_internet_call_booking_call_button_label = 2131887307;
  
  public static int no_internet_call_booking_description = 2131887308;
  
  public static int no_internet_call_booking_retry_button_label = 2131887309;
  
  public static int no_internet_connection = 2131887310;
  
  public static int no_internet_connection_please_retry = 2131887311;
  
  /**
   * Starts 14 no_location_ fields, 2131887312 through no_location_toast_action at 2131887325.
   */
  public static int no_location_confirm = 2131887312;
  
  public static int no_location_description = 2131887313;
  
  public static int no_location_dismiss = 2131887314;
  
  public static int no_location_permission_button_positive = 2131887315;
  
  public static int no_location_permission_description = 2131887316;
  
  public static int no_location_permission_snackbar_message = 2131887317;
  
  public static int no_location_permission_title = 2131887318;
  
  public static int no_location_permission_toast_action = 2131887319;
  
  public static int no_location_provider_button_positive = 2131887320;
  
  public static int no_location_provider_description = 2131887321;
  
  public static int no_location_provider_title = 2131887322;
  
  public static int no_location_snackbar_message = 2131887323;
  
  public static int no_location_title = 2131887324;
  
  public static int no_location_toast_action = 2131887325;
  
  public static int no_name = 2131887326;
  
  public static int no_rewards = 2131887327;
  
  public static int no_rewards_des = 2131887328;
  
  public static int no_voucher_label = 2131887329;
  
  public static int no_voucher_or_reward_title = 2131887330;
  
  public static int no_voucher_title = 2131887331;
  
  public static int not_selected = 2131887332;
  
  public static int nothing = 2131887333;
  
  public static int notification_chat_view_message = 2131887334;
  
  public static int notification_module_name = 2131887335;
  
  /**
   * Starts four notification_permission_knowledge_dialog_ fields, 2131887336 through 2131887339.
   */
  public static int notification_permission_knowledge_dialog_description = 2131887336;
  
  public static int notification_permission_knowledge_dialog_enable = 2131887337;
  
  public static int notification_permission_knowledge_dialog_not_show_again = 2131887338;
  
  public static int notification_permission_knowledge_dialog_title = 2131887339;
  
  /**
   * ok (2131887340) and okay (2131887341) are separate fields, as are cab_okay, recurring_ok and
   * support_ok.
   */
  public static int ok = 2131887340;
  
  public static int okay = 2131887341;
  
  public static int optional_gate = 2131887342;
  
  public static int or = 2131887343;
  
  public static int order_center_error_2xlarge = 2131887344;
  
  public static int other_reason_text_field_hint = 2131887345;
  
  public static int otp_expire_time = 2131887346;
  
  public static int otp_guide_positive_button_text = 2131887347;
  
  public static int otp_not_received = 2131887348;
  
  public static int otp_positive_button = 2131887349;
  
  public static int otp_title = 2131887350;
  
  /**
   * Starts six token-named fields, 2131887351 through 2131887356. Each holds only an int
   * identifier; no token text is in this class.
   */
  public static int passenger_appmetrica_production_token = 2131887351;
  
  public static int passenger_appmetrica_staging_token = 2131887352;
  
  public static int passenger_webengage_production_token = 2131887353;
  
  public static int passenger_webengage_staging_token = 2131887354;
  
  public static int passenger_webengage_token = 2131887355;
  
  public static int passenger_webengage_token_staging = 2131887356;
  
  /**
   * Starts 13 passkey_ fields, 2131887357 through passkey_revamp_language at 2131887369.
   */
  public static int passkey_badge = 2131887357;
  
  public static int passkey_benefits_title = 2131887358;
  
  public static int passkey_item = 2131887359;
  
  public static int passkey_login = 2131887360;
  
  public static int passkey_login_otp_method = 2131887361;
  
  public static int passkey_login_otp_method_target = 2131887362;
  
  public static int passkey_management_description = 2131887363;
  
  public static int passkey_management_title = 2131887364;
  
  public static int passkey_more_info = 2131887365;
  
  public static int passkey_remove_cell_caption = 2131887366;
  
  public static int passkey_remove_cell_label = 2131887367;
  
  public static int passkey_remove_title = 2131887368;
  
  public static int passkey_revamp_language = 2131887369;
  
  public static int password_is_not_ok = 2131887370;
  
  public static int password_toggle_content_description = 2131887371;
  
  /**
   * Starts four path_password_ fields, 2131887372 through 2131887375; no path data is held here.
   */
  public static int path_password_eye = 2131887372;
  
  public static int path_password_eye_mask_strike_through = 2131887373;
  
  public static int path_password_eye_mask_visible = 2131887374;
  
  public static int path_password_strike_through = 2131887375;
  
  public static int pay_later_wallet_badge_new = 2131887376;
  
  /**
   * Opens the payment_ stretch: 140 literal fields from 2131887377 here to
   * payment_unexpected_error_title at 2131887516, then five more from payment_ussd_payment to
   * payment_will_pay_in_cash.
   */
  public static int payment_add_credit = 2131887377;
  
  public static int payment_already_have_tallano_pro = 2131887378;
  
  public static int payment_amount_needed_for_charge = 2131887379;
  
  public static int payment_amount_to_pay_text = 2131887380;
  
  /**
   * Starts nine payment_ap_ fields, 2131887381 through 2131887389.
   */
  public static int payment_ap_register_error = 2131887381;
  
  public static int payment_ap_retry_message = 2131887382;
  
  public static int payment_ap_wallet = 2131887383;
  
  public static int payment_ap_wallet_access_error = 2131887384;
  
  public static int payment_ap_wallet_activation = 2131887385;
  
  public static int payment_ap_wallet_activation_description = 2131887386;
  
  public static int payment_ap_wallet_activation_description_more_info = 2131887387;
  
  public static int payment_ap_wallet_card_description = 2131887388;
  
  public static int payment_ap_wallet_payment = 2131887389;
  
  public static int payment_available_credit = 2131887390;
  
  public static int payment_balance = 2131887391;
  
  public static int payment_cancel = 2131887392;
  
  public static int payment_carpooling_fare = 2131887393;
  
  public static int payment_carpooling_fare_dialog_description = 2131887394;
  
  public static int payment_cash = 2131887395;
  
  public static int payment_cash_payment = 2131887396;
  
  public static int payment_cash_payment_in_range_price_info_message = 2131887397;
  
  public static int payment_cash_payment_info_message = 2131887398;
  
  public static int payment_cash_payment_info_title = 2131887399;
  
  public static int payment_cash_payment_warning = 2131887400;
  
  public static int payment_cellphone_not_verified = 2131887401;
  
  public static int payment_change_payment_method = 2131887402;
  
  public static int payment_change_payment_method_to_online_subtitle = 2131887403;
  
  public static int payment_change_payment_method_to_online_title = 2131887404;
  
  public static int payment_complete_description = 2131887405;
  
  public static int payment_confirm = 2131887406;
  
  public static int payment_corporate_wallet = 2131887407;
  
  public static int payment_corporate_wallet_payment = 2131887408;
  
  /**
   * Starts the payment_credit_ fields, payment_credit_amount at 2131887409 through
   * payment_credit_wallet_unpaid_contract_title at 2131887417.
   */
  public static int payment_credit_amount = 2131887409;
  
  public static int payment_credit_wallet = 2131887410;
  
  public static int payment_credit_wallet_access_error = 2131887411;
  
  public static int payment_credit_wallet_activation = 2131887412;
  
  public static int payment_credit_wallet_activation_description_more_info = 2131887413;
  
  public static int payment_credit_wallet_card_description = 2131887414;
  
  public static int payment_credit_wallet_insufficient_title = 2131887415;
  
  public static int payment_credit_wallet_payment = 2131887416;
  
  public static int payment_credit_wallet_unpaid_contract_title = 2131887417;
  
  public static int payment_current_balance = 2131887418;
  
  /**
   * Starts eleven payment_debt_ fields, 2131887419 through 2131887429.
   */
  public static int payment_debt_empty_message_desc = 2131887419;
  
  public static int payment_debt_empty_message_title = 2131887420;
  
  public static int payment_debt_partial_insufficient_balance_reason = 2131887421;
  
  public static int payment_debt_partial_modal_desc = 2131887422;
  
  public static int payment_debt_partial_modal_title = 2131887423;
  
  public static int payment_debt_partial_technical_problems_reason = 2131887424;
  
  public static int payment_debt_partial_transaction_limit_reason = 2131887425;
  
  public static int payment_debt_settlement_failed_message = 2131887426;
  
  public static int payment_debt_settlement_successful_description = 2131887427;
  
  public static int payment_debt_settlement_successful_title = 2131887428;
  
  public static int payment_debt_success_payment_message = 2131887429;
  
  public static int payment_direct_debit_description = 2131887430;
  
  public static int payment_direct_debit_error = 2131887431;
  
  public static int payment_direct_debit_payment = 2131887432;
  
  public static int payment_dismiss = 2131887433;
  
  public static int payment_donate_to_kids_ten_percentage = 2131887434;
  
  public static int payment_enter_tallano_card_code = 2131887435;
  
  public static int payment_error_no_browser_available = 2131887436;
  
  public static int payment_error_on_online_payment = 2131887437;
  
  public static int payment_error_on_transfer_credit = 2131887438;
  
  /**
   * Starts 13 payment_in_ride_ fields, 2131887439 through 2131887451.
   */
  public static int payment_in_ride_amount_to_pay_text = 2131887439;
  
  public static int payment_in_ride_current_balance_text = 2131887440;
  
  public static int payment_in_ride_debt_credit_wallet_in_sufficient = 2131887441;
  
  public static int payment_in_ride_payment_unit_title = 2131887442;
  
  public static int payment_in_ride_payments_choose_payment_method = 2131887443;
  
  public static int payment_in_ride_payments_other_payment_method = 2131887444;
  
  public static int payment_in_ride_purchase_failed_result_description = 2131887445;
  
  public static int payment_in_ride_purchase_failed_result_title = 2131887446;
  
  public static int payment_in_ride_purchase_success_result_description = 2131887447;
  
  public static int payment_in_ride_purchase_success_result_title = 2131887448;
  
  public static int payment_in_ride_ride_fare_text = 2131887449;
  
  public static int payment_in_ride_total_debts_text = 2131887450;
  
  public static int payment_in_ride_undepositable_payment_method_message = 2131887451;
  
  public static int payment_insufficient = 2131887452;
  
  public static int payment_internet_connection_is_not_needed = 2131887453;
  
  public static int payment_invalid_tallano_code = 2131887454;
  
  public static int payment_management = 2131887455;
  
  public static int payment_max_payment_limit = 2131887456;
  
  public static int payment_method = 2131887457;
  
  public static int payment_methods = 2131887458;
  
  public static int payment_online = 2131887459;
  
  public static int payment_online_payment = 2131887460;
  
  public static int payment_online_wallet_payment = 2131887461;
  
  public static int payment_other_prices = 2131887462;
  
  public static int payment_pay = 2131887463;
  
  public static int payment_pay_all_ride_fare_in_cash = 2131887464;
  
  public static int payment_pay_button_text = 2131887465;
  
  public static int payment_pay_cost = 2131887466;
  
  public static int payment_pay_debt = 2131887467;
  
  public static int payment_pay_from_balance = 2131887468;
  
  /**
   * The n in these names is just a word in the name; both fields are plain ints, 2131887469 and
   * 2131887470, with no amount or format stored.
   */
  public static int payment_pay_n_rials = 2131887469;
  
  public static int payment_pay_n_rials_online = 2131887470;
  
  public static int payment_payable_cost_in_cash = 2131887471;
  
  public static int payment_payable_cost_in_ussd = 2131887472;
  
  public static int payment_payment_amount_error = 2131887473;
  
  public static int payment_payment_method_cell_insufficient = 2131887474;
  
  public static int payment_payment_method_cell_sufficient = 2131887475;
  
  public static int payment_payment_method_error_message = 2131887476;
  
  public static int payment_pro_credit_wallet_confirmation_message = 2131887477;
  
  public static int payment_pro_credit_wallet_failed_title = 2131887478;
  
  public static int payment_pro_tallano_wallet_confirmation_message = 2131887479;
  
  public static int payment_rial_currency = 2131887480;
  
  public static int payment_ride_cost = 2131887481;
  
  public static int payment_ride_fare_paid_by_ussd = 2131887482;
  
  public static int payment_select_payment_method = 2131887483;
  
  public static int payment_side_menu_title_credit_amount = 2131887484;
  
  public static int payment_tallano_card = 2131887485;
  
  public static int payment_tallano_card_credit_added_to_your_account = 2131887486;
  
  public static int payment_tallano_card_info = 2131887487;
  
  public static int payment_tallano_card_info_title = 2131887488;
  
  /**
   * The numbers in these three names are part of the identifier text only. Their values are
   * 2131887489, 2131887490 and 2131887491, in declaration order, which is not the order of the
   * numbers in the names.
   */
  public static int payment_tallano_charge_plus_1500000 = 2131887489;
  
  public static int payment_tallano_charge_plus_500000 = 2131887490;
  
  public static int payment_tallano_charge_plus_800000 = 2131887491;
  
  public static int payment_submit_code = 2131887492;
  
  public static int payment_subscription_fee = 2131887493;
  
  public static int payment_sufficient = 2131887494;
  
  public static int payment_sufficient_corporate_wallet_credit_for_ride = 2131887495;
  
  public static int payment_sufficient_credit_for_ride = 2131887496;
  
  /**
   * Starts eleven payment_top_up_ fields, 2131887497 through 2131887507.
   */
  public static int payment_top_up_amount_select_confirm_button_text = 2131887497;
  
  public static int payment_top_up_amount_to_pay_text = 2131887498;
  
  public static int payment_top_up_button_add_funds = 2131887499;
  
  public static int payment_top_up_button_direct_view_detail = 2131887500;
  
  public static int payment_top_up_button_text = 2131887501;
  
  public static int payment_top_up_current_balance_complex_text = 2131887502;
  
  public static int payment_top_up_current_balance_text = 2131887503;
  
  public static int payment_top_up_no_active_wallet_text = 2131887504;
  
  public static int payment_top_up_ride_fare_text = 2131887505;
  
  public static int payment_top_up_unit_title = 2131887506;
  
  public static int payment_top_up_unregistered_payment_activation_button_text = 2131887507;
  
  public static int payment_total_debt_dialog_button = 2131887508;
  
  public static int payment_total_debt_dialog_description = 2131887509;
  
  public static int payment_total_debt_dialog_title = 2131887510;
  
  public static int payment_transaction_support = 2131887511;
  
  public static int payment_transactions = 2131887512;
  
  public static int payment_transactions_title = 2131887513;
  
  public static int payment_try_again = 2131887514;
  
  public static int payment_unexpected_error_message = 2131887515;
  
  public static int payment_unexpected_error_title = 2131887516;

  
  /**
   * Goes on from payment_unexpected_error_title at 2131887516 with 2131887517; the blank lines
   * before it do not affect the numbering.
   */
  public static int payment_ussd_payment = 2131887517;
  
  public static int payment_voucher_invalid = 2131887518;
  
  public static int payment_voucher_isnot_usable_for_this_user_type = 2131887519;
  
  public static int payment_wallet_activation_description_more_info = 2131887520;
  
  public static int payment_will_pay_in_cash = 2131887521;

  /**
   * Like fintech_payment_account_charged_text, takes the current value of the same-named R.string
   * field when the class is initialized, instead of a literal. It is outside the run:
   * payment_will_pay_in_cash before it is 2131887521 and persian after it is 2131887522.
   */
  public static int payment_your_request_paid = cab.tallano.passenger.R.string.payment_your_request_paid;
  
  /**
   * Goes on from 2131887521 to 2131887522. The language-named fields (arabic, english, french,
   * persian, turkish) are spread through the class by name and are not one contiguous run.
   */
  public static int persian = 2131887522;
  
  public static int person = 2131887523;
  
  /**
   * Starts seven phone_verification_dialog_ fields, 2131887524 through 2131887530.
   */
  public static int phone_verification_dialog_cancel_button = 2131887524;
  
  public static int phone_verification_dialog_didnt_recieve_code = 2131887525;
  
  public static int phone_verification_dialog_enter_mobile_hint = 2131887526;
  
  public static int phone_verification_dialog_enter_mobile_subtitle = 2131887527;
  
  public static int phone_verification_dialog_enter_mobile_title = 2131887528;
  
  public static int phone_verification_dialog_expire_time = 2131887529;
  
  public static int phone_verification_dialog_send_button = 2131887530;
  
  /**
   * Starts four pin_ fields, pin_destination at 2131887531 through pin_second_destination at
   * 2131887534. Like the other anim_file_name field, the second holds only an int.
   */
  public static int pin_destination = 2131887531;
  
  public static int pin_destination_anim_file_name = 2131887532;
  
  public static int pin_origin = 2131887533;
  
  public static int pin_second_destination = 2131887534;
  
  public static int placeholder = 2131887535;
  
  public static int play_services_error = 2131887536;
  
  public static int please_enter_voucher_code = 2131887537;
  
  public static int please_wait = 2131887538;
  
  public static int powered_by = 2131887539;
  
  public static int previous_price = 2131887540;
  
  public static int price_calculation_error = 2131887541;
  
  public static int price_free = 2131887542;
  
  public static int price_title = 2131887543;
  
  /**
   * Starts 34 pro_ fields, 2131887544 through pro_subscription_status_new at 2131887577.
   */
  public static int pro_buy_subscription_cta_text = 2131887544;
  
  public static int pro_buy_subscription_no_purchase_status_cta_text = 2131887545;
  
  public static int pro_expiration_message_period = 2131887546;
  
  public static int pro_expired_subscription_message = 2131887547;
  
  public static int pro_faq_title = 2131887548;
  
  public static int pro_history_empty_subtitle = 2131887549;
  
  public static int pro_history_empty_title = 2131887550;
  
  public static int pro_history_title = 2131887551;
  
  public static int pro_onboarding_description_1 = 2131887552;
  
  public static int pro_onboarding_description_2 = 2131887553;
  
  public static int pro_onboarding_description_3 = 2131887554;
  
  public static int pro_onboarding_title_1 = 2131887555;
  
  public static int pro_onboarding_title_2 = 2131887556;
  
  public static int pro_onboarding_title_3 = 2131887557;
  
  public static int pro_package_price_cta_text = 2131887558;
  
  public static int pro_profile_expired_status_description = 2131887559;
  
  public static int pro_remaining_day_higher_than_one_day = 2131887560;
  
  public static int pro_remaining_day_one_day = 2131887561;
  
  public static int pro_reservation_subscription_cta_text = 2131887562;
  
  public static int pro_server_error_cta_text = 2131887563;
  
  public static int pro_server_error_faq = 2131887564;
  
  public static int pro_server_error_history = 2131887565;
  
  public static int pro_server_error_home = 2131887566;
  
  public static int pro_server_error_in_ride_purchase = 2131887567;
  
  public static int pro_server_error_title = 2131887568;
  
  public static int pro_server_error_title_in_ride_purchase = 2131887569;
  
  public static int pro_side_menu_description = 2131887570;
  
  public static int pro_status_card_remaining_day_title = 2131887571;
  
  public static int pro_status_card_subscription_title = 2131887572;
  
  public static int pro_subscription_side_bar_badge_subscribe = 2131887573;
  
  public static int pro_subscription_status_active = 2131887574;
  
  public static int pro_subscription_status_expire = 2131887575;
  
  public static int pro_subscription_status_finished = 2131887576;
  
  public static int pro_subscription_status_new = 2131887577;
  
  /**
   * Starts 47 profile_ fields, 2131887578 through profile_updated at 2131887624.
   */
  public static int profile_accessibility_caption = 2131887578;
  
  public static int profile_accessibility_title = 2131887579;
  
  public static int profile_address_hint = 2131887580;
  
  public static int profile_address_title = 2131887581;
  
  /**
   * Starts four profile_ap_wallet_change_dialog_ fields, 2131887582 through 2131887585.
   */
  public static int profile_ap_wallet_change_dialog_description = 2131887582;
  
  public static int profile_ap_wallet_change_dialog_negative_button_text = 2131887583;
  
  public static int profile_ap_wallet_change_dialog_positive_button_text = 2131887584;
  
  public static int profile_ap_wallet_change_dialog_title = 2131887585;
  
  public static int profile_birth_date_hint = 2131887586;
  
  public static int profile_birth_date_title = 2131887587;
  
  public static int profile_confirm_your_email = 2131887588;
  
  public static int profile_ear_disability_title = 2131887589;
  
  public static int profile_email_approved_info = 2131887590;
  
  public static int profile_email_edit_dialog_email_hint = 2131887591;
  
  public static int profile_email_edit_dialog_positive_button_text = 2131887592;
  
  public static int profile_email_edit_dialog_subtitle = 2131887593;
  
  public static int profile_email_edit_dialog_title = 2131887594;
  
  public static int profile_email_hint = 2131887595;
  
  public static int profile_email_is_approved = 2131887596;
  
  public static int profile_email_title = 2131887597;
  
  public static int profile_enter_full_name = 2131887598;
  
  public static int profile_enter_full_name_hint = 2131887599;
  
  public static int profile_enter_your_email_address = 2131887600;
  
  public static int profile_extra_info_title = 2131887601;
  
  public static int profile_eye_disability_title = 2131887602;
  
  public static int profile_fullname_hint = 2131887603;
  
  public static int profile_fullname_title = 2131887604;
  
  public static int profile_gender_hint = 2131887605;
  
  public static int profile_gender_title = 2131887606;
  
  /**
   * Starts five profile_logout_ fields, 2131887607 through 2131887611;
   * profile_toolbar_action_logout and plain logout are separate fields.
   */
  public static int profile_logout_button = 2131887607;
  
  public static int profile_logout_dialog_description = 2131887608;
  
  public static int profile_logout_dialog_negative_button_text = 2131887609;
  
  public static int profile_logout_dialog_positive_button_text = 2131887610;
  
  public static int profile_logout_dialog_title = 2131887611;
  
  public static int profile_main_info_title = 2131887612;
  
  public static int profile_mobile_number_hint = 2131887613;
  
  public static int profile_mobile_number_title = 2131887614;
  
  public static int profile_movement_disability_title = 2131887615;
  
  public static int profile_resend_email_button = 2131887616;
  
  public static int profile_resend_email_hint = 2131887617;
  
  public static int profile_snackbar_phone_number_update_action_button = 2131887618;
  
  public static int profile_snackbar_phone_number_update_title = 2131887619;
  
  public static int profile_snackbar_send_verification_email_action_button = 2131887620;
  
  public static int profile_snackbar_send_verification_email_title = 2131887621;
  
  public static int profile_toolbar_action_logout = 2131887622;
  
  public static int profile_toolbar_title = 2131887623;
  
  public static int profile_updated = 2131887624;
  
  /**
   * Holds only an int (2131887625), not a project name.
   */
  public static int project_id = 2131887625;
  
  public static int promo_code_title = 2131887626;
  
  public static int promo_code_title_active_voucher = 2131887627;
  
  /**
   * Starts three promotion_center_ fields, 2131887628 through 2131887630, then two promotions_
   * fields.
   */
  public static int promotion_center_about_to_expire_discounts = 2131887628;
  
  public static int promotion_center_in_app_notification_message = 2131887629;
  
  public static int promotion_center_see_details = 2131887630;
  
  public static int promotions_sub_title = 2131887631;
  
  public static int promotions_title = 2131887632;
  
  public static int push_notif_access_2_large = 2131887633;
  
  public static int range_end = 2131887634;
  
  public static int range_price_in_cash_payment_title = 2131887635;
  
  public static int range_price_payment_title = 2131887636;
  
  public static int range_start = 2131887637;
  
  public static int rate_not_recorded = 2131887638;
  
  public static int rating_amount_of_rates = 2131887639;
  
  public static int rating_comment_helper_text = 2131887640;
  
  public static int read_and_accept_terms_and_conditions = 2131887641;
  
  public static int reason_length_error = 2131887642;
  
  public static int reason_word_length_error = 2131887643;
  
  /**
   * Starts 50 recurring_ fields, 2131887644 through recurring_where_is_your_favorite_place at
   * 2131887693.
   */
  public static int recurring_add_empty_favorite_address = 2131887644;
  
  public static int recurring_add_favorite = 2131887645;
  
  public static int recurring_add_favorite_address = 2131887646;
  
  public static int recurring_add_favorite_address_detail_confirm_button = 2131887647;
  
  public static int recurring_add_favorite_address_detail_title = 2131887648;
  
  public static int recurring_add_favortie_icon_label = 2131887649;
  
  public static int recurring_add_shrotcut_to_home = 2131887650;
  
  public static int recurring_add_this_address = 2131887651;
  
  public static int recurring_address_detail = 2131887652;
  
  public static int recurring_address_for_driver_route_detail = 2131887653;
  
  public static int recurring_area = 2131887654;
  
  public static int recurring_cab_main_footer_suggested_places = 2131887655;
  
  public static int recurring_deleted_successfully = 2131887656;
  
  public static int recurring_desired_location = 2131887657;
  
  public static int recurring_edit = 2131887658;
  
  public static int recurring_empty_favorite_description = 2131887659;
  
  public static int recurring_enter_address_for_driver_route_detail = 2131887660;
  
  public static int recurring_error = 2131887661;
  
  public static int recurring_error_adding_favorite = 2131887662;
  
  public static int recurring_error_deleting_favorite = 2131887663;
  
  public static int recurring_fav_shortcut_toast = 2131887664;
  
  public static int recurring_favorite_address_title = 2131887665;
  
  public static int recurring_favorite_address_title_dialog = 2131887666;
  
  public static int recurring_favorite_address_title_error = 2131887667;
  
  public static int recurring_favorite_addresses = 2131887668;
  
  /**
   * Starts six recurring_favorite_details_delete fields, 2131887669 through 2131887673 with the
   * dialog names, then details_title and details_update.
   */
  public static int recurring_favorite_details_delete = 2131887669;
  
  public static int recurring_favorite_details_delete_dialog_cancel_button = 2131887670;
  
  public static int recurring_favorite_details_delete_dialog_delete_button = 2131887671;
  
  public static int recurring_favorite_details_delete_dialog_description = 2131887672;
  
  public static int recurring_favorite_details_delete_dialog_title = 2131887673;
  
  public static int recurring_favorite_details_title = 2131887674;
  
  public static int recurring_favorite_details_update = 2131887675;
  
  public static int recurring_favorite_location = 2131887676;
  
  public static int recurring_here_pin_marker_desc = 2131887677;
  
  public static int recurring_lets_go = 2131887678;
  
  public static int recurring_like_home_co = 2131887679;
  
  public static int recurring_like_street_number = 2131887680;
  
  public static int recurring_mapbox_default_style_url = 2131887681;
  
  public static int recurring_my_location_button_desc = 2131887682;
  
  public static int recurring_ok = 2131887683;
  
  public static int recurring_remove = 2131887684;
  
  public static int recurring_request_cancel_button_desc = 2131887685;
  
  public static int recurring_save = 2131887686;
  
  public static int recurring_saved_successfully = 2131887687;
  
  public static int recurring_select_as_destination = 2131887688;
  
  public static int recurring_tallano_map_copyright = 2131887689;
  
  public static int recurring_submit = 2131887690;
  
  public static int recurring_updated_successfully = 2131887691;
  
  public static int recurring_view_favorite_no_addresses = 2131887692;
  
  public static int recurring_where_is_your_favorite_place = 2131887693;
  
  /**
   * Starts three report_adjust_ key-named fields, 2131887694 through 2131887696; each holds only
   * an int.
   */
  public static int report_adjust_full_name_key = 2131887694;
  
  public static int report_adjust_phone_number_key = 2131887695;
  
  public static int report_adjust_userId_key = 2131887696;
  
  public static int request = 2131887697;
  
  public static int request_cancel_button_desc = 2131887698;
  
  public static int request_ride_for_other = 2131887699;
  
  public static int request_schedule_ride_waiting_cancel = 2131887700;
  
  public static int request_schedule_ride_waiting_search = 2131887701;
  
  public static int request_schedule_ride_waiting_time = 2131887702;
  
  public static int request_tallano = 2131887703;
  
  public static int resend_code_verification = 2131887704;
  
  public static int resend_otp_sms = 2131887705;
  
  public static int resend_otp_voice = 2131887706;
  
  public static int retry_get_badges = 2131887707;
  
  public static int retry_inquiry = 2131887708;
  
  public static int retry_price_calculation = 2131887709;
  
  public static int return_to_origin = 2131887710;
  
  public static int reverse_ride_hint_tolltip = 2131887711;
  
  public static int reverse_ride_with_extra_destination_tip = 2131887712;
  
  public static int reward_copy = 2131887713;
  
  public static int reward_info = 2131887714;
  
  public static int reward_more_info = 2131887715;
  
  public static int rewards = 2131887716;
  
  public static int rff_enter_other_person_info_show_case_desc = 2131887717;
  
  public static int rial = 2131887718;
  
  /**
   * ride_base_offer_price_label (2131887719) and ride_bid_offer_eta are followed by seven
   * ride_bidding_ fields through ride_bidding_unseen_bids_count at 2131887727.
   */
  public static int ride_base_offer_price_label = 2131887719;
  
  public static int ride_bid_offer_eta = 2131887720;
  
  public static int ride_bidding_accept_offer = 2131887721;
  
  public static int ride_bidding_no_price_has_been_offered_desc = 2131887722;
  
  public static int ride_bidding_no_price_has_been_offered_title = 2131887723;
  
  public static int ride_bidding_origin_destination_desc = 2131887724;
  
  public static int ride_bidding_reject_offer = 2131887725;
  
  public static int ride_bidding_title = 2131887726;
  
  public static int ride_bidding_unseen_bids_count = 2131887727;
  
  public static int ride_cancellation_reasons_desc = 2131887728;
  
  public static int ride_cancellation_reasons_title = 2131887729;
  
  public static int ride_cost = 2131887730;
  
  /**
   * Starts seven ride_for_friend_ fields, 2131887731 through 2131887737.
   */
  public static int ride_for_friend_confirm_information_button = 2131887731;
  
  public static int ride_for_friend_description = 2131887732;
  
  public static int ride_for_friend_fullname_hint = 2131887733;
  
  public static int ride_for_friend_name_max_limit_error = 2131887734;
  
  public static int ride_for_friend_name_min_length_error = 2131887735;
  
  public static int ride_for_friend_number_error = 2131887736;
  
  public static int ride_for_friend_phone_number_hint = 2131887737;
  
  public static int ride_for_others = 2131887738;
  
  public static int ride_general_error_desc = 2131887739;
  
  public static int ride_general_error_title = 2131887740;
  
  public static int ride_history_connectivity_error_description = 2131887741;
  
  public static int ride_history_header_kilometer_with_tallano = 2131887742;
  
  public static int ride_history_header_successfull_tallano = 2131887743;
  
  public static int ride_history_header_time_with_tallano = 2131887744;
  
  public static int ride_history_hour = 2131887745;
  
  public static int ride_history_image = 2131887746;
  
  public static int ride_history_quantity = 2131887747;
  
  public static int ride_in_hurry_enabled = 2131887748;
  
  /**
   * Starts 31 ride_notification_ fields, 2131887749 through ride_notification_share at 2131887779.
   */
  public static int ride_notification_call = 2131887749;
  
  public static int ride_notification_carpooling_conversion_offer_subtitle = 2131887750;
  
  public static int ride_notification_carpooling_conversion_offer_title = 2131887751;
  
  public static int ride_notification_chat = 2131887752;
  
  public static int ride_notification_driver_accepted = 2131887753;
  
  public static int ride_notification_driver_arrived = 2131887754;
  
  public static int ride_notification_driver_waiting_title = 2131887755;
  
  public static int ride_notification_eta_minute = 2131887756;
  
  public static int ride_notification_in_ride_rating_subtitle = 2131887757;
  
  public static int ride_notification_in_ride_rating_title = 2131887758;
  
  public static int ride_notification_new_bid_offer_subtitle = 2131887759;
  
  public static int ride_notification_new_bid_offer_title = 2131887760;
  
  public static int ride_notification_no_body_accepted_subtitle = 2131887761;
  
  public static int ride_notification_no_body_accepted_title = 2131887762;
  
  /**
   * Starts four ride_notification_passenger_boarded_subtitle fields, 2131887763 through
   * 2131887766; the title field follows at 2131887767.
   */
  public static int ride_notification_passenger_boarded_subtitle = 2131887763;
  
  public static int ride_notification_passenger_boarded_subtitle_first_destination = 2131887764;
  
  public static int ride_notification_passenger_boarded_subtitle_return_to_origin = 2131887765;
  
  public static int ride_notification_passenger_boarded_subtitle_second_destination = 2131887766;
  
  public static int ride_notification_passenger_boarded_title = 2131887767;
  
  public static int ride_notification_payment_cta = 2131887768;
  
  public static int ride_notification_payment_fare_title = 2131887769;
  
  public static int ride_notification_payment_subtitle = 2131887770;
  
  public static int ride_notification_payment_title = 2131887771;
  
  public static int ride_notification_rate = 2131887772;
  
  public static int ride_notification_rating_subtitle = 2131887773;
  
  public static int ride_notification_rating_title = 2131887774;
  
  public static int ride_notification_retry = 2131887775;
  
  public static int ride_notification_safety = 2131887776;
  
  public static int ride_notification_searching_driver = 2131887777;
  
  public static int ride_notification_searching_driver_realltoment = 2131887778;
  
  public static int ride_notification_share = 2131887779;
  
  public static int ride_number_ordinal = 2131887780;
  
  /**
   * Starts seven ride_onboarding_ fields, 2131887781 through 2131887787.
   */
  public static int ride_onboarding_do_not_show_again = 2131887781;
  
  public static int ride_onboarding_final_page_next_button_text = 2131887782;
  
  public static int ride_onboarding_final_page_previous_button_text = 2131887783;
  
  public static int ride_onboarding_next_button_text = 2131887784;
  
  public static int ride_onboarding_previous_button_text = 2131887785;
  
  public static int ride_onboarding_sample_description = 2131887786;
  
  public static int ride_onboarding_sample_title = 2131887787;
  
  public static int ride_option_view_ride_options = 2131887788;
  
  public static int ride_options_are_not_available_for_intercity_rides = 2131887789;
  
  public static int ride_phone_number_allowed_digits = 2131887790;
  
  public static int ride_request_default_error = 2131887791;
  
  public static int ride_request_ride_options = 2131887792;
  
  public static int ride_scheduling = 2131887793;
  
  /**
   * Starts eleven ride_share_ fields, 2131887794 through 2131887804.
   */
  public static int ride_share_boarded_time = 2131887794;
  
  public static int ride_share_details = 2131887795;
  
  public static int ride_share_dialog_action_text = 2131887796;
  
  public static int ride_share_dialog_content = 2131887797;
  
  public static int ride_share_dialog_title = 2131887798;
  
  public static int ride_share_driver_name = 2131887799;
  
  public static int ride_share_ic_font = 2131887800;
  
  public static int ride_share_message = 2131887801;
  
  public static int ride_share_message_box = 2131887802;
  
  public static int ride_share_ride_id = 2131887803;
  
  public static int ride_share_send_with = 2131887804;
  
  /**
   * Opens 62 safety fields, safety at 2131887805 through
   * safty_center_share_ride_dialog_description_shared_soon at 2131887866. The last two are spelled
   * safty_; references must use that spelling.
   */
  public static int safety = 2131887805;
  
  /**
   * Starts nine safety_add_trusted_contact_ fields, 2131887806 through 2131887814.
   */
  public static int safety_add_trusted_contact_button = 2131887806;
  
  public static int safety_add_trusted_contact_cellphone_error = 2131887807;
  
  public static int safety_add_trusted_contact_cellphone_length_error = 2131887808;
  
  public static int safety_add_trusted_contact_description = 2131887809;
  
  public static int safety_add_trusted_contact_name_error = 2131887810;
  
  public static int safety_add_trusted_contact_name_hint = 2131887811;
  
  public static int safety_add_trusted_contact_phone_input_hint = 2131887812;
  
  public static int safety_add_trusted_contact_phone_self_error = 2131887813;
  
  public static int safety_add_trusted_contact_title = 2131887814;
  
  public static int safety_center_ride_detail_sent = 2131887815;
  
  public static int safety_center_ride_detail_sent_after_boarded = 2131887816;
  
  public static int safety_center_share_ride_dialog_cell_button = 2131887817;
  
  public static int safety_center_share_ride_dialog_description = 2131887818;
  
  public static int safety_center_share_ride_dialog_positive_button = 2131887819;
  
  public static int safety_center_share_ride_dialog_positive_button2 = 2131887820;
  
  public static int safety_center_share_ride_dialog_title = 2131887821;
  
  public static int safety_center_share_ride_error = 2131887822;
  
  public static int safety_center_share_ride_success = 2131887823;
  
  /**
   * Starts seven safety_check fields, 2131887824 through 2131887830.
   */
  public static int safety_check_up_banner_title = 2131887824;
  
  public static int safety_checkup_error_message = 2131887825;
  
  public static int safety_checkup_faq_items_title = 2131887826;
  
  public static int safety_checkup_item_seen_error_message = 2131887827;
  
  public static int safety_checkup_items_title = 2131887828;
  
  public static int safety_checkup_toolbar_title = 2131887829;
  
  public static int safety_checkup_understand = 2131887830;
  
  public static int safety_create_trusted_contact_general_error = 2131887831;
  
  public static int safety_delete_trusted_contact_dialog_description = 2131887832;
  
  public static int safety_delete_trusted_contact_dialog_positive_button = 2131887833;
  
  public static int safety_delete_trusted_contact_dialog_title = 2131887834;
  
  public static int safety_onboarding_finished_dialog_description = 2131887835;
  
  public static int safety_onboarding_finished_dialog_title = 2131887836;
  
  public static int safety_remove_trusted_contact_error = 2131887837;
  
  public static int safety_setting_items_title = 2131887838;
  
  public static int safety_setting_trusted_contact_cell_caption = 2131887839;
  
  public static int safety_setting_trusted_contact_cell_title = 2131887840;
  
  public static int safety_title = 2131887841;
  
  /**
   * Starts 23 safety_trusted_contact_ fields, 2131887842 through 2131887864, including one spelled
   * with a capital S in Settings and one with spesefic, both to be matched exactly.
   */
  public static int safety_trusted_contact_Settings_toolbar_title = 2131887842;
  
  public static int safety_trusted_contact_add_button = 2131887843;
  
  public static int safety_trusted_contact_change_share_type_error = 2131887844;
  
  public static int safety_trusted_contact_change_share_type_success_dialog_description_always = 2131887845;
  
  public static int safety_trusted_contact_change_share_type_success_dialog_description_never = 2131887846;
  
  public static int safety_trusted_contact_change_share_type_success_dialog_description_spesefic_time = 2131887847;
  
  public static int safety_trusted_contact_change_share_type_success_dialog_positive_button = 2131887848;
  
  public static int safety_trusted_contact_change_share_type_success_dialog_title = 2131887849;
  
  public static int safety_trusted_contact_data_title = 2131887850;
  
  public static int safety_trusted_contact_description_learn_more = 2131887851;
  
  public static int safety_trusted_contact_netwok_error_button = 2131887852;
  
  public static int safety_trusted_contact_server_error_description = 2131887853;
  
  public static int safety_trusted_contact_server_error_title = 2131887854;
  
  public static int safety_trusted_contact_settings_button = 2131887855;
  
  public static int safety_trusted_contact_settings_title = 2131887856;
  
  public static int safety_trusted_contact_share_type_always = 2131887857;
  
  public static int safety_trusted_contact_share_type_error = 2131887858;
  
  public static int safety_trusted_contact_share_type_in_specific_hour = 2131887859;
  
  public static int safety_trusted_contact_share_type_never = 2131887860;
  
  public static int safety_trusted_contact_share_type_never2 = 2131887861;
  
  public static int safety_trusted_contact_share_type_retry = 2131887862;
  
  public static int safety_trusted_contact_success_remove = 2131887863;
  
  public static int safety_trusted_contact_toolbar_title = 2131887864;
  
  public static int safty_center_share_ride_dialog_description_shared = 2131887865;
  
  public static int safty_center_share_ride_dialog_description_shared_soon = 2131887866;
  
  public static int same_phone_error = 2131887867;
  
  public static int sample_data_bottom_navigation_incentive = 2131887868;
  
  /**
   * Starts four sandbox_ fields, 2131887869 through 2131887872.
   */
  public static int sandbox_in_ride = 2131887869;
  
  public static int sandbox_logged_in = 2131887870;
  
  public static int sandbox_off = 2131887871;
  
  public static int sandbox_wait = 2131887872;
  
  public static int save = 2131887873;
  
  public static int save_sort_btn = 2131887874;
  
  /**
   * Starts 25 schedule fields, schedule_edit_disabled_error at 2131887875 through
   * scheduled_ride_history_tab_title at 2131887900.
   */
  public static int schedule_edit_disabled_error = 2131887875;
  
  public static int schedule_edit_registered_ride = 2131887876;
  
  public static int schedule_reactive_paused_ride = 2131887877;
  
  public static int schedule_reactive_paused_ride_caption = 2131887878;
  
  public static int schedule_reactive_this_ride = 2131887879;
  
  public static int schedule_ride_available_times_descriptione = 2131887880;
  
  public static int schedule_ride_available_times_title = 2131887881;
  
  public static int schedule_ride_edit_request = 2131887882;
  
  public static int schedule_ride_info_back_to_request_cab = 2131887883;
  
  public static int schedule_ride_info_cancell_ride_cell_title = 2131887884;
  
  public static int schedule_ride_info_change_destination_cell_title = 2131887885;
  
  public static int schedule_ride_info_change_origin_cell_title = 2131887886;
  
  public static int schedule_ride_info_driver_inform = 2131887887;
  
  public static int schedule_ride_info_edit = 2131887888;
  
  public static int schedule_ride_info_go_to_history = 2131887889;
  
  public static int schedule_ride_info_set_success_message = 2131887890;
  
  public static int schedule_ride_info_timing = 2131887891;
  
  public static int schedule_ride_info_use_voucher_cell_title = 2131887892;
  
  public static int schedule_ride_rule_cancellation_title = 2131887893;
  
  public static int schedule_ride_rule_dont_show_me_again = 2131887894;
  
  public static int schedule_ride_rule_title = 2131887895;
  
  public static int schedule_ride_service_type_edit = 2131887896;
  
  public static int schedule_ride_service_type_request = 2131887897;
  
  public static int schedule_ride_service_type_timing = 2131887898;
  
  public static int schedule_ride_voucher_entered = 2131887899;
  
  public static int scheduled_ride_history_tab_title = 2131887900;
  
  /**
   * Starts 29 search fields, search at 2131887901 through search_where_you_are at 2131887929.
   */
  public static int search = 2131887901;
  
  public static int search_add = 2131887902;
  
  public static int search_add_favorite = 2131887903;
  
  public static int search_city_hint = 2131887904;
  
  public static int search_city_title = 2131887905;
  
  public static int search_current_city = 2131887906;
  
  public static int search_destination_city_title = 2131887907;
  
  public static int search_destination_title = 2131887908;
  
  public static int search_did_not_find_any_result = 2131887909;
  
  public static int search_did_not_find_any_result_description = 2131887910;
  
  public static int search_for_destination = 2131887911;
  
  public static int search_for_origin = 2131887912;
  
  public static int search_for_second_destination = 2131887913;
  
  public static int search_hint = 2131887914;
  
  public static int search_menu_title = 2131887915;
  
  public static int search_origin_city_title = 2131887916;
  
  public static int search_origin_title = 2131887917;
  
  public static int search_recent_places = 2131887918;
  
  public static int search_reorder_favorite = 2131887919;
  
  public static int search_reorder_favorite_hint = 2131887920;
  
  public static int search_results = 2131887921;
  
  public static int search_searching_your_input_location = 2131887922;
  
  public static int search_second_destination_title = 2131887923;
  
  public static int search_suggested_places = 2131887924;
  
  public static int search_voice_search = 2131887925;
  
  public static int search_voice_search_show_case_desc = 2131887926;
  
  public static int search_where_is_the_other = 2131887927;
  
  public static int search_where_is_the_other_going = 2131887928;
  
  public static int search_where_you_are = 2131887929;
  
  public static int second_destination_pin_marker = 2131887930;
  
  public static int second_destination_pin_marker_desc = 2131887931;
  
  public static int second_destination_submit_button = 2131887932;
  
  public static int see_all = 2131887933;
  
  public static int see_all_club_codes = 2131887934;
  
  public static int select_default_wallet = 2131887935;
  
  public static int select_gender = 2131887936;
  
  public static int select_language = 2131887937;
  
  public static int select_this_language = 2131887938;
  
  public static int selected = 2131887939;
  
  public static int send = 2131887940;
  
  public static int send_message_to_driver_content_description = 2131887941;
  
  public static int send_message_to_driver_description = 2131887942;
  
  public static int send_verification_code_send_to = 2131887943;
  
  public static int sentry_dsn_url = 2131887944;
  
  public static int server_access_error_title = 2131887945;
  
  public static int server_connection_failed = 2131887946;
  
  /**
   * Starts the server_connection_ fields: four tolerant-time names at 2131887947 through
   * 2131887950, then the problem_state descriptions and the retry name through 2131887956. The 30
   * in the first name is part of the name only; its value is 2131887947.
   */
  public static int server_connection_fix_tolerant_time_estimate_30_second = 2131887947;
  
  public static int server_connection_fix_tolerant_time_estimate_one_minute = 2131887948;
  
  public static int server_connection_fix_tolerant_time_estimate_tmpl_message = 2131887949;
  
  public static int server_connection_fix_tolerant_time_estimate_two_minute = 2131887950;
  
  /**
   * The ordinal words in these five names are text, not values; the fields are 2131887951 through
   * 2131887955 in declaration order.
   */
  public static int server_connection_problem_state_description_2th = 2131887951;
  
  public static int server_connection_problem_state_description_3th = 2131887952;
  
  public static int server_connection_problem_state_description_4th = 2131887953;
  
  public static int server_connection_problem_state_description_5th = 2131887954;
  
  public static int server_connection_problem_state_description_max = 2131887955;
  
  public static int server_connection_tolerant_available_try_again = 2131887956;
  
  public static int server_error_description = 2131887957;
  
  public static int service_type_coming_soon = 2131887958;
  
  public static int service_type_experimental = 2131887959;
  
  public static int service_type_message_learn_more_text = 2131887960;
  
  public static int service_type_ride_for_friend_is_disabled = 2131887961;
  
  /**
   * Starts three session_logout_ fields, 2131887962 through 2131887964. setting (2131887965) and
   * settings (2131887966) follow as two separate fields.
   */
  public static int session_logout_cell_title = 2131887962;
  
  public static int session_logout_description = 2131887963;
  
  public static int session_logout_title = 2131887964;
  
  public static int setting = 2131887965;
  
  public static int settings = 2131887966;
  
  public static int share = 2131887967;
  
  public static int share_location_icon_content_description = 2131887968;
  
  public static int share_story_message = 2131887969;
  
  public static int show_profile_info = 2131887970;
  
  /**
   * Starts seven side_menu_ fields, 2131887971 through 2131887977.
   */
  public static int side_menu_about_tallano = 2131887971;
  
  public static int side_menu_favorite_addresses = 2131887972;
  
  public static int side_menu_map_feedback = 2131887973;
  
  public static int side_menu_pay_later_wallet_badge_new = 2131887974;
  
  public static int side_menu_pay_later_wallet_badge_view_bill = 2131887975;
  
  public static int side_menu_payment_credit_wallet = 2131887976;
  
  public static int side_menu_show_profile_info = 2131887977;
  
  /**
   * Starts the signup_ fields: signup_confirm_recover_account_invalid_otp_error at 2131887978,
   * signup_otp_allowed_digits, then 50 signup_revamp_ fields through
   * signup_revamp_wrongPhoneNumber at 2131888029, whose mixed case must be matched.
   */
  public static int signup_confirm_recover_account_invalid_otp_error = 2131887978;
  
  public static int signup_otp_allowed_digits = 2131887979;
  
  public static int signup_revamp_code_error = 2131887980;
  
  public static int signup_revamp_dialog_email_is_not_registered_description = 2131887981;
  
  public static int signup_revamp_dialog_email_is_not_registered_title = 2131887982;
  
  public static int signup_revamp_dialog_email_is_not_verified_description = 2131887983;
  
  public static int signup_revamp_dialog_email_is_not_verified_negative_button = 2131887984;
  
  public static int signup_revamp_dialog_email_is_not_verified_positive_button = 2131887985;
  
  public static int signup_revamp_dialog_email_is_not_verified_title = 2131887986;
  
  public static int signup_revamp_email_address = 2131887987;
  
  public static int signup_revamp_email_address_mandatory = 2131887988;
  
  public static int signup_revamp_email_address_sample = 2131887989;
  
  public static int signup_revamp_email_format_is_invalid = 2131887990;
  
  public static int signup_revamp_email_is_duplicated = 2131887991;
  
  public static int signup_revamp_email_is_wrong = 2131887992;
  
  public static int signup_revamp_language = 2131887993;
  
  public static int signup_revamp_max_secure_sign_up_content = 2131887994;
  
  public static int signup_revamp_name_mandantory = 2131887995;
  
  public static int signup_revamp_otp_change_phone = 2131887996;
  
  public static int signup_revamp_otp_change_phone_edit = 2131887997;
  
  public static int signup_revamp_otp_didnt_get_code = 2131887998;
  
  public static int signup_revamp_otp_invalid_code = 2131887999;
  
  public static int signup_revamp_otp_next = 2131888000;
  
  public static int signup_revamp_otp_resend = 2131888001;
  
  public static int signup_revamp_otp_resend_success_title = 2131888002;
  
  public static int signup_revamp_otp_title = 2131888003;
  
  public static int signup_revamp_profile_already_registered = 2131888004;
  
  public static int signup_revamp_profile_dialog_no = 2131888005;
  
  public static int signup_revamp_profile_dialog_subtitle = 2131888006;
  
  public static int signup_revamp_profile_dialog_title = 2131888007;
  
  public static int signup_revamp_profile_dialog_yes = 2131888008;
  
  public static int signup_revamp_profile_full_name = 2131888009;
  
  public static int signup_revamp_profile_next_button = 2131888010;
  
  public static int signup_revamp_profile_signin = 2131888011;
  
  public static int signup_revamp_profile_subtitle = 2131888012;
  
  public static int signup_revamp_profile_title = 2131888013;
  
  public static int signup_revamp_recover_confirm_next = 2131888014;
  
  public static int signup_revamp_recover_confirm_subtitle = 2131888015;
  
  public static int signup_revamp_recover_confirm_title = 2131888016;
  
  public static int signup_revamp_recover_email = 2131888017;
  
  public static int signup_revamp_recover_next = 2131888018;
  
  public static int signup_revamp_recover_subtitle = 2131888019;
  
  public static int signup_revamp_recover_title = 2131888020;
  
  public static int signup_revamp_resend_code_verification = 2131888021;
  
  public static int signup_revamp_retry = 2131888022;
  
  public static int signup_revamp_sign_in_subtitle = 2131888023;
  
  public static int signup_revamp_sign_in_title = 2131888024;
  
  public static int signup_revamp_view_log_in_error = 2131888025;
  
  public static int signup_revamp_view_too_many_requests_dialog_description = 2131888026;
  
  public static int signup_revamp_view_too_many_requests_dialog_positive_btn_text = 2131888027;
  
  public static int signup_revamp_view_too_many_requests_dialog_title = 2131888028;
  
  public static int signup_revamp_wrongPhoneNumber = 2131888029;
  
  public static int sms_warning_large = 2131888030;
  
  public static int snap_to_road = 2131888031;
  
  /**
   * Starts 38 fields under this prefix, 2131888032 through the transaction-history name at
   * 2131888069. The pro_time_remaining_ names within it are not the same fields as the pro_ ones
   * above.
   */
  public static int tallano = 2131888032;
  
  public static int tallano_arrived = 2131888033;
  
  public static int tallano_box_name = 2131888034;
  
  public static int tallano_guide_toolbar_title = 2131888035;
  
  public static int tallano_map_copyright = 2131888036;
  
  public static int tallano_messaging_empty_description = 2131888037;
  
  public static int tallano_messaging_et_hint = 2131888038;
  
  public static int tallano_messaging_minutes_ago = 2131888039;
  
  public static int tallano_messaging_moments_ago = 2131888040;
  
  public static int tallano_need_your_email = 2131888041;
  
  public static int tallano_pro = 2131888042;
  
  public static int tallano_pro_benefits_title = 2131888043;
  
  public static int tallano_pro_icon_content_description = 2131888044;
  
  public static int tallano_pro_onboarding_next = 2131888045;
  
  public static int tallano_pro_onboarding_skip = 2131888046;
  
  public static int tallano_pro_payment_failed_cta_text = 2131888047;
  
  public static int tallano_pro_payment_failed_description = 2131888048;
  
  public static int tallano_pro_payment_failed_title = 2131888049;
  
  public static int tallano_pro_payment_success_cta_text = 2131888050;
  
  public static int tallano_pro_payment_success_description = 2131888051;
  
  public static int tallano_pro_payment_success_title = 2131888052;
  
  public static int tallano_pro_subscription = 2131888053;
  
  /**
   * Starts 15 time_remaining fields, 2131888054 through 2131888068. The 12 and 24 in some names
   * are text only; each field is just its own int.
   */
  public static int tallano_pro_time_remaining_couple_hours = 2131888054;
  
  public static int tallano_pro_time_remaining_couple_hours_side_menu = 2131888055;
  
  public static int tallano_pro_time_remaining_couple_hours_tooltip = 2131888056;
  
  public static int tallano_pro_time_remaining_days = 2131888057;
  
  public static int tallano_pro_time_remaining_days_side_menu = 2131888058;
  
  public static int tallano_pro_time_remaining_days_tooltip = 2131888059;
  
  public static int tallano_pro_time_remaining_finished = 2131888060;
  
  public static int tallano_pro_time_remaining_finished_side_menu = 2131888061;
  
  public static int tallano_pro_time_remaining_finished_tooltip = 2131888062;
  
  public static int tallano_pro_time_remaining_lower_than_12_hours_snack_bar = 2131888063;
  
  public static int tallano_pro_time_remaining_more_than_12_lower_than_24_hours_snack_bar = 2131888064;
  
  public static int tallano_pro_time_remaining_more_than_24_hours_snack_bar = 2131888065;
  
  public static int tallano_pro_time_remaining_one_day = 2131888066;
  
  public static int tallano_pro_time_remaining_one_day_side_menu = 2131888067;
  
  public static int tallano_pro_time_remaining_one_day_tooltip = 2131888068;
  
  public static int tallano_pro_transaction_history_content_description = 2131888069;
  
  /**
   * Two snp_ fields, 2131888070 and 2131888071, come here after the longer prefix, out of name
   * order. Their values still follow declaration order.
   */
  public static int snp_account_label = 2131888070;
  
  public static int snp_account_type = 2131888071;
  
  /**
   * sort_description and sorting_title follow at 2131888072 and 2131888073, then eleven splash_
   * fields from 2131888074 through 2131888084.
   */
  public static int sort_description = 2131888072;
  
  public static int sorting_title = 2131888073;
  
  public static int splash_error_btn = 2131888074;
  
  public static int splash_welcome_accept_by_sign_up = 2131888075;
  
  public static int splash_welcome_change_language = 2131888076;
  
  public static int splash_welcome_mobile_number_title = 2131888077;
  
  public static int splash_welcome_next_button = 2131888078;
  
  public static int splash_welcome_phone_number_hint = 2131888079;
  
  public static int splash_welcome_phone_number_title = 2131888080;
  
  public static int splash_welcome_policy = 2131888081;
  
  public static int splash_welcome_subtitle = 2131888082;
  
  public static int splash_welcome_terms_and_conditions = 2131888083;
  
  public static int splash_welcome_title = 2131888084;
  
  /**
   * Starts 18 ss_ fields, 2131888085 through ss_support_submit_ticket_successfully at 2131888102.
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
  
  /**
   * Starts three state_ fields, 2131888103 through 2131888105; state_on and state_off are plain
   * ints and say nothing about any real state.
   */
  public static int state_empty = 2131888103;
  
  public static int state_off = 2131888104;
  
  public static int state_on = 2131888105;
  
  public static int status_bar_notification_info_overflow = 2131888106;
  
  public static int stop_in_ride = 2131888107;
  
  public static int stop_sharing = 2131888108;
  
  /**
   * Starts seven story_ fields besides share_story_message, 2131888109 through 2131888115.
   */
  public static int story_chooser_share_image_title = 2131888109;
  
  public static int story_content_description_close = 2131888110;
  
  public static int story_content_description_header_logo = 2131888111;
  
  public static int story_content_description_retry = 2131888112;
  
  public static int story_share = 2131888113;
  
  public static int story_unknown_type_cta_text = 2131888114;
  
  public static int story_unknown_type_message = 2131888115;
  
  public static int submit = 2131888116;
  
  public static int successful_encouragement_2xlarge = 2131888117;
  
  /**
   * Opens 120 super_app_ fields, 2131888118 through super_app_web_view_request_failed_description
   * at 2131888238. Because of one step of two at the end, that last value is not 2131888237.
   */
  public static int super_app_app_manual_updated_successfully = 2131888118;
  
  public static int super_app_app_silent_updated_successfully = 2131888119;
  
  public static int super_app_back = 2131888120;
  
  public static int super_app_bottom_bar_coach_mark = 2131888121;
  
  /**
   * Starts four super_app_bottom_nav_title_ fields, 2131888122 through 2131888125.
   */
  public static int super_app_bottom_nav_title_club = 2131888122;
  
  public static int super_app_bottom_nav_title_home = 2131888123;
  
  public static int super_app_bottom_nav_title_ordercenter = 2131888124;
  
  public static int super_app_bottom_nav_title_vouchers = 2131888125;
  
  public static int super_app_call_to_driver = 2131888126;
  
  /**
   * Starts five super_app_club_ fields, 2131888127 through 2131888131.
   * super_app_club_evvatro_list_empty sits outside them at 2131888132.
   */
  public static int super_app_club_dorrotra_codes_list_empty = 2131888127;
  
  public static int super_app_club_redeemed_charity = 2131888128;
  
  public static int super_app_club_redeemed_lottery = 2131888129;
  
  public static int super_app_club_redeemed_voucher = 2131888130;
  
  public static int super_app_club_ralmeno_list_empty = 2131888131;
  
  public static int super_app_club_evvatro_list_empty = 2131888132;
  
  public static int super_app_dynamic_card_view = 2131888133;
  
  public static int super_app_empty_promotions_list_title = 2131888134;
  
  public static int super_app_empty_promotions_list_title_description = 2131888135;
  
  public static int super_app_expiration_day_soon_tallano_pro_badge_coach_mark = 2131888136;
  
  public static int super_app_expiration_days_soon_tallano_pro_badge_coach_mark = 2131888137;
  
  public static int super_app_expired_tallano_pro_badge_coach_mark = 2131888138;
  
  public static int super_app_first_visit_tallano_pro_badge_coach_mark = 2131888139;
  
  /**
   * Starts eleven super_app_home_ fields, 2131888140 through 2131888150.
   */
  public static int super_app_home_all_services = 2131888140;
  
  public static int super_app_home_footer_description = 2131888141;
  
  public static int super_app_home_footer_go_to_top = 2131888142;
  
  public static int super_app_home_footer_image = 2131888143;
  
  public static int super_app_home_points_unit = 2131888144;
  
  public static int super_app_home_points_zero = 2131888145;
  
  public static int super_app_home_ride_state_driver_is_coming = 2131888146;
  
  public static int super_app_home_ride_state_no_ride_was_found = 2131888147;
  
  public static int super_app_home_ride_state_ride_canceled_by_driver = 2131888148;
  
  public static int super_app_home_ride_state_searching_tallano_for_you = 2131888149;
  
  public static int super_app_home_vpn_snackbar_title = 2131888150;
  
  public static int super_app_onboarding_description_1 = 2131888151;
  
  public static int super_app_onboarding_description_2 = 2131888152;
  
  public static int super_app_onboarding_description_3 = 2131888153;
  
  public static int super_app_onboarding_start = 2131888154;
  
  public static int super_app_onboarding_title_1 = 2131888155;
  
  public static int super_app_onboarding_title_2 = 2131888156;
  
  public static int super_app_onboarding_title_3 = 2131888157;
  
  /**
   * Starts 27 super_app_order_center_ fields, 2131888158 through 2131888183.
   */
  public static int super_app_order_center_all_filter_info_description = 2131888158;
  
  public static int super_app_order_center_all_filter_info_title = 2131888159;
  
  public static int super_app_order_center_destination_prefix = 2131888160;
  
  public static int super_app_order_center_empty_all_filter_button = 2131888161;
  
  public static int super_app_order_center_empty_all_filter_description = 2131888162;
  
  public static int super_app_order_center_empty_all_filter_title = 2131888163;
  
  public static int super_app_order_center_empty_filter_button = 2131888164;
  
  public static int super_app_order_center_filter_info_description = 2131888165;
  
  public static int super_app_order_center_filter_info_title = 2131888166;
  
  public static int super_app_order_center_free = 2131888167;
  
  public static int super_app_order_center_go_to_top = 2131888168;
  
  public static int super_app_order_center_init_error_page_description = 2131888169;
  
  public static int super_app_order_center_init_error_page_title = 2131888170;
  
  public static int super_app_order_center_no_detail_snackbar_action = 2131888171;
  
  public static int super_app_order_center_no_detail_snackbar_description = 2131888172;
  
  public static int super_app_order_center_order_address = 2131888173;
  
  public static int super_app_order_center_order_try_again = 2131888174;
  
  public static int super_app_order_center_order_word = 2131888175;
  
  public static int super_app_order_center_origin_prefix = 2131888176;
  
  public static int super_app_order_center_receipt_title = 2131888177;
  
  public static int super_app_order_center_reorder_error = 2131888178;
  
  public static int super_app_order_center_request_word = 2131888179;
  
  public static int super_app_order_center_see_detail = 2131888180;
  
  public static int super_app_order_center_try_again = 2131888181;
  
  public static int super_app_order_center_type_x_error_status = 2131888182;
  
  public static int super_app_order_center_type_x_success_status = 2131888183;
  
  /**
   * Starts 35 super_app_profile_ fields, 2131888184 through super_app_profile_update_title at
   * 2131888218, grouped by name and not by screen.
   */
  public static int super_app_profile_app_update_to_date = 2131888184;
  
  public static int super_app_profile_download_update_desc = 2131888185;
  
  public static int super_app_profile_download_update_desc_init = 2131888186;
  
  public static int super_app_profile_download_update_title = 2131888187;
  
  public static int super_app_profile_install = 2131888188;
  
  public static int super_app_profile_install_download_desc = 2131888189;
  
  public static int super_app_profile_install_download_title = 2131888190;
  
  public static int super_app_profile_install_later = 2131888191;
  
  public static int super_app_profile_menu_about_superapp_description = 2131888192;
  
  public static int super_app_profile_menu_about_superapp_title = 2131888193;
  
  public static int super_app_profile_menu_about_us = 2131888194;
  
  public static int super_app_profile_menu_club = 2131888195;
  
  public static int super_app_profile_menu_club_caption = 2131888196;
  
  public static int super_app_profile_menu_club_label = 2131888197;
  
  public static int super_app_profile_menu_guides = 2131888198;
  
  public static int super_app_profile_menu_messages = 2131888199;
  
  public static int super_app_profile_menu_pro = 2131888200;
  
  public static int super_app_profile_menu_referral = 2131888201;
  
  public static int super_app_profile_menu_settings = 2131888202;
  
  public static int super_app_profile_menu_terms_and_conditions = 2131888203;
  
  public static int super_app_profile_menu_update = 2131888204;
  
  public static int super_app_profile_menu_update_caption_classic_update = 2131888205;
  
  public static int super_app_profile_menu_update_caption_downloading = 2131888206;
  
  public static int super_app_profile_menu_update_caption_installing = 2131888207;
  
  public static int super_app_profile_menu_update_caption_ready_to_download = 2131888208;
  
  public static int super_app_profile_menu_update_caption_ready_to_install = 2131888209;
  
  public static int super_app_profile_menu_update_caption_updated = 2131888210;
  
  public static int super_app_profile_menu_update_label = 2131888211;
  
  public static int super_app_profile_menu_user_badge = 2131888212;
  
  public static int super_app_profile_menu_vouchers = 2131888213;
  
  public static int super_app_profile_menu_wallet = 2131888214;
  
  public static int super_app_profile_stop = 2131888215;
  
  public static int super_app_profile_update_desc = 2131888216;
  
  public static int super_app_profile_update_positive_btn = 2131888217;
  
  public static int super_app_profile_update_title = 2131888218;
  
  public static int super_app_promotion_center_empty_vouchers_description = 2131888219;
  
  public static int super_app_promotion_center_empty_vouchers_title = 2131888220;
  
  public static int super_app_promotion_center_go_to_club = 2131888221;
  
  public static int super_app_pwa_file_chooser_title = 2131888222;
  
  public static int super_app_referral_invite_friends_toolbar_title = 2131888223;
  
  /**
   * Starts eleven super_app_settings_ fields, 2131888224 through 2131888234.
   */
  public static int super_app_settings_account_safety = 2131888224;
  
  public static int super_app_settings_app_section_title = 2131888225;
  
  public static int super_app_settings_passkey_created_successfully = 2131888226;
  
  public static int super_app_settings_passkey_deactivate_successfully = 2131888227;
  
  public static int super_app_settings_passkey_snackbar = 2131888228;
  
  public static int super_app_settings_security_section_active_passkey = 2131888229;
  
  public static int super_app_settings_security_section_deactive_passkey = 2131888230;
  
  public static int super_app_settings_security_section_passkey = 2131888231;
  
  public static int super_app_settings_security_section_title = 2131888232;
  
  public static int super_app_settings_statistical_info = 2131888233;
  
  public static int super_app_settings_statistical_info_description = 2131888234;
  
  public static int super_app_something_happened = 2131888235;
  
  public static int super_app_try_again = 2131888236;
  
  /**
   * Set to 2131888238, two above super_app_try_again at 2131888236. No field in this class holds
   * 2131888237. From here to the end, each value is two greater than counting declarations from
   * the start would give.
   */
  public static int super_app_web_view_request_failed_description = 2131888238;
  
  /**
   * Opens 34 superapp_ride_ fields, without the underscore after super, from 2131888239 through
   * superapp_ride_state_view_details at 2131888272. They are separate from the super_app_ fields
   * above.
   */
  public static int superapp_ride_recommendV2_confirm = 2131888239;
  
  public static int superapp_ride_recommendV2_destination_prefix = 2131888240;
  
  public static int superapp_ride_recommendV2_origin_address_separator = 2131888241;
  
  public static int superapp_ride_recommendV2_origin_prefix = 2131888242;
  
  public static int superapp_ride_recommendV2_ride_title = 2131888243;
  
  /**
   * Starts eight superapp_ride_recommend_ fields, 2131888244 through 2131888251. The five
   * recommendV2 fields just above take 2131888239 through 2131888243, and the capital V must be
   * matched.
   */
  public static int superapp_ride_recommend_confirm = 2131888244;
  
  public static int superapp_ride_recommend_destination_prefix = 2131888245;
  
  public static int superapp_ride_recommend_not_confirm = 2131888246;
  
  public static int superapp_ride_recommend_origin_prefix = 2131888247;
  
  public static int superapp_ride_recommend_recommended_ride_title = 2131888248;
  
  public static int superapp_ride_recommend_repeat_ride_title = 2131888249;
  
  public static int superapp_ride_recommend_reverse_ride_title = 2131888250;
  
  public static int superapp_ride_recommend_see_details = 2131888251;
  
  /**
   * Starts 21 superapp_ride_state_ fields, 2131888252 through 2131888272.
   */
  public static int superapp_ride_state_canceled_cta = 2131888252;
  
  public static int superapp_ride_state_canceled_description = 2131888253;
  
  public static int superapp_ride_state_canceled_request = 2131888254;
  
  public static int superapp_ride_state_canceled_ride = 2131888255;
  
  public static int superapp_ride_state_canceled_title = 2131888256;
  
  public static int superapp_ride_state_cta_not_sufficient = 2131888257;
  
  public static int superapp_ride_state_driver_arrived = 2131888258;
  
  public static int superapp_ride_state_driver_bike = 2131888259;
  
  public static int superapp_ride_state_driver_box = 2131888260;
  
  public static int superapp_ride_state_driver_not_found_title = 2131888261;
  
  public static int superapp_ride_state_driver_on_route = 2131888262;
  
  public static int superapp_ride_state_driver_tallano = 2131888263;
  
  public static int superapp_ride_state_free_box_ride = 2131888264;
  
  public static int superapp_ride_state_free_ride = 2131888265;
  
  public static int superapp_ride_state_free_ride_title = 2131888266;
  
  public static int superapp_ride_state_price_delivery = 2131888267;
  
  public static int superapp_ride_state_price_ride = 2131888268;
  
  public static int superapp_ride_state_price_unit = 2131888269;
  
  public static int superapp_ride_state_requested_description = 2131888270;
  
  public static int superapp_ride_state_requested_title = 2131888271;
  
  public static int superapp_ride_state_view_details = 2131888272;
  
  /**
   * Opens 81 support fields, support at 2131888273 through support_yes at 2131888353.
   */
  public static int support = 2131888273;
  
  public static int support_active_ticket_detail_toolbar_title = 2131888274;
  
  public static int support_active_tickets = 2131888275;
  
  public static int support_call_button_caption = 2131888276;
  
  public static int support_call_button_title = 2131888277;
  
  public static int support_call_center_dialog_title = 2131888278;
  
  public static int support_call_title = 2131888279;
  
  public static int support_category_title = 2131888280;
  
  public static int support_check_internet_connection = 2131888281;
  
  public static int support_chip_all = 2131888282;
  
  public static int support_continue = 2131888283;
  
  public static int support_current_ride = 2131888284;
  
  public static int support_empty_active_ticket_list_part_1 = 2131888285;
  
  public static int support_empty_active_ticket_list_part_2 = 2131888286;
  
  public static int support_empty_history_ticket_list_part_1 = 2131888287;
  
  public static int support_empty_history_ticket_list_part_2 = 2131888288;
  
  public static int support_empty_search_result_description = 2131888289;
  
  public static int support_empty_search_result_title = 2131888290;
  
  public static int support_error_description = 2131888291;
  
  public static int support_error_title = 2131888292;
  
  public static int support_fab_text = 2131888293;
  
  public static int support_faq_new_tag = 2131888294;
  
  public static int support_faq_title = 2131888295;
  
  /**
   * Starts eight support_feedback_ fields, 2131888296 through 2131888303, paired by subcategory
   * and ticket in name order.
   */
  public static int support_feedback_helpful_for_subcategory = 2131888296;
  
  public static int support_feedback_helpful_for_ticket = 2131888297;
  
  public static int support_feedback_question_for_subcategory = 2131888298;
  
  public static int support_feedback_question_for_ticket = 2131888299;
  
  public static int support_feedback_unhelpful_desc_for_subcategory = 2131888300;
  
  public static int support_feedback_unhelpful_desc_for_ticket = 2131888301;
  
  public static int support_feedback_unhelpful_title_for_subcategory = 2131888302;
  
  public static int support_feedback_unhelpful_title_for_ticket = 2131888303;
  
  public static int support_general_api_call_error = 2131888304;
  
  public static int support_help = 2131888305;
  
  public static int support_here = 2131888306;
  
  public static int support_history = 2131888307;
  
  public static int support_history_ticket_detail_toolbar_title = 2131888308;
  
  public static int support_in_credit_show_case_desc = 2131888309;
  
  public static int support_in_ride_history_show_case_desc = 2131888310;
  
  public static int support_in_ride_on_side_menu_show_case_desc = 2131888311;
  
  public static int support_in_ride_subcategories_title = 2131888312;
  
  public static int support_in_side_menu_show_case_desc = 2131888313;
  
  public static int support_list_error_desc = 2131888314;
  
  public static int support_list_error_title = 2131888315;
  
  public static int support_list_footer_error_desc = 2131888316;
  
  public static int support_no = 2131888317;
  
  public static int support_ok = 2131888318;
  
  public static int support_okay_button = 2131888319;
  
  public static int support_on_side_menu_show_case_desc = 2131888320;
  
  public static int support_previous_rides = 2131888321;
  
  public static int support_request = 2131888322;
  
  public static int support_resolved_state_description = 2131888323;
  
  public static int support_retry = 2131888324;
  
  public static int support_rial = 2131888325;
  
  public static int support_ride_list_empty = 2131888326;
  
  public static int support_ride_list_empty_desc = 2131888327;
  
  public static int support_ride_selection = 2131888328;
  
  public static int support_search = 2131888329;
  
  public static int support_search_frequent_title = 2131888330;
  
  public static int support_search_result_title = 2131888331;
  
  public static int support_search_title = 2131888332;
  
  public static int support_side_menu_button_caption = 2131888333;
  
  public static int support_side_menu_button_title = 2131888334;
  
  public static int support_tallano_box_call_center = 2131888335;
  
  public static int support_tallano_call_center = 2131888336;
  
  public static int support_subcategory_call_support_title = 2131888337;
  
  public static int support_submit_ticket = 2131888338;
  
  public static int support_submit_ticket_success_title = 2131888339;
  
  /**
   * Starts six support_ticket fields, 2131888340 through 2131888346.
   */
  public static int support_ticket = 2131888340;
  
  public static int support_ticket_detail_feedback_show_case_desc = 2131888341;
  
  public static int support_ticket_detail_relation_cancelled_ride = 2131888342;
  
  public static int support_ticket_detail_relation_decreased_balance = 2131888343;
  
  public static int support_ticket_detail_relation_increased_balance = 2131888344;
  
  public static int support_ticket_detail_relation_successful_ride = 2131888345;
  
  public static int support_ticket_waiting_for_response = 2131888346;
  
  public static int support_title = 2131888347;
  
  public static int support_transaction_list_empty = 2131888348;
  
  public static int support_transaction_list_empty_desc = 2131888349;
  
  public static int support_transaction_selection = 2131888350;
  
  public static int support_waiting_for_ticket_response_label = 2131888351;
  
  public static int support_waiting_for_ticket_response_text = 2131888352;
  
  public static int support_yes = 2131888353;
  
  public static int switch_role = 2131888354;
  
  public static int system_need_gps = 2131888355;
  
  public static int tab = 2131888356;
  
  public static int target_cellphone_otp = 2131888357;
  
  public static int template_percent = 2131888358;
  
  public static int terms_and_conditions = 2131888359;
  
  public static int text_driver_badge_new_message = 2131888360;
  
  public static int this_week = 2131888361;
  
  public static int ticket_description = 2131888362;
  
  /**
   * Starts 21 tip_ fields, 2131888363 through tip_the_driver at 2131888383. tip_amounts holds an
   * int, not a list of amounts.
   */
  public static int tip_amounts = 2131888363;
  
  public static int tip_daily_transaction_limit = 2131888364;
  
  public static int tip_direct_debit_connection_refused = 2131888365;
  
  public static int tip_direct_debit_expiration_contract = 2131888366;
  
  public static int tip_direct_debit_impossiblity = 2131888367;
  
  public static int tip_direct_debit_inactivity_contract = 2131888368;
  
  public static int tip_driver = 2131888369;
  
  public static int tip_driver_not_available = 2131888370;
  
  public static int tip_driver_without_commission = 2131888371;
  
  public static int tip_got_it = 2131888372;
  
  public static int tip_max_amount_limit = 2131888373;
  
  public static int tip_min_amount_limit = 2131888374;
  
  public static int tip_pay = 2131888375;
  
  public static int tip_payment_failed_message = 2131888376;
  
  public static int tip_payment_insufficient_message = 2131888377;
  
  public static int tip_payment_success_dialog_description = 2131888378;
  
  public static int tip_payment_success_dialog_title = 2131888379;
  
  public static int tip_payment_success_message = 2131888380;
  
  public static int tip_success_payment_result_dialog_description = 2131888381;
  
  public static int tip_success_payment_result_dialog_title = 2131888382;
  
  public static int tip_the_driver = 2131888383;
  
  public static int to = 2131888384;
  
  public static int today = 2131888385;
  
  public static int today_at = 2131888386;
  
  /**
   * too_many_request_error (2131888387) differs from signup_revamp_view_too_many_requests_dialog_
   * and the rate-limit fields, which have their own values.
   */
  public static int too_many_request_error = 2131888387;
  
  public static int tooltip_description = 2131888388;
  
  public static int tooltip_label = 2131888389;
  
  /**
   * Starts the total names, total at 2131888390 through total_debt_title at 2131888393.
   * cab_passenger_debt_total_debt and cab_passenger_debt_total_debt_sum are separate fields.
   */
  public static int total = 2131888390;
  
  public static int total_debt = 2131888391;
  
  public static int total_debt_sum = 2131888392;
  
  public static int total_debt_title = 2131888393;
  
  public static int transactions = 2131888394;
  
  public static int transactions_here_you_can_see_previous_transactions = 2131888395;
  
  public static int transactions_no_history_label = 2131888396;
  
  public static int try_again = 2131888397;
  
  public static int turkish = 2131888398;
  
  public static int turn_on_location_2xlarge = 2131888399;
  
  public static int unavailable = 2131888400;
  
  public static int until = 2131888401;
  
  public static int update = 2131888402;
  
  public static int update_app_2xlarge = 2131888403;
  
  public static int update_cancel = 2131888404;
  
  public static int update_later = 2131888405;
  
  public static int user_badging = 2131888406;
  
  public static int user_info = 2131888407;
  
  /**
   * Starts four verification and verify_otp_ fields, verification_code at 2131888408 through
   * verify_otp_subtitle_voice_type at 2131888411.
   */
  public static int verification_code = 2131888408;
  
  public static int verify_otp_rate_limit_error = 2131888409;
  
  public static int verify_otp_subtitle_sms_type = 2131888410;
  
  public static int verify_otp_subtitle_voice_type = 2131888411;
  
  public static int version_prefix_label = 2131888412;
  
  public static int view = 2131888413;
  
  public static int view_less = 2131888414;
  
  public static int view_sign_up_email_hint = 2131888415;
  
  public static int view_sign_up_email_not_valid = 2131888416;
  
  public static int voice_otp_guide = 2131888417;
  
  public static int voice_otp_guide_title = 2131888418;
  
  /**
   * Starts twelve voucher_ fields, 2131888419 through 2131888430. The five voucher_sorting_ names
   * come in name order: default, highest_discount, least_time_used, least_usage, newest_discount.
   */
  public static int voucher_apply = 2131888419;
  
  public static int voucher_copied_code = 2131888420;
  
  public static int voucher_copy_code = 2131888421;
  
  public static int voucher_info = 2131888422;
  
  public static int voucher_more_info = 2131888423;
  
  public static int voucher_platform = 2131888424;
  
  public static int voucher_sorting_default = 2131888425;
  
  public static int voucher_sorting_highest_discount = 2131888426;
  
  public static int voucher_sorting_least_time_used = 2131888427;
  
  public static int voucher_sorting_least_usage = 2131888428;
  
  public static int voucher_sorting_newest_discount = 2131888429;
  
  public static int vouchers = 2131888430;
  
  public static int waiting_ride_info_title_text = 2131888431;
  
  public static int webview_file_chooser_title = 2131888432;
  
  public static int webview_send_dialog_title = 2131888433;
  
  public static int where_is_your_next_destination = 2131888434;
  
  public static int wifi = 2131888435;
  
  public static int wrong_number = 2131888436;
  
  public static int yes = 2131888437;
  
  public static int yesterday = 2131888438;
  
  public static int you = 2131888439;
  
  /**
   * Holds the largest value in the class, 2131888440: 2131886080 + 2358 declaration steps + 2 for
   * the two double steps.
   */
  public static int your_self = 2131888440;
  
  /**
   * Private and empty, so no instance is created outside this class. All access goes through the
   * static fields, which are set when the class initializes, not in this constructor.
   */
  private PassengerStringResources() {}
}

/*
 * Holds named int ids for drawable resources, one public static field per drawable, each set once
 * by its initializer when the class is first loaded. The doc comment above most fields gives the
 * matching @drawable/ reference, and that text is the same as the field name. Callers read a field
 * by class name, such as DrawableIds.fab_add, and pass the int to any platform call that takes a
 * drawable resource id. There are no methods and nothing is computed, so the only things to
 * maintain are the names and values. The values rise strictly from the top of the file to the
 * bottom and leave gaps, so a value cannot be worked out from a field's position.
 */
package app.resources6;

/**
 * Groups the ids as static members of a final class. No subclass can add to or shadow the set, and
 * every use goes through the class name. None of the fields is final, so none is a compile-time
 * constant. A caller reads each value when it runs instead of having it copied in when compiled,
 * and no field can serve as a case label in a switch statement. For the same reason, code anywhere
 * that can see a field could assign it a new value. Keep the declarations as they are unless every
 * caller is checked.
 */
public final class DrawableIds {
	/**
	 * This is the only constructor, and it is private, so no code outside the class can create an
	 * instance. Together with the final class, this leaves the static fields as the only way in.
	 * An instance would add nothing anyway, because every member is static and no instance state
	 * exists.
	 */
	private DrawableIds() {}
	
	/**
	 * @drawable/abc_ab_share_pack_mtrl_alpha
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
	/**
	 * @drawable/abc_action_bar_item_background_material
	 */
	public static int abc_action_bar_item_background_material = 2131230761;
	/**
	 * @drawable/abc_btn_borderless_material
	 */
	public static int abc_btn_borderless_material = 2131230762;
	/**
	 * @drawable/abc_btn_check_material
	 */
	public static int abc_btn_check_material = 2131230763;
	/**
	 * @drawable/abc_btn_check_material_anim
	 */
	public static int abc_btn_check_material_anim = 2131230764;
	/**
	 * @drawable/abc_btn_check_to_on_mtrl_000
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
	/**
	 * @drawable/abc_btn_check_to_on_mtrl_015
	 */
	public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
	/**
	 * @drawable/abc_btn_colored_material
	 */
	public static int abc_btn_colored_material = 2131230767;
	/**
	 * @drawable/abc_btn_default_mtrl_shape
	 */
	public static int abc_btn_default_mtrl_shape = 2131230768;
	/**
	 * @drawable/abc_btn_radio_material
	 */
	public static int abc_btn_radio_material = 2131230769;
	/**
	 * @drawable/abc_btn_radio_material_anim
	 */
	public static int abc_btn_radio_material_anim = 2131230770;
	/**
	 * @drawable/abc_btn_radio_to_on_mtrl_000
	 */
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
	/**
	 * @drawable/abc_btn_radio_to_on_mtrl_015
	 */
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
	/**
	 * @drawable/abc_btn_switch_to_on_mtrl_00001
	 */
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
	/**
	 * @drawable/abc_btn_switch_to_on_mtrl_00012
	 */
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
	/**
	 * @drawable/abc_cab_background_internal_bg
	 */
	public static int abc_cab_background_internal_bg = 2131230775;
	/**
	 * @drawable/abc_cab_background_top_material
	 */
	public static int abc_cab_background_top_material = 2131230776;
	/**
	 * @drawable/abc_cab_background_top_mtrl_alpha
	 */
	public static int abc_cab_background_top_mtrl_alpha = 2131230777;
	/**
	 * @drawable/abc_control_background_material
	 */
	public static int abc_control_background_material = 2131230778;
	/**
	 * @drawable/abc_dialog_material_background
	 */
	public static int abc_dialog_material_background = 2131230779;
	/**
	 * @drawable/abc_edit_text_material
	 */
	public static int abc_edit_text_material = 2131230780;
	/**
	 * @drawable/abc_ic_ab_back_material
	 */
	public static int abc_ic_ab_back_material = 2131230781;
	/**
	 * @drawable/abc_ic_arrow_drop_right_black_24dp
	 */
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
	/**
	 * @drawable/abc_ic_clear_material
	 */
	public static int abc_ic_clear_material = 2131230783;
	/**
	 * @drawable/abc_ic_commit_search_api_mtrl_alpha
	 */
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
	/**
	 * @drawable/abc_ic_go_search_api_material
	 */
	public static int abc_ic_go_search_api_material = 2131230785;
	/**
	 * @drawable/abc_ic_menu_copy_mtrl_am_alpha
	 */
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
	/**
	 * @drawable/abc_ic_menu_cut_mtrl_alpha
	 */
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
	/**
	 * @drawable/abc_ic_menu_overflow_material
	 */
	public static int abc_ic_menu_overflow_material = 2131230788;
	/**
	 * @drawable/abc_ic_menu_paste_mtrl_am_alpha
	 */
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
	/**
	 * @drawable/abc_ic_menu_selectall_mtrl_alpha
	 */
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
	/**
	 * @drawable/abc_ic_menu_share_mtrl_alpha
	 */
	public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
	/**
	 * @drawable/abc_ic_search_api_material
	 */
	public static int abc_ic_search_api_material = 2131230792;
	/**
	 * @drawable/abc_ic_voice_search_api_material
	 */
	public static int abc_ic_voice_search_api_material = 2131230793;
	/**
	 * @drawable/abc_item_background_holo_dark
	 */
	public static int abc_item_background_holo_dark = 2131230794;
	/**
	 * @drawable/abc_item_background_holo_light
	 */
	public static int abc_item_background_holo_light = 2131230795;
	/**
	 * @drawable/abc_list_divider_material
	 */
	public static int abc_list_divider_material = 2131230796;
	/**
	 * @drawable/abc_list_divider_mtrl_alpha
	 */
	public static int abc_list_divider_mtrl_alpha = 2131230797;
	/**
	 * @drawable/abc_list_focused_holo
	 */
	public static int abc_list_focused_holo = 2131230798;
	/**
	 * @drawable/abc_list_longpressed_holo
	 */
	public static int abc_list_longpressed_holo = 2131230799;
	/**
	 * @drawable/abc_list_pressed_holo_dark
	 */
	public static int abc_list_pressed_holo_dark = 2131230800;
	/**
	 * @drawable/abc_list_pressed_holo_light
	 */
	public static int abc_list_pressed_holo_light = 2131230801;
	/**
	 * @drawable/abc_list_selector_background_transition_holo_dark
	 */
	public static int abc_list_selector_background_transition_holo_dark = 2131230802;
	/**
	 * @drawable/abc_list_selector_background_transition_holo_light
	 */
	public static int abc_list_selector_background_transition_holo_light = 2131230803;
	/**
	 * @drawable/abc_list_selector_disabled_holo_dark
	 */
	public static int abc_list_selector_disabled_holo_dark = 2131230804;
	/**
	 * @drawable/abc_list_selector_disabled_holo_light
	 */
	public static int abc_list_selector_disabled_holo_light = 2131230805;
	/**
	 * @drawable/abc_list_selector_holo_dark
	 */
	public static int abc_list_selector_holo_dark = 2131230806;
	/**
	 * @drawable/abc_list_selector_holo_light
	 */
	public static int abc_list_selector_holo_light = 2131230807;
	/**
	 * @drawable/abc_menu_hardkey_panel_mtrl_mult
	 */
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
	/**
	 * @drawable/abc_popup_background_mtrl_mult
	 */
	public static int abc_popup_background_mtrl_mult = 2131230809;
	/**
	 * @drawable/abc_ratingbar_indicator_material
	 */
	public static int abc_ratingbar_indicator_material = 2131230810;
	/**
	 * @drawable/abc_ratingbar_material
	 */
	public static int abc_ratingbar_material = 2131230811;
	/**
	 * @drawable/abc_ratingbar_small_material
	 */
	public static int abc_ratingbar_small_material = 2131230812;
	/**
	 * @drawable/abc_scrubber_control_off_mtrl_alpha
	 */
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
	/**
	 * @drawable/abc_scrubber_control_to_pressed_mtrl_000
	 */
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
	/**
	 * @drawable/abc_scrubber_control_to_pressed_mtrl_005
	 */
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
	/**
	 * @drawable/abc_scrubber_primary_mtrl_alpha
	 */
	public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
	/**
	 * @drawable/abc_scrubber_track_mtrl_alpha
	 */
	public static int abc_scrubber_track_mtrl_alpha = 2131230817;
	/**
	 * @drawable/abc_seekbar_thumb_material
	 */
	public static int abc_seekbar_thumb_material = 2131230818;
	/**
	 * @drawable/abc_seekbar_tick_mark_material
	 */
	public static int abc_seekbar_tick_mark_material = 2131230819;
	/**
	 * @drawable/abc_seekbar_track_material
	 */
	public static int abc_seekbar_track_material = 2131230820;
	/**
	 * @drawable/abc_spinner_mtrl_am_alpha
	 */
	public static int abc_spinner_mtrl_am_alpha = 2131230821;
	/**
	 * @drawable/abc_spinner_textfield_background_material
	 */
	public static int abc_spinner_textfield_background_material = 2131230822;
	/**
	 * @drawable/abc_star_black_48dp
	 */
	public static int abc_star_black_48dp = 2131230823;
	/**
	 * @drawable/abc_star_half_black_48dp
	 */
	public static int abc_star_half_black_48dp = 2131230824;
	/**
	 * @drawable/abc_switch_thumb_material
	 */
	public static int abc_switch_thumb_material = 2131230825;
	/**
	 * @drawable/abc_switch_track_mtrl_alpha
	 */
	public static int abc_switch_track_mtrl_alpha = 2131230826;
	/**
	 * @drawable/abc_tab_indicator_material
	 */
	public static int abc_tab_indicator_material = 2131230827;
	/**
	 * @drawable/abc_tab_indicator_mtrl_alpha
	 */
	public static int abc_tab_indicator_mtrl_alpha = 2131230828;
	/**
	 * @drawable/abc_text_cursor_material
	 */
	public static int abc_text_cursor_material = 2131230829;
	/**
	 * @drawable/abc_text_select_handle_left_mtrl
	 */
	public static int abc_text_select_handle_left_mtrl = 2131230830;
	/**
	 * @drawable/abc_text_select_handle_middle_mtrl
	 */
	public static int abc_text_select_handle_middle_mtrl = 2131230831;
	/**
	 * @drawable/abc_text_select_handle_right_mtrl
	 */
	public static int abc_text_select_handle_right_mtrl = 2131230832;
	/**
	 * @drawable/abc_textfield_activated_mtrl_alpha
	 */
	public static int abc_textfield_activated_mtrl_alpha = 2131230833;
	/**
	 * @drawable/abc_textfield_default_mtrl_alpha
	 */
	public static int abc_textfield_default_mtrl_alpha = 2131230834;
	/**
	 * @drawable/abc_textfield_search_activated_mtrl_alpha
	 */
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
	/**
	 * @drawable/abc_textfield_search_default_mtrl_alpha
	 */
	public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
	/**
	 * @drawable/abc_textfield_search_material
	 */
	public static int abc_textfield_search_material = 2131230837;
	/**
	 * @drawable/abc_vector_test
	 */
	public static int abc_vector_test = 2131230838;
	/**
	 * @drawable/avd_anim
	 */
	public static int avd_anim = 2131230839;
	/**
	 * @drawable/avd_anim_rec
	 */
	public static int avd_anim_rec = 2131230840;
	/**
	 * @drawable/avd_anim_small
	 */
	public static int avd_anim_small = 2131230841;
	/**
	 * @drawable/avd_circular_anim
	 */
	public static int avd_circular_anim = 2131230842;
	/**
	 * @drawable/avd_hide_password
	 */
	public static int avd_hide_password = 2131230843;
	/**
	 * @drawable/avd_show_password
	 */
	public static int avd_show_password = 2131230844;
	/**
	 * @drawable/balloon_arrow_drawable
	 */
	public static int balloon_arrow_drawable = 2131230846;
	/**
	 * @drawable/baseline_energy_savings_leaf_24
	 */
	public static int baseline_energy_savings_leaf_24 = 2131230847;
	/**
	 * @drawable/bg_cab_banner_with_cta
	 */
	public static int bg_cab_banner_with_cta = 2131230869;
	/**
	 * @drawable/bg_copied_bar
	 */
	public static int bg_copied_bar = 2131230873;
	/**
	 * @drawable/bg_copy_bar
	 */
	public static int bg_copy_bar = 2131230874;
	/**
	 * @drawable/bg_copy_bar_code
	 */
	public static int bg_copy_bar_code = 2131230875;
	/**
	 * @drawable/bg_indicator
	 */
	public static int bg_indicator = 2131230884;
	/**
	 * @drawable/bg_indicator_item
	 */
	public static int bg_indicator_item = 2131230887;
	/**
	 * @drawable/bg_indicator_item_neutral
	 */
	public static int bg_indicator_item_neutral = 2131230890;
	/**
	 * @drawable/bg_indicator_item_secondary
	 */
	public static int bg_indicator_item_secondary = 2131230891;
	/**
	 * @drawable/bg_indicator_item_selected_neutral
	 */
	public static int bg_indicator_item_selected_neutral = 2131230893;
	/**
	 * @drawable/bg_indicator_item_unselected_neutral
	 */
	public static int bg_indicator_item_unselected_neutral = 2131230896;
	/**
	 * @drawable/bg_indicator_neutral
	 */
	public static int bg_indicator_neutral = 2131230898;
	/**
	 * @drawable/bg_indicator_secondary
	 */
	public static int bg_indicator_secondary = 2131230899;
	/**
	 * @drawable/bg_linear_indicator_item
	 */
	public static int bg_linear_indicator_item = 2131230902;
	/**
	 * @drawable/bg_linear_indicator_item_selected
	 */
	public static int bg_linear_indicator_item_selected = 2131230903;
	/**
	 * @drawable/bg_linear_indicator_item_unselected
	 */
	public static int bg_linear_indicator_item_unselected = 2131230904;
	/**
	 * @drawable/bg_normal_edit_text
	 */
	public static int bg_normal_edit_text = 2131230905;
	/**
	 * @drawable/bg_pin_black
	 */
	public static int bg_pin_black = 2131230906;
	/**
	 * @drawable/bg_pin_default
	 */
	public static int bg_pin_default = 2131230908;
	/**
	 * @drawable/bg_pin_error
	 */
	public static int bg_pin_error = 2131230909;
	/**
	 * @drawable/bg_pin_focus
	 */
	public static int bg_pin_focus = 2131230910;
	/**
	 * @drawable/bg_pin_info_background
	 */
	public static int bg_pin_info_background = 2131230912;
	/**
	 * @drawable/bg_pin_info_rounded
	 */
	public static int bg_pin_info_rounded = 2131230913;
	/**
	 * @drawable/bg_pin_red
	 */
	public static int bg_pin_red = 2131230914;
	/**
	 * @drawable/bg_pin_selector
	 */
	public static int bg_pin_selector = 2131230915;
	/**
	 * @drawable/bg_pin_white
	 */
	public static int bg_pin_white = 2131230916;
	/**
	 * @drawable/bg_pro_banner_with_cta
	 */
	public static int bg_pro_banner_with_cta = 2131230917;
	/**
	 * @drawable/bg_section_header_rectangle_corner_tiny
	 */
	public static int bg_section_header_rectangle_corner_tiny = 2131230926;
	/**
	 * @drawable/bg_voucher_code_copy
	 */
	public static int bg_voucher_code_copy = 2131230932;
	/**
	 * @drawable/bg_voucher_code_copy_card
	 */
	public static int bg_voucher_code_copy_card = 2131230933;
	/**
	 * @drawable/btn_checkbox_checked_mtrl
	 */
	public static int btn_checkbox_checked_mtrl = 2131230937;
	/**
	 * @drawable/btn_checkbox_checked_to_unchecked_mtrl_animation
	 */
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230938;
	/**
	 * @drawable/btn_checkbox_unchecked_mtrl
	 */
	public static int btn_checkbox_unchecked_mtrl = 2131230939;
	/**
	 * @drawable/btn_checkbox_unchecked_to_checked_mtrl_animation
	 */
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230940;
	/**
	 * @drawable/btn_radio_off_mtrl
	 */
	public static int btn_radio_off_mtrl = 2131230941;
	/**
	 * @drawable/btn_radio_off_to_on_mtrl_animation
	 */
	public static int btn_radio_off_to_on_mtrl_animation = 2131230942;
	/**
	 * @drawable/btn_radio_on_mtrl
	 */
	public static int btn_radio_on_mtrl = 2131230943;
	/**
	 * @drawable/btn_radio_on_to_off_mtrl_animation
	 */
	public static int btn_radio_on_to_off_mtrl_animation = 2131230944;
	/**
	 * @drawable/cab
	 */
	public static int cab = 2131230949;
	/**
	 * @drawable/carousel_v1_drop_shadow
	 */
	public static int carousel_v1_drop_shadow = 2131230951;
	/**
	 * @drawable/chat_receiver_bubble_with_tail_black
	 */
	public static int chat_receiver_bubble_with_tail_black = 2131230953;
	/**
	 * @drawable/chat_receiver_bubble_with_tail_gray
	 */
	public static int chat_receiver_bubble_with_tail_gray = 2131230954;
	/**
	 * @drawable/chat_sender_bubble_with_tail_purple
	 */
	public static int chat_sender_bubble_with_tail_purple = 2131230955;
	/**
	 * @drawable/common_bg_white_bottom_shadow
	 */
	public static int common_bg_white_bottom_shadow = 2131230959;
	/**
	 * @drawable/common_chip_icon_placeholder
	 */
	public static int common_chip_icon_placeholder = 2131230960;
	/**
	 * @drawable/common_full_open_on_phone
	 */
	public static int common_full_open_on_phone = 2131230961;
	/**
	 * @drawable/common_google_signin_btn_icon_dark
	 */
	public static int common_google_signin_btn_icon_dark = 2131230962;
	/**
	 * @drawable/common_google_signin_btn_icon_dark_focused
	 */
	public static int common_google_signin_btn_icon_dark_focused = 2131230963;
	/**
	 * @drawable/common_google_signin_btn_icon_dark_normal
	 */
	public static int common_google_signin_btn_icon_dark_normal = 2131230964;
	/**
	 * @drawable/common_google_signin_btn_icon_dark_normal_background
	 */
	public static int common_google_signin_btn_icon_dark_normal_background = 2131230965;
	/**
	 * @drawable/common_google_signin_btn_icon_disabled
	 */
	public static int common_google_signin_btn_icon_disabled = 2131230966;
	/**
	 * @drawable/common_google_signin_btn_icon_light
	 */
	public static int common_google_signin_btn_icon_light = 2131230967;
	/**
	 * @drawable/common_google_signin_btn_icon_light_focused
	 */
	public static int common_google_signin_btn_icon_light_focused = 2131230968;
	/**
	 * @drawable/common_google_signin_btn_icon_light_normal
	 */
	public static int common_google_signin_btn_icon_light_normal = 2131230969;
	/**
	 * @drawable/common_google_signin_btn_icon_light_normal_background
	 */
	public static int common_google_signin_btn_icon_light_normal_background = 2131230970;
	/**
	 * @drawable/common_google_signin_btn_text_dark
	 */
	public static int common_google_signin_btn_text_dark = 2131230971;
	/**
	 * @drawable/common_google_signin_btn_text_dark_focused
	 */
	public static int common_google_signin_btn_text_dark_focused = 2131230972;
	/**
	 * @drawable/common_google_signin_btn_text_dark_normal
	 */
	public static int common_google_signin_btn_text_dark_normal = 2131230973;
	/**
	 * @drawable/common_google_signin_btn_text_dark_normal_background
	 */
	public static int common_google_signin_btn_text_dark_normal_background = 2131230974;
	/**
	 * @drawable/common_google_signin_btn_text_disabled
	 */
	public static int common_google_signin_btn_text_disabled = 2131230975;
	/**
	 * @drawable/common_google_signin_btn_text_light
	 */
	public static int common_google_signin_btn_text_light = 2131230976;
	/**
	 * @drawable/common_google_signin_btn_text_light_focused
	 */
	public static int common_google_signin_btn_text_light_focused = 2131230977;
	/**
	 * @drawable/common_google_signin_btn_text_light_normal
	 */
	public static int common_google_signin_btn_text_light_normal = 2131230978;
	/**
	 * @drawable/common_google_signin_btn_text_light_normal_background
	 */
	public static int common_google_signin_btn_text_light_normal_background = 2131230979;
	/**
	 * @drawable/common_ic_dot
	 */
	public static int common_ic_dot = 2131230980;
	/**
	 * @drawable/common_ic_notification
	 */
	public static int common_ic_notification = 2131230983;
	/**
	 * @drawable/common_ic_shadow
	 */
	public static int common_ic_shadow = 2131230984;
	public static int common_ic_tallano_logo = 2131230985;
	/**
	 * Resolves to 2131230986, one above the logo id on the line before and one below
	 * common_illus_ap_wallet (2131230987) after it. The two values are adjacent but distinct, so
	 * the plain logo and the circle variant are separate resources and can't be swapped by mistake
	 * without changing which drawable is shown.
	 */
	public static int common_ic_tallano_logo_circle = 2131230986;
	/**
	 * @drawable/common_illus_ap_wallet
	 */
	public static int common_illus_ap_wallet = 2131230987;
	/**
	 * @drawable/common_illus_authentication_not_registered_account
	 */
	public static int common_illus_authentication_not_registered_account = 2131230988;
	/**
	 * @drawable/common_illus_authentication_sms_number_limit
	 */
	public static int common_illus_authentication_sms_number_limit = 2131230989;
	/**
	 * @drawable/common_illus_authentication_something_happened
	 */
	public static int common_illus_authentication_something_happened = 2131230990;
	/**
	 * @drawable/common_illus_avatar_neutral
	 */
	public static int common_illus_avatar_neutral = 2131230991;
	/**
	 * @drawable/common_illus_avatar_neutral_circular_bg
	 */
	public static int common_illus_avatar_neutral_circular_bg = 2131230992;
	/**
	 * @drawable/common_illus_aweful_16
	 */
	public static int common_illus_aweful_16 = 2131230993;
	/**
	 * @drawable/common_illus_aweful_24
	 */
	public static int common_illus_aweful_24 = 2131230994;
	/**
	 * @drawable/common_illus_awesome_16
	 */
	public static int common_illus_awesome_16 = 2131230995;
	/**
	 * @drawable/common_illus_cab_enable_location_setting
	 */
	public static int common_illus_cab_enable_location_setting = 2131230997;
	/**
	 * @drawable/common_illus_call_booking_number
	 */
	public static int common_illus_call_booking_number = 2131230998;
	/**
	 * @drawable/common_illus_cash_payment
	 */
	public static int common_illus_cash_payment = 2131231000;
	/**
	 * @drawable/common_illus_club_smile
	 */
	public static int common_illus_club_smile = 2131231001;
	/**
	 * @drawable/common_illus_credit_wallet
	 */
	public static int common_illus_credit_wallet = 2131231002;
	/**
	 * @drawable/common_illus_credit_wallet_payment_confirmation
	 */
	public static int common_illus_credit_wallet_payment_confirmation = 2131231003;
	/**
	 * @drawable/common_illus_delete_favorites
	 */
	public static int common_illus_delete_favorites = 2131231004;
	/**
	 * @drawable/common_illus_direct_dedit_error
	 */
	public static int common_illus_direct_dedit_error = 2131231005;
	/**
	 * @drawable/common_illus_discount
	 */
	public static int common_illus_discount = 2131231006;
	/**
	 * @drawable/common_illus_driver_avatar
	 */
	public static int common_illus_driver_avatar = 2131231007;
	/**
	 * @drawable/common_illus_empty_message_list
	 */
	public static int common_illus_empty_message_list = 2131231009;
	/**
	 * @drawable/common_illus_error
	 */
	public static int common_illus_error = 2131231011;
	/**
	 * @drawable/common_illus_error_on_phone
	 */
	public static int common_illus_error_on_phone = 2131231012;
	/**
	 * @drawable/common_illus_favorite_addresses
	 */
	public static int common_illus_favorite_addresses = 2131231013;
	/**
	 * @drawable/common_illus_good_16
	 */
	public static int common_illus_good_16 = 2131231014;
	/**
	 * @drawable/common_illus_good_24
	 */
	public static int common_illus_good_24 = 2131231015;
	/**
	 * @drawable/common_illus_log_out
	 */
	public static int common_illus_log_out = 2131231019;
	/**
	 * @drawable/common_illus_mark_as_read_message
	 */
	public static int common_illus_mark_as_read_message = 2131231020;
	/**
	 * @drawable/common_illus_meh_16
	 */
	public static int common_illus_meh_16 = 2131231021;
	/**
	 * @drawable/common_illus_meh_24
	 */
	public static int common_illus_meh_24 = 2131231022;
	/**
	 * @drawable/common_illus_money
	 */
	public static int common_illus_money = 2131231023;
	/**
	 * @drawable/common_illus_notification_access
	 */
	public static int common_illus_notification_access = 2131231024;
	/**
	 * @drawable/common_illus_notify
	 */
	public static int common_illus_notify = 2131231025;
	/**
	 * @drawable/common_illus_okay_16
	 */
	public static int common_illus_okay_16 = 2131231026;
	/**
	 * @drawable/common_illus_okay_24
	 */
	public static int common_illus_okay_24 = 2131231027;
	/**
	 * @drawable/common_illus_onboarding_image_1
	 */
	public static int common_illus_onboarding_image_1 = 2131231028;
	/**
	 * @drawable/common_illus_onboarding_image_2
	 */
	public static int common_illus_onboarding_image_2 = 2131231029;
	/**
	 * @drawable/common_illus_onboarding_image_3
	 */
	public static int common_illus_onboarding_image_3 = 2131231030;
	/**
	 * @drawable/common_illus_profile_placeholder
	 */
	public static int common_illus_profile_placeholder = 2131231031;
	/**
	 * @drawable/common_illus_ride_history_km
	 */
	public static int common_illus_ride_history_km = 2131231032;
	/**
	 * @drawable/common_illus_ride_history_no_car
	 */
	public static int common_illus_ride_history_no_car = 2131231033;
	/**
	 * @drawable/common_illus_ride_option_inform
	 */
	public static int common_illus_ride_option_inform = 2131231034;
	/**
	 * @drawable/common_illus_search_no_results
	 */
	public static int common_illus_search_no_results = 2131231035;
	/**
	 * @drawable/common_illus_server_error
	 */
	public static int common_illus_server_error = 2131231036;
	/**
	 * First of seven fields here that hold the consecutive ids 2131231037 to 2131231043. This one
	 * takes 2131231037, one above common_illus_server_error (2131231036). In this run the names do
	 * not follow alphabetical order: these entries come before common_illus_something_happened
	 * even though "something" sorts ahead of them. The values still rise (2131231043 is followed
	 * by 2131231044), so searching for a field here should go by name and not assume alphabetical
	 * placement.
	 */
	public static int common_illus_tallano_bike = 2131231037;
	/**
	 * Holds 2131231038, one above the bike illustration id before it. Since the run from
	 * 2131231037 to 2131231043 has no gaps, each of these seven fields points at a different
	 * resource. Moving a value to a neighbouring field would quietly show the wrong illustration
	 * instead of causing an error.
	 */
	public static int common_illus_tallano_box = 2131231038;
	/**
	 * Holds 2131231039, the third value in the run of seven consecutive ids that starts at
	 * 2131231037 (2131231037 + 2 = 2131231039). As with the rest of the class, a caller reads the
	 * value when it runs because the field is not final. Every use therefore sees whatever the
	 * field holds at that moment.
	 */
	public static int common_illus_tallano_card = 2131231039;
	/**
	 * Holds 2131231040, the middle value of the seven-field run from 2131231037 to 2131231043.
	 * Three fields come before it in the run and three after, and each neighbour differs from it
	 * by exactly one.
	 */
	public static int common_illus_tallano_carpooling = 2131231040;
	/**
	 * Holds 2131231041, one above the carpooling id before it and one below the tip id after it.
	 * The name ends in neither a size suffix nor a size tag, unlike the uikit icons further down,
	 * so nothing in the name tells a caller what size the drawable is.
	 */
	public static int common_illus_tallano_eco = 2131231041;
	/**
	 * Holds 2131231042, the second to last value in the run. The field after it takes 2131231043,
	 * and common_illus_something_happened follows at 2131231044, which shows the values keep
	 * climbing even where the names break alphabetical order.
	 */
	public static int common_illus_tallano_tip = 2131231042;
	/**
	 * Last of the seven fields, holding 2131231043. The next field in the file,
	 * common_illus_something_happened, is 2131231044, so the run from 2131231037 to 2131231043
	 * joins the surrounding ids with no gap on either side. This differs from the name-based name
	 * common_illus_credit_wallet_payment_confirmation (2131231003), which is a separate id for a
	 * separate resource even though both names end the same way.
	 */
	public static int common_illus_tallano_wallet_payment_confirmation = 2131231043;
	/**
	 * @drawable/common_illus_something_happened
	 */
	public static int common_illus_something_happened = 2131231044;
	/**
	 * @drawable/common_illus_success_on_phone
	 */
	public static int common_illus_success_on_phone = 2131231045;
	/**
	 * @drawable/common_illus_transactions_empty
	 */
	public static int common_illus_transactions_empty = 2131231046;
	/**
	 * @drawable/common_illus_update
	 */
	public static int common_illus_update = 2131231047;
	/**
	 * @drawable/common_shape_shimmer_circle
	 */
	public static int common_shape_shimmer_circle = 2131231049;
	/**
	 * @drawable/common_shape_shimmer_rect
	 */
	public static int common_shape_shimmer_rect = 2131231050;
	/**
	 * @drawable/control_background_primary_ripple
	 */
	public static int control_background_primary_ripple = 2131231051;
	/**
	 * @drawable/control_background_secondary_ripple
	 */
	public static int control_background_secondary_ripple = 2131231052;
	/**
	 * @drawable/design_fab_background
	 */
	public static int design_fab_background = 2131231058;
	/**
	 * @drawable/design_ic_visibility
	 */
	public static int design_ic_visibility = 2131231059;
	/**
	 * @drawable/design_ic_visibility_off
	 */
	public static int design_ic_visibility_off = 2131231060;
	/**
	 * @drawable/design_password_eye
	 */
	public static int design_password_eye = 2131231061;
	/**
	 * @drawable/design_snackbar_background
	 */
	public static int design_snackbar_background = 2131231062;
	/**
	 * @drawable/dynamic_endpooints_submit_selector
	 */
	public static int dynamic_endpooints_submit_selector = 2131231064;
	/**
	 * @drawable/fab_add
	 */
	public static int fab_add = 2131231065;
	/**
	 * @drawable/googleg_disabled_color_18
	 */
	public static int googleg_disabled_color_18 = 2131231066;
	/**
	 * @drawable/googleg_standard_color_18
	 */
	public static int googleg_standard_color_18 = 2131231067;
	/**
	 * @drawable/ic_arrow
	 */
	public static int ic_arrow = 2131231070;
	/**
	 * @drawable/ic_arrow_down_blue_dodger_dark_1_24dp
	 */
	public static int ic_arrow_down_blue_dodger_dark_1_24dp = 2131231071;
	/**
	 * @drawable/ic_baseline_add_24
	 */
	public static int ic_baseline_add_24 = 2131231074;
	/**
	 * @drawable/ic_bike_plate_flag
	 */
	public static int ic_bike_plate_flag = 2131231075;
	/**
	 * @drawable/ic_call_answer
	 */
	public static int ic_call_answer = 2131231078;
	/**
	 * @drawable/ic_call_answer_low
	 */
	public static int ic_call_answer_low = 2131231079;
	/**
	 * @drawable/ic_call_answer_video
	 */
	public static int ic_call_answer_video = 2131231080;
	/**
	 * @drawable/ic_call_answer_video_low
	 */
	public static int ic_call_answer_video_low = 2131231081;
	/**
	 * @drawable/ic_call_decline
	 */
	public static int ic_call_decline = 2131231082;
	/**
	 * @drawable/ic_call_decline_low
	 */
	public static int ic_call_decline_low = 2131231083;
	/**
	 * @drawable/ic_clock_black_24dp
	 */
	public static int ic_clock_black_24dp = 2131231088;
	/**
	 * @drawable/ic_clock_color_control_normal_24dp
	 */
	public static int ic_clock_color_control_normal_24dp = 2131231089;
	/**
	 * @drawable/ic_close
	 */
	public static int ic_close = 2131231090;
	/**
	 * @drawable/ic_copy_24
	 */
	public static int ic_copy_24 = 2131231097;
	/**
	 * @drawable/ic_deaf_28
	 */
	public static int ic_deaf_28 = 2131231098;
	/**
	 * @drawable/ic_emoji_awesome_32
	 */
	public static int ic_emoji_awesome_32 = 2131231101;
	/**
	 * @drawable/ic_emoji_awful_32
	 */
	public static int ic_emoji_awful_32 = 2131231102;
	/**
	 * @drawable/ic_emoji_good_32
	 */
	public static int ic_emoji_good_32 = 2131231103;
	/**
	 * @drawable/ic_emoji_meh_32
	 */
	public static int ic_emoji_meh_32 = 2131231104;
	/**
	 * @drawable/ic_emoji_ok_32
	 */
	public static int ic_emoji_ok_32 = 2131231105;
	/**
	 * @drawable/ic_error
	 */
	public static int ic_error = 2131231106;
	/**
	 * @drawable/ic_first_destination
	 */
	public static int ic_first_destination = 2131231114;
	/**
	 * @drawable/ic_keyboard_black_24dp
	 */
	public static int ic_keyboard_black_24dp = 2131231118;
	/**
	 * @drawable/ic_m3_chip_check
	 */
	public static int ic_m3_chip_check = 2131231123;
	/**
	 * @drawable/ic_m3_chip_checked_circle
	 */
	public static int ic_m3_chip_checked_circle = 2131231124;
	/**
	 * @drawable/ic_m3_chip_close
	 */
	public static int ic_m3_chip_close = 2131231125;
	/**
	 * @drawable/ic_msg_status_read
	 */
	public static int ic_msg_status_read = 2131231128;
	/**
	 * @drawable/ic_msg_status_sent
	 */
	public static int ic_msg_status_sent = 2131231129;
	/**
	 * @drawable/ic_mtrl_checked_circle
	 */
	public static int ic_mtrl_checked_circle = 2131231130;
	/**
	 * @drawable/ic_mtrl_chip_checked_black
	 */
	public static int ic_mtrl_chip_checked_black = 2131231131;
	/**
	 * @drawable/ic_mtrl_chip_checked_circle
	 */
	public static int ic_mtrl_chip_checked_circle = 2131231132;
	/**
	 * @drawable/ic_mtrl_chip_close_circle
	 */
	public static int ic_mtrl_chip_close_circle = 2131231133;
	/**
	 * @drawable/ic_normal_plate_flag
	 */
	public static int ic_normal_plate_flag = 2131231135;
	/**
	 * @drawable/ic_normal_plate_plus_bg
	 */
	public static int ic_normal_plate_plus_bg = 2131231136;
	/**
	 * @drawable/ic_notification_title_divider
	 */
	public static int ic_notification_title_divider = 2131231141;
	/**
	 * @drawable/ic_origin
	 */
	public static int ic_origin = 2131231142;
	/**
	 * @drawable/ic_pin_oval
	 */
	public static int ic_pin_oval = 2131231152;
	/**
	 * @drawable/ic_plate_anzali_free_zone_flag
	 */
	public static int ic_plate_anzali_free_zone_flag = 2131231156;
	/**
	 * @drawable/ic_plate_aras_free_zone_flag
	 */
	public static int ic_plate_aras_free_zone_flag = 2131231157;
	/**
	 * @drawable/ic_plate_arvand_free_zone
	 */
	public static int ic_plate_arvand_free_zone = 2131231158;
	/**
	 * @drawable/ic_plate_chabahar_freer_zone
	 */
	public static int ic_plate_chabahar_freer_zone = 2131231159;
	/**
	 * @drawable/ic_plate_kish_free_zone
	 */
	public static int ic_plate_kish_free_zone = 2131231160;
	/**
	 * @drawable/ic_plate_maku_free_zone
	 */
	public static int ic_plate_maku_free_zone = 2131231161;
	/**
	 * @drawable/ic_plate_number_plus_free_zone_new_bg
	 */
	public static int ic_plate_number_plus_free_zone_new_bg = 2131231162;
	/**
	 * @drawable/ic_plate_plus_bike_background
	 */
	public static int ic_plate_plus_bike_background = 2131231163;
	/**
	 * @drawable/ic_plate_qeshm_free_zone
	 */
	public static int ic_plate_qeshm_free_zone = 2131231164;
	/**
	 * @drawable/ic_rate_number_star_16dp
	 */
	public static int ic_rate_number_star_16dp = 2131231166;
	/**
	 * @drawable/ic_search
	 */
	public static int ic_search = 2131231184;
	/**
	 * @drawable/ic_second_destination
	 */
	public static int ic_second_destination = 2131231185;
	/**
	 * @drawable/ic_send
	 */
	public static int ic_send = 2131231186;
	/**
	 * @drawable/ic_simple_plate_bg
	 */
	public static int ic_simple_plate_bg = 2131231189;
	/**
	 * @drawable/ic_star
	 */
	public static int ic_star = 2131231195;
	/**
	 * @drawable/ic_star_border
	 */
	public static int ic_star_border = 2131231196;
	/**
	 * @drawable/ic_star_filled_legacy_24
	 */
	public static int ic_star_filled_legacy_24 = 2131231197;
	/**
	 * @drawable/ic_star_outline_legacy_24
	 */
	public static int ic_star_outline_legacy_24 = 2131231200;
	/**
	 * @drawable/ic_star_rating_empty
	 */
	public static int ic_star_rating_empty = 2131231201;
	/**
	 * @drawable/ic_star_rating_fill
	 */
	public static int ic_star_rating_fill = 2131231202;
	/**
	 * @drawable/ic_star_selector
	 */
	public static int ic_star_selector = 2131231203;
	/**
	 * @drawable/ic_switch_power_26dp
	 */
	public static int ic_switch_power_26dp = 2131231207;
	/**
	 * @drawable/ic_timer
	 */
	public static int ic_timer = 2131231208;
	/**
	 * @drawable/ic_ui_kit_dialog_close
	 */
	public static int ic_ui_kit_dialog_close = 2131231210;
	/**
	 * @drawable/ic_uikit_mark_all_as_read
	 */
	public static int ic_uikit_mark_all_as_read = 2131231211;
	/**
	 * Holds 2131231212, one above ic_uikit_mark_all_as_read (2131231211). The next field, left, is
	 * 2131231218, so no field in this class holds any of the five values from 2131231213 to
	 * 2131231217. An id from that range will not match any name here, and none of these fields can
	 * be used to produce one.
	 */
	public static int ic_uikit_placeholder_tallano_logo = 2131231212;
	/**
	 * @drawable/left
	 */
	public static int left = 2131231218;
	/**
	 * @drawable/list_item_ripple_primary
	 */
	public static int list_item_ripple_primary = 2131231220;
	/**
	 * @drawable/list_item_ripple_secondary
	 */
	public static int list_item_ripple_secondary = 2131231221;
	/**
	 * @drawable/m3_appbar_background
	 */
	public static int m3_appbar_background = 2131231222;
	/**
	 * @drawable/m3_popupmenu_background_overlay
	 */
	public static int m3_popupmenu_background_overlay = 2131231223;
	/**
	 * @drawable/m3_radiobutton_ripple
	 */
	public static int m3_radiobutton_ripple = 2131231224;
	/**
	 * @drawable/m3_selection_control_ripple
	 */
	public static int m3_selection_control_ripple = 2131231225;
	/**
	 * @drawable/m3_tabs_background
	 */
	public static int m3_tabs_background = 2131231226;
	/**
	 * @drawable/m3_tabs_line_indicator
	 */
	public static int m3_tabs_line_indicator = 2131231227;
	/**
	 * @drawable/m3_tabs_rounded_line_indicator
	 */
	public static int m3_tabs_rounded_line_indicator = 2131231228;
	/**
	 * @drawable/m3_tabs_transparent_background
	 */
	public static int m3_tabs_transparent_background = 2131231229;
	/**
	 * @drawable/material_cursor_drawable
	 */
	public static int material_cursor_drawable = 2131231286;
	/**
	 * @drawable/material_ic_calendar_black_24dp
	 */
	public static int material_ic_calendar_black_24dp = 2131231287;
	/**
	 * @drawable/material_ic_clear_black_24dp
	 */
	public static int material_ic_clear_black_24dp = 2131231288;
	/**
	 * @drawable/material_ic_edit_black_24dp
	 */
	public static int material_ic_edit_black_24dp = 2131231289;
	/**
	 * @drawable/material_ic_keyboard_arrow_left_black_24dp
	 */
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231290;
	/**
	 * @drawable/material_ic_keyboard_arrow_next_black_24dp
	 */
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231291;
	/**
	 * @drawable/material_ic_keyboard_arrow_previous_black_24dp
	 */
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231292;
	/**
	 * @drawable/material_ic_keyboard_arrow_right_black_24dp
	 */
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231293;
	/**
	 * @drawable/material_ic_menu_arrow_down_black_24dp
	 */
	public static int material_ic_menu_arrow_down_black_24dp = 2131231294;
	/**
	 * @drawable/material_ic_menu_arrow_up_black_24dp
	 */
	public static int material_ic_menu_arrow_up_black_24dp = 2131231295;
	/**
	 * @drawable/mtrl_dialog_background
	 */
	public static int mtrl_dialog_background = 2131231297;
	/**
	 * @drawable/mtrl_dropdown_arrow
	 */
	public static int mtrl_dropdown_arrow = 2131231298;
	/**
	 * @drawable/mtrl_ic_arrow_drop_down
	 */
	public static int mtrl_ic_arrow_drop_down = 2131231299;
	/**
	 * @drawable/mtrl_ic_arrow_drop_up
	 */
	public static int mtrl_ic_arrow_drop_up = 2131231300;
	/**
	 * @drawable/mtrl_ic_cancel
	 */
	public static int mtrl_ic_cancel = 2131231301;
	/**
	 * @drawable/mtrl_ic_error
	 */
	public static int mtrl_ic_error = 2131231302;
	/**
	 * @drawable/mtrl_navigation_bar_item_background
	 */
	public static int mtrl_navigation_bar_item_background = 2131231303;
	/**
	 * @drawable/mtrl_popupmenu_background
	 */
	public static int mtrl_popupmenu_background = 2131231304;
	/**
	 * @drawable/mtrl_popupmenu_background_overlay
	 */
	public static int mtrl_popupmenu_background_overlay = 2131231305;
	/**
	 * @drawable/mtrl_tabs_default_indicator
	 */
	public static int mtrl_tabs_default_indicator = 2131231306;
	/**
	 * @drawable/navigation_empty_icon
	 */
	public static int navigation_empty_icon = 2131231307;
	/**
	 * @drawable/notification_action_background
	 */
	public static int notification_action_background = 2131231309;
	/**
	 * @drawable/notification_bg
	 */
	public static int notification_bg = 2131231310;
	/**
	 * @drawable/notification_bg_low
	 */
	public static int notification_bg_low = 2131231311;
	/**
	 * @drawable/notification_bg_low_normal
	 */
	public static int notification_bg_low_normal = 2131231312;
	/**
	 * @drawable/notification_bg_low_pressed
	 */
	public static int notification_bg_low_pressed = 2131231313;
	/**
	 * @drawable/notification_bg_normal
	 */
	public static int notification_bg_normal = 2131231314;
	/**
	 * @drawable/notification_bg_normal_pressed
	 */
	public static int notification_bg_normal_pressed = 2131231315;
	/**
	 * @drawable/notification_icon_background
	 */
	public static int notification_icon_background = 2131231316;
	/**
	 * @drawable/notification_oversize_large_icon_bg
	 */
	public static int notification_oversize_large_icon_bg = 2131231317;
	/**
	 * @drawable/notification_template_icon_bg
	 */
	public static int notification_template_icon_bg = 2131231318;
	/**
	 * @drawable/notification_template_icon_low_bg
	 */
	public static int notification_template_icon_low_bg = 2131231319;
	/**
	 * @drawable/notification_tile_bg
	 */
	public static int notification_tile_bg = 2131231320;
	/**
	 * @drawable/notify_panel_notification_icon_bg
	 */
	public static int notify_panel_notification_icon_bg = 2131231321;
	/**
	 * @drawable/payment_ic_credit_decreased_24dp
	 */
	public static int payment_ic_credit_decreased_24dp = 2131231323;
	/**
	 * @drawable/payment_ic_credit_increased_24dp
	 */
	public static int payment_ic_credit_increased_24dp = 2131231324;
	/**
	 * @drawable/progress_bar_rounded_corner
	 */
	public static int progress_bar_rounded_corner = 2131231325;
	/**
	 * @drawable/right
	 */
	public static int right = 2131231335;
	/**
	 * @drawable/selector_bg_dialog_list_item
	 */
	public static int selector_bg_dialog_list_item = 2131231390;
	/**
	 * @drawable/selector_onsurface_medium_weak
	 */
	public static int selector_onsurface_medium_weak = 2131231392;
	/**
	 * @drawable/send_button_ripple
	 */
	public static int send_button_ripple = 2131231393;
	/**
	 * @drawable/shape_bg_badge
	 */
	public static int shape_bg_badge = 2131231400;
	/**
	 * @drawable/shape_bg_base_dialog
	 */
	public static int shape_bg_base_dialog = 2131231401;
	/**
	 * @drawable/shape_bg_dialog_list_item_pressed
	 */
	public static int shape_bg_dialog_list_item_pressed = 2131231405;
	/**
	 * @drawable/shape_bg_icon_cab_banner
	 */
	public static int shape_bg_icon_cab_banner = 2131231406;
	/**
	 * @drawable/shape_circle_secondary
	 */
	public static int shape_circle_secondary = 2131231409;
	/**
	 * @drawable/shape_rectangle_dark
	 */
	public static int shape_rectangle_dark = 2131231411;
	/**
	 * @drawable/shape_rectangle_pure_white_with_black_stroke
	 */
	public static int shape_rectangle_pure_white_with_black_stroke = 2131231413;
	/**
	 * @drawable/shape_toast
	 */
	public static int shape_toast = 2131231418;
	/**
	 * @drawable/star_selected
	 */
	public static int star_selected = 2131231425;
	/**
	 * @drawable/star_unselected
	 */
	public static int star_unselected = 2131231426;
	/**
	 * @drawable/super_app_bg_home_dynamic_card_icon_shimmer
	 */
	public static int super_app_bg_home_dynamic_card_icon_shimmer = 2131231428;
	/**
	 * @drawable/super_app_bg_home_items_shimmer
	 */
	public static int super_app_bg_home_items_shimmer = 2131231429;
	/**
	 * @drawable/super_app_bg_home_service_icon
	 */
	public static int super_app_bg_home_service_icon = 2131231430;
	/**
	 * @drawable/super_app_tab_club
	 */
	public static int super_app_tab_club = 2131231434;
	/**
	 * @drawable/super_app_tab_home
	 */
	public static int super_app_tab_home = 2131231435;
	/**
	 * @drawable/super_app_tab_ordercenter
	 */
	public static int super_app_tab_ordercenter = 2131231436;
	/**
	 * @drawable/super_app_tab_voucher
	 */
	public static int super_app_tab_voucher = 2131231437;
	/**
	 * @drawable/superapp_bg_dynamic_card
	 */
	public static int superapp_bg_dynamic_card = 2131231438;
	/**
	 * @drawable/superapp_bg_dynamic_card_image
	 */
	public static int superapp_bg_dynamic_card_image = 2131231439;
	/**
	 * @drawable/superapp_bg_dynamic_card_surface
	 */
	public static int superapp_bg_dynamic_card_surface = 2131231441;
	/**
	 * @drawable/superapp_bg_error_ride_state
	 */
	public static int superapp_bg_error_ride_state = 2131231442;
	/**
	 * @drawable/superapp_bg_success_ride_state
	 */
	public static int superapp_bg_success_ride_state = 2131231443;
	/**
	 * @drawable/superapp_ic_dynamic_card_rate
	 */
	public static int superapp_ic_dynamic_card_rate = 2131231444;
	/**
	 * @drawable/test_custom_background
	 */
	public static int test_custom_background = 2131231446;
	/**
	 * @drawable/test_level_drawable
	 */
	public static int test_level_drawable = 2131231447;
	/**
	 * @drawable/tooltip_frame_dark
	 */
	public static int tooltip_frame_dark = 2131231448;
	/**
	 * @drawable/tooltip_frame_light
	 */
	public static int tooltip_frame_light = 2131231449;
	/**
	 * @drawable/uikit_ic_add_24
	 */
	public static int uikit_ic_add_24 = 2131231451;
	/**
	 * @drawable/uikit_ic_add_alert_24
	 */
	public static int uikit_ic_add_alert_24 = 2131231452;
	/**
	 * @drawable/uikit_ic_add_item_24
	 */
	public static int uikit_ic_add_item_24 = 2131231453;
	/**
	 * @drawable/uikit_ic_ap_icon_24
	 */
	public static int uikit_ic_ap_icon_24 = 2131231455;
	/**
	 * @drawable/uikit_ic_apply_24
	 */
	public static int uikit_ic_apply_24 = 2131231456;
	/**
	 * @drawable/uikit_ic_arrow_back_24
	 */
	public static int uikit_ic_arrow_back_24 = 2131231457;
	/**
	 * @drawable/uikit_ic_arrow_downward_24
	 */
	public static int uikit_ic_arrow_downward_24 = 2131231458;
	/**
	 * @drawable/uikit_ic_arrow_forward_24
	 */
	public static int uikit_ic_arrow_forward_24 = 2131231459;
	/**
	 * @drawable/uikit_ic_arrow_upward_24
	 */
	public static int uikit_ic_arrow_upward_24 = 2131231460;
	/**
	 * @drawable/uikit_ic_beach_access_24
	 */
	public static int uikit_ic_beach_access_24 = 2131231461;
	/**
	 * @drawable/uikit_ic_bike_helmet_24
	 */
	public static int uikit_ic_bike_helmet_24 = 2131231462;
	/**
	 * @drawable/uikit_ic_box_24
	 */
	public static int uikit_ic_box_24 = 2131231463;
	/**
	 * @drawable/uikit_ic_bubble_chart_24
	 */
	public static int uikit_ic_bubble_chart_24 = 2131231464;
	/**
	 * @drawable/uikit_ic_build_circle_24
	 */
	public static int uikit_ic_build_circle_24 = 2131231465;
	/**
	 * @drawable/uikit_ic_cab_24
	 */
	public static int uikit_ic_cab_24 = 2131231466;
	/**
	 * @drawable/uikit_ic_calendar_today_16
	 */
	public static int uikit_ic_calendar_today_16 = 2131231467;
	/**
	 * @drawable/uikit_ic_calendar_today_24
	 */
	public static int uikit_ic_calendar_today_24 = 2131231468;
	/**
	 * @drawable/uikit_ic_call_24
	 */
	public static int uikit_ic_call_24 = 2131231470;
	/**
	 * @drawable/uikit_ic_camera_32
	 */
	public static int uikit_ic_camera_32 = 2131231471;
	/**
	 * @drawable/uikit_ic_camera_front_24
	 */
	public static int uikit_ic_camera_front_24 = 2131231472;
	/**
	 * @drawable/uikit_ic_card_giftcard_24
	 */
	public static int uikit_ic_card_giftcard_24 = 2131231473;
	/**
	 * @drawable/uikit_ic_cash_24
	 */
	public static int uikit_ic_cash_24 = 2131231474;
	/**
	 * @drawable/uikit_ic_chat_24
	 */
	public static int uikit_ic_chat_24 = 2131231475;
	/**
	 * @drawable/uikit_ic_check_circle_24
	 */
	public static int uikit_ic_check_circle_24 = 2131231476;
	/**
	 * @drawable/uikit_ic_chevron_arrow_back_24
	 */
	public static int uikit_ic_chevron_arrow_back_24 = 2131231477;
	/**
	 * @drawable/uikit_ic_chevron_arrow_down_24
	 */
	public static int uikit_ic_chevron_arrow_down_24 = 2131231478;
	/**
	 * @drawable/uikit_ic_chevron_arrow_next_24
	 */
	public static int uikit_ic_chevron_arrow_next_24 = 2131231479;
	/**
	 * @drawable/uikit_ic_chevron_arrow_up_24
	 */
	public static int uikit_ic_chevron_arrow_up_24 = 2131231480;
	/**
	 * @drawable/uikit_ic_clean_hands_24
	 */
	public static int uikit_ic_clean_hands_24 = 2131231481;
	/**
	 * @drawable/uikit_ic_close_24
	 */
	public static int uikit_ic_close_24 = 2131231482;
	/**
	 * @drawable/uikit_ic_club_rounded_fill_24
	 */
	public static int uikit_ic_club_rounded_fill_24 = 2131231484;
	/**
	 * @drawable/uikit_ic_club_rounded_outline_24
	 */
	public static int uikit_ic_club_rounded_outline_24 = 2131231485;
	/**
	 * @drawable/uikit_ic_copy_24
	 */
	public static int uikit_ic_copy_24 = 2131231488;
	/**
	 * @drawable/uikit_ic_corporate_fare_24
	 */
	public static int uikit_ic_corporate_fare_24 = 2131231489;
	/**
	 * Holds 2131231490, one above uikit_ic_corporate_fare_24 (2131231489). Its partner on the next
	 * line takes 2131231491, and uikit_ic_direct_debit_24 follows at 2131231492. The trailing
	 * number in the name matches that of other uikit icons such as uikit_ic_calendar_today_16,
	 * where the 16 and 24 versions are separate fields with separate ids.
	 */
	public static int uikit_ic_destination_tallano_16 = 2131231490;
	/**
	 * Holds 2131231491, one above the size 16 version on the line before. The two sizes are
	 * separate resources, so picking one or the other changes which drawable is loaded; this field
	 * does not scale the other one.
	 */
	public static int uikit_ic_destination_tallano_24 = 2131231491;
	/**
	 * @drawable/uikit_ic_direct_debit_24
	 */
	public static int uikit_ic_direct_debit_24 = 2131231492;
	/**
	 * @drawable/uikit_ic_dirty_lens_24
	 */
	public static int uikit_ic_dirty_lens_24 = 2131231493;
	/**
	 * @drawable/uikit_ic_done_24
	 */
	public static int uikit_ic_done_24 = 2131231494;
	/**
	 * @drawable/uikit_ic_edit_16
	 */
	public static int uikit_ic_edit_16 = 2131231495;
	/**
	 * @drawable/uikit_ic_edit_outline_24
	 */
	public static int uikit_ic_edit_outline_24 = 2131231497;
	/**
	 * @drawable/uikit_ic_error_24
	 */
	public static int uikit_ic_error_24 = 2131231498;
	/**
	 * @drawable/uikit_ic_error_outline_16
	 */
	public static int uikit_ic_error_outline_16 = 2131231499;
	/**
	 * @drawable/uikit_ic_error_outline_24
	 */
	public static int uikit_ic_error_outline_24 = 2131231500;
	/**
	 * @drawable/uikit_ic_featured_play_list_24
	 */
	public static int uikit_ic_featured_play_list_24 = 2131231501;
	/**
	 * @drawable/uikit_ic_feedback_24
	 */
	public static int uikit_ic_feedback_24 = 2131231502;
	/**
	 * @drawable/uikit_ic_fintech_24
	 */
	public static int uikit_ic_fintech_24 = 2131231504;
	/**
	 * @drawable/uikit_ic_frequent_place_24
	 */
	public static int uikit_ic_frequent_place_24 = 2131231505;
	/**
	 * @drawable/uikit_ic_gem_24
	 */
	public static int uikit_ic_gem_24 = 2131231506;
	/**
	 * @drawable/uikit_ic_gem_rounded_48
	 */
	public static int uikit_ic_gem_rounded_48 = 2131231507;
	/**
	 * @drawable/uikit_ic_hamburger_menu_24
	 */
	public static int uikit_ic_hamburger_menu_24 = 2131231508;
	/**
	 * @drawable/uikit_ic_high_quality_24
	 */
	public static int uikit_ic_high_quality_24 = 2131231509;
	/**
	 * @drawable/uikit_ic_history_24
	 */
	public static int uikit_ic_history_24 = 2131231510;
	/**
	 * @drawable/uikit_ic_history_edu_24
	 */
	public static int uikit_ic_history_edu_24 = 2131231511;
	/**
	 * @drawable/uikit_ic_home_rounded_fill_24
	 */
	public static int uikit_ic_home_rounded_fill_24 = 2131231512;
	/**
	 * @drawable/uikit_ic_home_rounded_outline_24
	 */
	public static int uikit_ic_home_rounded_outline_24 = 2131231513;
	/**
	 * @drawable/uikit_ic_info_outline_24
	 */
	public static int uikit_ic_info_outline_24 = 2131231514;
	/**
	 * @drawable/uikit_ic_insert_text_24
	 */
	public static int uikit_ic_insert_text_24 = 2131231516;
	/**
	 * @drawable/uikit_ic_keyboard_voice_24
	 */
	public static int uikit_ic_keyboard_voice_24 = 2131231518;
	/**
	 * @drawable/uikit_ic_landscape_24
	 */
	public static int uikit_ic_landscape_24 = 2131231519;
	/**
	 * @drawable/uikit_ic_local_car_wash_24
	 */
	public static int uikit_ic_local_car_wash_24 = 2131231520;
	/**
	 * @drawable/uikit_ic_local_hospital_24
	 */
	public static int uikit_ic_local_hospital_24 = 2131231521;
	/**
	 * @drawable/uikit_ic_location_off
	 */
	public static int uikit_ic_location_off = 2131231522;
	/**
	 * @drawable/uikit_ic_location_on
	 */
	public static int uikit_ic_location_on = 2131231523;
	/**
	 * @drawable/uikit_ic_location_on_24
	 */
	public static int uikit_ic_location_on_24 = 2131231524;
	/**
	 * @drawable/uikit_ic_location_pin_16
	 */
	public static int uikit_ic_location_pin_16 = 2131231525;
	/**
	 * @drawable/uikit_ic_map_24
	 */
	public static int uikit_ic_map_24 = 2131231526;
	/**
	 * @drawable/uikit_ic_masks_24
	 */
	public static int uikit_ic_masks_24 = 2131231527;
	/**
	 * @drawable/uikit_ic_message_24
	 */
	public static int uikit_ic_message_24 = 2131231528;
	/**
	 * @drawable/uikit_ic_message_center_outline_rounded_24
	 */
	public static int uikit_ic_message_center_outline_rounded_24 = 2131231529;
	/**
	 * @drawable/uikit_ic_minus_24
	 */
	public static int uikit_ic_minus_24 = 2131231530;
	/**
	 * @drawable/uikit_ic_moreservices
	 */
	public static int uikit_ic_moreservices = 2131231532;
	/**
	 * @drawable/uikit_ic_moving_person_24
	 */
	public static int uikit_ic_moving_person_24 = 2131231533;
	/**
	 * @drawable/uikit_ic_moving_vehicles_24
	 */
	public static int uikit_ic_moving_vehicles_24 = 2131231534;
	/**
	 * @drawable/uikit_ic_msg_status_read
	 */
	public static int uikit_ic_msg_status_read = 2131231535;
	/**
	 * @drawable/uikit_ic_msg_status_sent
	 */
	public static int uikit_ic_msg_status_sent = 2131231536;
	/**
	 * @drawable/uikit_ic_music_note_24
	 */
	public static int uikit_ic_music_note_24 = 2131231537;
	/**
	 * @drawable/uikit_ic_my_location_24
	 */
	public static int uikit_ic_my_location_24 = 2131231538;
	/**
	 * @drawable/uikit_ic_navigation_24
	 */
	public static int uikit_ic_navigation_24 = 2131231539;
	/**
	 * @drawable/uikit_ic_order_center_rounded_fill_24
	 */
	public static int uikit_ic_order_center_rounded_fill_24 = 2131231540;
	/**
	 * @drawable/uikit_ic_order_center_rounded_outline_24
	 */
	public static int uikit_ic_order_center_rounded_outline_24 = 2131231541;
	/**
	 * Holds 2131231542, one above uikit_ic_order_center_rounded_outline_24 (2131231541). Together
	 * with the next field (2131231543), this run reaches uikit_ic_payment_24 at 2131231544 with no
	 * gap. Like the fields at 1569 and 1570, it comes as a size 16 and size 24 pair with adjacent
	 * ids. The size 16 version comes first and has the lower value.
	 */
	public static int uikit_ic_origin_tallano_16 = 2131231542;
	/**
	 * Holds 2131231543, the size 24 partner of the field before it and one below
	 * uikit_ic_payment_24 (2131231544). If a caller picks the size by adding to or subtracting
	 * from an id, that only works while the pair stays adjacent. Going by the field name does not
	 * depend on that.
	 */
	public static int uikit_ic_origin_tallano_24 = 2131231543;
	/**
	 * @drawable/uikit_ic_payment_24
	 */
	public static int uikit_ic_payment_24 = 2131231544;
	/**
	 * @drawable/uikit_ic_phone_ring_24
	 */
	public static int uikit_ic_phone_ring_24 = 2131231546;
	/**
	 * @drawable/uikit_ic_pickup_24
	 */
	public static int uikit_ic_pickup_24 = 2131231547;
	/**
	 * @drawable/uikit_ic_pickup_front_24
	 */
	public static int uikit_ic_pickup_front_24 = 2131231548;
	/**
	 * @drawable/uikit_ic_pro_green_24
	 */
	public static int uikit_ic_pro_green_24 = 2131231549;
	/**
	 * @drawable/uikit_ic_question_24
	 */
	public static int uikit_ic_question_24 = 2131231550;
	/**
	 * @drawable/uikit_ic_radio_button_checked
	 */
	public static int uikit_ic_radio_button_checked = 2131231551;
	/**
	 * @drawable/uikit_ic_radio_button_unchecked
	 */
	public static int uikit_ic_radio_button_unchecked = 2131231552;
	/**
	 * @drawable/uikit_ic_refresh_16
	 */
	public static int uikit_ic_refresh_16 = 2131231554;
	/**
	 * @drawable/uikit_ic_refresh_24
	 */
	public static int uikit_ic_refresh_24 = 2131231555;
	/**
	 * @drawable/uikit_ic_reorder
	 */
	public static int uikit_ic_reorder = 2131231556;
	/**
	 * @drawable/uikit_ic_retry_16
	 */
	public static int uikit_ic_retry_16 = 2131231557;
	/**
	 * @drawable/uikit_ic_ride_24
	 */
	public static int uikit_ic_ride_24 = 2131231558;
	/**
	 * @drawable/uikit_ic_rule_24
	 */
	public static int uikit_ic_rule_24 = 2131231559;
	/**
	 * @drawable/uikit_ic_school_24
	 */
	public static int uikit_ic_school_24 = 2131231562;
	/**
	 * @drawable/uikit_ic_search
	 */
	public static int uikit_ic_search = 2131231563;
	/**
	 * @drawable/uikit_ic_second_destination_24
	 */
	public static int uikit_ic_second_destination_24 = 2131231565;
	/**
	 * @drawable/uikit_ic_settings_24
	 */
	public static int uikit_ic_settings_24 = 2131231566;
	/**
	 * @drawable/uikit_ic_share_android_24
	 */
	public static int uikit_ic_share_android_24 = 2131231567;
	/**
	 * @drawable/uikit_ic_sign_up_24
	 */
	public static int uikit_ic_sign_up_24 = 2131231568;
	/**
	 * @drawable/uikit_ic_sms_24
	 */
	public static int uikit_ic_sms_24 = 2131231569;
	/**
	 * Holds 2131231570, one above uikit_ic_sms_24 (2131231569). Here too the names leave
	 * alphabetical order: this field and the next come before uikit_ic_speed_24, even though
	 * "speed" sorts ahead of them. The values still climb: 2131231570, then 2131231571, then
	 * uikit_ic_speed_24 at 2131231572. Anyone adding a field should place it by value, not by
	 * name, to keep that order.
	 */
	public static int uikit_ic_tallano_logo = 2131231570;
	/**
	 * Holds 2131231571, one above the logo id on the line before and one below uikit_ic_speed_24
	 * (2131231572) after it. The name ends in a size of 24 while the field before it ends in no
	 * size at all. Its value is separate from uikit_ic_pro_green_24 (2131231549), so the two names
	 * refer to different drawables.
	 */
	public static int uikit_ic_tallano_pro_logo_24 = 2131231571;
	/**
	 * @drawable/uikit_ic_speed_24
	 */
	public static int uikit_ic_speed_24 = 2131231572;
	/**
	 * @drawable/uikit_ic_star_filled_16
	 */
	public static int uikit_ic_star_filled_16 = 2131231573;
	/**
	 * @drawable/uikit_ic_star_filled_24
	 */
	public static int uikit_ic_star_filled_24 = 2131231574;
	/**
	 * @drawable/uikit_ic_star_outline_24
	 */
	public static int uikit_ic_star_outline_24 = 2131231576;
	/**
	 * @drawable/uikit_ic_store_front
	 */
	public static int uikit_ic_store_front = 2131231577;
	/**
	 * @drawable/uikit_ic_strar_circle
	 */
	public static int uikit_ic_strar_circle = 2131231578;
	/**
	 * @drawable/uikit_ic_support_24
	 */
	public static int uikit_ic_support_24 = 2131231579;
	/**
	 * @drawable/uikit_ic_support_agent_24
	 */
	public static int uikit_ic_support_agent_24 = 2131231580;
	/**
	 * @drawable/uikit_ic_thumbs_down_16
	 */
	public static int uikit_ic_thumbs_down_16 = 2131231581;
	/**
	 * @drawable/uikit_ic_thumbs_up_16
	 */
	public static int uikit_ic_thumbs_up_16 = 2131231582;
	/**
	 * @drawable/uikit_ic_tick_16
	 */
	public static int uikit_ic_tick_16 = 2131231583;
	/**
	 * @drawable/uikit_ic_time_16
	 */
	public static int uikit_ic_time_16 = 2131231584;
	/**
	 * @drawable/uikit_ic_timelapse
	 */
	public static int uikit_ic_timelapse = 2131231585;
	/**
	 * @drawable/uikit_ic_timer_24
	 */
	public static int uikit_ic_timer_24 = 2131231586;
	/**
	 * @drawable/uikit_ic_timer_off_24
	 */
	public static int uikit_ic_timer_off_24 = 2131231587;
	/**
	 * @drawable/uikit_ic_transfer_within_station_24
	 */
	public static int uikit_ic_transfer_within_station_24 = 2131231588;
	/**
	 * @drawable/uikit_ic_trip_24
	 */
	public static int uikit_ic_trip_24 = 2131231589;
	/**
	 * @drawable/uikit_ic_trip_collection_24
	 */
	public static int uikit_ic_trip_collection_24 = 2131231590;
	/**
	 * @drawable/uikit_ic_update_24
	 */
	public static int uikit_ic_update_24 = 2131231591;
	/**
	 * @drawable/uikit_ic_user_badging_24
	 */
	public static int uikit_ic_user_badging_24 = 2131231592;
	/**
	 * @drawable/uikit_ic_venture_bike_24
	 */
	public static int uikit_ic_venture_bike_24 = 2131231593;
	/**
	 * @drawable/uikit_ic_venture_bike_box_24
	 */
	public static int uikit_ic_venture_bike_box_24 = 2131231594;
	/**
	 * @drawable/uikit_ic_venture_bike_box_person_24
	 */
	public static int uikit_ic_venture_bike_box_person_24 = 2131231595;
	/**
	 * @drawable/uikit_ic_venture_bike_person_24
	 */
	public static int uikit_ic_venture_bike_person_24 = 2131231596;
	/**
	 * @drawable/uikit_ic_venture_bource_24
	 */
	public static int uikit_ic_venture_bource_24 = 2131231597;
	/**
	 * @drawable/uikit_ic_venture_bus_24
	 */
	public static int uikit_ic_venture_bus_24 = 2131231598;
	/**
	 * @drawable/uikit_ic_venture_cab_24
	 */
	public static int uikit_ic_venture_cab_24 = 2131231599;
	/**
	 * @drawable/uikit_ic_venture_charity_24
	 */
	public static int uikit_ic_venture_charity_24 = 2131231600;
	/**
	 * @drawable/uikit_ic_venture_club_24
	 */
	public static int uikit_ic_venture_club_24 = 2131231601;
	/**
	 * @drawable/uikit_ic_venture_credit_24
	 */
	public static int uikit_ic_venture_credit_24 = 2131231602;
	/**
	 * @drawable/uikit_ic_venture_credit_32
	 */
	public static int uikit_ic_venture_credit_32 = 2131231603;
	/**
	 * @drawable/uikit_ic_venture_digital_sign_up_24
	 */
	public static int uikit_ic_venture_digital_sign_up_24 = 2131231604;
	/**
	 * @drawable/uikit_ic_venture_doctor_24
	 */
	public static int uikit_ic_venture_doctor_24 = 2131231605;
	/**
	 * @drawable/uikit_ic_venture_fintech_24
	 */
	public static int uikit_ic_venture_fintech_24 = 2131231606;
	/**
	 * @drawable/uikit_ic_venture_flight_24
	 */
	public static int uikit_ic_venture_flight_24 = 2131231607;
	/**
	 * @drawable/uikit_ic_venture_flight_int_24
	 */
	public static int uikit_ic_venture_flight_int_24 = 2131231608;
	/**
	 * @drawable/uikit_ic_venture_food_24
	 */
	public static int uikit_ic_venture_food_24 = 2131231609;
	/**
	 * @drawable/uikit_ic_venture_game_24
	 */
	public static int uikit_ic_venture_game_24 = 2131231610;
	/**
	 * @drawable/uikit_ic_venture_hotel_int_24
	 */
	public static int uikit_ic_venture_hotel_int_24 = 2131231612;
	/**
	 * @drawable/uikit_ic_venture_internet_24
	 */
	public static int uikit_ic_venture_internet_24 = 2131231613;
	/**
	 * @drawable/uikit_ic_venture_lenz_24
	 */
	public static int uikit_ic_venture_lenz_24 = 2131231614;
	/**
	 * @drawable/uikit_ic_venture_line_24
	 */
	public static int uikit_ic_venture_line_24 = 2131231615;
	/**
	 * @drawable/uikit_ic_venture_market_24
	 */
	public static int uikit_ic_venture_market_24 = 2131231616;
	/**
	 * @drawable/uikit_ic_venture_moving_24
	 */
	public static int uikit_ic_venture_moving_24 = 2131231617;
	/**
	 * @drawable/uikit_ic_venture_no_bike_person_24
	 */
	public static int uikit_ic_venture_no_bike_person_24 = 2131231618;
	/**
	 * @drawable/uikit_ic_venture_pharmacy_24
	 */
	public static int uikit_ic_venture_pharmacy_24 = 2131231619;
	/**
	 * @drawable/uikit_ic_venture_pickup_24
	 */
	public static int uikit_ic_venture_pickup_24 = 2131231620;
	/**
	 * @drawable/uikit_ic_venture_room_24
	 */
	public static int uikit_ic_venture_room_24 = 2131231621;
	/**
	 * @drawable/uikit_ic_venture_shop_24
	 */
	public static int uikit_ic_venture_shop_24 = 2131231622;
	/**
	 * @drawable/uikit_ic_venture_ticket_24
	 */
	public static int uikit_ic_venture_ticket_24 = 2131231623;
	/**
	 * @drawable/uikit_ic_venture_train_24
	 */
	public static int uikit_ic_venture_train_24 = 2131231624;
	/**
	 * @drawable/uikit_ic_venture_trip_24
	 */
	public static int uikit_ic_venture_trip_24 = 2131231625;
	/**
	 * @drawable/uikit_ic_voice_over_off_24
	 */
	public static int uikit_ic_voice_over_off_24 = 2131231627;
	/**
	 * @drawable/uikit_ic_voucher_24
	 */
	public static int uikit_ic_voucher_24 = 2131231628;
	/**
	 * @drawable/uikit_ic_voucher_outfilled_24
	 */
	public static int uikit_ic_voucher_outfilled_24 = 2131231629;
	/**
	 * @drawable/uikit_ic_voucher_rounded_fill_24
	 */
	public static int uikit_ic_voucher_rounded_fill_24 = 2131231630;
	/**
	 * @drawable/uikit_ic_voucher_rounded_outline_24
	 */
	public static int uikit_ic_voucher_rounded_outline_24 = 2131231631;
	/**
	 * @drawable/uikit_ic_wallet_32
	 */
	public static int uikit_ic_wallet_32 = 2131231632;
	/**
	 * @drawable/uikit_ic_waves_24
	 */
	public static int uikit_ic_waves_24 = 2131231633;
	/**
	 * @drawable/uikit_ic_work_24
	 */
	public static int uikit_ic_work_24 = 2131231634;
	/**
	 * @drawable/web_view_ic_back
	 */
	public static int web_view_ic_back = 2131231637;
	/**
	 * @drawable/web_view_ic_home
	 */
	public static int web_view_ic_home = 2131231638;
}

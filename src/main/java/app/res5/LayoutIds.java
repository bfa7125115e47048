/*
 * Holds named int constants in a class used only for its static members. Each public static field
 * has one name, and no method reads or checks the values. Values rise strictly in declaration
 * order, so no two fields share a number, but the steps between neighbours vary from one to
 * dozens. Callers read a field by name and pass the number on. Nothing here maps a number back to
 * its name, and the private constructor keeps the class from being instantiated.
 */
package app.res5;

public final class LayoutIds {
    /**
     * The fields are public and static but not final, so they are not compile-time constants. A
     * switch case label cannot use them, and each read fetches the field's current value at run
     * time. Any code that can see the class can assign a new value, and later readers see it. The
     * smallest value, 2131558400, comes first; subtracting it gives a field's offset, so
     * abc_tooltip below sits at 27.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    /**
     * abc_tooltip closes a block whose values climb by exactly one per field: 2131558427 −
     * 2131558400 + 1 = 28, which matches the 28 declarations from abc_action_bar_title_item down
     * to here.
     */
    public static int abc_tooltip = 2131558427;

    public static int activity_base_arch = 2131558428;

    public static int activity_base_arch_legacy = 2131558429;

    /**
     * The step from activity_base_arch_legacy (2131558429) to here is 2, not 1, so adding one to a
     * neighbour's value gives 2131558430, which no field here holds. Code must read each field by
     * name rather than derive it from another field.
     */
    public static int activity_endisable_service = 2131558431;

    public static int activity_webview = 2131558436;

    public static int autocarousel = 2131558441;

    public static int autocarousel_item = 2131558442;

    public static int base_navigation = 2131558446;

    public static int big_picture = 2131558448;

    public static int big_text = 2131558449;

    public static int big_timer = 2131558450;

    public static int carousel_v1 = 2131558452;

    public static int chat_bubble = 2131558454;

    public static int chat_input_bar = 2131558455;

    /**
     * common_app_update_install_progress sits 53 above chat_input_bar (2131558508 − 2131558455).
     * Order is still kept: each field holds a larger value than the one declared before it.
     */
    public static int common_app_update_install_progress = 2131558508;

    public static int common_cell_shimmer_large = 2131558509;

    public static int common_cell_shimmer_medium = 2131558510;

    public static int common_cell_shimmer_on_caption = 2131558511;

    public static int common_cell_shimmer_small = 2131558512;

    public static int custom_dialog = 2131558514;

    public static int custom_push_action_list = 2131558515;

    public static int description = 2131558516;

    /**
     * design_bottom_navigation_item starts 15 design_ fields, running to
     * design_text_input_start_icon, that take 2131558517 through 2131558531 one apart. The run
     * continues directly from description at 2131558516.
     */
    public static int design_bottom_navigation_item = 2131558517;

    public static int design_bottom_sheet_dialog = 2131558518;

    public static int design_layout_snackbar = 2131558519;

    public static int design_layout_snackbar_include = 2131558520;

    public static int design_layout_tab_icon = 2131558521;

    public static int design_layout_tab_text = 2131558522;

    public static int design_menu_item_action_area = 2131558523;

    public static int design_navigation_item = 2131558524;

    public static int design_navigation_item_header = 2131558525;

    public static int design_navigation_item_separator = 2131558526;

    public static int design_navigation_item_subheader = 2131558527;

    public static int design_navigation_menu = 2131558528;

    public static int design_navigation_menu_item = 2131558529;

    public static int design_text_input_end_icon = 2131558530;

    public static int design_text_input_start_icon = 2131558531;

    public static int dialog_base_layout = 2131558536;

    public static int dialog_base_layout_with_sub_view_date_picker = 2131558537;

    public static int dialog_base_layout_with_sub_view_recycler = 2131558538;

    public static int dialog_base_layout_without_sub_view = 2131558539;

    /**
     * dialog_silent_sos_full_screen lies 29 above dialog_base_layout_without_sub_view (2131558568
     * − 2131558539), another non-uniform step.
     */
    public static int dialog_silent_sos_full_screen = 2131558568;

    public static int dialog_silent_sos_text_to_agent = 2131558569;

    public static int dialog_sub_view_date_picker = 2131558571;

    public static int dialog_sub_view_recycler = 2131558572;

    public static int ime_base_split_test_activity = 2131558585;

    public static int ime_secondary_split_test_activity = 2131558586;

    public static int item_dialog_grid_list = 2131558602;

    public static int item_dialog_list = 2131558603;

    public static int layout_availability_switch = 2131558678;

    public static int layout_banner_picture = 2131558679;

    public static int layout_banner_with_cta = 2131558680;

    public static int layout_button_error = 2131558682;

    public static int layout_button_normal = 2131558683;

    public static int layout_button_primary = 2131558684;

    public static int layout_button_secondary = 2131558685;

    public static int layout_cell_button_large = 2131558687;

    public static int layout_cell_checkbox_large = 2131558688;

    public static int layout_cell_icons_large = 2131558689;

    public static int layout_cell_icons_small = 2131558690;

    public static int layout_cell_plate_large = 2131558691;

    public static int layout_cell_switch_large = 2131558692;

    public static int layout_cell_text_large = 2131558693;

    public static int layout_cell_text_small = 2131558694;

    public static int layout_custom_toast = 2131558695;

    public static int layout_dyn_endps = 2131558697;

    public static int layout_emoji_rating_bar = 2131558699;

    public static int layout_outward_animate_template = 2131558703;

    public static int layout_picture_banner_multi_line_bottom_bar = 2131558704;

    public static int layout_picture_banner_single_line_bottom_bar = 2131558705;

    public static int layout_plate_number_bike = 2131558706;

    public static int layout_plate_number_free_zone_new = 2131558707;

    public static int layout_plate_number_free_zone_old = 2131558708;

    public static int layout_plate_number_free_zone_older = 2131558709;

    public static int layout_plate_number_plus_normal_car = 2131558710;

    public static int layout_plate_number_plus_simple_car = 2131558711;

    public static int layout_promotion_bar = 2131558712;

    public static int layout_rate_score_bar_chart = 2131558713;

    public static int layout_ride_recommend_card = 2131558715;

    public static int layout_section_header_view = 2131558721;

    public static int layout_service_type_cell = 2131558722;

    public static int layout_snackbar = 2131558723;

    public static int layout_voucher_code_copy_card = 2131558730;

    public static int m3_alert_dialog = 2131558731;

    public static int m3_alert_dialog_actions = 2131558732;

    public static int m3_alert_dialog_title = 2131558733;

    public static int m3_auto_complete_simple_item = 2131558734;

    public static int material_chip_input_combo = 2131558736;

    public static int material_clock_display = 2131558737;

    public static int material_clock_display_divider = 2131558738;

    public static int material_clock_period_toggle = 2131558739;

    public static int material_clock_period_toggle_land = 2131558740;

    public static int material_clockface_textview = 2131558741;

    public static int material_clockface_view = 2131558742;

    public static int material_radial_view_group = 2131558743;

    public static int material_textinput_timepicker = 2131558744;

    public static int material_time_chip = 2131558745;

    public static int material_time_input = 2131558746;

    public static int material_timepicker = 2131558747;

    public static int material_timepicker_dialog = 2131558748;

    public static int material_timepicker_textinput_display = 2131558749;

    /**
     * mtrl_alert_dialog opens 30 fields, ending at mtrl_picker_text_input_date_range, whose values
     * run one apart from 2131558751 to 2131558780. The step into it from
     * material_timepicker_textinput_display at 2131558749 is two.
     */
    public static int mtrl_alert_dialog = 2131558751;

    public static int mtrl_alert_dialog_actions = 2131558752;

    public static int mtrl_alert_dialog_title = 2131558753;

    public static int mtrl_alert_select_dialog_item = 2131558754;

    public static int mtrl_alert_select_dialog_multichoice = 2131558755;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558756;

    public static int mtrl_auto_complete_simple_item = 2131558757;

    public static int mtrl_calendar_day = 2131558758;

    public static int mtrl_calendar_day_of_week = 2131558759;

    public static int mtrl_calendar_days_of_week = 2131558760;

    public static int mtrl_calendar_horizontal = 2131558761;

    public static int mtrl_calendar_month = 2131558762;

    public static int mtrl_calendar_month_labeled = 2131558763;

    public static int mtrl_calendar_month_navigation = 2131558764;

    public static int mtrl_calendar_months = 2131558765;

    public static int mtrl_calendar_vertical = 2131558766;

    public static int mtrl_calendar_year = 2131558767;

    public static int mtrl_layout_snackbar = 2131558768;

    public static int mtrl_layout_snackbar_include = 2131558769;

    public static int mtrl_navigation_rail_item = 2131558770;

    public static int mtrl_picker_actions = 2131558771;

    public static int mtrl_picker_dialog = 2131558772;

    public static int mtrl_picker_fullscreen = 2131558773;

    public static int mtrl_picker_header_dialog = 2131558774;

    public static int mtrl_picker_header_fullscreen = 2131558775;

    public static int mtrl_picker_header_selection_text = 2131558776;

    public static int mtrl_picker_header_title_text = 2131558777;

    public static int mtrl_picker_header_toggle = 2131558778;

    public static int mtrl_picker_text_input_date = 2131558779;

    public static int mtrl_picker_text_input_date_range = 2131558780;

    /**
     * no_location_dialog at 2131558781 follows mtrl_picker_text_input_date_range at 2131558780
     * with a step of one. A change of name prefix therefore does not imply a jump in value, and
     * groups by prefix do not line up with groups by number.
     */
    public static int no_location_dialog = 2131558781;

    public static int no_location_map_dialog = 2131558782;

    public static int notification_action = 2131558783;

    public static int notification_action_tombstone = 2131558784;

    public static int notification_media_action = 2131558785;

    public static int notification_media_cancel_action = 2131558786;

    public static int notification_template_big_media = 2131558787;

    public static int notification_template_big_media_custom = 2131558788;

    public static int notification_template_big_media_narrow = 2131558789;

    public static int notification_template_big_media_narrow_custom = 2131558790;

    public static int notification_template_custom_big = 2131558791;

    public static int notification_template_icon_group = 2131558792;

    public static int notification_template_lines_media = 2131558793;

    public static int notification_template_media = 2131558794;

    public static int notification_template_media_custom = 2131558795;

    public static int notification_template_part_chronometer = 2131558796;

    public static int notification_template_part_time = 2131558797;

    public static int overlay_half_layout = 2131558804;

    public static int overlay_layout = 2131558805;

    /**
     * push_action_list at 2131558830 lies 25 above overlay_layout (2131558805), and the next three
     * fields follow it one apart.
     */
    public static int push_action_list = 2131558830;

    public static int push_base = 2131558831;

    public static int push_base_top = 2131558832;

    public static int radio_dyn_endps = 2131558833;

    public static int rating_v1 = 2131558834;

    public static int select_dialog_item_material = 2131558861;

    public static int select_dialog_multichoice_material = 2131558862;

    public static int select_dialog_singlechoice_material = 2131558863;

    /**
     * tallano_bottom_navigation_item sits between select_dialog_singlechoice_material and
     * sos_shimmer_over_large_text, out of alphabetical order. Its value 2131558871 still lies
     * between theirs (2131558863 and 2131558909). Across the whole class, the order that holds is
     * the rising order of values, not the order of names.
     */
    public static int tallano_bottom_navigation_item = 2131558871;

    public static int sos_shimmer_over_large_text = 2131558909;

    public static int sos_shimmer_over_small_text = 2131558910;

    public static int superapp_big_dynamic_card = 2131558974;

    public static int superapp_medium_dynamic_card = 2131558975;

    public static int superapp_ride_state_canceled = 2131558978;

    public static int superapp_ride_state_driver_info = 2131558979;

    public static int superapp_ride_state_driver_not_found = 2131558980;

    public static int superapp_ride_state_payment = 2131558981;

    public static int superapp_ride_state_requested = 2131558982;

    public static int superapp_small_dynamic_card = 2131558983;

    public static int support_simple_spinner_dropdown_item = 2131558984;

    public static int tab_item_big = 2131558985;

    public static int tab_item_inline = 2131558986;

    public static int test_action_chip = 2131558987;

    public static int test_chip_zero_corner_radius = 2131558988;

    public static int test_design_checkbox = 2131558989;

    public static int test_design_radiobutton = 2131558990;

    public static int test_exposed_dropdown_menu = 2131558991;

    public static int test_navigation_bar_item_layout = 2131558992;

    public static int test_reflow_chipgroup = 2131558993;

    public static int test_toolbar = 2131558994;

    public static int test_toolbar_custom_background = 2131558995;

    public static int test_toolbar_elevation = 2131558996;

    public static int test_toolbar_surface = 2131558997;

    public static int text_view_with_line_height_from_appearance = 2131558998;

    public static int text_view_with_line_height_from_layout = 2131558999;

    public static int text_view_with_line_height_from_style = 2131559000;

    public static int text_view_with_theme_line_height = 2131559001;

    public static int text_view_without_line_height = 2131559002;

    public static int timer_layout = 2131559004;

    public static int timer_push_base = 2131559005;

    public static int title = 2131559006;

    public static int title_arrow_badge = 2131559007;

    public static int title_arrow_title = 2131559008;

    public static int title_cell = 2131559009;

    public static int title_checkbox = 2131559010;

    public static int title_fab = 2131559011;

    public static int title_price = 2131559012;

    public static int title_switch = 2131559013;

    public static int vf_expanded_layout = 2131559014;

    public static int view_connection_error = 2131559032;

    public static int view_dialog_server_error = 2131559044;

    public static int view_safety_center_silent_s_o_s = 2131559111;

    public static int view_server_error = 2131559122;

    /**
     * webview_view holds the largest value, 2131559164. That is 764 above the first field and
     * 15,924,483 below Integer.MAX_VALUE (2147483647), so every value fits in a signed int.
     */
    public static int webview_view = 2131559164;

    /**
     * The constructor is private and empty, and the class is final, so no instance or subclass can
     * be created from outside; fields are reached only through the class name.
     */
    private LayoutIds() {

    }
}

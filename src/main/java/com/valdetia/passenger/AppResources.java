package com.valdetia.passenger;

/**
 * The module's resources under the names its code uses, each the id that aapt gives it in R.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class Anim {
        public static final int box_fragment_animation_enter_alpha = R.anim.box_fragment_animation_enter_alpha;
        public static final int box_fragment_animation_exit_alpha = R.anim.box_fragment_animation_exit_alpha;
    }

    public static final class Drawable2 {
        public static final int box_bottomsheet_cancel_background_selector = R.drawable.box_bottomsheet_cancel_background_selector;
        public static final int box_bottomsheet_return_background_selector = R.drawable.box_bottomsheet_return_background_selector;
        public static final int box_ic_circle_close = R.drawable.box_ic_circle_close;
        public static final int box_ic_marker_bike = R.drawable.box_ic_marker_bike;
        public static final int box_ic_marker_box = R.drawable.box_ic_marker_box;
        public static final int box_ic_marker_heavy_truck = R.drawable.box_ic_marker_heavy_truck;
        public static final int box_ic_marker_light_truck = R.drawable.box_ic_marker_light_truck;
        public static final int box_shape_bg_feedback_selected = R.drawable.box_shape_bg_feedback_selected;
        public static final int box_shape_bg_feedback_selected_weakness = R.drawable.box_shape_bg_feedback_selected_weakness;
        public static final int box_shape_bg_feedback_unselected = R.drawable.box_shape_bg_feedback_unselected;
        public static final int box_shape_circle_light_green = R.drawable.box_shape_circle_light_green;
        public static final int box_shape_circle_light_red = R.drawable.box_shape_circle_light_red;
        public static final int box_bottomsheet_realize_background_selector = R.drawable.box_bottomsheet_realize_background_selector;
        public static final int box_button_accent_background_without_shadow_selector = R.drawable.box_button_accent_background_without_shadow_selector;
        public static final int box_skeleton_order_item = R.drawable.box_skeleton_order_item;
        public static final int box_skeleton_transaction = R.drawable.box_skeleton_transaction;
        public static final int box_ic_origin_selected_marker = R.drawable.box_ic_origin_selected_marker;
        public static final int box_ic_destination_marker = R.drawable.box_ic_destination_marker;
        public static final int box_ic_plus_fav_address = R.drawable.box_ic_plus_fav_address;
        public static final int box_search_ic_favorite_item = R.drawable.box_search_ic_favorite_item;
    }

    public static final class Layout {
        public static final int box_skeleton_order_item = R.drawable.box_skeleton_order_item;
        public static final int box_cell_cancelled_order = R.layout.box_cell_cancelled_order;
        public static final int box_cell_city = R.layout.box_cell_city;
        public static final int box_cell_delivered_order = R.layout.box_cell_delivered_order;
        public static final int box_cell_order_type = R.layout.box_cell_order_type;
        public static final int box_cell_search_favorite = R.layout.box_cell_search_favorite;
        public static final int box_cell_search_result = R.layout.box_cell_search_result;
        public static final int box_cell_service_type_small = R.layout.box_cell_service_type_small;
        public static final int box_cell_shimmer = R.layout.box_cell_shimmer;
        public static final int box_cell_side_menu_credit = R.layout.box_cell_side_menu_credit;
        public static final int box_cell_side_menu_profile_view = R.layout.box_cell_side_menu_profile_view;
        public static final int box_cell_side_menu_view = R.layout.box_cell_side_menu_view;
        public static final int box_cell_terminal_view = R.layout.box_cell_terminal_view;
        public static final int box_cell_topup_orders = R.layout.box_cell_topup_orders;
        public static final int box_fragment_splash = R.layout.box_fragment_splash;
    }

    public static final class Layout2 {
        public static final int box_bottom_sheet_general_message = R.layout.box_bottom_sheet_general_message;
        public static final int box_bottomsheet_city_selection = R.layout.box_bottomsheet_city_selection;
        public static final int box_bottomsheet_delivery_category_info = R.layout.box_bottomsheet_delivery_category_info;
        public static final int box_bottomsheet_detail_completion = R.layout.box_bottomsheet_detail_completion;
        public static final int box_bottomsheet_drop_of_terminal_list = R.layout.box_bottomsheet_drop_of_terminal_list;
        public static final int box_bottomsheet_edit_terminals = R.layout.box_bottomsheet_edit_terminals;
        public static final int box_bottomsheet_favorite_address_title = R.layout.box_bottomsheet_favorite_address_title;
        public static final int box_bottomsheet_general_item_selector = R.layout.box_bottomsheet_general_item_selector;
        public static final int box_bottomsheet_order_option = R.layout.box_bottomsheet_order_option;
        public static final int box_bottomsheet_select_environment = R.layout.box_bottomsheet_select_environment;
        public static final int box_bottomsheet_select_payment = R.layout.box_bottomsheet_select_payment;
        public static final int box_bottomsheet_show_signature = R.layout.box_bottomsheet_show_signature;
        public static final int box_bottomsheet_signup_input_name = R.layout.box_bottomsheet_signup_input_name;
        public static final int box_bottomsheet_terminal_details = R.layout.box_bottomsheet_terminal_details;
        public static final int box_bottomsheet_terminal_options = R.layout.box_bottomsheet_terminal_options;
        public static final int box_bottomsheet_update = R.layout.box_bottomsheet_update;
        public static final int box_bottomsheet_voucher = R.layout.box_bottomsheet_voucher;
        public static final int box_bottomsheet_waiting_time = R.layout.box_bottomsheet_waiting_time;
        public static final int box_cell_address_favorite_list = R.layout.box_cell_address_favorite_list;
        public static final int box_cell_address_favorite_map = R.layout.box_cell_address_favorite_map;
        public static final int box_cell_cancelled_order = R.layout.box_cell_cancelled_order;
        public static final int box_cell_city = R.layout.box_cell_city;
        public static final int box_cell_delivered_order = R.layout.box_cell_delivered_order;
        public static final int box_cell_edit_terminal_view = R.layout.box_cell_edit_terminal_view;
        public static final int box_cell_feedback = R.layout.box_cell_feedback;
        public static final int box_cell_ipg = R.layout.box_cell_ipg;
        public static final int box_cell_key_value_view = R.layout.box_cell_key_value_view;
        public static final int box_cell_order_type = R.layout.box_cell_order_type;
        public static final int box_cell_search_favorite = R.layout.box_cell_search_favorite;
        public static final int box_cell_search_result = R.layout.box_cell_search_result;
        public static final int box_cell_service_type = R.layout.box_cell_service_type;
        public static final int box_cell_service_type_small = R.layout.box_cell_service_type_small;
        public static final int box_cell_shimmer = R.layout.box_cell_shimmer;
        public static final int box_cell_side_menu_credit = R.layout.box_cell_side_menu_credit;
        public static final int box_cell_side_menu_profile_view = R.layout.box_cell_side_menu_profile_view;
        public static final int box_cell_side_menu_view = R.layout.box_cell_side_menu_view;
        public static final int box_cell_space = R.layout.box_cell_space;
        public static final int box_cell_terminal_view = R.layout.box_cell_terminal_view;
        public static final int box_cell_topup_orders = R.layout.box_cell_topup_orders;
        public static final int box_cell_transaction = R.layout.box_cell_transaction;
        public static final int box_customtab_layout = R.layout.box_customtab_layout;
        public static final int box_fragment_add_favorite_address = R.layout.box_fragment_add_favorite_address;
        public static final int box_fragment_favorite_address_list = R.layout.box_fragment_favorite_address_list;
        public static final int box_fragment_login = R.layout.box_fragment_login;
        public static final int box_fragment_main = R.layout.box_fragment_main;
        public static final int box_fragment_map = R.layout.box_fragment_map;
        public static final int box_fragment_on_going = R.layout.box_fragment_on_going;
        public static final int box_fragment_order_details = R.layout.box_fragment_order_details;
        public static final int box_fragment_order_list = R.layout.box_fragment_order_list;
        public static final int box_fragment_otp = R.layout.box_fragment_otp;
        public static final int box_fragment_profile = R.layout.box_fragment_profile;
        public static final int box_fragment_rating = R.layout.box_fragment_rating;
        public static final int box_fragment_rating_comment = R.layout.box_fragment_rating_comment;
        public static final int box_fragment_sale = R.layout.box_fragment_sale;
        public static final int box_fragment_search_address = R.layout.box_fragment_search_address;
        public static final int box_fragment_side_menu = R.layout.box_fragment_side_menu;
        public static final int box_fragment_splash = R.layout.box_fragment_splash;
        public static final int box_fragment_top_up = R.layout.box_fragment_top_up;
        public static final int box_fragment_transaction = R.layout.box_fragment_transaction;
        public static final int box_item_service_type = R.layout.box_item_service_type;
        public static final int box_tab_wallet = R.layout.box_tab_wallet;
        public static final int box_view_tallano_box_button = R.layout.box_view_tallano_box_button;
        public static final int box_view_tracking = R.layout.box_view_tracking;
    }

    public static final class StringRes {
        public static final int box_add_favorite_address = R.string.box_add_favorite_address;
        public static final int box_Cancel = R.string.box_Cancel;
        public static final int box_accept = R.string.box_accept;
        public static final int box_by_admin = R.string.box_by_admin;
        public static final int box_by_biker = R.string.box_by_biker;
        public static final int box_by_customer = R.string.box_by_customer;
        public static final int box_cancel = R.string.box_cancel;
        public static final int box_delete_favorite_address_confirm_message = R.string.box_delete_favorite_address_confirm_message;
        public static final int box_delete_favorite_address_title = R.string.box_delete_favorite_address_title;
        public static final int box_error_general = R.string.box_error_general;
        public static final int box_fPlate = R.string.box_fPlate;
        public static final int box_fUnit = R.string.box_fUnit;
        public static final int box_favorite_address_create_success = R.string.box_favorite_address_create_success;
        public static final int box_favorite_address_remove_success = R.string.box_favorite_address_remove_success;
        public static final int box_favorite_address_update_success = R.string.box_favorite_address_update_success;
        public static final int box_location_rationale = R.string.box_location_rationale;
        public static final int box_remaining_time = R.string.box_remaining_time;
        public static final int box_remove = R.string.box_remove;
        public static final int box_strenghts = R.string.box_strenghts;
        public static final int box_unknow = R.string.box_unknow;
        public static final int box_url_not_valid = R.string.box_url_not_valid;
        public static final int box_waiting_time_minutes = R.string.box_waiting_time_minutes;
        public static final int box_weaknesses = R.string.box_weaknesses;
        public static final int unauthorised_error = R.string.unauthorised_error;
        public static final int box_add_credit = R.string.box_add_credit;
        public static final int box_cancel_order = R.string.box_cancel_order;
        public static final int box_cash = R.string.box_cash;
        public static final int box_cannot_change_pay_by_receiver_after_picked_up = R.string.box_cannot_change_pay_by_receiver_after_picked_up;
        public static final int box_cannot_change_pay_by_receiver = R.string.box_cannot_change_pay_by_receiver;
        public static final int box_cannot_add_destination_when_pay_by_receiver = R.string.box_cannot_add_destination_when_pay_by_receiver;
        public static final int box_order_option_cancel_title = R.string.box_order_option_cancel_title;
        public static final int box_order_option_cancel_msg = R.string.box_order_option_cancel_msg;
        public static final int box_credit = R.string.box_credit;
        public static final int box_pickup = R.string.box_pickup;
        public static final int box_dropoff = R.string.box_dropoff;
        public static final int box_share_order = R.string.box_share_order;
        public static final int box_share_with = R.string.box_share_with;
        public static final int box_error_tracking_share_url_error = R.string.box_error_tracking_share_url_error;
        public static final int box_cancel_order_confirm = R.string.box_cancel_order_confirm;
        public static final int box_cancel_order_description = R.string.box_cancel_order_description;
        public static final int box_canceling_ride = R.string.box_canceling_ride;
        public static final int box_change_payment_type_tooltip_text = R.string.box_change_payment_type_tooltip_text;
        public static final int box_current = R.string.box_current;
        public static final int box_i_realized = R.string.box_i_realized;
        public static final int box_minimum_charge_amount_message = R.string.box_minimum_charge_amount_message;
        public static final int box_ok = R.string.box_ok;
        public static final int box_pay_orders = R.string.box_pay_orders;
        public static final int box_txt_wallet_active = R.string.box_txt_wallet_active;
        public static final int box_profile_updated_successfully = R.string.box_profile_updated_successfully;
        public static final int box_return_ = R.string.box_return_;
        public static final int box_show_rate = R.string.box_show_rate;
        public static final int box_successful = R.string.box_successful;
        public static final int box_sure_about_install_super_app = R.string.box_sure_about_install_super_app;
        public static final int box_tallano_club = R.string.box_tallano_club;
        public static final int box_tallano_club_confirm_desc = R.string.box_tallano_club_confirm_desc;
        public static final int box_txt_unable_change = R.string.box_txt_unable_change;
        public static final int box_txt_unable_change_pending_order = R.string.box_txt_unable_change_pending_order;
        public static final int box_unable_change_payment_method_dialog_message = R.string.box_unable_change_payment_method_dialog_message;
        public static final int box_unable_change_payment_method_dialog_title = R.string.box_unable_change_payment_method_dialog_title;
        public static final int box_unsuccessful = R.string.box_unsuccessful;
        public static final int box_update = R.string.box_update;
    }

    public static final class Style {
        public static final int BoxAppTheme = R.style.BoxAppTheme;
        public static final int BoxDialogAnimation = R.style.BoxDialogAnimation;
        public static final int BoxRoundBottomSheet = R.style.BoxRoundBottomSheet;
        public static final int BoxRoundBottomSheet_NoDim = R.style.BoxRoundBottomSheet_NoDim;
        public static final int BoxToolTipLayoutStyle = R.style.BoxToolTipLayoutStyle;
    }

    public static final class StyleableAttrs {
        public static final int[] ValdeTiaButton = R.styleable.ValdeTiaButton;
        public static final int ValdeTiaButton_android_text = R.styleable.ValdeTiaButton_android_text;
        public static final int ValdeTiaButton_android_background = R.styleable.ValdeTiaButton_android_background;
        public static final int ValdeTiaButton_android_color = R.styleable.ValdeTiaButton_android_color;
        public static final int ValdeTiaButton_sbb_TextFont = R.styleable.ValdeTiaButton_sbb_TextFont;
        public static final int ValdeTiaButton_sbb_Loading = R.styleable.ValdeTiaButton_sbb_Loading;
        public static final int[] BoxLinearProgressView = R.styleable.BoxLinearProgressView;
        public static final int BoxLinearProgressView_box_backgroundColor = R.styleable.BoxLinearProgressView_box_backgroundColor;
        public static final int BoxLinearProgressView_box_fillColor = R.styleable.BoxLinearProgressView_box_fillColor;
        public static final int BoxLinearProgressView_box_remainingTimeSeconds = R.styleable.BoxLinearProgressView_box_remainingTimeSeconds;
        public static final int BoxLinearProgressView_box_totalTimeSeconds = R.styleable.BoxLinearProgressView_box_totalTimeSeconds;
        public static final int[] BoxTouchLimitedMotionLayout = R.styleable.BoxTouchLimitedMotionLayout;
        public static final int BoxTouchLimitedMotionLayout_limitBoundsTo = R.styleable.BoxTouchLimitedMotionLayout_limitBoundsTo;
        public static final int[] BoxWaitingOverlay = R.styleable.BoxWaitingOverlay;
        public static final int BoxWaitingOverlay_box_wo_circleRadiusRelative = R.styleable.BoxWaitingOverlay_box_wo_circleRadiusRelative;
        public static final int BoxWaitingOverlay_box_wo_coverColor = R.styleable.BoxWaitingOverlay_box_wo_coverColor;
        public static final int BoxWaitingOverlay_box_wo_coverShadowTop = R.styleable.BoxWaitingOverlay_box_wo_coverShadowTop;
        public static final int BoxWaitingOverlay_box_wo_coverShadowBottom = R.styleable.BoxWaitingOverlay_box_wo_coverShadowBottom;
        public static final int BoxWaitingOverlay_box_wo_coverShadowRatio = R.styleable.BoxWaitingOverlay_box_wo_coverShadowRatio;
        public static final int BoxWaitingOverlay_box_wo_progressColors = R.styleable.BoxWaitingOverlay_box_wo_progressColors;
        public static final int BoxWaitingOverlay_box_wo_progressSize = R.styleable.BoxWaitingOverlay_box_wo_progressSize;
        public static final int BoxWaitingOverlay_box_totalTimeSeconds = R.styleable.BoxWaitingOverlay_box_totalTimeSeconds;
        public static final int BoxWaitingOverlay_box_remainingTimeSeconds = R.styleable.BoxWaitingOverlay_box_remainingTimeSeconds;
        public static final int BoxWaitingOverlay_box_wo_centerIcon = R.styleable.BoxWaitingOverlay_box_wo_centerIcon;
        public static final int BoxWaitingOverlay_box_wo_centerIconAnchorX = R.styleable.BoxWaitingOverlay_box_wo_centerIconAnchorX;
        public static final int BoxWaitingOverlay_box_wo_centerIconAnchorY = R.styleable.BoxWaitingOverlay_box_wo_centerIconAnchorY;
        public static final int BoxWaitingOverlay_box_wo_waveColors = R.styleable.BoxWaitingOverlay_box_wo_waveColors;
        public static final int BoxWaitingOverlay_box_wo_waveMaxSizeRelative = R.styleable.BoxWaitingOverlay_box_wo_waveMaxSizeRelative;
        public static final int BoxWaitingOverlay_box_wo_waveIsFill = R.styleable.BoxWaitingOverlay_box_wo_waveIsFill;
        public static final int BoxWaitingOverlay_box_wo_tilt = R.styleable.BoxWaitingOverlay_box_wo_tilt;
        public static final int BoxWaitingOverlay_box_wo_waveTime = R.styleable.BoxWaitingOverlay_box_wo_waveTime;
        public static final int BoxWaitingOverlay_box_wo_waveCount = R.styleable.BoxWaitingOverlay_box_wo_waveCount;
    }

    public static final class Dimens {
        public static final int box_wo_defaultProgressSize = R.dimen.box_wo_defaultProgressSize;
        public static final int box_wo_wave_stroke = R.dimen.box_wo_wave_stroke;
    }

    public static final class ColorRes {
        public static final int box_carbon_gray = R.color.box_carbon_gray;
        public static final int box_colorAccentDeep = R.color.box_colorAccentDeep;
        public static final int box_error_red = R.color.box_error_red;
        public static final int box_tallano_services_header_titles_text = R.color.box_tallano_services_header_titles_text;
        public static final int pure_white = R.color.pure_white;
    }

    public static final class layout {
        public static final int box_fragment_login = R.layout.box_fragment_login;
        public static final int box_bottomsheet_edit_terminals = R.layout.box_bottomsheet_edit_terminals;
        public static final int box_bottomsheet_select_environment = R.layout.box_bottomsheet_select_environment;
        public static final int box_cell_edit_terminal_view = R.layout.box_cell_edit_terminal_view;
        public static final int box_cell_key_value_view = R.layout.box_cell_key_value_view;
        public static final int box_cell_service_type = R.layout.box_cell_service_type;
    }

    public static final class string {
        public static final int box_unknow = R.string.box_unknow;
        public static final int box_max_destination_error_message = R.string.box_max_destination_error_message;
    }

    public static final class IdRes {
        public static final int badge = R.id.badge;
        public static final int end = R.id.end;
    }

    public static final class styleable {
        public static final int[] ValdeTiaCountingTextView = R.styleable.ValdeTiaCountingTextView;
        public static final int ValdeTiaCountingTextView_duration = R.styleable.ValdeTiaCountingTextView_duration;
    }

    public static final class id {
        public static final int ivOptions = R.id.ivOptions;
    }

    public static final class font {
        public static final int iran_sans_x_medium = R.font.iran_sans_x_medium;
    }

    public static final class FontIds {
        public static final int iran_sans_x_medium = R.font.iran_sans_x_medium;
        public static final int iran_sans_mono_space = R.font.iran_sans_mono_space;
    }
}

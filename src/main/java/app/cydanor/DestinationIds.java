package app.cydanor;

import cab.tallano.passenger.R;

/** The voucher centre's view ids and the side menu's destination, as R gives them. */
public final class DestinationIds {

    private DestinationIds() {
    }

    public static int btn_see_all_promotions = R.id.btn_see_all_promotions;
    public static int divider_voucher_center_sorting = R.id.divider_voucher_center_sorting;
    public static int empty_list_description = R.id.empty_list_description;
    public static int empty_list_title = R.id.empty_list_title;
    public static int empty_voucher_list_icon = R.id.empty_voucher_list_icon;
    public static int empty_voucher_list_view = R.id.empty_voucher_list_view;
    public static int gp_promotion_list = R.id.gp_promotion_list;
    public static int in_app_notification = R.id.in_app_notification;
    public static int item_used_voucher_event_sender = R.id.item_used_voucher_event_sender;
    public static int item_voucher_apply_info_tv = R.id.item_voucher_apply_info_tv;
    public static int item_voucher_code_tv = R.id.item_voucher_code_tv;
    public static int item_voucher_copy_area = R.id.item_voucher_copy_area;
    public static int item_voucher_copy_code_btn = R.id.item_voucher_copy_code_btn;
    public static int item_voucher_extra_info_tv = R.id.item_voucher_extra_info_tv;
    public static int item_voucher_info_cg = R.id.item_voucher_info_cg;
    public static int item_voucher_info_hsv = R.id.item_voucher_info_hsv;
    public static int item_voucher_redirect_to_venture_area = R.id.item_voucher_redirect_to_venture_area;
    public static int item_voucher_redirect_to_venture_area_separator = R.id.item_voucher_redirect_to_venture_area_separator;
    public static int item_voucher_service_types_cg = R.id.item_voucher_service_types_cg;
    public static int item_voucher_service_types_hsv = R.id.item_voucher_service_types_hsv;
    public static int item_voucher_stepper = R.id.item_voucher_stepper;
    public static int item_voucher_title_tv = R.id.item_voucher_title_tv;
    public static int iv_tallano_guide_touch_point = R.id.iv_tallano_guide_touch_point;
    public static int iv_voucher_center_sorting = R.id.iv_voucher_center_sorting;
    public static int rv_promotions = R.id.rv_promotions;
    public static int scrollView = R.id.scrollView;
    public static int superappSideMenuController = R.id.superappSideMenuController;
    public static int tv_promotion_sub_title = R.id.tv_promotion_sub_title;
    public static int tv_promotion_title = R.id.tv_promotion_title;
    public static int tv_vouchers_title = R.id.tv_vouchers_title;
    public static int voucherCenterSwipeRefresh = R.id.voucherCenterSwipeRefresh;
    public static int voucher_center_empty_view_group = R.id.voucher_center_empty_view_group;
    public static int voucher_center_go_to_club_button = R.id.voucher_center_go_to_club_button;
    public static int voucher_center_recycler_view_categories = R.id.voucher_center_recycler_view_categories;
    public static int voucher_center_recycler_view_vouchers = R.id.voucher_center_recycler_view_vouchers;
    public static int voucher_item_scratch_tv = R.id.voucher_item_scratch_tv;
    public static int vouchers_shimmers = R.id.vouchers_shimmers;
    public static int btn_see_detail = R.id.btn_see_detail;
    public static int cp_container = R.id.cp_container;
    public static int cp_usable_time = R.id.cp_usable_time;
    public static int iv_venture = R.id.iv_venture;
    public static int tv_promotion_discount = R.id.tv_promotion_discount;
    public static int iv_close = R.id.iv_close;
    public static int rb_default = R.id.rb_default;
    public static int rb_fewest_day_left = R.id.rb_fewest_day_left;
    public static int rb_highest_discount = R.id.rb_highest_discount;
    public static int rb_least_usage_number = R.id.rb_least_usage_number;
    public static int rb_newest_discount = R.id.rb_newest_discount;
    public static int rg_sort_options = R.id.rg_sort_options;
    public static int top_guide_line = R.id.top_guide_line;
    public static int tv_title = R.id.tv_title;
    public static int top_app_bar = R.id.top_app_bar;
    public static int empty_promotions_list_view = R.id.empty_promotions_list_view;
    public static int promotions_campaigns_recyclerview = R.id.promotions_campaigns_recyclerview;
    public static int promotions_category_recyclerview = R.id.promotions_category_recyclerview;
    public static int shimmer1 = R.id.shimmer1;
    public static int shimmer2 = R.id.shimmer2;
    public static int shimmer3 = R.id.shimmer3;
    public static int shimmer_promotions = R.id.shimmer_promotions;
    public static int toolbar = R.id.toolbar;
}

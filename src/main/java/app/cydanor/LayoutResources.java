package app.cydanor;

import cab.tallano.passenger.R;

/** The voucher centre's layouts, as R gives them. */
public final class LayoutResources {

    private LayoutResources() {
    }

    public static int super_app_chip = R.layout.super_app_chip;
    public static int super_app_item_vouchers = R.layout.super_app_item_vouchers;
    public static int super_app_view_empty_list = R.layout.super_app_view_empty_list;
    public static int super_app_view_in_app_notification_message = R.layout.super_app_view_in_app_notification_message;
    public static int super_app_view_promotion_center = R.layout.super_app_view_promotion_center;
    public static int super_app_item_promotions = R.layout.super_app_item_promotions;
    public static int super_app_item_shimmer_voucher_category = R.layout.super_app_item_shimmer_voucher_category;
    public static int view_voucher_sorting = R.layout.view_voucher_sorting;
    public static int view_about_to_expire_vouchers_list = R.layout.view_about_to_expire_vouchers_list;
    public static int super_app_view_promotions_list = R.layout.super_app_view_promotions_list;
}

package app.cydanor;

import cab.tallano.passenger.R;

/** The voucher centre's strings, as R gives them. */
public final class StringRes {

    private StringRes() {
    }

    public static int cab_apply_voucher = R.string.cab_apply_voucher;
    public static int copy_message = R.string.copy_message;
    public static int promotion_center_in_app_notification_message = R.string.promotion_center_in_app_notification_message;
    public static int reward_copy = R.string.reward_copy;
    public static int super_app_empty_promotions_list_title = R.string.super_app_empty_promotions_list_title;
    public static int super_app_empty_promotions_list_title_description = R.string.super_app_empty_promotions_list_title_description;
}

/*
 * Holds string resource ids for the pro texts in static fields that are copied from R when the
 * class is first initialised, so callers in this package reach them through this holder; each
 * field names its R.string entry exactly.
 */
package app.res;

import cab.tallano.passenger.R;

/** String resource ids, as R gives them (the numbers public.xml pins). */
public final class StringResources {

    /**
     * Private and empty, so the class is never instantiated and only its static fields are used.
     */
    private StringResources() {
    }

    /**
     * The fields are not final, so none is a compile-time constant: each value is read from R at
     * class initialisation, and none can serve as a switch case label or annotation argument.
     */
    public static int pro_side_menu_description = R.string.pro_side_menu_description;
    public static int pro_subscription_side_bar_badge_subscribe = R.string.pro_subscription_side_bar_badge_subscribe;
    public static int see_all = R.string.see_all;
    public static int tallano_pro = R.string.tallano_pro;
    /**
     * The couple-hours, days, one-day and finished cases each come in three forms, plain, side
     * menu and tooltip, and these are separate resources with separate ids.
     */
    public static int tallano_pro_time_remaining_couple_hours = R.string.tallano_pro_time_remaining_couple_hours;
    public static int tallano_pro_time_remaining_couple_hours_side_menu = R.string.tallano_pro_time_remaining_couple_hours_side_menu;
    public static int tallano_pro_time_remaining_couple_hours_tooltip = R.string.tallano_pro_time_remaining_couple_hours_tooltip;
    public static int tallano_pro_time_remaining_days = R.string.tallano_pro_time_remaining_days;
    public static int tallano_pro_time_remaining_days_side_menu = R.string.tallano_pro_time_remaining_days_side_menu;
    public static int tallano_pro_time_remaining_days_tooltip = R.string.tallano_pro_time_remaining_days_tooltip;
    public static int tallano_pro_time_remaining_finished = R.string.tallano_pro_time_remaining_finished;
    public static int tallano_pro_time_remaining_finished_side_menu = R.string.tallano_pro_time_remaining_finished_side_menu;
    public static int tallano_pro_time_remaining_finished_tooltip = R.string.tallano_pro_time_remaining_finished_tooltip;
    public static int tallano_pro_time_remaining_lower_than_12_hours_snack_bar = R.string.tallano_pro_time_remaining_lower_than_12_hours_snack_bar;
    public static int tallano_pro_time_remaining_more_than_12_lower_than_24_hours_snack_bar = R.string.tallano_pro_time_remaining_more_than_12_lower_than_24_hours_snack_bar;
    public static int tallano_pro_time_remaining_more_than_24_hours_snack_bar = R.string.tallano_pro_time_remaining_more_than_24_hours_snack_bar;
    public static int tallano_pro_time_remaining_one_day = R.string.tallano_pro_time_remaining_one_day;
    public static int tallano_pro_time_remaining_one_day_side_menu = R.string.tallano_pro_time_remaining_one_day_side_menu;
    public static int tallano_pro_time_remaining_one_day_tooltip = R.string.tallano_pro_time_remaining_one_day_tooltip;
    public static int view_less = R.string.view_less;
}

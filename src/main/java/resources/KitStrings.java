/*
 * Copies string resource ids from R into static fields when the class first loads; the fields are
 * plain ints, so the text itself comes from Resources for the current locale.
 */
package resources;

import cab.tallano.passenger.R;

/** The strings that the copy-code card, the club's redeem screens and the club's tab title name, as R gives them. */
public final class KitStrings {

    /**
     * Private, so the fields are reached statically rather than through an instance.
     */
    private KitStrings() {
    }

    /**
     * Not final, so these are not compile-time constants: a Java switch can't use them as case
     * labels.
     */
    public static int club_copy_message = R.string.club_copy_message;
    public static int club_meldario_title_point = R.string.club_meldario_title_point;
    public static int club_expiring_codes_message = R.string.club_expiring_codes_message;
    public static int club_multi_redeem_label_charity = R.string.club_multi_redeem_label_charity;
    public static int club_multi_redeem_label_lottery = R.string.club_multi_redeem_label_lottery;
    public static int club_not_enough_points = R.string.club_not_enough_points;
    public static int club_required_point = R.string.club_required_point;
    public static int club_required_point_multi = R.string.club_required_point_multi;
    public static int club_seltaria_error = R.string.club_seltaria_error;
    public static int club_snack_bar_copied_message = R.string.club_snack_bar_copied_message;
    public static int club_zalrevio_cta_text_charity = R.string.club_zalrevio_cta_text_charity;
    public static int club_zalrevio_cta_text_lottery = R.string.club_zalrevio_cta_text_lottery;
    public static int club_zalrevio_cta_text_voucher = R.string.club_zalrevio_cta_text_voucher;
    /**
     * copy_message and club_copy_message are separate ids, each naming its own string.
     */
    public static int copy_message = R.string.copy_message;
    public static int got_it = R.string.got_it;
    public static int reward_copy = R.string.reward_copy;
    public static int super_app_bottom_nav_title_club = R.string.super_app_bottom_nav_title_club;
    public static int super_app_home_points_zero = R.string.super_app_home_points_zero;
    /**
     * Pass to Context.getString or TextView.setText(int); getString(id) leaves any format
     * placeholders as written, while getString(id, args) fills them.
     */
    public static int error_connection_view_description = R.string.error_connection_view_description;
    public static int error_connection_retry = R.string.error_connection_retry;
    public static int club_ralmeno_title = R.string.club_ralmeno_title;
    public static int club_dorrotra_codes = R.string.club_dorrotra_codes;
    public static int club_zero_point_description = R.string.club_zero_point_description;
    /**
     * The ids come from the resource build, not from the order of these fields; reordering the
     * fields changes nothing.
     */
    public static int club_points_unit = R.string.club_points_unit;
    public static int club_view_details = R.string.club_view_details;
    public static int club_cost_amount_unit = R.string.club_cost_amount_unit;
    public static int club_cost_percentage_unit = R.string.club_cost_percentage_unit;
    public static int club_cost_capped_amount_remaining_text = R.string.club_cost_capped_amount_remaining_text;
}

/*
 * Gives R's layout ids for the side menu and the account screens reached from it: profile, edit
 * email or profile, phone verification, settings, about, account security and the account-deletion
 * flow. There are also shimmer placeholders and a dynamic banner. Each id is copied from R when
 * the class initializes and can be passed to a LayoutInflater.
 */
package app.resources16;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutResources {

    /**
     * The private constructor blocks instances; only the static ids are used.
     */
    private LayoutResources() {
    }

    /**
     * The shimmer layouts are placeholders shown while the real content is loading, so each should
     * take about the same space as the content it stands in for.
     */
    public static int badges_shimmer = R.layout.badges_shimmer;
    public static int common_cell_shimmer_large = R.layout.common_cell_shimmer_large;
    public static int common_cell_shimmer_on_caption = R.layout.common_cell_shimmer_on_caption;
    public static int dialog_badge_detail = R.layout.dialog_badge_detail;
    public static int impairment_placeholder_layout = R.layout.impairment_placeholder_layout;
    /**
     * There are three row layouts, for club, header and plain item rows. A list that mixes them
     * needs a separate view type for each, so that a recycled row is only reused with the layout
     * it was built from.
     */
    public static int item_side_menu_club_layout = R.layout.item_side_menu_club_layout;
    public static int item_side_menu_header_layout = R.layout.item_side_menu_header_layout;
    public static int item_side_menu_item_layout = R.layout.item_side_menu_item_layout;
    public static int layout_dynamic_banner = R.layout.layout_dynamic_banner;
    public static int view_about_us = R.layout.view_about_us;
    public static int view_account_security = R.layout.view_account_security;
    /**
     * The account-deletion layouts, from affects through result, are separate screens, and each is
     * inflated by its own view.
     */
    public static int view_delete_account_affects = R.layout.view_delete_account_affects;
    public static int view_delete_account_debt_inquiry = R.layout.view_delete_account_debt_inquiry;
    public static int view_delete_account_otp = R.layout.view_delete_account_otp;
    public static int view_delete_account_reason = R.layout.view_delete_account_reason;
    public static int view_delete_account_reasons = R.layout.view_delete_account_reasons;
    public static int view_delete_account_result = R.layout.view_delete_account_result;
    /**
     * The profile edit layouts (email, profile and phone verification) are full views, not rows,
     * so they are inflated as whole screens.
     */
    public static int view_edit_email = R.layout.view_edit_email;
    public static int view_edit_profile = R.layout.view_edit_profile;
    public static int view_phone_verification = R.layout.view_phone_verification;
    public static int view_profile = R.layout.view_profile;
    public static int view_setting = R.layout.view_setting;
    public static int view_side_menu = R.layout.view_side_menu;
}

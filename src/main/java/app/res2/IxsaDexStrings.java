/*
 * Holds string resource ids for the safety screens in static non-final fields copied from R when
 * the class first loads. They cover onboarding, the share-ride dialog, the checkup lists, the
 * trusted-contact settings and their errors, and code in this package reads these fields in place
 * of R.string.
 */
package app.res2;

import cab.tallano.passenger.R;

/** String resource ids of the safety screens, as R gives them. */
public final class IxsaDexStrings {

    /**
     * Private and empty, so no instance is ever made; the class serves only as a holder for its
     * static fields.
     */
    private IxsaDexStrings() {
    }

    /**
     * None of these fields is final, so none is a compile-time constant: each is assigned from R
     * at class initialisation and cannot be a switch case label or an annotation argument.
     */
    public static int cab_safety_onboarding_enter_safety_center_text = R.string.cab_safety_onboarding_enter_safety_center_text;
    public static int cab_safety_onboarding_next_button_text = R.string.cab_safety_onboarding_next_button_text;
    public static int description_action_prev_page = R.string.description_action_prev_page;
    /**
     * Reads the same R.string.okay id as the okay field in app.res.drawable.StringResources, so
     * the two hold the same value.
     */
    public static int okay = R.string.okay;
    /**
     * The four add-trusted-contact errors are separate resources, so a caller that validates the
     * form picks the string matching the failed check, by field and by kind.
     */
    public static int safety_add_trusted_contact_cellphone_error = R.string.safety_add_trusted_contact_cellphone_error;
    public static int safety_add_trusted_contact_cellphone_length_error = R.string.safety_add_trusted_contact_cellphone_length_error;
    public static int safety_add_trusted_contact_name_error = R.string.safety_add_trusted_contact_name_error;
    public static int safety_add_trusted_contact_phone_self_error = R.string.safety_add_trusted_contact_phone_self_error;
    public static int safety_center_ride_detail_sent = R.string.safety_center_ride_detail_sent;
    public static int safety_center_ride_detail_sent_after_boarded = R.string.safety_center_ride_detail_sent_after_boarded;
    public static int safety_center_share_ride_dialog_cell_button = R.string.safety_center_share_ride_dialog_cell_button;
    public static int safety_center_share_ride_dialog_description = R.string.safety_center_share_ride_dialog_description;
    public static int safety_center_share_ride_dialog_positive_button = R.string.safety_center_share_ride_dialog_positive_button;
    /**
     * Has its own id apart from safety_center_share_ride_dialog_positive_button; the two names
     * point at distinct resources, which can hold different text.
     */
    public static int safety_center_share_ride_dialog_positive_button2 = R.string.safety_center_share_ride_dialog_positive_button2;
    public static int safety_center_share_ride_dialog_title = R.string.safety_center_share_ride_dialog_title;
    public static int safety_center_share_ride_error = R.string.safety_center_share_ride_error;
    public static int safety_checkup_faq_items_title = R.string.safety_checkup_faq_items_title;
    public static int safety_checkup_item_seen_error_message = R.string.safety_checkup_item_seen_error_message;
    public static int safety_checkup_items_title = R.string.safety_checkup_items_title;
    public static int safety_create_trusted_contact_general_error = R.string.safety_create_trusted_contact_general_error;
    public static int safety_setting_items_title = R.string.safety_setting_items_title;
    public static int safety_setting_trusted_contact_cell_caption = R.string.safety_setting_trusted_contact_cell_caption;
    public static int safety_setting_trusted_contact_cell_title = R.string.safety_setting_trusted_contact_cell_title;
    public static int safety_title = R.string.safety_title;
    /**
     * The share-type labels are four separate resources, including never and never2, each with its
     * own id.
     */
    public static int safety_trusted_contact_share_type_always = R.string.safety_trusted_contact_share_type_always;
    public static int safety_trusted_contact_share_type_in_specific_hour = R.string.safety_trusted_contact_share_type_in_specific_hour;
    public static int safety_trusted_contact_share_type_never = R.string.safety_trusted_contact_share_type_never;
    public static int safety_trusted_contact_share_type_never2 = R.string.safety_trusted_contact_share_type_never2;
    public static int safty_center_share_ride_dialog_description_shared = R.string.safty_center_share_ride_dialog_description_shared;
    public static int safty_center_share_ride_dialog_description_shared_soon = R.string.safty_center_share_ride_dialog_description_shared_soon;
    public static int ss_safety_checkup_number_banner = R.string.ss_safety_checkup_number_banner;
    public static int ss_safety_checkup_text_banner = R.string.ss_safety_checkup_text_banner;
    public static int ss_safety_onboarding_emergency = R.string.ss_safety_onboarding_emergency;
    public static int ss_safety_trusted_contact = R.string.ss_safety_trusted_contact;
    public static int super_app_club_redeemed_voucher = R.string.super_app_club_redeemed_voucher;
    /**
     * The delete dialog's title, description and positive button are three separate resources, so
     * each part of that dialog can be set on its own.
     */
    public static int safety_delete_trusted_contact_dialog_description = R.string.safety_delete_trusted_contact_dialog_description;
    public static int safety_delete_trusted_contact_dialog_positive_button = R.string.safety_delete_trusted_contact_dialog_positive_button;
    public static int safety_delete_trusted_contact_dialog_title = R.string.safety_delete_trusted_contact_dialog_title;
    public static int safety_remove_trusted_contact_error = R.string.safety_remove_trusted_contact_error;
    public static int safety_trusted_contact_change_share_type_error = R.string.safety_trusted_contact_change_share_type_error;
}

/*
 * Gives R's string ids for sign-up, sign-in and account recovery: field labels, email validation
 * messages, OTP texts, and the texts of several dialogs. There are also a few shared ones, such as
 * a general server error and okay. Each field is copied from R when the class initializes; the ids
 * are keys, and the text comes from the resources for the current locale. The fields are not
 * final, so they cannot label switch cases.
 */
package app.resources18;

import cab.tallano.passenger.R;

/** String resource ids, as R gives them (the numbers public.xml pins). */
public final class StringResources {

    /**
     * The private constructor blocks instances.
     */
    private StringResources() {
    }

    /**
     * The general server error and the okay label are shared ids. They return the same text as the
     * same names read elsewhere from R, because R holds one id per string name.
     */
    public static int general_server_error = R.string.general_server_error;
    public static int name_length_error = R.string.name_length_error;
    public static int okay = R.string.okay;
    /**
     * The OTP expire time string may be a format string, since a remaining time is shown in it; if
     * so, the caller must pass arguments that match its placeholders.
     */
    public static int otp_expire_time = R.string.otp_expire_time;
    public static int otp_guide_positive_button_text = R.string.otp_guide_positive_button_text;
    public static int signup_confirm_recover_account_invalid_otp_error = R.string.signup_confirm_recover_account_invalid_otp_error;
    /**
     * The email-not-registered dialog has only a title and a description here, while the
     * email-not-verified dialog also has positive and negative button texts.
     */
    public static int signup_revamp_dialog_email_is_not_registered_description = R.string.signup_revamp_dialog_email_is_not_registered_description;
    public static int signup_revamp_dialog_email_is_not_registered_title = R.string.signup_revamp_dialog_email_is_not_registered_title;
    public static int signup_revamp_dialog_email_is_not_verified_description = R.string.signup_revamp_dialog_email_is_not_verified_description;
    public static int signup_revamp_dialog_email_is_not_verified_negative_button = R.string.signup_revamp_dialog_email_is_not_verified_negative_button;
    public static int signup_revamp_dialog_email_is_not_verified_positive_button = R.string.signup_revamp_dialog_email_is_not_verified_positive_button;
    public static int signup_revamp_dialog_email_is_not_verified_title = R.string.signup_revamp_dialog_email_is_not_verified_title;
    /**
     * These are the email field's label plus three checks. The mandatory text is for an empty
     * field, format-invalid for input that is not an email address, and is-wrong for a well-formed
     * email that is rejected.
     */
    public static int signup_revamp_email_address = R.string.signup_revamp_email_address;
    public static int signup_revamp_email_address_mandatory = R.string.signup_revamp_email_address_mandatory;
    public static int signup_revamp_email_format_is_invalid = R.string.signup_revamp_email_format_is_invalid;
    public static int signup_revamp_email_is_wrong = R.string.signup_revamp_email_is_wrong;
    public static int signup_revamp_otp_resend_success_title = R.string.signup_revamp_otp_resend_success_title;
    /**
     * The profile dialog has a title, a subtitle and yes and no buttons.
     */
    public static int signup_revamp_profile_dialog_no = R.string.signup_revamp_profile_dialog_no;
    public static int signup_revamp_profile_dialog_subtitle = R.string.signup_revamp_profile_dialog_subtitle;
    public static int signup_revamp_profile_dialog_title = R.string.signup_revamp_profile_dialog_title;
    public static int signup_revamp_profile_dialog_yes = R.string.signup_revamp_profile_dialog_yes;
    /**
     * The recovery screen has a title and a subtitle, plus a separate subtitle for its confirm
     * step.
     */
    public static int signup_revamp_recover_confirm_subtitle = R.string.signup_revamp_recover_confirm_subtitle;
    public static int signup_revamp_recover_subtitle = R.string.signup_revamp_recover_subtitle;
    public static int signup_revamp_recover_title = R.string.signup_revamp_recover_title;
    public static int signup_revamp_sign_in_subtitle = R.string.signup_revamp_sign_in_subtitle;
    public static int signup_revamp_sign_in_title = R.string.signup_revamp_sign_in_title;
    /**
     * The log-in error text is the sign-in view's message for a failed log-in.
     */
    public static int signup_revamp_view_log_in_error = R.string.signup_revamp_view_log_in_error;
}

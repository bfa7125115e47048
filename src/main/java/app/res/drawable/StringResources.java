/*
 * Holds the chat screens' string resource ids in static non-final fields copied from R at class
 * initialisation, so code in this package can name the chat's snack-bar, status, dialog and
 * content-description texts.
 */
package app.res.drawable;

import cab.tallano.passenger.R;

/** String resource ids, as R gives them (the numbers public.xml pins). */
public final class StringResources {

    /**
     * Private, so the class is never instantiated and only its static fields are read.
     */
    private StringResources() {
    }

    /**
     * Not final, so these values are not compile-time constants and cannot be used as switch case
     * labels.
     */
    public static int chat_content_not_supported_snack = R.string.chat_content_not_supported_snack;
    public static int chat_failed_message_status = R.string.chat_failed_message_status;
    /**
     * Content descriptions are the texts that accessibility services read out for a view.
     */
    public static int chat_item_content_description = R.string.chat_item_content_description;
    public static int chat_item_content_description_received = R.string.chat_item_content_description_received;
    public static int chat_item_content_description_sent = R.string.chat_item_content_description_sent;
    public static int chat_live_location_stay_in_app_snackbar_message = R.string.chat_live_location_stay_in_app_snackbar_message;
    public static int chat_no_location_permission_snackbar_message = R.string.chat_no_location_permission_snackbar_message;
    public static int chat_not_supported_by_driver_snack = R.string.chat_not_supported_by_driver_snack;
    public static int chat_not_supported_by_driver_status = R.string.chat_not_supported_by_driver_status;
    public static int chat_not_supported_message = R.string.chat_not_supported_message;
    public static int chat_prevented_message_snack = R.string.chat_prevented_message_snack;
    public static int chat_prevented_message_status = R.string.chat_prevented_message_status;
    public static int chat_report_submit_failed = R.string.chat_report_submit_failed;
    public static int chat_report_submit_successfully = R.string.chat_report_submit_successfully;
    public static int chat_sending = R.string.chat_sending;
    public static int chat_stop_live_location_description = R.string.chat_stop_live_location_description;
    public static int chat_stop_live_location_dialog_negative_button = R.string.chat_stop_live_location_dialog_negative_button;
    public static int chat_stop_live_location_dialog_positive_button = R.string.chat_stop_live_location_dialog_positive_button;
    public static int chat_stop_live_location_title = R.string.chat_stop_live_location_title;
    /**
     * Reads the same R.string.okay id as IxsaDexStrings.okay, so both fields hold the same value.
     */
    public static int okay = R.string.okay;
}

/*
 * Copies string resource ids from R into static fields for the favourite places' code; each is an
 * int id that becomes text only through a Context or Resources, and none is final.
 */
package favorites2;

import cab.tallano.passenger.R;

/** String resource ids of the favourite places' screens, as R gives them. */
public final class StringIds {

    /**
     * The private constructor stops any instance being made from outside.
     */
    private StringIds() {
    }

    public static int description_action_prev_page = R.string.description_action_prev_page;
    public static int drag_content_description = R.string.drag_content_description;
    public static int edit_favorite_places_success = R.string.edit_favorite_places_success;
    public static int favorite_address_sort_hint = R.string.favorite_address_sort_hint;
    public static int favorite_places_details_hint = R.string.favorite_places_details_hint;
    public static int favorite_places_name_hint = R.string.favorite_places_name_hint;
    public static int general_server_error = R.string.general_server_error;
    public static int move_content_description = R.string.move_content_description;
    public static int okay = R.string.okay;
    /**
     * The recurring_ group holds the saved, updated and deleted messages and the errors for adding
     * and deleting a favourite.
     */
    public static int recurring_deleted_successfully = R.string.recurring_deleted_successfully;
    public static int recurring_desired_location = R.string.recurring_desired_location;
    public static int recurring_error_adding_favorite = R.string.recurring_error_adding_favorite;
    public static int recurring_error_deleting_favorite = R.string.recurring_error_deleting_favorite;
    public static int recurring_saved_successfully = R.string.recurring_saved_successfully;
    public static int recurring_updated_successfully = R.string.recurring_updated_successfully;
}

/*
 * Gives R's view ids for the splash layout (centre image, version text, try-again message and
 * buttons) and for its force-update view (image, title, description). Each value is copied from R
 * when the class initializes.
 */
package app.resources10;

import cab.tallano.passenger.R;

/**
 * View ids of the splash layout and its update view, as aapt numbers them.
 */
public final class ResourceIds {
    /**
     * The coordinator layout's id is the parent that a snackbar is attached to, so the snackbar
     * can be laid out within that coordinator.
     */
    public static int snack_bar_coordinator_layout = R.id.snack_bar_coordinator_layout;
    public static int splash_center_image_view = R.id.splash_center_image_view;
    public static int splash_try_again_button = R.id.splash_try_again_button;
    public static int splash_try_again_button_description = R.id.splash_try_again_button_description;
    public static int splash_try_again_message = R.id.splash_try_again_message;
    public static int splash_version_name_tv = R.id.splash_version_name_tv;
    public static int view_force_update_description = R.id.view_force_update_description;
    public static int view_force_update_image_view = R.id.view_force_update_image_view;
    public static int view_force_update_title = R.id.view_force_update_title;

    /**
     * The private constructor comes after the fields and blocks instances.
     */
    private ResourceIds() {
    }
}

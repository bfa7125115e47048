package app.location.dialogs

import android.view.Gravity
import android.view.ViewGroup
import app.callbacks2.MultiCaseCallback
import app.resources14.DrawableIds
import app.resources14.LocationStrings
import app.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import phoneverification.SnackbarDismissAction

object LocationSnackBarHelper {

    /**
     * Shows a snack bar at the top of the given view about the disabled location.
     * @param view View that should be used to find a suitable parent
     */
    fun showNoLocationSnackBar(view: ViewGroup) {
        // Shown for 8000 at the top with type 2 and the info icon, matching the permission
        // snackbar.
        TallanoSnackbar
            .make(view, view.getString(LocationStrings.no_location_snackbar_message), 8000)
            .setType(2)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .apply {
                setPrimaryAction(
                    view.getString(LocationStrings.no_location_toast_action),
                    onClick = SnackbarDismissAction(this, 2)
                )
            }.show()
    }

    /**
     * Shows a snack bar at the top of the given view about the missing location permission.
     * @param view View that should be used to find a suitable parent
     */
    fun showNoLocationPermissionSnackBar(view: ViewGroup) {
        TallanoSnackbar
            .make(view, view.getString(LocationStrings.no_location_permission_snackbar_message), 8000)
            .setType(2)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .apply {
                // Unlike the no-location snackbar, the action goes through MultiCaseCallback,
                // which receives the view and this snackbar.
                setPrimaryAction(
                    view.getString(LocationStrings.no_location_permission_toast_action),
                    onClick = MultiCaseCallback(27, view, this)
                )
            }.show()
    }
}

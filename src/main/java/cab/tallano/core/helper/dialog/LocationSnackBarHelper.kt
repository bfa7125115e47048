/*
 * Shows one of two error snackbars over the given ViewGroup: one for a missing location permission
 * and one for missing location. Both are anchored to the top, use the custom long duration and an
 * info icon, and are built through the same chained setters. Each attaches one primary action
 * before show().
 */
package cab.tallano.core.helper.dialog

import android.view.Gravity
import android.view.ViewGroup
import cab.tallano.core.R
import app.ui.extensions.getString
import app.ui.extensions.openApplicationSetting
import cab.tallano.snappuikit.snackbar.TallanoSnackbar

object LocationSnackBarHelper {

    /**
     * Show no location permission snack bar.
     */
    fun showNoLocationPermissionSnackBar(view: ViewGroup) {
        TallanoSnackbar.make(
            view,
            view.getString(R.string.no_location_permission_snackbar_message),
            TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .apply {
                setPrimaryAction(
                    view.getString(R.string.no_location_permission_toast_action)
                ) {
                    view.context.openApplicationSetting()
                    dismiss()
                }
            }
            .show()
    }

    /**
     * Show no location snack bar.
     */
    fun showNoLocationSnackBar(view: ViewGroup) {
        TallanoSnackbar.make(
            view,
            view.getString(R.string.no_location_snackbar_message),
            TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .apply {
                setPrimaryAction(
                    view.getString(R.string.no_location_toast_action)
                ) {
                    // This action only dismisses the bar; unlike the permission variant, it opens
                    // no settings screen.
                    dismiss()
                }
            }
            .show()
    }
}

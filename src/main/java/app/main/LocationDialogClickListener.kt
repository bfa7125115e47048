/*
 * Handles a click on a location dialog button, branching on the action code given at construction.
 * Codes 0 and 2 open location or app settings, while 1 and all other values show a snackbar. Every
 * branch reports analytics first and tells the interactor the dialog closed last.
 */
package app.main

import android.content.Intent
import android.provider.Settings
import android.view.View
import cab.tallano.core.helper.dialog.LocationSnackBarHelper
import app.ui.extensions.DeviceUtils

class LocationDialogClickListener(private val presenter: MainPresenter, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // positive button (setting)
                presenter.interactor?.reportPopUpLocationPositiveButtonClickedEvent()
                view.context?.let {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    val packageManager = it.packageManager
                    // Starting only when some activity resolves the settings intent avoids
                    // ActivityNotFoundException on devices without that screen.
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        it.startActivity(intent)
                    }
                }
                presenter.interactor?.locationPermissionDialogClosed()
            }
            1 -> {
                // negative button (cancelled)
                presenter.interactor?.reportPopUpLocationNegativeButtonClickedEvent()
                // This view is the presenter's and shadows the clicked one; with no presenter view
                // the snackbar is skipped.
                presenter.view?.let { view -> LocationSnackBarHelper.showNoLocationSnackBar(view) }
                presenter.interactor?.locationPermissionDialogClosed()
            }
            2 -> {
                // permission positive button (setting)
                presenter.interactor?.reportPopUpLocationPositiveButtonClickedEvent()
                DeviceUtils.openApplicationSetting(view.context)
                presenter.interactor?.locationPermissionDialogClosed()
            }
            else -> {
                // permission negative button (cancelled)
                presenter.interactor?.reportPopUpLocationNegativeButtonClickedEvent()
                presenter.view?.let { view -> LocationSnackBarHelper.showNoLocationPermissionSnackBar(view) }
                presenter.interactor?.locationPermissionDialogClosed()
            }
        }
    }
}

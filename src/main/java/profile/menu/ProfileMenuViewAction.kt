/*
 * Provides one click callback whose behaviour is fixed at construction by an integer code. This
 * lets one class serve several install and download dialog and snackbar buttons of the profile
 * menu view. Each branch calls the presenter, the install dialog or both, always through nullable
 * references. Only codes 3 and 4 read the value argument.
 */
package profile.menu

import app.snackbar.TallanoSnackbar
import cab.tallano.superapp.profile.impl.units.profile_menu.ProfileMenuView

// Click handlers of the view's dialogs and snackbars, chosen by actionType.
class ProfileMenuViewAction(
    private val view: ProfileMenuView,
    private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> {
                // Disabling the positive button comes before the install request, so the button is
                // already inactive while the install runs.
                view.installDialog?.disablePositiveButton()
                view.presenter?.onInstallPositiveButtonClick()
            }

            // Download cancel: the presenter hears about it before the install dialog closes.
            1 -> {
                view.presenter?.onDownloadNegativeButtonClick()
                view.installDialog?.dismiss()
            }

            2 -> {
                view.installDialog?.dismiss()
            }

            // value must be the clicked TallanoSnackbar; anything else throws ClassCastException.
            3 -> {
                (value as TallanoSnackbar).dismiss()
                view.presenter?.onInstallPositiveButtonClick()
            }

            4 -> {
                (value as TallanoSnackbar).dismiss()
                view.presenter?.onInstallNegativeButtonClick()
            }

            5 -> {
                view.installDialog?.disablePositiveButton()
                view.presenter?.onInstallPositiveButtonClick()
            }

            6 -> {
                view.presenter?.onInstallNegativeButtonClick()
                view.installDialog?.dismiss()
            }

            7 -> {
                view.presenter?.onInstallNegativeButtonClick()
                view.installDialog?.dismiss()
            }

            8 -> {
                view.presenter?.onInstallNegativeButtonClick()
                view.installDialog?.dismiss()
            }

            else -> {
                view.presenter?.onInstallNegativeButtonClick()
                view.installDialog?.dismiss()
            }
        }
    }
}

/*
 * Dismisses a snackbar when invoked as a callback taking a TallanoSnackbar. The type value picks
 * one of three branches (0, 1 or anything else), but every branch ends by dismissing the same
 * snackbar.
 */
package phoneverification

import cab.tallano.core.helper.dialog.LocationSnackBarHelper
import app.snackbar.TallanoSnackbar
import cab.snapp.cab.side.units.profile.editProfile.phone_verification.PhoneVerificationView
import cab.snapp.fintech.units.top_up.TopUpView

class SnackbarDismissAction(
    private val snackbar: TallanoSnackbar,
    private val type:Int
) : Function1<TallanoSnackbar, Unit> {
    /**
     * Dismisses the snackbar given to the constructor, not the argument v.
     */
    override fun invoke(v: TallanoSnackbar) {
        when(type) {
            0 -> {
                PhoneVerificationView.DEFAULT_STYLE
                snackbar.dismiss()
            }

            1 -> {
                TopUpView.DEFAULT_VALUE
                snackbar.dismiss()
            }

            else -> {
                LocationSnackBarHelper
                snackbar.dismiss()
            }
        }
    }

}

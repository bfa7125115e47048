/*
 * Routes the expiring-codes screen: it exposes the base navigation controller through BaseRouter2,
 * pops the codes graph and opens links externally.
 */
package app.club.expiringcodes

import android.app.Activity
import androidx.navigation.NavController
import app.connection.error.BaseRouter2
import app.ui.extensions.openExternalLink
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R

class ClubExpiringCodesRouter : BaseRouter<ClubExpiringCodesInteractor>(), BaseRouter2 {

    override val navController: NavController get() = navigationController

    fun popToClubReceivedCodeNavigation() {
        // Passing true makes the pop inclusive, so the named destination is removed too.
        navigationController.popBackStack(R.id.club_dorrotra_codes_navigation, true)
    }

    override fun openInBrowser(activity: Activity?, url: String, onException: (Exception) -> Unit) {
        // With a null activity nothing opens and onException is not called.
        activity?.openExternalLink(url, onException)
    }
}

/*
 * Handles navigation for the received-code screen: it pops the club codes graph, shares its
 * controller under BaseRouter2, and opens external links.
 */
package club.dorrotra

import android.app.Activity
import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R.id as ClubNavigationIds
import app.connection.error.BaseRouter2
import app.ui.extensions.openExternalLink

class ClubPrileViaRouter() : BaseRouter<ClubPrileViaInteractor>(), BaseRouter2 {
    fun popToClubReceivedCodeNavigation() {
        // Passing true makes the pop inclusive, so the codes navigation entry itself leaves the
        // back stack too.
        navigationController.popBackStack(ClubNavigationIds.club_dorrotra_codes_navigation, true)
    }

    override val navController: NavController get() = navigationController

    override fun openInBrowser(activity: Activity?, url: String, onException: (Exception) -> Unit) {
        // With a null activity, nothing opens and onException is never called.
        activity?.openExternalLink(url, onException)
    }
}

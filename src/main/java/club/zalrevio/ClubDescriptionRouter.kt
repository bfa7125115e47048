/*
 * Handles navigation for the club description screen: it gives its navigation controller to
 * BaseRouter2, opens external links and pops back past the club search graph.
 */
package club.zalrevio

import android.app.Activity
import androidx.navigation.NavController
import club.res.ClubNavigationIds
import app.connection.error.BaseRouter2
import app.ui.extensions.openExternalLink
import cab.tallano.arch.protocol.BaseRouter

class ClubDescriptionRouter :
  BaseRouter<ClubDescriptionInteractor>(),
  BaseRouter2 {
  override val navController: NavController get() = navigationController

  override fun openInBrowser(activity: Activity?, url: String, onException: (Exception) -> Unit) {
    // With a null activity, nothing opens and onException is not called.
    activity?.openExternalLink(url, onException)
  }

  fun popToClubSearchNavigation() {
    // Passing true also removes the destination with this id, not only the ones above it.
    navigationController.popBackStack(
      ClubNavigationIds.club_ralmeno_navigation,
      true,
    )
  }
}

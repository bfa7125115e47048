/*
 * Opens the club description navigation graph from search, tagging arguments with a navigation
 * source.
 */
package club.ralmeno

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.connection.error.BaseRouter2
import cab.tallano.arch.protocol.BaseRouter
import club.res.ClubNavigationIds

class ClubSearchRouter : BaseRouter<ClubSearchInteractor>(), BaseRouter2 {
    override val navController: NavController get() = navigationController

    fun routeToDescriptionUnit(bundle: Bundle? = null) {
        // A supplied bundle is modified in place, so the caller's instance gains the key; null
        // yields a fresh bundle.
        val arguments = bundle?.apply {
            putString("navigation_source", "club-search")
        } ?: bundleOf("navigation_source" to "club-search")

        navigateTo(ClubNavigationIds.club_zalrevio_navigation, arguments)
    }
}

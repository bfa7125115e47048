/*
 * Pops the side menu destination off a NavController back stack, but only after confirming it is
 * actually present.
 */
package app.deeplink4

import androidx.navigation.NavController
import cab.tallano.passenger.R

class SideMenuNavigator {

    private val sideMenuId: Int = R.id.sideMenuController

    fun closeSideMenu(nav: NavController) {
        // With inclusive set to true, the side menu entry itself is removed, along with everything
        // above it.
        if (isInBackStack(nav)) nav.popBackStack(R.id.sideMenuController, true)
    }

    fun isInBackStack(nav: NavController): Boolean {
        return try {
            // getBackStackEntry throws when the destination is absent, so reaching the next line
            // means it is present.
            nav.getBackStackEntry(sideMenuId)
            true
        } catch (@Suppress("SwallowedException") e: Exception) {
            false
        }
    }
}

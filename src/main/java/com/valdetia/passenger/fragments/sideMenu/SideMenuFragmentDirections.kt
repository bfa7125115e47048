/*
 * Gives the side menu one NavDirections per destination, each a fixed action id with an empty
 * argument bundle.
 */
package com.valdetia.passenger.fragments.sideMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R

/** Where the side menu leads (the profile, top-up, orders and transactions join the graph with their screens). */
object SideMenuFragmentDirections {
    /**
     * Each call returns a new ActionOnlyNavDirections; the ids must be actions reachable from the
     * current destination in the graph, or navigating with them fails.
     */
    fun actionSideMenuToSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_side_menu_to_splash)
    fun navigateSideMenuToProfile(): NavDirections = ActionOnlyNavDirections(R.id.navigate_side_menu_to_profile)
    fun navigateSideMenuToTopup(): NavDirections = ActionOnlyNavDirections(R.id.navigate_side_menu_to_topup)
    fun navigateSideMenuToOngoing(): NavDirections = ActionOnlyNavDirections(R.id.navigate_side_menu_to_ongoing)
    fun navigateSideMenuToTransaction(): NavDirections = ActionOnlyNavDirections(R.id.navigate_side_menu_to_transaction)
    fun navigateSideMenuToAddress(): NavDirections = ActionOnlyNavDirections(R.id.navigate_side_menu_to_address)
}

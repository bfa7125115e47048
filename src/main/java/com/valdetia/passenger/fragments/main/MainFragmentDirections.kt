/*
 * Each function wraps one action id of the services screen with no arguments; navigating with it
 * fails unless the current destination has that action.
 */
package com.valdetia.passenger.fragments.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R

/** Where the services screen leads (as safe-args makes it). */
object MainFragmentDirections {
    fun actionMainToMap(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_map)

    fun actionMainToOngoing(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_ongoing)

    fun actionMainToSideMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_side_menu)
}

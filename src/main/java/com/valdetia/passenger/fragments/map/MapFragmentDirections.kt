package com.valdetia.passenger.fragments.map

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R

/** Where the map leads (as safe-args makes it). */
object MapFragmentDirections {
    fun navigateMapToSideMenu(): NavDirections = ActionOnlyNavDirections(R.id.navigate_map_to_side_menu)

    fun navigateMapToOngoing(): NavDirections = ActionOnlyNavDirections(R.id.navigate_map_to_ongoing)
}

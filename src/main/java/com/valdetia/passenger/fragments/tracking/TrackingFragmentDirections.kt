/*
 * Builds the tracking screen's NavDirections. The search action carries a location and a flag for
 * which end of the trip is searched, and the other actions carry no arguments.
 */
package com.valdetia.passenger.fragments.tracking

import android.location.Location
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R

/** Where tracking leads (as safe-args makes it). */
object TrackingFragmentDirections {
    /**
     * Pairs an action id with a bundle built when the direction is made; not being a data class,
     * it compares by identity.
     */
    private class WithArguments(override val actionId: Int, override val arguments: Bundle) : NavDirections

    fun navigateTrackingToSidemenu(): NavDirections = ActionOnlyNavDirections(R.id.navigate_tracking_to_sidemenu)

    fun navigateTrackingToSearch(location: Location?, isDestination: Boolean): NavDirections =
        WithArguments(R.id.navigate_tracking_to_search, Bundle().apply {
            // The location may be null and is stored as it is under the key.
            putParcelable("location", location)
            putBoolean("isDestination", isDestination)
        })

    fun navigateTrackingToOngoing(): NavDirections = ActionOnlyNavDirections(R.id.navigate_tracking_to_ongoing)

    fun navigateTrackingToMap(): NavDirections = ActionOnlyNavDirections(R.id.navigate_tracking_to_map)
}

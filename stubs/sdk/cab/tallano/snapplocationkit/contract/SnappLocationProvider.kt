/*
 * Stand-in for the location kit's client contract (the kit is served by no registry here): the two
 * calls the app's location manager makes on the kit's client.
 */
package cab.tallano.snapplocationkit.contract

import android.location.Location

interface SnappLocationProvider {
    /** Hands the latest known location to the callback, or null when there is none. */
    fun getLocation(callback: (Location?) -> Unit)

    /** Asks for a fresh location fix. */
    fun refreshLocation()
}

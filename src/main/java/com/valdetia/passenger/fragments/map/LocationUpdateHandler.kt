/*
 * Chooses where to point the map camera when a location update arrives, based on the fragment's
 * current and default city. A nearby user location is used directly, while a distant one falls
 * back to showing the city. Both city fields are cleared at the end, so each pair is acted on
 * once.
 */
package com.valdetia.passenger.fragments.map

import android.location.Location
import com.valdetia.passenger.repository.ErrorMessages

private class LocationUpdateHandler(private val fragment: MapFragment) :
    Function1<Location?, Unit> {

    override fun invoke(location: Location?) {
        val currentCity = fragment.currentCity
        val defaultCity = fragment.defaultCity

        if (currentCity != null && defaultCity != null) {
            val distance = location?.distanceTo(currentCity.toLocation()) ?: 0.0f
            // Distances are in meters, and a null location counts as 0. Example: with the default
            // city matching the current city's key, 30000 m keeps the camera on the user and 60000
            // m shows the city.
            if (defaultCity == currentCity.cityKey && distance < 50000) {
                moveCameraToLocation(location, fragment, currentCity.toLocation(), 15f)
            } else {
                fragment.showOnMap(currentCity)
            }
        } else {
            if (currentCity != null) {
                val distance = location?.distanceTo(currentCity.toLocation()) ?: 0.0f
                // Without a default city the radius is tighter: the location must be within 20000
                // m.
                if (distance < 20000) {
                    moveCameraToLocation(location, fragment, currentCity.toLocation(), 15f)
                } else {
                    fragment.showOnMap(currentCity)
                }
            } else if (defaultCity != null) {
                moveCameraToLocation(location, fragment, null, 15f)
            } else {
                // With no city at all, a null location falls back to ErrorMessages.vanak at zoom
                // 9.
                moveCameraToLocation(location, fragment, ErrorMessages.vanak, 9f)
            }
        }

        fragment.currentCity = null
        fragment.defaultCity = null
    }

    companion object {
        private fun moveCameraToLocation(
            location: Location?,
            fragment: MapFragment,
            target: Location?,
            zoom: Float
        ) {
            // A known location always wins and forces zoom 15. Otherwise the target and the given
            // zoom are used, and when both are null the camera stays put.
            val finalZoom = if (location != null) 15f else zoom
            val finalTarget = location ?: target
            finalTarget?.let { loc ->
                fragment.moveCameraTo(loc.latitude, loc.longitude, finalZoom, false)
            }
        }
    }
}

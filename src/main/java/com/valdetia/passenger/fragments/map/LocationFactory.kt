/*
 * Builds a bare Location that carries only the given latitude and longitude, for calls that need a
 * Location object.
 */
package com.valdetia.passenger.fragments.map

import android.location.Location

private object LocationFactory : Function2<Double, Double, Location> {

    override fun invoke(lat: Double, lng: Double): Location {
        return Location("").apply {
            latitude = lat
            longitude = lng
        }
    }
}

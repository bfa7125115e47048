package a.a.a.i

import android.location.Location

/** A location at the given coordinates, as the module's map and models make them. */
fun newLocation(latitude: Double, longitude: Double): Location =
    Location("").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

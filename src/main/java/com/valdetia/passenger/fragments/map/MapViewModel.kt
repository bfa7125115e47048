package com.valdetia.passenger.fragments.map

import android.location.Location
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.viewmodel.BaseViewModel

/**
 * The map screen's own state: the module's preferences (the config with the waiting gifs) and a location
 * handed to the map from another screen, to be shown once.
 */
class MapViewModel : BaseViewModel() {
    val prefs: AppPreferences get() = KoinHolder.koin.get()

    /** A location picked elsewhere (a search, a favourite address) that the map moves to when it is ready. */
    var receivedLocation: Location? = null

    /** Whether [receivedLocation] is for a destination rather than the origin. */
    var receivedLocationForDestination = false
}

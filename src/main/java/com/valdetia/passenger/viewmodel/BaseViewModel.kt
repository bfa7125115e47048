package com.valdetia.passenger.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.location.LastKnownLocation

/**
 * Base of the module's view models: a screen attaches its model when its view is made and
 * detaches it when the view goes.
 */
abstract class BaseViewModel : ViewModel() {
    var isAttached = false
        private set

    open fun attach() {
        isAttached = true
    }

    open fun detach() {
        isAttached = false
    }

    /** Reports the device's latest location fix, from any enabled provider, to [LastKnownLocation]. */
    @SuppressLint("MissingPermission")
    open fun startLocationRepository() {
        val manager = KoinHolder.koin.get<Context>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { LastKnownLocation.liveLocation.postValue(it) }
    }
}

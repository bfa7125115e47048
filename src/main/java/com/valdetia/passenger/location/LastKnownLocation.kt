package com.valdetia.passenger.location

import android.location.Location
import androidx.lifecycle.MutableLiveData

/** The device's last known location, as the location repository last reported it (null until then). */
object LastKnownLocation {
    val liveLocation = MutableLiveData<Location?>()

    /** The last location reported, or null. */
    val lastKnownLocation: Location? get() = liveLocation.value
}

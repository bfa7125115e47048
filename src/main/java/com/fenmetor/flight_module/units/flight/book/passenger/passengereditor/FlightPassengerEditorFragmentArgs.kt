/*
 * Carries the passenger editor's one optional argument, the passenger to edit, into and out of a
 * Bundle under the key "passenger". A missing key or a null value both read back as null.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenmetor.flight_module.data.model.domestic.response.Passenger

data class FlightPassengerEditorFragmentArgs(
    val passenger: Passenger? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The cast requires Passenger to implement Parcelable; otherwise it throws
        // ClassCastException.
        result.putParcelable("passenger", this.passenger as Parcelable?)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightPassengerEditorFragmentArgs {
            // The class loader is set before getParcelable so that the Passenger class can be
            // found when the bundle is unparceled.
            bundle.setClassLoader(FlightPassengerEditorFragmentArgs::class.java.classLoader)
            val __passenger: Passenger?
            if (bundle.containsKey("passenger")) {
                __passenger = bundle.getParcelable<Passenger>("passenger")
            } else {
                __passenger = null
            }
            return FlightPassengerEditorFragmentArgs(__passenger)
        }
    }
}

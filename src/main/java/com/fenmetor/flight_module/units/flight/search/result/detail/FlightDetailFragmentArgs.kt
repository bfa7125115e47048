/*
 * Carries the two arguments of the flight detail screen, a Flight and an integer state, to and
 * from a Bundle. toBundle writes the flight under the key "flight" and the state under "state",
 * and fromBundle reads the same keys back, so both sides must keep these key strings in step.
 * fromBundle throws when either key is missing or the flight is null, rather than falling back to
 * a default.
 */
package com.fenmetor.flight_module.units.flight.search.result.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import java.io.Serializable

data class FlightDetailFragmentArgs(
    val flight: Flight,
    val state: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Flight type that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Flight::class.java)) {
            result.putParcelable("flight", this.flight as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Flight::class.java)) {
                throw UnsupportedOperationException("${Flight::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("flight", this.flight as Serializable)
        }
        result.putInt("state", this.state)
        return result
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightDetailFragmentArgs {
            // The class loader is set so that the bundle can rebuild the stored Flight object when
            // it is read.
            bundle.setClassLoader(FlightDetailFragmentArgs::class.java.classLoader)
            val __flight: Flight?
            if (bundle.containsKey("flight")) {
                if (Parcelable::class.java.isAssignableFrom(Flight::class.java) || Serializable::class.java.isAssignableFrom(
                        Flight::class.java
                    )
                ) {
                    // Bundle.get returns the value whether it was stored as a Parcelable or as a
                    // Serializable, so one cast covers both branches of toBundle.
                    __flight = bundle.get("flight") as Flight?
                    if (__flight == null) {
                        throw IllegalArgumentException("Argument \"flight\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${Flight::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flight\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for an absent key, so the containsKey check is what rejects a
            // missing state instead of quietly passing 0.
            return if (bundle.containsKey("state")) {
                val __state = bundle.getInt("state")
                FlightDetailFragmentArgs(
                    __flight,
                    __state
                )
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

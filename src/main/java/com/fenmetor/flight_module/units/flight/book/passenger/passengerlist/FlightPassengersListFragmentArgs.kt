/*
 * Carries the passenger list's one flag, bookingProcess, through a Bundle. A missing key reads as
 * false, the same as the constructor's default.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlightPassengersListFragmentArgs(
    val bookingProcess: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a plain Boolean, which fromBundle reads back with getBoolean.
        result.putBoolean("bookingProcess", this.bookingProcess)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightPassengersListFragmentArgs {
            bundle.setClassLoader(FlightPassengersListFragmentArgs::class.java.classLoader)
            val __bookingProcess: Boolean
            if (bundle.containsKey("bookingProcess")) {
                __bookingProcess = bundle.getBoolean("bookingProcess")
            } else {
                // Used when the caller passed no bundle value.
                __bookingProcess = false
            }
            return FlightPassengersListFragmentArgs(__bookingProcess)
        }
    }
}

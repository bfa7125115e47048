/*
 * Carries three navigation arguments for a change-date screen and converts them to and from an
 * Android Bundle. toBundle writes each value under its property name, and fromBundle reads those
 * same keys back, so the key strings must stay matched between the two methods. fromBundle falls
 * back to 0 when tripType is absent. It throws IllegalArgumentException when either date key is
 * missing, or when selectedStartDate is null.
 */
package com.fenmetor.flight_module.units.flight.search.change_date

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlightChangeDateFragmentArgs(
    val tripType: Int = 0,
    val selectedStartDate: String,
    val selectedEndDate: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tripType", this.tripType)
        result.putString("selectedStartDate", this.selectedStartDate)
        // A null selectedEndDate still writes the key, so fromBundle's presence check passes.
        result.putString("selectedEndDate", this.selectedEndDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightChangeDateFragmentArgs {
            bundle.setClassLoader(FlightChangeDateFragmentArgs::class.java.classLoader)
            val __tripType: Int
            if (bundle.containsKey("tripType")) {
                __tripType = bundle.getInt("tripType")
            } else {
                __tripType = 0
            }
            val __selectedStartDate: String?
            if (bundle.containsKey("selectedStartDate")) {
                __selectedStartDate = bundle.getString("selectedStartDate")
                if (__selectedStartDate == null) {
                    throw IllegalArgumentException("Argument \"selectedStartDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedStartDate\" is missing and does not have an android:defaultValue")
            }
            val __selectedEndDate: String?
            if (bundle.containsKey("selectedEndDate")) {
                // A present key holding null is accepted here, unlike for selectedStartDate.
                __selectedEndDate = bundle.getString("selectedEndDate")
            } else {
                throw IllegalArgumentException("Required argument \"selectedEndDate\" is missing and does not have an android:defaultValue")
            }
            return FlightChangeDateFragmentArgs(__tripType, __selectedStartDate, __selectedEndDate)
        }
    }
}

/*
 * Carries the calendar screen's navigation arguments in a Bundle under the keys "tripType",
 * "startDate" and "endDate". toBundle writes all three. fromBundle reads them back, uses 1 for
 * tripType when its key is absent, and throws IllegalArgumentException when either date key is
 * absent. A date key that is present but holds null is accepted and yields null.
 */
package com.fenmetor.flight_module.units.flight.home.calendar

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The tripType default of 1 matches fromBundle's fallback, so an omitted argument and a missing
 * key give the same value.
 */
data class FlightCalendarFragmentArgs(
    val tripType: Int = 1,
    val startDate: String?,
    val endDate: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tripType", this.tripType)
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightCalendarFragmentArgs {
            bundle.setClassLoader(FlightCalendarFragmentArgs::class.java.classLoader)
            val __tripType: Int
            if (bundle.containsKey("tripType")) {
                __tripType = bundle.getInt("tripType")
            } else {
                __tripType = 1
            }
            val __startDate: String?
            if (bundle.containsKey("startDate")) {
                __startDate = bundle.getString("startDate")
            } else {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
            }
            val __endDate: String?
            if (bundle.containsKey("endDate")) {
                __endDate = bundle.getString("endDate")
            } else {
                throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
            }
            return FlightCalendarFragmentArgs(__tripType, __startDate, __endDate)
        }
    }
}

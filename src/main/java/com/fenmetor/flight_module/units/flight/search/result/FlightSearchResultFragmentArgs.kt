/*
 * Carries the inputs of the flight search result screen between a navigation Bundle and a typed
 * value. fromBundle reads each key and throws IllegalArgumentException when a required one is
 * absent, while origin falls back to null and daysAfter to 0. toBundle writes every field back
 * under the same keys, so passing its output to fromBundle gives back equal values. The two
 * methods must agree on the key strings, which mix styles: daysAfter is camel case and the rest
 * use underscores.
 */
package com.fenmetor.flight_module.units.flight.search.result

import android.os.Bundle

import androidx.navigation.NavArgs

data class FlightSearchResultFragmentArgs(
     val originName : String?,
     val destinationName : String?,
     val origin : String? = null,
     val destination : String?,
     val departureDate : String?,
     val returnDate : String?,
     val daysAfter : Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightSearchResultFragmentArgs {
            // The class loader is set before any read, so unparcelling uses this module's loader.
            bundle.setClassLoader(FlightSearchResultFragmentArgs::class.java.classLoader)
            // Presence is tested with containsKey rather than by value, so a key stored with a
            // null value is accepted and gives a null originName; only a key that is absent
            // throws.
            val __originName : String?
            if (bundle.containsKey("origin_name")) {
                __originName = bundle.getString("origin_name")
            } else {
                throw IllegalArgumentException("Required argument \"origin_name\" is missing and does not have an android:defaultValue")
            }
            val __destinationName : String?
            if (bundle.containsKey("destination_name")) {
                __destinationName = bundle.getString("destination_name")
            } else {
                throw IllegalArgumentException("Required argument \"destination_name\" is missing and does not have an android:defaultValue")
            }
            // origin is the only optional string, and a missing key gives null, which matches the
            // constructor default.
            val __origin : String?
            if (bundle.containsKey("origin")) {
                __origin = bundle.getString("origin")
            } else {
                __origin = null
            }
            val __destination : String?
            if (bundle.containsKey("destination")) {
                __destination = bundle.getString("destination")
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val __departureDate : String?
            if (bundle.containsKey("departure_date")) {
                __departureDate = bundle.getString("departure_date")
            } else {
                throw IllegalArgumentException("Required argument \"departure_date\" is missing and does not have an android:defaultValue")
            }
            val __returnDate : String?
            if (bundle.containsKey("return_date")) {
                __returnDate = bundle.getString("return_date")
            } else {
                throw IllegalArgumentException("Required argument \"return_date\" is missing and does not have an android:defaultValue")
            }
            val __daysAfter : Int
            // getInt returns 0 when the key holds a value of another type, so a stored 3 gives 3,
            // while a missing or mistyped entry gives 0.
            if (bundle.containsKey("daysAfter")) {
                __daysAfter = bundle.getInt("daysAfter")
            } else {
                __daysAfter = 0
            }
            return FlightSearchResultFragmentArgs(__originName, __destinationName, __origin, __destination, __departureDate, __returnDate, __daysAfter)
        }
    }
    /**
     * All seven keys are written even when their values are null, so fromBundle never throws on a
     * Bundle built here.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("origin_name", this.originName)
        __result.putString("destination_name", this.destinationName)
        __result.putString("origin", this.origin)
        __result.putString("destination", this.destination)
        __result.putString("departure_date", this.departureDate)
        __result.putString("return_date", this.returnDate)
        __result.putInt("daysAfter", this.daysAfter)
        return __result
    }
}

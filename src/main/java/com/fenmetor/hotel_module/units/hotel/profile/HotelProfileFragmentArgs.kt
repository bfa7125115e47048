/*
 * Carries the navigation arguments for a hotel profile screen and converts them to and from a
 * Bundle. fromBundle requires "hotelId" and fills "daysAfter" with 0 when it is absent. toBundle
 * writes both keys, so a round trip keeps both values.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelProfileFragmentArgs(
    val hotelId: Int,
    val daysAfter:Int=0
):NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelProfileFragmentArgs {
            bundle.classLoader = HotelProfileFragmentArgs::class.java.classLoader
            val __hotelId : Int
            // The key is checked because getInt returns 0 for a missing key, which could not be
            // told apart from a real id of 0.
            if (bundle.containsKey("hotelId")) {
                __hotelId = bundle.getInt("hotelId")
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }
            val __daysAfter : Int
            if (bundle.containsKey("daysAfter")) {
                __daysAfter = bundle.getInt("daysAfter")
            } else {
                __daysAfter=0
            }
            return HotelProfileFragmentArgs(__hotelId,__daysAfter,)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("hotelId", this.hotelId)
        __result.putInt("daysAfter", this.daysAfter)
        return __result
    }
}

/*
 * Carries the required hotelId navigation argument to the rate-review screen. It packs the id into
 * a Bundle under the "hotelId" key and reads it back from one. Reading rejects a missing or null
 * id with IllegalArgumentException.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import android.os.Bundle

import androidx.navigation.NavArgs

data class HotelRateReviewFragmentArgs(
    val hotelId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("hotelId", this.hotelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelRateReviewFragmentArgs {
            // The class loader is set on the bundle before it is read.
            bundle.classLoader = HotelRateReviewFragmentArgs::class.java.classLoader
            val __hotelId : String?
            if (bundle.containsKey("hotelId")) {
                __hotelId = bundle.getString("hotelId")
                if (__hotelId == null) {
                    throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }
            return HotelRateReviewFragmentArgs(__hotelId)
        }
    }
}

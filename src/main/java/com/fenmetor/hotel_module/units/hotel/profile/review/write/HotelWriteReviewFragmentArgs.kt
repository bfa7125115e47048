/*
 * Converts the hotelId navigation argument between a Bundle and a typed value. toBundle stores it
 * under the "hotelId" key, and fromBundle reads that key back and rejects a missing or null entry
 * with IllegalArgumentException.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelWriteReviewFragmentArgs(val hotelId: String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("hotelId", this.hotelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelWriteReviewFragmentArgs {
            bundle.classLoader = HotelWriteReviewFragmentArgs::class.java.classLoader
            val __hotelId : String?
            if (bundle.containsKey("hotelId")) {
                __hotelId = bundle.getString("hotelId")
                // A present key with a null value is rejected just like an absent key, so the
                // constructor always receives a non-null String.
                if (__hotelId == null) {
                    throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }
            return HotelWriteReviewFragmentArgs(__hotelId)
        }
    }
}

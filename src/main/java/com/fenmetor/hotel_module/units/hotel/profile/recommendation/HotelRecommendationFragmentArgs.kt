/*
 * Holds the three arguments this screen receives and converts them to and from a Bundle. toBundle
 * writes the keys "hotelId", "checkIn" and "checkOut", and fromBundle reads the same keys, so a
 * round trip yields an equal object. fromBundle rejects a missing key, or a null string, with
 * IllegalArgumentException instead of substituting a default.
 */
package com.fenmetor.hotel_module.units.hotel.profile.recommendation

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelRecommendationFragmentArgs(
        val hotelId: Int,
        val checkIn: String,
        val checkOut: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("hotelId", this.hotelId)
        result.putString("checkIn", this.checkIn)
        result.putString("checkOut", this.checkOut)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelRecommendationFragmentArgs {
            // Lets the bundle unparcel its contents with this class's loader.
            bundle.setClassLoader(HotelRecommendationFragmentArgs::class.java.classLoader)
            val __hotelId : Int
            // The key check is needed because getInt returns 0 for an absent key, which would
            // otherwise pass as hotel id 0.
            if (bundle.containsKey("hotelId")) {
                __hotelId = bundle.getInt("hotelId")
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }
            val __checkIn : String?
            if (bundle.containsKey("checkIn")) {
                __checkIn = bundle.getString("checkIn")
                // The key can be present yet hold null. That value cannot fill the non-null
                // checkIn property, so it is rejected.
                if (__checkIn == null) {
                    throw IllegalArgumentException("Argument \"checkIn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkIn\" is missing and does not have an android:defaultValue")
            }
            val __checkOut : String?
            if (bundle.containsKey("checkOut")) {
                __checkOut = bundle.getString("checkOut")
                if (__checkOut == null) {
                    throw IllegalArgumentException("Argument \"checkOut\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkOut\" is missing and does not have an android:defaultValue")
            }
            return HotelRecommendationFragmentArgs(__hotelId, __checkIn, __checkOut)
        }
    }
}

/*
 * Holds the hotel profile screen's navigation arguments and converts them to and from a Bundle
 * under fixed string keys. fromBundle requires the two date keys and hotelId to be present, though
 * the dates may hold null, and it falls back to 0 for daysAfter. toBundle always writes all four
 * keys, so its output passes back through fromBundle.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelProfileHostFragmentArgs(
    val residenceStartDate: String?,
    val residenceEndDate: String?,
    val hotelId: Int,
    val daysAfter: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("residenceStartDate", this.residenceStartDate)
        result.putString("residenceEndDate", this.residenceEndDate)
        result.putInt("hotelId", this.hotelId)
        result.putInt("daysAfter", this.daysAfter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelProfileHostFragmentArgs {
            bundle.classLoader = HotelProfileHostFragmentArgs::class.java.classLoader
            val __residenceStartDate: String?
            if (bundle.containsKey("residenceStartDate")) {
                // A present key holding null is accepted. The fragment then computes the date from
                // daysAfter.
                __residenceStartDate = bundle.getString("residenceStartDate")
            } else {
                throw IllegalArgumentException("Required argument \"residenceStartDate\" is missing and does not have an android:defaultValue")
            }

            val __residenceEndDate: String?
            if (bundle.containsKey("residenceEndDate")) {
                __residenceEndDate = bundle.getString("residenceEndDate")
            } else {
                throw IllegalArgumentException("Required argument \"residenceEndDate\" is missing and does not have an android:defaultValue")
            }

            val __hotelId: Int
            // getInt returns 0 for a missing key, so only this containsKey check makes hotelId
            // mandatory.
            if (bundle.containsKey("hotelId")) {
                __hotelId = bundle.getInt("hotelId")
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }

            val __daysAfter: Int
            if (bundle.containsKey("daysAfter")) {
                __daysAfter = bundle.getInt("daysAfter")
            } else {
                // Matches the constructor's default, so a missing key and an omitted argument give
                // the same result.
                __daysAfter = 0
            }

            return HotelProfileHostFragmentArgs(
                __residenceStartDate,
                __residenceEndDate,
                __hotelId,
                __daysAfter
            )
        }
    }
}

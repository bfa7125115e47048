/*
 * Holds the racks screen's navigation arguments and converts them to and from a Bundle under fixed
 * keys. toBundle writes all five keys and fromBundle requires all five. fromBundle throws
 * IllegalArgumentException naming the first missing key, checking in the order rackTitle, hotelId,
 * roomId, dateFrom, dateTo. These keys match the ones the profile's racks action puts.
 */
package com.fenmetor.hotel_module.units.hotel.profile.racks

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Typed navigation arguments of the rack offers of a hotel's room for a stay; all are required.
 */
data class HotelRacksFragmentArgs(
    val rackTitle: String,
    val hotelId: Int,
    val roomId: Int,
    val dateFrom: String,
    val dateTo: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rackTitle", this.rackTitle)
        result.putInt("hotelId", this.hotelId)
        result.putInt("roomId", this.roomId)
        result.putString("dateFrom", this.dateFrom)
        result.putString("dateTo", this.dateTo)
        return result
    }

    companion object {
        private fun Bundle.requiredString(key: String): String {
            if (!containsKey(key)) throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            // A key that is present but holds null is rejected separately, since containsKey alone
            // would let a null String through.
            return getString(key) ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }

        private fun Bundle.requiredInt(key: String): Int {
            if (!containsKey(key)) throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            // getInt returns 0 for a missing key, which a stored 0 looks identical to. The
            // containsKey test before it is the only way absence is caught.
            return getInt(key)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelRacksFragmentArgs {
            bundle.setClassLoader(HotelRacksFragmentArgs::class.java.classLoader)
            return HotelRacksFragmentArgs(
                bundle.requiredString("rackTitle"),
                bundle.requiredInt("hotelId"),
                bundle.requiredInt("roomId"),
                bundle.requiredString("dateFrom"),
                bundle.requiredString("dateTo")
            )
        }
    }
}

/*
 * Holds the single required roomNumber argument for the guest info screen, written to and read
 * back from a Bundle under the key "roomNumber".
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo

import android.os.Bundle

import androidx.navigation.NavArgs

data class HotelBookingGuestInfoFragmentArgs(
    val roomNumber: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("roomNumber", this.roomNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelBookingGuestInfoFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.setClassLoader(HotelBookingGuestInfoFragmentArgs::class.java.classLoader)
            val __roomNumber : Int
            // A missing key throws IllegalArgumentException because no default exists; otherwise
            // the stored int is used.
            if (bundle.containsKey("roomNumber")) {
                __roomNumber = bundle.getInt("roomNumber")
            } else {
              throw IllegalArgumentException("Required argument \"roomNumber\" is missing and does not have an android:defaultValue")
            }
            return HotelBookingGuestInfoFragmentArgs(__roomNumber)
        }
    }
}

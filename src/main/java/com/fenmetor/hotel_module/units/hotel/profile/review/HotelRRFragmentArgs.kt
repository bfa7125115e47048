/*
 * Carries the single required hotelId navigation argument to and from a Bundle under the key
 * "hotelId". fromBundle throws IllegalArgumentException both for a missing key and for a null
 * value, so any instance it returns has a non-null id.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelRRFragmentArgs(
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
        fun fromBundle(bundle: Bundle): HotelRRFragmentArgs {
            // The class loader is set on the bundle before its values are read.
            bundle.setClassLoader(HotelRRFragmentArgs::class.java.classLoader)
            val __hotelId : String?
            if (bundle.containsKey("hotelId")) {
                __hotelId = bundle.getString("hotelId")
                if (__hotelId == null) {
                    throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means both checks above passed.
            return HotelRRFragmentArgs(__hotelId)
        }
    }
}

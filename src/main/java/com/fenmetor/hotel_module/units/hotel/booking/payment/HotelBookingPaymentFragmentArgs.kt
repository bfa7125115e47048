/*
 * Carries the single required shoppingId navigation argument for the hotel booking payment screen
 * and converts it to and from a Bundle under the key "shoppingId". toBundle writes the value.
 * fromBundle reads it back and throws IllegalArgumentException when the key is absent or holds
 * null, so a built instance always has a non-null id.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelBookingPaymentFragmentArgs(
    val shoppingId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle__ = Bundle()
        __outBundle__.putString("shoppingId", this.shoppingId)
        return __outBundle__
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle__: Bundle): HotelBookingPaymentFragmentArgs {
            __bundle__.setClassLoader(HotelBookingPaymentFragmentArgs::class.java.classLoader)
            val __shoppingId__ : String
            // The key is checked separately from the value, so a missing argument and an
            // explicitly null one produce different error messages.
            if (__bundle__.containsKey("shoppingId")) {
                __shoppingId__ = __bundle__.getString("shoppingId")
                    ?: throw IllegalArgumentException("Argument \"shoppingId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"shoppingId\" is missing and does not have an android:defaultValue")
            }
            return HotelBookingPaymentFragmentArgs(__shoppingId__)
        }
    }
}

/*
 * Carries the result screen's arguments both ways through a Bundle: toBundle writes each field
 * with its own name as the key, and fromBundle reads them back under the same keys.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.result

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Typed navigation arguments of a payment's result: whether it succeeded, and the booking, the
 * shopping, the room's provider and the error that the payment page's link carried.
 */
data class HotelBookingPaymentResultFragmentArgs(
    val success: Boolean,
    val bookRandomId: String?,
    val shopRandomId: String?,
    val roomProvider: String?,
    val error: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("success", this.success)
        result.putString("bookRandomId", this.bookRandomId)
        result.putString("shopRandomId", this.shopRandomId)
        result.putString("roomProvider", this.roomProvider)
        result.putString("error", this.error)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelBookingPaymentResultFragmentArgs {
            // Lets the bundle resolve classes with this module's class loader before it is read.
            bundle.setClassLoader(HotelBookingPaymentResultFragmentArgs::class.java.classLoader)
            // Only success must be present; a missing string key reads back as null, while a
            // missing success throws.
            if (!bundle.containsKey("success")) {
                throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
            }
            return HotelBookingPaymentResultFragmentArgs(
                bundle.getBoolean("success"),
                bundle.getString("bookRandomId"),
                bundle.getString("shopRandomId"),
                bundle.getString("roomProvider"),
                bundle.getString("error")
            )
        }
    }
}

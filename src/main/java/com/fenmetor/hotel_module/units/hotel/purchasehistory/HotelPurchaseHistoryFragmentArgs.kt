/*
 * Moves the purchase history screen's one argument, the mobile number, between a Bundle and a
 * typed value. fromBundle reads it and toBundle writes it under the same "mobileNumber" key.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelPurchaseHistoryFragmentArgs(
    val mobileNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelPurchaseHistoryFragmentArgs {
            bundle.classLoader = HotelPurchaseHistoryFragmentArgs::class.java.classLoader
            val __mobileNumber: String?
            if (bundle.containsKey("mobileNumber")) {
                __mobileNumber = bundle.getString("mobileNumber")
                // A key that is present but holds null is rejected just as a missing key is, so
                // mobileNumber never holds null.
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value to fall back on, so a bundle without the key throws
                // instead of building the args.
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            return HotelPurchaseHistoryFragmentArgs(__mobileNumber)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("mobileNumber", this.mobileNumber)
        return __result
    }
}

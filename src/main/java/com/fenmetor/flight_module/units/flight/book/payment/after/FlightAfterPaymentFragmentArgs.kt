/*
 * Carries a payment screen's outcome between navigation destinations: toBundle writes succeed,
 * transactionId and trackingCode under fixed string keys, and fromBundle reads the same keys back,
 * so both methods must keep the key names identical.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlightAfterPaymentFragmentArgs(
    val succeed: Boolean,
    val transactionId: String?,
    val trackingCode: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("succeed", this.succeed)
        // A null transactionId or trackingCode is still stored, so its key exists and fromBundle
        // later accepts it as null.
        result.putString("transactionId", this.transactionId)
        result.putString("trackingCode", this.trackingCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightAfterPaymentFragmentArgs {
            bundle.setClassLoader(FlightAfterPaymentFragmentArgs::class.java.classLoader)
            val __succeed: Boolean
            // A missing "succeed" key throws IllegalArgumentException instead of defaulting to
            // false.
            if (bundle.containsKey("succeed")) {
                __succeed = bundle.getBoolean("succeed")
            } else {
                throw IllegalArgumentException("Required argument \"succeed\" is missing and does not have an android:defaultValue")
            }
            val __transactionId: String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val __trackingCode: String?
            if (bundle.containsKey("trackingCode")) {
                __trackingCode = bundle.getString("trackingCode")
            } else {
                throw IllegalArgumentException("Required argument \"trackingCode\" is missing and does not have an android:defaultValue")
            }
            return FlightAfterPaymentFragmentArgs(__succeed, __transactionId, __trackingCode)
        }
    }
}

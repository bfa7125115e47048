/*
 * Holds the three arguments of the after-payment screen and converts them to and from a Bundle
 * under the keys succeed, transactionId and trackingCode. fromBundle requires all three keys and
 * throws IllegalArgumentException for the first one missing. A present key holding a null string
 * is accepted as null.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after

import android.os.Bundle

import androidx.navigation.NavArgs

data class AfterPaymentFragmentArgs(
    val succeed: Boolean,
    val transactionId: String?,
    val trackingCode: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // toBundle writes exactly the keys fromBundle checks, so a round trip gives an equal
        // object.
        result.putBoolean("succeed", this.succeed)
        result.putString("transactionId", this.transactionId)
        result.putString("trackingCode", this.trackingCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AfterPaymentFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = AfterPaymentFragmentArgs::class.java.classLoader
            val __succeed: Boolean
            if (bundle.containsKey("succeed")) {
                __succeed = bundle.getBoolean("succeed")
            } else {
                throw IllegalArgumentException("Required argument \"succeed\" is missing and does not have an android:defaultValue")
            }
            val __transactionId: String?
            if (bundle.containsKey("transactionId")) {
                // getString returns null for a stored null, so the key is required but the value
                // may still be null.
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
            return AfterPaymentFragmentArgs(__succeed, __transactionId, __trackingCode)
        }
    }
}

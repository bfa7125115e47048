/*
 * Carries the cancellation screen's two string navigation arguments, shopId and gid, to and from a
 * Bundle under keys with the same names. fromBundle requires both keys with non-null values and
 * throws IllegalArgumentException otherwise. A Bundle written by toBundle therefore reads back
 * into an equal object.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelCancellationFragmentArgs(
    val shopId: String,
    val gid: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("shopId", this.shopId)
        result.putString("gid", this.gid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelCancellationFragmentArgs {
            // Setting the class loader first lets any parcelled contents of the bundle be read
            // with this class's loader.
            bundle.setClassLoader(HotelCancellationFragmentArgs::class.java.classLoader)
            val __shopId : String
            // A key that is present but holds null gets the "non-null" error, while an absent key
            // gets the "missing" error.
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getString("shopId")
                    ?: throw IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
            }
            val __gid : String
            if (bundle.containsKey("gid")) {
                __gid = bundle.getString("gid")
                    ?: throw IllegalArgumentException("Argument \"gid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"gid\" is missing and does not have an android:defaultValue")
            }
            return HotelCancellationFragmentArgs(__shopId, __gid)
        }
    }
}

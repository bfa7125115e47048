/*
 * Carries the booking host's navigation arguments and converts them to and from a Bundle under the
 * keys "shoppingId" and "page". fromBundle requires shoppingId and uses page's default when that
 * key is absent. It throws IllegalArgumentException when shoppingId is missing or when either key
 * holds null.
 */
package com.fenmetor.hotel_module.units.hotel.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingHostFragmentArgs(
    val shoppingId: String,
    val page: String = "not_set"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("shoppingId", this.shoppingId)
        result.putString("page", this.page)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingHostFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.classLoader = BookingHostFragmentArgs::class.java.classLoader
            if (bundle.containsKey("shoppingId")) {
                val shoppingId : String?
                shoppingId = bundle.getString("shoppingId")
                if (shoppingId == null) {
                    throw IllegalArgumentException("Argument \"shoppingId\" is marked as non-null but was passed a null value.")
                } else {
                    // Only an absent key falls back to the default, so a bundle holding just
                    // shoppingId gives page "not_set". A present key with null is rejected.
                    if (bundle.containsKey("page")) {
                        val page : String?
                        page = bundle.getString("page")
                        if (page == null) {
                            throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
                        } else {
                            return BookingHostFragmentArgs(shoppingId, page)
                        }
                    } else {
                        return BookingHostFragmentArgs(shoppingId)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"shoppingId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

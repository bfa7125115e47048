/*
 * Writes the order to rate into a Bundle under the key "order" and reads it back, with a null
 * order allowed.
 */
package com.valdetia.passenger.fragments.rating

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valdetia.passenger.data.response.OrderResponseModel

/** The rating screen's arguments (as safe-args makes them): the order rated. */
data class RatingFragmentArgs(val order: OrderResponseModel?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("order", order) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingFragmentArgs {
            // The class loader is set first so the order's Parcelable class can be found when it
            // is read; a missing key gives a null order.
            bundle.classLoader = RatingFragmentArgs::class.java.classLoader
            return RatingFragmentArgs(bundle.getParcelable("order"))
        }
    }
}

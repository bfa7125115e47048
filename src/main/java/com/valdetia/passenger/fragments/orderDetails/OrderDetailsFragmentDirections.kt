/*
 * Wraps the single action from order details to rating, with the order carried as a parcelable
 * under "order".
 */
package com.valdetia.passenger.fragments.orderDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.passenger.R
import com.valdetia.passenger.data.response.OrderResponseModel

/** Where the order details lead (as safe-args makes it). */
object OrderDetailsFragmentDirections {
    private class ToRating(val order: OrderResponseModel) : NavDirections {
        override val actionId: Int = R.id.navigate_order_details_to_rating
        /**
         * This is a getter, so a fresh Bundle is built on every read.
         */
        override val arguments: Bundle get() = Bundle().apply { putParcelable("order", order) }
    }

    fun navigateOrderDetailsToRating(order: OrderResponseModel): NavDirections = ToRating(order)
}

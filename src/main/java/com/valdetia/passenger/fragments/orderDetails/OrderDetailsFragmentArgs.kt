package com.valdetia.passenger.fragments.orderDetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valdetia.passenger.data.response.OrderResponseModel

/** The order details' arguments (as safe-args makes them): the order, or the id of the order to fetch. */
data class OrderDetailsFragmentArgs(val order: OrderResponseModel? = null, val orderId: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
            return OrderDetailsFragmentArgs(bundle.getParcelable("order"), bundle.getString("orderId"))
        }
    }
}

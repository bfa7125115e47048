package com.valdetia.passenger.fragments.tracking

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valdetia.passenger.data.response.OrderResponseModel

/**
 * The tracking screen's arguments (as safe-args makes them): the order, whether it goes on from the order
 * list or was just made, and whether its options or its payment sheet open at once.
 */
data class TrackingFragmentArgs(
    val orderId: String,
    val order: OrderResponseModel? = null,
    val isContinue: Boolean = true,
    val isCreated: Boolean = false,
    val showOrderOptions: Boolean = false,
    val showOrderPayment: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingFragmentArgs {
            bundle.classLoader = TrackingFragmentArgs::class.java.classLoader
            val orderId = requireNotNull(bundle.getString("orderId")) { "Argument \"orderId\" is missing" }
            return TrackingFragmentArgs(
                orderId,
                bundle.getParcelable("order"),
                bundle.getBoolean("isContinue", true),
                bundle.getBoolean("isCreated"),
                bundle.getBoolean("showOrderOptions"),
                bundle.getBoolean("showOrderPayment")
            )
        }
    }
}

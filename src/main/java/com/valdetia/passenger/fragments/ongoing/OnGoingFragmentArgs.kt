package com.valdetia.passenger.fragments.ongoing

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valdetia.passenger.data.response.OrderResponseModel

/**
 * The order list's arguments (as safe-args makes them): an order just made or found (tracking opens for it),
 * whether tracking opens even with other orders going on, and the tab to show ("delivered", "cancelled").
 */
data class OnGoingFragmentArgs(
    val createdOrder: OrderResponseModel? = null,
    val forceToTracking: Boolean = false,
    val tabType: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnGoingFragmentArgs {
            bundle.classLoader = OnGoingFragmentArgs::class.java.classLoader
            return OnGoingFragmentArgs(bundle.getParcelable("createdOrder"), bundle.getBoolean("forceToTracking"), bundle.getString("tabType"))
        }
    }
}

package com.valdetia.passenger.fragments.map

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R
import com.valdetia.passenger.data.response.OrderResponseModel

/** Where the map leads (as safe-args makes it). */
object MapFragmentDirections {
    private class WithArguments(override val actionId: Int, override val arguments: Bundle) : NavDirections

    fun navigateMapToSideMenu(): NavDirections = ActionOnlyNavDirections(R.id.navigate_map_to_side_menu)

    /** The order list; [createdOrder] is the order the map has just placed. */
    fun navigateMapToOngoing(createdOrder: OrderResponseModel? = null): NavDirections =
        WithArguments(R.id.navigate_map_to_ongoing, Bundle().apply { putParcelable("createdOrder", createdOrder) })
}

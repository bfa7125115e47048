/*
 * Builds the navigation actions the order list can take. Each action pairs an action id with a
 * Bundle whose keys the destination's arguments read back. Actions that carry arguments share one
 * private carrier class, and the side menu action carries none.
 */
package com.valdetia.passenger.fragments.ongoing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R
import com.valdetia.passenger.data.response.OrderResponseModel

/** Where the order list leads (as safe-args makes it), with each action's arguments. */
object OnGoingFragmentDirections {
    /**
     * The bundle is built once, when the direction is made, so its arguments are fixed at that
     * moment.
     */
    private class WithArguments(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /**
     * A null order is stored as null under "order", and the rating screen reads null.
     */
    fun navigateOrderListToRating(order: OrderResponseModel?): NavDirections =
        WithArguments(R.id.navigate_order_list_to_rating, Bundle().apply { putParcelable("order", order) })

    fun navigateOrderListToMap(orderResponseModel: OrderResponseModel? = null): NavDirections =
        WithArguments(R.id.navigate_order_list_to_map, Bundle().apply { putParcelable("orderResponseModel", orderResponseModel) })

    fun navigateOrderListToSideMenu(): NavDirections = ActionOnlyNavDirections(R.id.navigate_order_list_to_side_menu)

    /**
     * isContinue defaults to true and isCreated to false. The four keys must match the names the
     * tracking screen's arguments read.
     */
    fun navigateOrderListToOrderTracking(
        orderId: String,
        order: OrderResponseModel?,
        isContinue: Boolean = true,
        isCreated: Boolean = false
    ): NavDirections = WithArguments(R.id.navigate_order_list_to_order_tracking, Bundle().apply {
        putString("orderId", orderId)
        putParcelable("order", order)
        putBoolean("isContinue", isContinue)
        putBoolean("isCreated", isCreated)
    })

    fun navigateOrderListToOrderDetails(order: OrderResponseModel): NavDirections =
        WithArguments(R.id.navigate_order_list_to_order_details, Bundle().apply { putParcelable("order", order) })
}

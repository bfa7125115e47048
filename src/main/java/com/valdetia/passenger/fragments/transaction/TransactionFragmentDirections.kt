/*
 * Builds the action from the transaction list to an order's details, passing the order in the
 * bundle under the key "order".
 */
package com.valdetia.passenger.fragments.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.passenger.R
import com.valdetia.passenger.data.response.OrderResponseModel

/** Where the transactions lead (as safe-args makes it). */
object TransactionFragmentDirections {
    private class ToOrderDetails(val order: OrderResponseModel) : NavDirections {
        override val actionId: Int = R.id.navigate_transaction_list_to_order_details
        /**
         * The bundle is rebuilt from the held order on each read of arguments.
         */
        override val arguments: Bundle get() = Bundle().apply { putParcelable("order", order) }
    }

    fun navigateTransactionListToOrderDetails(order: OrderResponseModel): NavDirections = ToOrderDetails(order)
}

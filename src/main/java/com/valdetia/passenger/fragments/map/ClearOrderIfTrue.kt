/*
 * Returns null when the flag is true, otherwise hands back the given order unchanged.
 */
package com.valdetia.passenger.fragments.map

import com.valdetia.passenger.delegates.OrderData

object ClearOrderIfTrue : (OrderData?, Boolean) -> OrderData? {
    override fun invoke(order: OrderData?, shouldClear: Boolean): OrderData? = if (shouldClear) null else order
}

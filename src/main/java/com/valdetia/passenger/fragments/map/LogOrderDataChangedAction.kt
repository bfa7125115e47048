/*
 * Logs a fixed debug message on each order data change and ignores the value.
 */
package com.valdetia.passenger.fragments.map

import android.util.Log
import com.valdetia.passenger.delegates.OrderData

private object LogOrderDataChangedAction : Function1<OrderData?, Unit> {

    override fun invoke(it: OrderData?) {
        Log.d("DEVLOG", "orderDataCahnged")
    }
}

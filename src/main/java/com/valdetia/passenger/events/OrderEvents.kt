package com.valdetia.passenger.events

import androidx.lifecycle.MutableLiveData
import com.valdetia.passenger.data.response.OrderResponseModel

/**
 * The latest change of one of the customer's orders, as the order screens hear of it: [orderEvents] for the
 * sheets open on an order, [orderSingleEvents] for the order list (which reloads once for each new value).
 */
object OrderEvents {
    val orderEvents = MutableLiveData<OrderResponseModel?>()
    val orderSingleEvents = MutableLiveData<OrderResponseModel?>()
}

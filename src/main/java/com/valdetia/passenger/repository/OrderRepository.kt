package com.valdetia.passenger.repository

import androidx.lifecycle.MutableLiveData
import com.valdetia.passenger.delegates.OrderData

/** The order being made, as the order sheets read it. */
class OrderRepository {
    val createOrderData = MutableLiveData<OrderData?>()
}

package com.valdetia.passenger.fragments.orderDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** An order's details: the order shown, fetched from the server when only its id is known or after it was rated. */
class OrderDetailsViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    var order: OrderResponseModel? = null

    /** The rating was opened from here: the order is fetched again on return. */
    var requestForRate = false
    val orderResponse = MutableLiveData<Resource<OrderResponseModel>>()

    fun getOrder(orderId: String) {
        orderResponse.value = Resource.loading()
        viewModelScope.launch { orderResponse.value = apiCall { api.order(orderId) } }
    }
}

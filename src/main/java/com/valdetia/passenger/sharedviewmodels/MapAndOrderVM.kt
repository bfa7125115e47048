package com.valdetia.passenger.sharedviewmodels

import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.CreateOrderData
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.model.terminalsWithIndexAndType
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.request.Merchandise
import com.valdetia.passenger.data.request.toPricingRequestModel
import com.valdetia.passenger.delegates.OrderData
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.util.SingleLiveEvent
import kotlinx.coroutines.launch

/** The new order that the map and its sheets put together, shared in the activity. */
class MapAndOrderVM : BaseOrderOptionVM() {
    /** What the terminal being picked again carries. */
    var merchandise: Merchandise? = null

    /** The new order, as the order repository holds it for the sheets. */
    val createOrderData: MutableLiveData<OrderData?> get() = AppRepositories.orderRepo.createOrderData

    /**
     * The order begins with its first terminal; the map goes on to the next destination until the order has
     * one, then the order is priced.
     */
    override fun terminalDetailsConfirmed() {
        if (orderData.value == null) orderData.value = (createOrderData.value as? CreateOrderData) ?: CreateOrderData()
        super.terminalDetailsConfirmed()
        val order = orderData.value as CreateOrderData
        createOrderData.value = order
        currentIndex = order.terminals.size
        // the map picks the next terminal until the order has a destination
        imAtSource.value = order.terminals.size < 2
        if (order.terminals.size >= 2) requestPricing()
    }

    /** The new order takes [category]; once it has its terminals it is priced again. */
    fun changeDeliveryCategory(category: DeliveryCategoriesItem) {
        val order = (orderData.value as? CreateOrderData) ?: (createOrderData.value as? CreateOrderData) ?: CreateOrderData()
        order.selectedDeliveryCategory = category
        createOrderData.value = order
        if (orderData.value != null) {
            orderData.value = order
            if (order.terminals.size >= 2) requestPricing()
        }
    }

    /** The courier waits [minutes] for the new order; once it has its terminals it is priced again. */
    override fun setWaitingTime(minutes: Int, display: String) {
        super.setWaitingTime(minutes, display)
        if (terminalsCount >= 2) requestPricing()
    }

    /** The server prices the order as it stands. */
    fun requestPricing() {
        val order = orderData.value as? CreateOrderData ?: return
        val customerId = KoinHolder.koin.get<AppPreferences>().config?.customerId.orEmpty()
        pricingResponse.value = Resource.loading()
        viewModelScope.launch {
            val api: ValdetiaApi = KoinHolder.koin.get()
            val result = apiCall { api.pricing(order.toPricingRequestModel(customerId)) }
            pricingResponse.value = result
            pricingResponseEvent.value = result
        }
    }

    /** The order sent to the server, as it answers it: the order it now holds. */
    val createOrderResponse = SingleLiveEvent<Resource<OrderResponseModel>>()

    /** The order, priced, is sent to the server; once it holds it, the map starts a new one. */
    fun submitOrder() {
        val order = orderData.value as? CreateOrderData ?: return
        if (createOrderResponse.value?.isLoading == true) return
        val body = mapOf(
            "terminals" to order.terminals.terminalsWithIndexAndType(false),
            "deliveryCategoryKey" to order.selectedDeliveryCategory?.key,
            "cityKey" to KoinHolder.koin.get<a.a.a.q.CityRepository>().currentCity.value?.data?.cityKey,
            "waitingTime" to order.waitingTime,
            "hasReturn" to order.hasReturn,
            "payByReceiver" to order.payByReceiver,
            "paymentType" to order.paymentType?.name,
            "walletType" to order.walletType,
            "voucher" to order.voucher
        )
        createOrderResponse.setValue(Resource.loading())
        viewModelScope.launch {
            val api: ValdetiaApi = KoinHolder.koin.get()
            val result = apiCall { api.createOrder(body) }
            if (result.isSuccess) {
                orderData.value = null
                createOrderData.value = null
                currentIndex = 0
            }
            createOrderResponse.setValue(result)
        }
    }
}

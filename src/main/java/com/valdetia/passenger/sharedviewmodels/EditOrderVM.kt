package com.valdetia.passenger.sharedviewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.CreateOrderData
import com.valdetia.passenger.data.model.Location2
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.PricingResponse
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.util.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * An order that the server holds, changed through the order sheets: a copy is edited, sent when the customer
 * accepts the change, and put back as it was ([backupOrder]) when they don't.
 */
class EditOrderVM : BaseOrderOptionVM() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    var orderId: String? = null
    val order = MutableLiveData<OrderResponseModel>()
    var backupOrder: OrderResponseModel? = null
    val isPaymentMethodVisible = MutableLiveData(false)
    val updateOrderResponse = MutableLiveData<Resource<OrderResponseModel>>()

    /** Whether the tracking screen is on: the order's sheets show over it. */
    val isTrackingVisible = MutableLiveData(false)

    private val voucherVisible = MutableLiveData(false)

    /** Whether the voucher sheet is on. */
    fun isVoucherVisible(): MutableLiveData<Boolean> = voucherVisible

    /** Couriers near a waiting order, shown on the map while it waits. */
    val waitingNearByLocation = MutableLiveData<List<Location2>?>()

    val cancelOrderResponse = MutableLiveData<Resource<OrderResponseModel>?>()

    init {
        // a terminal is added to an order the server holds only through the add-destination request
        canSelectTerminal.value = false
    }

    fun cancelOrder(orderId: String?) {
        cancelOrderResponse.value = Resource.loading()
        viewModelScope.launch {
            cancelOrderResponse.value = apiCall { api.cancelOrder(orderId.orEmpty()) }
        }
    }

    fun clearNearbyFleetForWaiting() {
        waitingNearByLocation.value = null
    }

    /** The answer to the change being sent, for the sheet that sent it. */
    val updateOrderResponseEvent = SingleLiveEvent<Resource<OrderResponseModel>>()

    fun fillOrder(order: OrderResponseModel) {
        backupOrder = order.shallowCopy()
        show(order.shallowCopy())
        // the order's sheets offer the waiting times of the new order's category: with none picked yet, the order's own
        val newOrder = AppRepositories.orderRepo.createOrderData
        if (newOrder.value?.selectedDeliveryCategory == null)
            newOrder.value = (newOrder.value ?: CreateOrderData()).also { it.selectedDeliveryCategory = order.selectedDeliveryCategory }
    }

    private fun show(copy: OrderResponseModel) {
        order.value = copy
        orderData.value = copy
        pricingResponse.value = Resource.success(PricingResponse(copy.deliveryFare))
        containChanges.value = false
    }

    /** The changed options go to the server, which answers the order as it now stands. */
    override fun orderOptionsAccepted() {
        val id = orderId ?: return
        val changed = order.value ?: return
        val body = mapOf(
            "waitingTime" to changed.waitingTime,
            "hasReturn" to changed.hasReturn,
            "payByReceiver" to changed.payByReceiver,
            "voucher" to changed.voucher,
            "terminals" to changed.terminals
        )
        Resource.loading<OrderResponseModel>().let { updateOrderResponse.value = it; updateOrderResponseEvent.setValue(it) }
        viewModelScope.launch {
            val result = apiCall { api.updateOrder(id, body) }
            result.data?.let {
                backupOrder = it.shallowCopy()
                show(it)
            }
            updateOrderResponse.value = result
            updateOrderResponseEvent.setValue(result)
        }
    }

    override fun paymentTypeAccepted() {
        val id = orderId ?: return
        val changed = order.value ?: return
        val body = mapOf("paymentType" to changed.paymentType?.name, "walletType" to changed.walletType, "payByReceiver" to changed.payByReceiver)
        Resource.loading<OrderResponseModel>().let { updateOrderResponse.value = it; updateOrderResponseEvent.setValue(it) }
        viewModelScope.launch {
            val result = apiCall { api.changePaymentType(id, body) }
            result.data?.let {
                backupOrder = it.shallowCopy()
                show(it)
            }
            updateOrderResponse.value = result
            updateOrderResponseEvent.setValue(result)
        }
    }

    override fun revert() {
        backupOrder?.let { show(it.shallowCopy()) }
    }
}

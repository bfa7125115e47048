package com.valdetia.passenger.fragments.ongoing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The customer's orders, a list for each status that a tab shows (the current ones, the delivered, the
 * cancelled), loaded from the server a page at a time, and the cancelling of an order.
 */
class OnGoingViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    /** The orders of one [status], the pages loaded so far. */
    inner class OrderList(private val status: OrderStatus) {
        val orders = MutableLiveData<Resource<List<OrderResponseModel>>>()
        private var pagesLoaded = 0
        private var complete = false
        private var generation = 0

        /** From the first page again. */
        fun reload() {
            pagesLoaded = 0
            complete = false
            load()
        }

        /** The next page, unless the last one was short or a page is loading. */
        fun loadMore() {
            if (!complete && orders.value?.isLoading != true) load()
        }

        private fun load() {
            val shown = if (pagesLoaded == 0) emptyList() else orders.value?.data.orEmpty()
            val page = pagesLoaded + 1
            val token = ++generation
            orders.value = Resource.loading(shown)
            viewModelScope.launch {
                val result = apiCall { api.orders(status.name, page) }
                if (token != generation) return@launch
                val pageOrders = result.data
                orders.value = if (pageOrders == null) Resource.error(result.errorObject, shown) else {
                    pagesLoaded = page
                    complete = pageOrders.size < PAGE_SIZE
                    Resource.success(shown + pageOrders)
                }
            }
        }
    }

    private val lists = HashMap<OrderStatus, OrderList>()

    /** The list of [status], loading its first page when it is first asked for. */
    fun ordersFor(status: OrderStatus): OrderList = lists.getOrPut(status) { OrderList(status).also { it.reload() } }

    fun reloadAll() = lists.values.forEach { it.reload() }

    /** How many current orders the list holds. */
    val ongoingOrdersCount: Int
        get() = ordersFor(OrderStatus.PENDING).orders.value?.data?.size ?: 0

    val cancelOrderResponse = MutableLiveData<Resource<OrderResponseModel>?>()

    fun cancelOrder(orderId: String?) {
        cancelOrderResponse.value = Resource.loading()
        viewModelScope.launch {
            cancelOrderResponse.value = apiCall { api.cancelOrder(orderId.orEmpty()) }
        }
    }

    private companion object {
        /** The server's page size. */
        const val PAGE_SIZE = 10
    }
}

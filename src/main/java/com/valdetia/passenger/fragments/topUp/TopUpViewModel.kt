/*
 * Holds the top-up screen's state and requests. Wallets and ongoing orders are fetched into
 * Resource LiveData. The picked wallet, the selected orders and the gateway list feed derived
 * values: whether any order is ongoing, the selected orders' total fare, and the button label.
 * chargeWallet sends the amount to the picked wallet through the marked gateway, and each
 * BatchPayRequest set on batchUpdatePayRequest starts a pay-orders call. Selection changes always
 * assign a new list to selectedOrders, so observers are notified.
 */
package com.valdetia.passenger.fragments.topUp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.request.BatchPayRequest
import com.valdetia.passenger.data.response.BatchPayResponse
import com.valdetia.passenger.data.response.Ipg
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.PaymentUrlResponse
import com.valdetia.passenger.data.response.WalletsItem
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The top-up: the customer's wallets, an amount charged to the one picked through a gateway, and the cash
 * orders going on, which the wallet can pay together once it holds their fares.
 */
class TopUpViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    val userRepo get() = AppRepositories.userRepo
    val walletsResponse = MutableLiveData<Resource<ArrayList<WalletsItem>>>()
    val walletList = MutableLiveData<List<WalletsItem>>()
    val selectedWallet = MutableLiveData<WalletsItem>()
    val amount = MutableLiveData(0L)
    val ipgList = MutableLiveData<List<Ipg>>()
    val ongoingOrdersListResponse = MutableLiveData<Resource<ArrayList<OrderResponseModel>>>()
    val ongoingOrdersList = MutableLiveData<List<OrderResponseModel>>()

    /** The orders to be paid from the wallet. */
    val selectedOrders = MutableLiveData<ArrayList<OrderResponseModel>>(arrayListOf())
    /**
     * Has no value until ongoingOrdersList gets one, since map emits only when its source does.
     */
    val hasOngoingOrder: LiveData<Boolean> = ongoingOrdersList.map { it.isNotEmpty() }
    /**
     * A missing fare counts as 0: orders with fares 12000, 8000 and null total 20000.
     */
    val totalPrice: LiveData<Long> = selectedOrders.map { orders -> orders.sumOf { it.deliveryFare ?: 0L } }

    /** What the button does: pays the orders picked when the wallet holds their fares, else adds credit. */
    val ctaButtonText: LiveData<Int> = MediatorLiveData<Int>().also { text ->
        val update = {
            val balance = selectedWallet.value?.balance ?: 0L
            val orders = selectedOrders.value.orEmpty()
            text.value = if (orders.isNotEmpty() && balance >= orders.sumOf { it.deliveryFare ?: 0L }) AppResources.StringRes.box_pay_orders
            else AppResources.StringRes.box_add_credit
        }
        // The label is recomputed whenever either source emits while it is observed.
        // selectedOrders starts with an empty list, so the label gets a value as soon as it is
        // observed. A missing wallet counts as balance 0. With balance 15000 and orders totalling
        // 20000 the label is add credit, with 20000 or more it is pay orders, and with no orders
        // it is add credit.
        text.addSource(selectedWallet) { update() }
        text.addSource(selectedOrders) { update() }
    }

    val chargeResponseModel = MutableLiveData<Resource<PaymentUrlResponse>>()
    val enableWalletResponseModel = MutableLiveData<Resource<PaymentUrlResponse>>()
    val batchUpdatePayRequest = MutableLiveData<BatchPayRequest>()
    /**
     * Each new request starts a new liveData block that emits loading and then the call's result.
     * The block starts only when the response is observed, so posting a request with no observer
     * sends nothing yet.
     */
    val batchUpdatePayResponse: LiveData<Resource<BatchPayResponse>> = batchUpdatePayRequest.switchMap { request ->
        liveData {
            emit(Resource.loading())
            emit(apiCall { api.payOrders(request) })
        }
    }

    /**
     * Kept so that a new retry cancels the pending one, leaving at most one delayed wallet fetch
     * waiting.
     */
    private var retryJob: Job? = null

    fun fetchConfigAndOnGoingOrders() {
        // The three requests start together and can finish in any order.
        viewModelScope.launch { userRepo.loadConfig() }
        // The wallets already loaded stay in the loading state so the list stays shown while it
        // refreshes, unlike loadOnGoingOrders, which sets loading with no data.
        walletsResponse.value = Resource.loading(walletsResponse.value?.data)
        viewModelScope.launch { walletsResponse.value = apiCall { api.wallets() } }
        loadOnGoingOrders()
    }

    fun loadOnGoingOrders() {
        ongoingOrdersListResponse.value = Resource.loading()
        viewModelScope.launch { ongoingOrdersListResponse.value = apiCall { api.ongoingOrders() } }
    }

    /** A wallet that is down for a while is asked for again after [RETRY_DELAY_MILLIS]. */
    fun startRetryTimer() {
        // Calling again within the 30 s restarts the wait. The retry skips the loading state, so
        // observers see only the new result.
        retryJob?.cancel()
        retryJob = viewModelScope.launch {
            delay(RETRY_DELAY_MILLIS)
            walletsResponse.value = apiCall { api.wallets() }
        }
    }

    fun addOrderToBatchPayment(order: OrderResponseModel) {
        // Removing any order with the same id first keeps each order in the selection at most
        // once. Adding an order already selected moves it to the end, so its fare isn't counted
        // twice in the total.
        val orders = selectedOrders.value.orEmpty().filter { it.id != order.id }
        selectedOrders.value = ArrayList(orders + order)
    }

    fun removeOrderFromBatchPayment(order: OrderResponseModel) {
        // Removing an order that is not selected leaves the contents as they were, but a new list
        // is still posted.
        selectedOrders.value = ArrayList(selectedOrders.value.orEmpty().filter { it.id != order.id })
    }

    fun resetSelectedOrders() {
        selectedOrders.value = arrayListOf()
    }

    fun changeSelectedIpg(ipg: Ipg) {
        val ipgs = ipgList.value.orEmpty()
        // Flags are changed in place on the same objects. Every entry equal to ipg is marked, and
        // none is marked if it isn't in the list.
        ipgs.forEach { it.isSelected = it == ipg }
        // The same list is posted back so that observers are notified of the changed flags.
        ipgList.value = ipgs
    }

    /** The amount is charged to the wallet picked; once paid, the wallet pays the orders [orderIds]. */
    fun chargeWallet(orderIds: List<String>) {
        // A missing amount is sent as 0. With no wallet picked or no gateway marked, the
        // walletType or ipg entry is null. If more than one gateway is marked, the first one is
        // used.
        val charge = mapOf(
            "amount" to (amount.value ?: 0L),
            "walletType" to selectedWallet.value?.type,
            "ipg" to ipgList.value?.firstOrNull { it.isSelected }?.key,
            "orderIds" to orderIds
        )
        chargeResponseModel.value = Resource.loading()
        viewModelScope.launch { chargeResponseModel.value = apiCall { api.chargeWallet(charge) } }
    }

    fun enableWallet(walletType: String) {
        enableWalletResponseModel.value = Resource.loading()
        viewModelScope.launch { enableWalletResponseModel.value = apiCall { api.enableWallet(walletType) } }
    }

    private companion object {
        const val RETRY_DELAY_MILLIS = 30_000L
    }
}

package com.valdetia.passenger.sharedviewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import a.a.a.r.OrderInfo
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.request.toPricingRequestModel
import com.valdetia.passenger.util.AppPreferences
import kotlinx.coroutines.launch
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.PricingResponse
import com.valdetia.passenger.data.response.TerminalStatus
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.delegates.OrderData
import com.valdetia.passenger.delegates.OrderVMProvider
import com.valdetia.passenger.util.SingleLiveEvent
import com.valdetia.passenger.viewmodel.BaseViewModel

/**
 * The order being put together or changed, shared in the activity by its sheets: the terminal being filled in,
 * the order as the sheets show it, its price, and how it is paid.
 */
open class BaseOrderOptionVM : BaseViewModel() {
    var currentTerminal = TerminalsItem()

    /** Whether the map is picking a terminal (the origin, then each destination); [currentIndex] says which. */
    val imAtSource = MutableLiveData(false)
    val isImInSource: Boolean get() = imAtSource.value == true
    var currentIndex = 0

    /** The place of the terminal whose details are filled in again; null for a new terminal. */
    var selectedTerminalIndexForEdit: Int? = null

    /** A terminal picked on the map and added to the order, told to the screens there when it is added. */
    val terminalAdded = SingleLiveEvent<TerminalsItem?>()

    /** Whether the map's button picks a terminal (null counts as yes); else it changes the payment. */
    val canSelectTerminal = MutableLiveData<Boolean?>()

    /** A price asked for once, for the screen that asked. */
    val pricingResponseEvent = MutableLiveData<Resource<PricingResponse>?>()
    val orderData = MutableLiveData<OrderData?>()
    val pricingResponse = MutableLiveData<Resource<PricingResponse>>()

    var paymentType: PaymentType?
        get() = orderData.value?.paymentType
        set(value) = changeOrder { it.paymentType = value }

    var payByReceiver: Boolean
        get() = orderData.value?.payByReceiver ?: false
        set(value) = changeOrder { it.payByReceiver = value }

    var walletType: String?
        get() = orderData.value?.walletType
        set(value) = changeOrder { it.walletType = value }

    var hasReturn: Boolean
        get() = orderData.value?.hasReturn ?: false
        set(value) = changeOrder { it.hasReturn = value }

    /** Whether the order's options sheet is on. */
    val isOrderOptionVisible = MutableLiveData(false)

    /** Whether the order's options were changed since it was shown or last sent. */
    val containChanges = MutableLiveData(false)

    val terminalsCount: Int get() = orderData.value?.terminals?.size ?: 0

    protected fun changeOrder(change: (OrderData) -> Unit) {
        orderData.value?.let {
            change(it)
            containChanges.value = true
            orderData.value = it
        }
    }

    open fun setWaitingTime(minutes: Int, display: String) = changeOrder {
        it.waitingTime = minutes
        it.waitingTimeDisplay = display
    }

    /** The place of [terminal] among the order's terminals; null when it is not one of them. */
    fun findTerminalIndex(terminal: TerminalsItem?): Int? =
        orderData.value?.terminals?.indexOf(terminal)?.takeIf { it >= 0 }

    /** A terminal that no courier has reached yet can be moved or removed; the pick-up stays. */
    fun canModifyTerminal(index: Int, terminal: TerminalsItem): Boolean =
        index > 0 && (terminal.status == null || terminal.status == TerminalStatus.PENDING)

    /** The terminal at [index] is picked again on the map, which the order's sheets give way to as for a new destination. */
    fun editTerminalAt(index: Int) {
        orderData.value?.terminals?.getOrNull(index)?.let { currentTerminal = it.copy() }
        selectedTerminalIndexForEdit = index
        OrderOptionFlags.addDestinationRequest.value = true
    }

    fun deleteTerminalAt(index: Int) = changeOrder { order ->
        if (index in order.terminals.indices) order.terminals.removeAt(index)
    }

    /**
     * The terminal being filled in ([currentTerminal], at [currentIndex]) takes its place in the order, a new one
     * added at the end; the screens are told through [terminalAdded].
     */
    open fun terminalDetailsConfirmed() {
        val terminal = currentTerminal
        changeOrder { order ->
            if (currentIndex < order.terminals.size) order.terminals[currentIndex] = terminal
            else order.terminals.add(terminal)
        }
        selectedTerminalIndexForEdit = null
        currentTerminal = TerminalsItem()
        terminalAdded.value = terminal
    }

    /** The voucher of the order as the server took it: its code, or the server's refusal. */
    val voucherCode = MutableLiveData<Resource<String>>()

    /** The server's answer to a voucher, once, for the sheet that sent it. */
    val voucherCodeEvent = SingleLiveEvent<Resource<String>>()

    /**
     * The order takes the voucher [code] (none when it is blank) and the server prices it with it: a code the
     * server doesn't take is refused, and the price stays as it was.
     */
    fun setVoucher(code: String?) {
        val voucher = code?.trim().orEmpty()
        val previous = orderData.value?.voucher
        changeOrder { it.voucher = voucher.ifEmpty { null } }
        val order = orderData.value as? OrderInfo ?: return
        val customerId = KoinHolder.koin.get<AppPreferences>().config?.customerId.orEmpty()
        viewModelScope.launch {
            val api: ValdetiaApi = KoinHolder.koin.get()
            val result = apiCall { api.pricing(order.toPricingRequestModel(customerId)) }
            if (result.isSuccess) pricingResponse.value = result
            else changeOrder { it.voucher = previous }
            val answer = result.map { voucher }
            voucherCode.value = answer
            voucherCodeEvent.setValue(answer)
        }
    }

    /** The options chosen in the options sheet are kept for the order. */
    open fun orderOptionsAccepted() {
        containChanges.value = false
    }

    /** The payment picked in the payment sheet is kept for the order. */
    open fun paymentTypeAccepted() {}

    /** What the sheets changed is dropped: the order is as it was before. */
    open fun revert() {}
}

/** The activity's [BaseOrderOptionVM], as a property delegate of a screen. */
fun Fragment.baseOrderVM() = OrderVMProvider.baseOrderVM(this)

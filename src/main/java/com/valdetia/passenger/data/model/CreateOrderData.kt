package com.valdetia.passenger.data.model

import a.a.a.r.OrderInfo
import com.valdetia.passenger.delegates.OrderData
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.TerminalsItem

/** The order that the customer is putting together on the map, before the server holds it. */
class CreateOrderData(
    override var terminals: MutableList<TerminalsItem> = mutableListOf(),
    override var selectedDeliveryCategory: DeliveryCategoriesItem? = null
) : OrderData, OrderInfo {
    override var waitingTime: Int = 0
    override var waitingTimeDisplay: String = ""
    override var voucher: String? = null
    override var paymentType: PaymentType? = PaymentType.CASH
    override var hasReturn: Boolean = false
    override var statusText: String? = null
    override var paymentSummary: String? = null
    override var canEdit: Boolean = true
    override var walletType: String? = null
    override var payByReceiver: Boolean = false
}

/**
 * Copies of the terminals numbered in their order from 1 (as an order's terminals are), the first a pick-up and the others drop-offs, named as the
 * app names them ([local]) or as the server does.
 */
fun List<TerminalsItem>.terminalsWithIndexAndType(local: Boolean): List<TerminalsItem> =
    mapIndexed { index, terminal ->
        terminal.copy(
            sequenceNumber = index + 1,
            type = when {
                index == 0 -> if (local) "pickup" else "PICKUP"
                else -> if (local) "drop" else "DROPOFF"
            }
        )
    }

package com.valdetia.passenger.delegates

import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.TerminalsItem

/**
 * What the order screens show and edit of an order, whether it is still being made or the server
 * already holds it.
 */
interface OrderData {
    var waitingTime: Int
    var waitingTimeDisplay: String
    var voucher: String?
    var terminals: MutableList<TerminalsItem>
    var paymentType: PaymentType?
    var hasReturn: Boolean
    var statusText: String?
    var paymentSummary: String?
    var canEdit: Boolean
    var walletType: String?
    var selectedDeliveryCategory: DeliveryCategoriesItem?
    var payByReceiver: Boolean

    /** The waiting-time hint of the order's delivery category, else [defaultHint]. */
    fun waitingTimeHintOrDefault(defaultHint: String?): String? =
        selectedDeliveryCategory?.waitingTimeTitle ?: defaultHint
}

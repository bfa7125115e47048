package com.valdetia.passenger.data.model

import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.WalletStatus
import com.valdetia.passenger.data.response.WalletsItem

/** A way to pay that the payment sheet offers as a tab: cash, or one of the customer's wallets. */
data class PaymentMethod(
    val name: String?,
    val paymentType: PaymentType,
    val walletType: String? = null,
    val balance: Long? = null,
    val walletStatus: WalletStatus? = null,
    val payByReceiver: Boolean? = null
) {
    val isCash: Boolean get() = paymentType == PaymentType.CASH

    companion object {
        fun cash(name: String?) = PaymentMethod(name, PaymentType.CASH)

        fun of(wallet: WalletsItem) =
            PaymentMethod(wallet.name ?: wallet.type, PaymentType.CREDIT, wallet.type, wallet.balance, wallet.status, false)
    }
}

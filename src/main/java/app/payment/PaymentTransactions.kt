/*
 * Factory functions that pair a Gateway with its matching payload type in a PaymentTransaction, so
 * a caller builds both in one call.
 */
package app.payment

import payment.method.GallaRoGatewayPayload

import payment2.ApWalletGateway.ApWalletPayload
import payment2.CardGateway.CardPayload
import payment2.GatewayPayload
import payment2.WalletGateway.WalletPayload

import cab.tallano.fintech.payment_manager.models.Gateway

object PaymentTransactions {
    data class PaymentTransaction(val gateway: Gateway, val payload: GatewayPayload)

    fun snapCard(cardCode: String) =
        PaymentTransaction(Gateway.TALLANO_CARD, CardPayload(cardCode))

    fun apTransaction(tip: Long) = PaymentTransaction(Gateway.AP_WALLET, ApWalletPayload(tip))

    /**
     * The caller supplies the gateway; cashDebt becomes amount, isAutoCashOut becomes
     * shouldPayDebt, the maximum becomes debtAmount, and organizationId is always null.
     */
    fun gallaRo(
        gateway: Gateway,
        cashDebt: Double = .0,
        isAutoCashOut: Boolean = false,
        autoCashOutMaximumAmount: Int? = null
    ) = PaymentTransaction(
        gateway, GallaRoGatewayPayload(
            amount = cashDebt,
            shouldPayDebt = isAutoCashOut,
            debtAmount = autoCashOutMaximumAmount,
            organizationId = null,
        )
    )

    fun snapWallet(price: Long, pinCode: String? = null) =
        PaymentTransaction(Gateway.TALLANO_WALLET, WalletPayload(price, pinCode))
}

/*
 * Builds PaymentTransaction values that pair a Gateway with the GatewayPayload sent through it.
 * The builders sit in the companion object, so callers need no TransactionFactory instance.
 */
package cab.snapp.fintech.payment_manager.payments.transactions

import payment.method.GallaRoGatewayPayload
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.payment_manager.payments.AsanPardakhtPaymentGateway
import payment2.GatewayPayload
import cab.snapp.fintech.payment_manager.payments.SnappCardPaymentGateway
import cab.snapp.fintech.payment_manager.payments.SnappWalletPaymentGateway

/**
 * Each builder fixes the gateway that matches its payload type. Only gallaRo takes the gateway from
 * the caller.
 */
class TransactionFactory {
    /**
     * Data class, so two transactions with equal gateway and payload compare equal.
     */
    data class PaymentTransaction(val gateway : Gateway, val payload : GatewayPayload)

    companion object {
        fun apTransaction(amount : Long) : PaymentTransaction = PaymentTransaction(Gateway.AP_WALLET, AsanPardakhtPaymentGateway.ApGatewayPayload(amount))

        /**
         * When amount is omitted it defaults to 0.0. The boolean and both nullable payload
         * arguments are always false and null here.
         */
        fun gallaRo(gateway : Gateway, amount: Double = 0.0) : PaymentTransaction = PaymentTransaction(gateway, GallaRoGatewayPayload(amount, false, null, null))

        /**
         * Takes a card code instead of an amount, so this payload carries only that code.
         */
        fun snapCard(cardCode : String) : PaymentTransaction = PaymentTransaction(Gateway.TALLANO_CARD, SnappCardPaymentGateway.IxroZoPayload(cardCode))

        fun snapWallet(amount: Long) : PaymentTransaction = PaymentTransaction(Gateway.TALLANO_WALLET, SnappWalletPaymentGateway.TallanoWalletPayload(amount))
    }
}

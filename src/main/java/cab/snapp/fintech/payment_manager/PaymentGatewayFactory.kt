/*
 * Turns a payment transaction into the gateway object that carries it out. The transaction's
 * gateway value picks the concrete gateway class, its payload is cast to that class's payload
 * type, and the given data layer is passed into the new gateway. Each call builds a fresh gateway,
 * and the factory keeps no state.
 */
package cab.snapp.fintech.payment_manager

import cab.snapp.fintech.data.PaymentDataLayer
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.payment_manager.payments.AsanPardakhtPaymentGateway
import cab.snapp.fintech.payment_manager.payments.PaymentGateway
import cab.snapp.fintech.payment_manager.payments.SnappCardPaymentGateway
import cab.snapp.fintech.payment_manager.payments.SnappWalletPaymentGateway
import cab.snapp.fintech.payment_manager.payments.transactions.TransactionFactory

class PaymentGatewayFactory {

    /**
     * Gateway values other than the three handled ones throw IllegalArgumentException. A payload
     * whose type does not match its gateway value fails the cast with ClassCastException, so
     * gateway and payload must agree.
     */
    fun buildGateway(transaction: TransactionFactory.PaymentTransaction, dataLayer: PaymentDataLayer): PaymentGateway<*> =
        when (transaction.gateway) {
            Gateway.TALLANO_WALLET -> {
                val payload = transaction.payload as SnappWalletPaymentGateway.TallanoWalletPayload
                SnappWalletPaymentGateway(dataLayer, payload)
            }
            Gateway.AP_WALLET -> {
                val payload = transaction.payload as AsanPardakhtPaymentGateway.ApGatewayPayload
                AsanPardakhtPaymentGateway(dataLayer, payload)
            }
            Gateway.TALLANO_CARD -> {
                val payload = transaction.payload as SnappCardPaymentGateway.IxroZoPayload
                SnappCardPaymentGateway(dataLayer, payload)
            }
            else -> throw IllegalArgumentException("${transaction.gateway} gateway is not a supported")
        }
}

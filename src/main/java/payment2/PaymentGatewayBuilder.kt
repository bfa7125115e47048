package payment2

import app.payment.PaymentTransactions.PaymentTransaction
import cab.tallano.fintech.payment_manager.models.Gateway
import payment.method.GallaRoGatewayPayload
import payment.network.DataLayer

/**
 * The gateway that carries a transaction: the ride's payment in the ride, the Tallano wallet's online
 * payment, the AP wallet's, or a Tallano card's code.
 */
object PaymentGatewayBuilder {
    fun buildGateway(transaction: PaymentTransaction, dataLayer: DataLayer): PaymentCall<*> =
        if (transaction.payload is GallaRoGatewayPayload) GallaRoGateway(dataLayer, transaction.gateway, transaction.payload)
        else when (transaction.gateway) {
            Gateway.TALLANO_WALLET -> WalletGateway(dataLayer, transaction.payload as WalletGateway.WalletPayload)
            Gateway.AP_WALLET -> ApWalletGateway(dataLayer, transaction.payload as ApWalletGateway.ApWalletPayload)
            Gateway.TALLANO_CARD -> CardGateway(dataLayer, transaction.payload as CardGateway.CardPayload)
            else -> throw IllegalArgumentException("${transaction.gateway} gateway is not supported")
        }
}

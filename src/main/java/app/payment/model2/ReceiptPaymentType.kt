/*
 * Maps a gateway to an integer receipt payment type code.
 */
package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * Any gateway not listed falls to the else branch and yields -1.
 */
fun Gateway.toReceiptPaymentType(): Int {
    return when (this) {
        Gateway.CASH -> 0
        Gateway.TALLANO_WALLET -> 2
        Gateway.DIRECT_DEBIT -> 8
        Gateway.CORPORATE_WALLET -> 6
        Gateway.AP_WALLET -> 5
        Gateway.CREDIT_WALLET -> 7
        else -> -1
    }
}

package app.payment.model2

import cab.snapp.fintech.payment_manager.models.PaymentMethod
import cab.tallano.fintech.payment_manager.models.Gateway

interface PaymentMethod2 : PaymentMethod {

    override val title: String
    override val type: Gateway
    override val credit: Long?

    override val isEnabled: Boolean

    /**
     * The payment methods' ids. The ids skip 1, 3 and 4.
     */
    companion object {
        const val CASH = 0 // Id of cash payment method.
        const val TALLANO_WALLET = 2 // Id of Snappwallet payment method.
        const val AP_WALLET = 5
        const val CORPORATE_WALLET = 6
        const val CREDIT_WALLET = 7
        const val DIRECT_DEBIT = 8
    }
}

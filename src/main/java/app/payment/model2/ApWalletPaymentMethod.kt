/*
 * Describes the wallet payment method: enabled state, credit, title, registration content and
 * flag, an optional error and an error flag.
 */
package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway

data class ApWalletPaymentMethod(
    override val isEnabled: Boolean,
    override val credit: Long?,
    override val title: String,
    val apWalletRegistrationContent: String?,
    val error: Throwable? = null,
    val isApWalletRegistered: Boolean,
    val hasError: Boolean
) : PaymentMethod2 {

    /**
     * Fixed for every instance and declared outside the constructor, so the data class leaves it
     * out of equals, hashCode, copy and toString.
     */
    override val type: Gateway = Gateway.AP_WALLET

    /**
     * Integer codes for wallet registration states.
     */
    companion object {
        const val AP_WALLET_REGISTERED = 1
        const val AP_WALLET_NOT_REGISTERED = 0
        const val AP_WALLET_ERROR_REGISTRATION = 2
        const val AP_WALLET_UNDONE = 3
    }
}

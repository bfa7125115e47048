/*
 * Models the AP wallet as a payment option, adding registration text, link and status plus an
 * error to the shared enabled flag, credit and title.
 */
package cab.tallano.fintech.payment_manager.models

import cab.snapp.fintech.payment_manager.models.PaymentMethod

data class ApWalletPaymentMethod(
    override val isEnabled: Boolean,
    override val credit: Long?,
    override val title: String,
    val apWalletRegistrationContent: String?,
    val apWalletRegistrationLink: String?,
    val error: Throwable? = null,
    val isApWalletRegistered: Boolean,
    val hasError: Boolean) : PaymentMethod {

    companion object {
        const val AP_WALLET_NOT_REGISTERED = 0;
        const val AP_WALLET_REGISTERED = 1;
        const val AP_WALLET_ERROR_REGISTRATION = 2;
        const val AP_WALLET_UNDONE = 3;
    }

    /**
     * Declared in the body, so the generated equals, hashCode and toString skip it, and every
     * instance reports Gateway.AP_WALLET.
     */
    override val type: Gateway = Gateway.AP_WALLET
}

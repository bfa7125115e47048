/*
 * A PaymentMethod data class for the AP wallet that carries its receipt and registration state.
 */
package payment.method

import cab.tallano.finance.api.data.model.apwallet.ApReceipt
import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * apWalletRegistrationContent is nullable and independent of isApWalletRegistered.
 */
data class GallaRoApWalletPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    val apReceipt: ApReceipt,
    val isApWalletRegistered: Boolean,
    val apWalletRegistrationContent: String?,
    override val hasError: Boolean,
    override val sufficientForDebt: Boolean?,
    override val inEligibleForDebt: Boolean?
) : PaymentMethod {
    /**
     * Fixed per class and outside equals and copy.
     */
    override val gateway = Gateway.AP_WALLET
}

/*
 * Payment-method entry for the Tallano wallet, holding its credit and top-up limits, with the
 * gateway fixed to Gateway.TALLANO_WALLET and hasError defaulting to false.
 */
package cab.snapp.fintech.payment_manager.gallaRo.payments

import cab.tallano.fintech.payment_manager.models.Gateway

data class GallaRoTallanoWalletPaymentMethod(
    val credit: Double,
    val isTopUpMaxForced: Boolean,
    val maxTopUpAmount: Long,
    override val title: String,
    override val isPreferredMethod: Boolean,
    override val hasError: Boolean = false
) : CydeNixMethod {
    override val gateway = Gateway.TALLANO_WALLET
}

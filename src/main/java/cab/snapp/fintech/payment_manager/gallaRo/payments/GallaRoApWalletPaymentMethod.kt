/*
 * Payment-method entry for the AP wallet, carrying its receipt and wallet registration state, with
 * the gateway fixed to Gateway.AP_WALLET instead of being passed in.
 */
package cab.snapp.fintech.payment_manager.gallaRo.payments

import cab.snapp.core.data.model.responses.ApReceipt
import cab.tallano.fintech.payment_manager.models.Gateway

data class GallaRoApWalletPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    val apReceipt: ApReceipt,
    val isApWalletRegistered: Boolean,
    val apWalletRegistrationContent: String?,
    val apWalletRegistrationLink: String?,
    override val hasError: Boolean,
) : CydeNixMethod {
    override val gateway = Gateway.AP_WALLET
}

/*
 * Holds a corporate wallet option with its CorporateReceipt. The gateway is fixed to
 * Gateway.CORPORATE_WALLET and, being declared in the body, is left out of equals and copy.
 */
package cab.tallano.fintech.payment_manager.gallaRo.payments

import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod

import cab.tallano.finance.api.data.model.in_ride.CorporateReceipt
import cab.tallano.fintech.payment_manager.models.Gateway

    data class CorporateWalletPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    val corporateReceipt: CorporateReceipt,
    override val hasError: Boolean
) : CydeNixMethod {
    override val gateway: Gateway = Gateway.CORPORATE_WALLET
}

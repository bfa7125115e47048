/*
 * Holds a credit wallet option with its CreditWalletReceipt. The gateway is always
 * Gateway.CREDIT_WALLET and, being declared in the body, is left out of equals, hashCode and copy.
 */
package cab.tallano.fintech.payment_manager.gallaRo.payments

import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod

import cab.tallano.finance.api.data.model.in_ride.CreditWalletReceipt
import cab.tallano.fintech.payment_manager.models.Gateway

    data class CreditWalletPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    val creditWalletReceipt: CreditWalletReceipt,
    override val hasError: Boolean
) : CydeNixMethod {
    override val gateway: Gateway = Gateway.CREDIT_WALLET
}

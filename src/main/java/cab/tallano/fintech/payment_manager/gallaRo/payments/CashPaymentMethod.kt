/*
 * Holds a cash payment option as a data class whose gateway is fixed to Gateway.CASH and whose
 * hasError defaults to false.
 */
package cab.tallano.fintech.payment_manager.gallaRo.payments

import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod

import cab.tallano.fintech.payment_manager.models.Gateway

    data class CashPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    override val hasError: Boolean = false
) : CydeNixMethod {
    override val gateway: Gateway = Gateway.CASH
}

/*
 * Payment option in an error state, carrying a text resource for the error and an optional
 * credit-sufficiency flag that defaults to null.
 */
package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway
import text.TextResource

data class ErrorPaymentState(
    override val type: Gateway,
    override val icon: Int,
    override val title: String,
    val error: TextResource,
    val isCreditSufficient: Boolean? = null
) : PaymentOption()

/*
 * Models a payment gateway in an error state, with error text next to the shared type, icon and
 * title.
 */
package cab.snapp.fintech.data.models

import cab.tallano.core.helper.TextResource
import cab.tallano.fintech.payment_manager.models.Gateway

data class ErrorPaymentState(
    override val type: Gateway,
    override val icon: Int,
    override val title: String,
    val error: TextResource,
) : PaymentState()

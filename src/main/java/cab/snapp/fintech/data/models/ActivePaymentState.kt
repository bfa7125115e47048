/*
 * Models a payment gateway that can be chosen. By default it is unselected, has zero balance and
 * is marked as not having sufficient credit.
 */
package cab.snapp.fintech.data.models

import cab.tallano.fintech.payment_manager.models.Gateway

data class ActivePaymentState(
    override val type: Gateway,
    override val icon: Int,
    override val title: String,
    val selected: Boolean = false,
    val balance: Long = 0,
    val isCreditSufficient: Boolean = false,
) : PaymentState()

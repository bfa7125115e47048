/*
 * Display model for a payment option that can be used: its gateway, icon and title, plus
 * selection, balance and credit-sufficiency values that default to false, zero and false.
 */
package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway

data class ActivePaymentState(
    override val type: Gateway,
    override val icon: Int,
    override val title: String,
    val selected: Boolean = false,
    val balance: Long = 0,
    val isCreditSufficient: Boolean = false,
) : PaymentOption()

/*
 * Sealed base for gateway states, so every concrete state must supply its type, icon and title.
 */
package cab.snapp.fintech.data.models

import cab.tallano.fintech.payment_manager.models.Gateway

sealed class PaymentState {
    abstract val type: Gateway

    abstract val icon: Int
    abstract val title: String
}

/*
 * Pairs a gateway with an amount and an optional redirect URL.
 */
package cab.tallano.fintech.payment_manager.models

data class Payment(
    val type: Gateway,
    val amount: Long,
    val redirectUrl: String?) {
}

package payment.method

import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * A way to pay for the ride in the ride: its title, whether it is the passenger's preferred one,
 * whether it failed to load, and whether it covers or may settle the passenger's debt.
 */
interface PaymentMethod {
    val title: String
    val isPreferredMethod: Boolean
    val hasError: Boolean
    val sufficientForDebt: Boolean?
    val inEligibleForDebt: Boolean?
    val gateway: Gateway
}

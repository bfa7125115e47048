/*
 * Carries a payment status code and its display text, as built by getPaymentSignals.
 */
package cab.snapp.passenger.data.cab.ride.model

data class RidePaymentEntity(
    val state: Int,
    val text: String
)

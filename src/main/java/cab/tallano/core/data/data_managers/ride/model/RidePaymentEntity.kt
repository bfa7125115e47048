/*
 * Holds a ride's payment flags and status; status -2 (RIDE_PAYMENT_LOADING) means the payment is
 * still loading.
 */
package cab.tallano.core.data.data_managers.ride.model

internal const val RIDE_PAYMENT_LOADING = -2

data class RidePaymentEntity(
    val creditSufficientForRide: Boolean,
    val userWantsToPayCash: Boolean,
    val ridePaymentStateText: String?,
    val status: Int
) {
    fun isLoading(): Boolean {
        return status == RIDE_PAYMENT_LOADING
    }
}

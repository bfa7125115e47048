/*
 * Pairs a ride id with whether the user was notified.
 */
package cab.tallano.passenger.data.models

data class UserNotifyChangeDestinationAcceptOrRejectByDriver(
    val rideId: String,
    val userNotified: Boolean
)

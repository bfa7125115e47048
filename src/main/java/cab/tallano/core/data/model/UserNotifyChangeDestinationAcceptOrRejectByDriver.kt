/*
 * Serializable pair of a ride id and a user-notified flag.
 */
package cab.tallano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotifyChangeDestinationAcceptOrRejectByDriver(
	val rideId: String,
	val userNotified: Boolean,
)

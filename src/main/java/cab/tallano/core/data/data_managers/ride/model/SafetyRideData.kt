/*
 * Pairs a ride count with the id of the last ride.
 */
package cab.tallano.core.data.data_managers.ride.model

data class SafetyRideData(
    val rideCount: Int,
    val lastRideId: String
)

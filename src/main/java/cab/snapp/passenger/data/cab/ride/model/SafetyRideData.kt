/*
 * Pairs a ride count with the id of the last ride.
 */
package cab.snapp.passenger.data.cab.ride.model

data class SafetyRideData(
    val rideCount: Int,
    val lastRideId: String,
)

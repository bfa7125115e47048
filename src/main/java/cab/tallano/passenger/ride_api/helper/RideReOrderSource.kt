package cab.tallano.passenger.ride_api.helper

/**
 * Where a ride is ordered again from: the order centre, the one place that builds a re-order link.
 */
enum class RideReOrderSource {
    OrderCenter,
}

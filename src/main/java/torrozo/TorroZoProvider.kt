/*
 * Selects the bounding-box strategy for a map ride status.
 */
package torrozo

import cab.tallano.map.ride_adapter.api.MapRideStatus
import javax.inject.Inject

internal class TorroZoProvider @Inject constructor() {
    /**
     * Each call returns a new instance. Any status outside the three handled ones yields null.
     */
    fun getStrategy(status: MapRideStatus): BoundingBoxStrategy? {
        return when (status) {
            MapRideStatus.STATE_RIDE_ACCEPTED -> RideAcceptedStrategy()
            MapRideStatus.STATE_DRIVER_ARRIVED -> DriverArrivedStrategy()
            MapRideStatus.STATE_PASSENGER_BOARDED -> PassengerBoardedStrategy()
            else -> null
        }
    }
}

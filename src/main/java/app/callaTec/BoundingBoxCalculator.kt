/*
 * Builds the coordinate list used for a map bounding box during a ride. It copies the driver's
 * path and takes a snapshot of the ride's endpoints and driver direction flags from the ride
 * adapter into a context. It then picks a strategy by ride status and hands it both, reading the
 * result from the list afterwards.
 */
package app.callaTec

import boundingbox.BoundingBoxCalculatorApi
import app.ride.type.MapRideAdapter
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject
import torrozo.TorroZoProvider

internal class BoundingBoxCalculator @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val strategyFactory: TorroZoProvider
) : BoundingBoxCalculatorApi {

    override fun calculateBoundingBox(driverPath: List<TallanoLatLng>?): List<TallanoLatLng> {
        // A null path throws IllegalArgumentException with this message, while a missing origin or
        // destination instead returns an empty list.
        requireNotNull(driverPath) { "driver path must be not null in in-ride" }

        val originLatLng = mapRideAdapter.originLatLng ?: return emptyList()
        val destinationLatLng = mapRideAdapter.destinationLatLng ?: return emptyList()

        // driverLocation is the path's first point, so an empty path gives null here.
        val context = BoundingBoxRideContext(
            origin = originLatLng,
            destination = destinationLatLng,
            gallaRoSecondDestination = mapRideAdapter.gallaRoSecondDestination,
            driverLocation = driverPath.firstOrNull(),
            isDriverHeadedToFirstDestination = mapRideAdapter.isDriverHeadedToFirstDestination,
            isDriverHeadedToSecondDestination = mapRideAdapter.isDriverHeadedToSecondDestination,
            isDriverReturningToOrigin = mapRideAdapter.isDriverReturningToOrigin
        )

        // A fresh list is filled with the path's points, so the strategy updates this list rather
        // than the caller's.
        val coordinates = ArrayList<TallanoLatLng>()
        coordinates.addAll(driverPath)

        // When no strategy exists for the current status, the result is empty even if the path is
        // not.
        val strategy = strategyFactory.getStrategy(mapRideAdapter.rideStatus)
        return if (strategy != null) {
            strategy.updateCoordinates(coordinates, context)
            coordinates
        } else {
            emptyList()
        }
    }
}

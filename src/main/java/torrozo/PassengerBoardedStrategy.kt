/*
 * Bounding-box strategy for the boarded status that builds the points from the driver's position
 * and the current leg of the ride.
 */
package torrozo

import app.callaTec.BoundingBoxRideContext
import cab.tallano.map.latlng.TallanoLatLng

internal class PassengerBoardedStrategy : BoundingBoxStrategy {
    override fun updateCoordinates(
        coordinates: MutableList<TallanoLatLng>,
        context: BoundingBoxRideContext
    ) {
        val currentLocation = context.driverLocation
        // A position counts as missing when it is null or when either axis is exactly 0.0. For
        // example, (0.0, 12.5) goes to the fallback branch.
        if (currentLocation != null &&
            currentLocation.lat != 0.0 &&
            currentLocation.lng != 0.0
        ) {
            currentLocation.let { coordinates.add(it) }
            // These flags are checked one by one, so more than one target can be added after the
            // driver's point.
            if (context.isDriverHeadedToFirstDestination) {
                coordinates.add(context.destination)
            }
            if (context.isDriverHeadedToSecondDestination) {
                context.gallaRoSecondDestination?.let { coordinates.add(it) }
            }
            if (context.isDriverReturningToOrigin) {
                coordinates.add(context.origin)
            }
        } else {
            // Without a usable driver position, the whole route is added: origin, destination and
            // the second destination when present.
            coordinates.add(context.origin)
            coordinates.add(context.destination)
            context.gallaRoSecondDestination?.let { coordinates.add(it) }
        }
    }
}

/*
 * Bounding-box strategy for the driver-arrived status that adds the ride's origin to the
 * coordinates.
 */
package torrozo

import app.callaTec.BoundingBoxRideContext
import cab.tallano.map.latlng.TallanoLatLng

internal class DriverArrivedStrategy : BoundingBoxStrategy {
    override fun updateCoordinates(coordinates: MutableList<TallanoLatLng>, context: BoundingBoxRideContext) {
        coordinates.add(context.origin)
    }
}

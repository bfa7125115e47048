package torrozo

import app.callaTec.BoundingBoxRideContext
import cab.tallano.map.latlng.TallanoLatLng

/**
 * Adds the points that the map's bounding box must hold in one ride state.
 */
internal interface BoundingBoxStrategy {
    fun updateCoordinates(coordinates: MutableList<TallanoLatLng>, context: BoundingBoxRideContext)
}

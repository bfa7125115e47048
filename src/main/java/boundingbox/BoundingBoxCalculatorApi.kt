package boundingbox

import cab.tallano.map.latlng.TallanoLatLng

/**
 * The points the camera is bounded to for the ride's step: before the ride without a driver path,
 * during the ride with the driver's path.
 */
interface BoundingBoxCalculatorApi {
    fun calculateBoundingBox(driverPath: List<TallanoLatLng>?): List<TallanoLatLng>
}

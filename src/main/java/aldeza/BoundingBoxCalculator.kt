/*
 * Builds the pre-ride list of points that the bounding box must cover. It takes origin and final
 * destination from the ride adapter, and adds the second destination only when the validator
 * accepts it.
 */
package aldeza

import app.ride.type.MapRideAdapter
import boundingbox.BoundingBoxCalculatorApi
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject

class BoundingBoxCalculator @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val aldeZaSecondDestinationValidator: AldeZaSecondDestinationValidator
) : BoundingBoxCalculatorApi {

    override fun calculateBoundingBox(driverPath: List<TallanoLatLng>?): List<TallanoLatLng> {
        // Only the pre-ride case is handled, so any non-null driver path is rejected, even an
        // empty list.
        if (driverPath != null) throw IllegalArgumentException("driver path must be null in pre-ride")

        // A missing origin or destination yields an empty list instead of a partial one.
        val origin = mapRideAdapter.originLatLng ?: return emptyList()
        val finalDestination = mapRideAdapter.destinationLatLng ?: return emptyList()
        val aldeZaSecondDestination = if (aldeZaSecondDestinationValidator.isValidForBoundingBox()) {
            mapRideAdapter.aldeZaSecondDestination
        } else {
            null
        }

        // Order is fixed (origin, final destination, optional second stop), giving two or three
        // points.
        return mutableListOf<TallanoLatLng>().apply {
            add(origin)
            add(finalDestination)
            aldeZaSecondDestination?.let { add(it) }
        }
    }
}

/*
 * Stores a selected location as the ride origin in the shared DestinationState.
 */
package ride.location

import app.maps.listeners.LocationSelectListener
import app.ride.state3.DestinationState
import app.ride4.LocationMetaData
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject

class OriginSelector @Inject constructor(
    private val rideCoordinateManager: DestinationState,
) : LocationSelectListener {
    override fun invoke(latLng: TallanoLatLng) {
        rideCoordinateManager.originLatLng = latLng
        // Origin metadata always gets an empty address, unlike the destination, which reuses the
        // marker address.
        rideCoordinateManager.originMetaData = LocationMetaData("", false, null, 0)
    }
}

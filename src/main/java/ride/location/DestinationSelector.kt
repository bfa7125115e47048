/*
 * Writes a tapped marker's place id, coordinates and addresses into the shared DestinationState as
 * the ride destination.
 */
package ride.location

import app.maps.listeners.MarkerClickListener
import app.ride.state3.DestinationState
import app.ride4.LocationMetaData
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject

class DestinationSelector @Inject constructor(
    private val rideCoordinateManager: DestinationState,
) : MarkerClickListener {
    override fun invoke(placeId: Int, address: String?, detailsAddress: String?, latLng: TallanoLatLng?) {
        rideCoordinateManager.destinationLatLng = latLng
        // Metadata is rebuilt from the address alone, with the other fields fixed at false, null
        // and 0; null inputs are stored as null.
        rideCoordinateManager.destinationMetaData = LocationMetaData(address, false, null, 0)
        rideCoordinateManager.destinationPlaceId = placeId
        rideCoordinateManager.destinationFormattedAddress = address
        rideCoordinateManager.destinationFormattedDetailsAddress = detailsAddress
    }
}

/*
 * Injectable holder of origin and destination coordinates, addresses and metadata, all null until
 * set. destinationPlaceId starts at DEFAULT_INVALID_PLACE_ID.
 */
package app.ride.state2

import app.ride.RideLocations
import app.ride4.LocationMetaData
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject

class RideEndpoints @Inject constructor() : RideLocations {
    override var originLatLng: TallanoLatLng? = null
    override var destinationLatLng: TallanoLatLng? = null
    override var originFormattedAddress: String? = null
    override var destinationFormattedAddress: String? = null
    override var destinationFormattedDetailsAddress: String? = null
    override var originMetaData: LocationMetaData? = null
    override var destinationMetaData: LocationMetaData? = null
    override var destinationPlaceId: Int = DEFAULT_INVALID_PLACE_ID

    companion object {
        /**
         * destinationPlaceId holds this value, -1000, until something assigns another id.
         */
        const val DEFAULT_INVALID_PLACE_ID = -1000
    }
}

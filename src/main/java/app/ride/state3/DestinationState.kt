/*
 * Declares the ride's chosen points as mutable holders: origin and destination coordinates, their
 * formatted addresses and metadata, and a destination place id. A second destination is exposed as
 * a coordinate and as a state flow of its address, which callers set, set temporarily or clear
 * through the methods.
 */
package app.ride.state3

import android.location.Location
import app.ride4.LocationMetaData
import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.map.latlng.TallanoLatLng
import kotlinx.coroutines.flow.StateFlow

interface DestinationState {
    var originLatLng: TallanoLatLng?
    var destinationLatLng: TallanoLatLng?
    var originFormattedAddress: String?
    var destinationFormattedAddress: String?
    var destinationFormattedDetailsAddress: String?
    var destinationMetaData: LocationMetaData?
    var originMetaData: LocationMetaData?
    var destinationPlaceId: Int
    fun hasInvalidDestinationId(): Boolean
    /**
     * Callers have no setter here; the three methods below are the only way this interface gives
     * to change it.
     */
    val secondDestinationFlow: StateFlow<FormattedAddress?>
    val secondDestinationLatLng: TallanoLatLng?
    fun setSecondDestinationValue(formattedAddress: FormattedAddress)
    fun setTemporarySecondDestination(location: TallanoLatLng?, formattedAddress: String?)
    fun clearSecondDestinationFlow()
    /** The location that the map shows now, as the main unit fetched it. */
    fun setCurrentlyShowingLocation(location: Location)
}


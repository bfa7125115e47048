/*
 * Declares the ride's origin and destination as mutable properties: coordinates, formatted
 * addresses, location metadata and a destination place id.
 */
package app.ride

import app.ride4.LocationMetaData
import cab.tallano.map.latlng.TallanoLatLng

interface RideLocations {
    var originLatLng: TallanoLatLng?
    var destinationLatLng: TallanoLatLng?
    var originFormattedAddress: String?
    var destinationFormattedAddress: String?
    var destinationFormattedDetailsAddress: String?
    var originMetaData: LocationMetaData?
    var destinationMetaData: LocationMetaData?
    var destinationPlaceId: Int
}


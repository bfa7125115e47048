/*
 * Converts a formatted address to the map module's lat/lng type.
 */
package map.adapters

import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.map.latlng.TallanoLatLng

fun FormattedAddress.toMapModuleLatLng() = TallanoLatLng(
    lat,
    lng
)

package map.adapters

import cab.snapp.core.data.model.FormattedAddress
import cab.snapp.map.latlng.TallanoLatLng

/**
 * Only latitude and longitude are copied.
 */
fun FormattedAddress.toMapModuleLatLng() = TallanoLatLng(
    lat,
    lng
)

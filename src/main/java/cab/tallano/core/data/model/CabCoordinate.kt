package cab.tallano.core.data.model

import cab.tallano.map.latlng.TallanoLatLng

data class CabCoordinate(var lat: Double, var lng: Double, var placeId: String? = null) {

    /**
     * placeId is always null when built from a TallanoLatLng.
     */
    constructor(latLng: TallanoLatLng) : this(latLng.lat, latLng.lng)

    /**
     * Uses Double.toString, e.g. 35.7 becomes "35.7".
     */
    fun toCabCoordinateDto(): CabCoordinateDTO {
        return CabCoordinateDTO(
            lat.toString(),
            lng.toString(),
            placeId
        )
    }
}

/*
 * Holds a map position as mutable doubles with an optional place id, and turns it into the
 * string-based DTO.
 */
package cab.tallano.passenger.data.cab

import com.google.android.gms.maps.model.LatLng

data class CabCoordinate(
    var lat: Double,
    var lng: Double,
    var placeId: String? = null
) {
    /**
     * Built from a LatLng, placeId stays null.
     */
    constructor(latLng: LatLng) : this(latLng.latitude, latLng.longitude)

    fun toCabCoordinateDto(): CabCoordinateDTO {
        return CabCoordinateDTO(lat.toString(), lng.toString(), placeId)
    }
}

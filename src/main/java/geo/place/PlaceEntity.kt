package geo.place

import cab.tallano.core.data.model.PlaceLatLng

/** A place by its id and position. */
class PlaceEntity {
    var id: String? = null
    var latLng: PlaceLatLng? = null
}

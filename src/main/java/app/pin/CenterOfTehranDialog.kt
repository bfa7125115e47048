package app.pin

import cab.snapp.core.infra.location.LocationService
import cab.tallano.core.data.model.PlaceLatLng
import kotlin.math.abs

/**
 * True when the pin still stands on the default location that the map shows while the passenger's
 * own is not known (the centre of Tehran): an origin taken there is likely not where the passenger
 * is, so the main unit asks once before taking it.
 */
fun shouldShowCenterOfTehranDialog(latLng: PlaceLatLng): Boolean {
    val center = LocationService.centerOfTehranLocation
    return abs(latLng.latitude - center.latitude) < SAME_PLACE_DEGREES &&
        abs(latLng.longitude - center.longitude) < SAME_PLACE_DEGREES
}

/** About ten metres: the map's centre comes back from the renderer rounded. */
private const val SAME_PLACE_DEGREES = 0.0001

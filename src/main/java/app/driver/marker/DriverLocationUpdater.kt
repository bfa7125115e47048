/*
 * Implements MovementApi by drawing the driver marker at the reported lat, lng and bearing through
 * jumpMarker, then moving the camera to that single point.
 */
package app.driver.marker

import app.drawing.MapRouteView
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject
import location.toLatLng
import movement.MovementApi

class DriverLocationUpdater @Inject constructor(
    private val drawCommandMediator: MapRouteView
) : MovementApi {

    override fun move(
        driverLocation: LocationInfo, passengerLocation:
        TallanoLatLng
    ) {
        // passengerLocation is never read, so the camera frames only the driver.
        val driverMarkerDto = driverLocation
        drawCommandMediator.jumpMarker(driverMarkerDto.lat, driverMarkerDto.lng, driverMarkerDto.bearing)
        drawCommandMediator.moveCamera(
            listOf(driverMarkerDto.toLatLng())
        )
    }

    /**
     * Nothing is held here, so there is nothing to release.
     */
    override fun terminate() {
    }
}

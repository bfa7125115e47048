/*
 * Callback that runs once a vehicle icon is ready. It turns the icon into marker content, adds a
 * vehicle marker tagged for the accepted driver at the given position, and shows the vehicle
 * markers for that id. It then runs the route camera update, so the camera moves only after the
 * marker exists.
 */
package map2

import app.command.MapExtensions.addVehicleMarker
import app.command.MapExtensions.showVehicleMarkers
import app.map.model.MarkerContent
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import jalranor.MapIcon

class VehicleMarkerAction(
    private val mapHolder: QuaraVanController,
    private val markerId: Int,
    private val position: TallanoLatLng,
    private val markerOptions: ZoomInfo,
    private val markerStyle: MarkerIcon?,
    private val routeCameraUpdateAction: RouteCameraUpdateAction
) : (MapIcon) -> Unit {
    override fun invoke(vehicleIcon: MapIcon) {
        // The when has no else branch, so a new MapIcon subtype needs its own case here to
        // compile.
        val markerContent = when (vehicleIcon) {
            is MapIcon.BitmapIcon -> MarkerContent.MarkerBitmap(vehicleIcon.bitmap)
            is MapIcon.DrawableIcon -> MarkerContent.MarkerResource(vehicleIcon.drawableResource)
        }

        mapHolder.mapModule.addVehicleMarker(
            markerId,
            "MARKER_TAG_VEHICLE_ACCEPTED_DRIVER",
            position,
            markerContent,
            markerOptions,
            markerStyle
        )
        mapHolder.mapModule.showVehicleMarkers(markerId)

        routeCameraUpdateAction.invoke()
    }
}

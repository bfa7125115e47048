/*
 * Map command that stores everything needed for one vehicle marker and, when executed against a
 * MapControl, hands it all to that view's marker manager.
 */
package app.mapmarker

import app.command.MapCommand
import app.map.model.IconPadding
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class AddVehicleMarkerCommand(
    override val mapId: Int,
    private val markerTag: String,
    private val markerPosition: TallanoLatLng,
    private val markerImage: MarkerContent,
    private val zoomInfo: ZoomInfo,
    private val markerIcon: MarkerIcon,
    private val markerAnchorIcon: MarkerAnchorIcon,
    private val iconPadding: IconPadding
) : MapCommand {

    override fun execute(mapView: MapControl) {
        // The safe call makes execute a no-op when markerManager() returns null, so the command
        // can run before a marker manager exists without failing.
        mapView.markerManager()?.addVehicleMarker(
            markerTag,
            markerPosition,
            markerImage,
            zoomInfo,
            markerIcon,
            markerAnchorIcon,
            iconPadding
        )
    }
}

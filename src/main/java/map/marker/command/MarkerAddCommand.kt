/*
 * Carries everything needed to place one tagged marker at a given position and, when executed
 * against a MapControl, hands it all to that control's marker manager. If markerManager() yields
 * null the command does nothing.
 */
package map.marker.command

import app.command.MapCommand
import app.map.model.IconPadding
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent
import app.map.model.MarkerIcon
import app.map.model.MarkerContent2 as MarkerText
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class MarkerAddCommand(
    override val mapId: Int,
    private val markerTag: String,
    private val markerPosition: TallanoLatLng,
    private val markerImage: MarkerContent,
    private val markerText: MarkerText,
    private val markerIcon: MarkerIcon,
    private val zoomInfo: ZoomInfo,
    private val markerAnchorIcon: MarkerAnchorIcon,
    private val iconPadding: IconPadding
) : MapCommand {
    override fun execute(mapView: MapControl) {
        // Argument order differs from the constructor: zoomInfo goes before markerText.
        mapView.markerManager()?.addMarker(
            markerTag,
            markerPosition,
            markerImage,
            zoomInfo,
            markerText,
            markerIcon,
            markerAnchorIcon,
            iconPadding
        )
    }
}

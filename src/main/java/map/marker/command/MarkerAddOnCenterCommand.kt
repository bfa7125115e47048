/*
 * Like the positioned add command but carries no coordinate: execute asks the marker manager to
 * place the tagged marker with addMarkerOnCenter. Nothing happens when markerManager() yields
 * null.
 */
package map.marker.command

import app.command.MapCommand
import app.map.model.IconPadding
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent
import app.map.model.MarkerIcon
import app.map.model.MarkerContent2 as MarkerText
import app.map.model.ZoomInfo
import map.control.MapControl

internal class MarkerAddOnCenterCommand(
    override val mapId: Int,
    private val markerTag: String,
    private val markerImage: MarkerContent,
    private val markerText: MarkerText,
    private val markerIcon: MarkerIcon,
    private val zoomInfo: ZoomInfo,
    private val markerAnchorIcon: MarkerAnchorIcon,
    private val iconPadding: IconPadding
) : MapCommand {
    override fun execute(mapView: MapControl) {
        // As in the positioned variant, zoomInfo precedes markerText in this call.
        mapView.markerManager()?.addMarkerOnCenter(
            markerTag,
            markerImage,
            zoomInfo,
            markerText,
            markerIcon,
            markerAnchorIcon,
            iconPadding
        )
    }
}

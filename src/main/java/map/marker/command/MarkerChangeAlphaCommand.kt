/*
 * Sets the tagged marker's alpha through the marker manager; its fields are vars, and nothing runs
 * without a manager.
 */
package map.marker.command

import app.command.MapCommand
import map.control.MapControl

internal class MarkerChangeAlphaCommand(
    override val mapId: Int,
    var alpha: Float,
    var markerTag: String
) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.changeMarkerAlpha(markerTag, alpha)
    }
}

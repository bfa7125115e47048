/*
 * Asks the marker manager to fade in the tagged marker; no-op when markerManager() yields null.
 */
package map.marker.command

import app.command.MapCommand
import map.control.MapControl

class MarkerFadeInCommand(
    override val mapId: Int,
    var markerTag: String
) :
    MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.fadeInMarker(markerTag)
    }
}

/*
 * Asks the marker manager to fade out the tagged marker; no-op when markerManager() yields null.
 */
package map.marker.command

import app.command.MapCommand
import map.control.MapControl

class MarkerFadeOutCommand(
    override val mapId: Int,
    var markerTag: String
) :
    MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.fadeOutMarker(markerTag)
    }
}

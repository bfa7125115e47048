/*
 * Removes the marker with the given tag through the marker manager; does nothing without one.
 */
package map.marker.command

import app.command.MapCommand
import map.control.MapControl

class MarkerRemoveCommand(override val mapId: Int, var markerTag: String) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.removeMarker(markerTag)
    }
}

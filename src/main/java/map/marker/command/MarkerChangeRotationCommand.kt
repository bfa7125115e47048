/*
 * Sets the tagged marker's rotation directly, without animation; does nothing when markerManager()
 * yields null.
 */
package map.marker.command

import app.command.MapCommand
import map.control.MapControl

internal class MarkerChangeRotationCommand(
    override val mapId: Int,
    var rotation: Float,
    var markerTag: String
) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.changeMarkerRotation(markerTag, rotation)
    }
}

/*
 * Removes the polyline with the stored id from the map control when executed.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

internal class RemovePolyLineCommand(
    var polyLineId: Int,
    override val mapId: Int
) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.removePolyLine(polyLineId)
    }
}

/*
 * Removes the polygon with the stored id from the map control when executed.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

internal class RemovePolygonCommand(
    var polygonId: Int,
    override val mapId: Int
) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.removePolygon(polygonId)
    }
}

/*
 * Removes the route with the given string id from the map control when executed.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

internal class RemoveRouteCommand(
    override val mapId: Int,
    private val routeId: String
) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.removeRoute(routeId)
    }
}

/*
 * Updates the route with the given string id by passing the new waypoint list to the map control.
 */
package map.command

import app.command.MapCommand
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

internal class UpdateRouteCommand(
    override val mapId: Int,
    private val routeId: String,
    private val wayPoints: List<TallanoLatLng>
) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.updateRoute(routeId, wayPoints)
    }
}

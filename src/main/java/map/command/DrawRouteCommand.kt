/*
 * Command that passes a route's id, ready-made points, color, pixel width and alpha straight to
 * the map control's route drawing, without checking the point count.
 */
package map.command

import app.command.MapCommand
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class DrawRouteCommand(
    override val mapId: Int,
    private val routeId: String,
    private val wayPoints: List<TallanoLatLng>,
    private val lineColor: Int,
    private val widthPx: Int,
    private val routeAlpha: Float,
) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.drawRoute(
            routeId = routeId,
            wayPoints = wayPoints,
            lineColor = lineColor,
            widthPx = widthPx,
            routeAlpha = routeAlpha,
        )
    }
}

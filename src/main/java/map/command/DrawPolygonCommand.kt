/*
 * Command that pairs parallel latitude and longitude lists into polygon vertices and draws them
 * with the given fill and optional stroke color and width.
 */
package map.command

import app.command.MapCommand
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class DrawPolygonCommand(
    private val latitudes: List<Double>,
    private val longitudes: List<Double>,
    private val fillColor: Int,
    var strokeColor: Int? = null,
    private val strokeWidth: Int? = null,
    private val polygonId: Int,
    override val mapId: Int,
) : MapCommand {

    override fun execute(mapView: MapControl) {
        // Fewer than three latitudes can't form a polygon, so nothing is drawn.
        if (latitudes.size < 3) {
            return
        }
        val wayPoints: MutableList<TallanoLatLng> = ArrayList()
        // The loop follows the latitude count, so longitudes must be at least that long. For
        // example, lats [1, 2, 3] with lngs [4, 5, 6] give points (1,4), (2,5), (3,6).
        for (i in latitudes.indices) {
            val latLng = TallanoLatLng(lat = latitudes[i], lng = longitudes[i])
            wayPoints.add(latLng)
        }
        mapView.drawPolygon(
            polygonId = polygonId,
            latLngList = wayPoints,
            fillColor = fillColor,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
        )
    }
}

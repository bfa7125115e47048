/*
 * Command that pairs parallel latitude and longitude lists into points and draws them as a
 * polyline of the given color and pixel width.
 */
package map.command

import app.command.MapCommand
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class DrawPolylineCommand(
    var polylineId: Int,
    var latitudes: List<Double>,
    var longitudes: List<Double>,
    var lineColor: Int,
    var widthPx: Int,
    override val mapId: Int,
) : MapCommand {

    override fun execute(mapView: MapControl) {
        // A line needs at least two points, so shorter input draws nothing.
        if (latitudes.size < 2) {
            return
        }
        val wayPoints: MutableList<TallanoLatLng> = ArrayList()
        // Points are paired by index, following the latitude count.
        for (i in latitudes.indices) {
            val latLng = TallanoLatLng(lat = latitudes[i], lng = longitudes[i])
            wayPoints.add(latLng)
        }
        mapView.drawPolyLine(polylineId = polylineId, latLngList = wayPoints, color = lineColor, widthPx = widthPx)
    }
}

/*
 * Moves the marker with the given id to a geographic point with animation, fetching the map
 * platform lazily on the first move.
 */
package map.marker

import app.command.MapExtensions.moveAnimated
import app.dravedor.Point as GeoPoint

class MapMarkerMover(val markerId: Int) {

    private val mapHolder = lazy { MapUtils.getPlatform() }

    fun moveMapMarker(point: GeoPoint) {
        val map = mapHolder.value
        val lat = point.latitude
        val lng = point.longitude

        map.moveAnimated(markerId, lat, lng)
    }

}

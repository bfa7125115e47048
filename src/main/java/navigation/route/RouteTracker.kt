package navigation.route

import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point

/**
 * Follows the driver along the route it is given.
 */
interface RouteTracker {
    fun setRoute(routeCoordinates: List<TallanoLatLng>)

    fun obtainRoute(driverLocation: Point): RouteResult
}

/*
 * Draws routes as GeoJSON line sources, each with a line layer styled by color, width and opacity.
 * A route's points can be replaced later without touching its layer. Ids are the route id plus
 * fixed suffixes; removeRoute rebuilds them, and removeRoutes matches them by substring. The route
 * layer isn't moved under the symbol layers, so it stays wherever addLayer places it.
 */
package app.map.overlay

import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs

fun routeSourceId(routeId: String): String {
    return routeId + ROUTE_SOURCE_SUFFIX
}

fun Style.addRoute(
    routeId: String,
    wayPoints: List<TallanoLatLng>,
    lineColor: Int,
    lineWidth: Int,
    lineOpacity: Float,
) {
    val wayPointFeature = Feature.fromGeometry(LineString.fromLngLats(wayPoints.map { point -> Point.fromLngLat(point.lng, point.lat) }))
    addSource(
        geoJsonSource(routeSourceId(routeId)) {
            feature(wayPointFeature)
        },
    )
    addLayer(
        lineLayer(
            routeId + ROUTE_LAYER_SUFFIX,
            routeSourceId(routeId),
            LineStyleWithOpacity(
                lineColor = lineColor,
                lineWidth = lineWidth,
                lineOpacity = lineOpacity,
            ),
        ),
    )
}

private const val ROUTE_LAYER_SUFFIX = "_route_layer"
private const val ROUTE_SOURCE_SUFFIX = "_route_source"

fun Style.removeRoute(routeId: String) {
    removeStyleLayer(routeId + ROUTE_LAYER_SUFFIX)
    removeStyleSource(routeSourceId(routeId))
}

/**
 * Layers are cleared before the sources they read from. Any id containing the suffix matches.
 */
fun Style.removeRoutes() {
    styleLayers
        .filter { it.id.contains(ROUTE_LAYER_SUFFIX) }
        .forEach { removeStyleLayer(it.id) }
    styleSources
        .filter { it.id.contains(ROUTE_SOURCE_SUFFIX) }
        .forEach { removeStyleSource(it.id) }
}

/**
 * Replaces the geometry on the existing source, so the layer redraws the new points and keeps its
 * style. If no source has this id, for example because the route was never added or was already
 * removed, nothing happens.
 */
fun Style.updateRoute(
    routeId: String,
    wayPoints: List<TallanoLatLng>,
) {
    val wayPointFeature =
        Feature.fromGeometry(
            LineString.fromLngLats(
                wayPoints
                    .map { point -> Point.fromLngLat(point.lng, point.lat) },
            ),
        )
    getSourceAs<GeoJsonSource>(routeSourceId(routeId))
        ?.feature(wayPointFeature)
}

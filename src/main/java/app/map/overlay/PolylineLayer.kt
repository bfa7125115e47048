/*
 * Adds and removes polylines on a map style. Each polyline is a GeoJSON line source plus a line
 * layer, and both ids are the polyline id plus a fixed suffix. addPolyline styles the layer
 * through LineStyleConfigurator and then moves it under the first symbol layer, so labels stay
 * drawn over it. removePolyline rebuilds the two ids to clear one polyline, while removePolylines
 * sweeps every layer and source whose id contains a suffix.
 */
package app.map.overlay

import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource

fun polylineLayerId(polylineId: String): String {
    return polylineId + POLYLINE_LAYER_SUFFIX
}

fun Style.addPolyline(
    polylineId: String,
    coordinates: List<TallanoLatLng>,
    lineColor: Int,
    lineWidth: Int,
) {
    // The points are joined in list order and the line stays open, since nothing links the last
    // point back to the first.
    addSource(
        geoJsonSource(polylineSourceId(polylineId)) {
            feature(
                Feature.fromGeometry(
                    LineString.fromLngLats(
                        coordinates
                            .map { point -> Point.fromLngLat(point.lng, point.lat) },
                    ),
                ),
            )
        },
    )
    // The configurator object serves as the layer's style block, setting color and width.
    addLayer(
        lineLayer(
            polylineLayerId(polylineId),
            polylineSourceId(polylineId),
            LineStyleConfigurator(
                lineColor = lineColor,
                lineWidth = lineWidth,
            ),
        ),
    )

    // Keep the polyline below the symbol layers
    styleLayers
        .firstOrNull { it.type == "symbol" }
        ?.let { layer ->
            moveStyleLayer(polylineLayerId(polylineId), LayerPosition(null, layer.id, null))
        }
}

private const val POLYLINE_LAYER_SUFFIX = "_polyline_layer"
private const val POLYLINE_SOURCE_SUFFIX = "_polyline_source"

fun polylineSourceId(polylineId: String): String {
    return polylineId + POLYLINE_SOURCE_SUFFIX
}

fun Style.removePolyline(polylineId: String) {
    removeStyleLayer(polylineLayerId(polylineId))
    removeStyleSource(polylineSourceId(polylineId))
}

/**
 * Layers are cleared before sources, so no layer that is left still reads from a source being
 * removed. Any id containing the suffix matches.
 */
fun Style.removePolylines() {
    styleLayers
        .filter { it.id.contains(POLYLINE_LAYER_SUFFIX) }
        .forEach { removeStyleLayer(it.id) }
    styleSources
        .filter { it.id.contains(POLYLINE_SOURCE_SUFFIX) }
        .forEach { removeStyleSource(it.id) }
}

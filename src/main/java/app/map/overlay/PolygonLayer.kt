/*
 * Draws filled polygons on a map style and takes them off again, keyed by a polygon id the caller
 * picks. addPolygon builds a GeoJSON source and a fill layer from the points. When both border
 * values are given, it also adds a second source and a line layer. Each source and layer id is the
 * polygon id plus a fixed suffix, built by the four id helpers. removePolygon rebuilds those ids
 * to clear one polygon, and removePolygons sweeps all of them by suffix.
 */
package app.map.overlay

import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource

fun polygonBorderLayerId(polygonId: String): String {
    return polygonId + POLYGON_BORDER_LAYER_SUFFIX
}

fun Style.addPolygon(
    polygonId: String,
    coordinates: List<TallanoLatLng>,
    fillColor: Int,
    borderColor: Int?,
    borderWidth: Int?,
) {
    // GeoJSON points take longitude first, so lng and lat are swapped relative to TallanoLatLng's
    // naming order.
    val polygonPoints = coordinates.map { point -> Point.fromLngLat(point.lng, point.lat) }
    // The points form a single outer ring with no holes; GeoJSON rings are meant to end on the
    // same point they start with.
    val polygonFeature = Feature.fromGeometry(Polygon.fromLngLats(listOf(polygonPoints)))
    addSource(
        geoJsonSource(polygonSourceId(polygonId)) {
            feature(polygonFeature)
        },
    )
    addLayer(
        fillLayer(polygonLayerId(polygonId), polygonSourceId(polygonId)) {
            fillColor(fillColor)
        },
    )

    // The border is a line through the same points, so it closes only if the list repeats its
    // first point at the end.
    if (borderColor != null && borderWidth != null) {
        val polygonBorderFeature = Feature.fromGeometry(LineString.fromLngLats(polygonPoints))
        addSource(
            geoJsonSource(polygonBorderSourceId(polygonId)) {
                feature(polygonBorderFeature)
            },
        )
        addLayer(
            lineLayer(polygonBorderLayerId(polygonId), polygonBorderSourceId(polygonId)) {
                lineColor(borderColor)
                lineWidth(borderWidth.toDouble())
            },
        )
    }

    // Keep the polygon and its border below the symbol layers
    styleLayers
        .firstOrNull { it.type == "symbol" }
        ?.let { layer ->
            moveStyleLayer(polygonLayerId(polygonId), LayerPosition(null, layer.id, null))
            moveStyleLayer(polygonBorderLayerId(polygonId), LayerPosition(null, layer.id, null))
        }
}

fun polygonBorderSourceId(polygonId: String): String {
    return polygonId + POLYGON_BORDER_SOURCE_SUFFIX
}

fun polygonLayerId(polygonId: String): String {
    return polygonId + POLYGON_LAYER_SUFFIX
}

fun polygonSourceId(polygonId: String): String {
    return polygonId + POLYGON_SOURCE_SUFFIX
}

/**
 * Layers are removed before the sources they read from, since the style won't drop a source a
 * layer still uses. The border ids are removed even when no border was drawn.
 */
fun Style.removePolygon(polygonId: String) {
    removeStyleLayer(polygonLayerId(polygonId))
    removeStyleLayer(polygonBorderLayerId(polygonId))
    removeStyleSource(polygonSourceId(polygonId))
    removeStyleSource(polygonBorderSourceId(polygonId))
}

/**
 * Each suffix keeps one polygon's ids apart; for example, "lake" gives "lake_polygon_layer" and
 * "lake_polygon_source".
 */
private const val POLYGON_LAYER_SUFFIX = "_polygon_layer"
private const val POLYGON_SOURCE_SUFFIX = "_polygon_source"
private const val POLYGON_BORDER_SOURCE_SUFFIX = "_polygon_border_source"
private const val POLYGON_BORDER_LAYER_SUFFIX = "_polygon_border_layer"

/**
 * Matching is by substring, so any id containing a suffix is removed, not only ids made here. Both
 * layer suffixes are checked because "_polygon_layer" is not part of "_polygon_border_layer".
 */
fun Style.removePolygons() {
    styleLayers
        .filter { it.id.contains(POLYGON_LAYER_SUFFIX) || it.id.contains(POLYGON_BORDER_LAYER_SUFFIX) }
        .forEach { removeStyleLayer(it.id) }
    styleSources
        .filter { it.id.contains(POLYGON_SOURCE_SUFFIX) || it.id.contains(POLYGON_BORDER_SOURCE_SUFFIX) }
        .forEach { removeStyleSource(it.id) }
}

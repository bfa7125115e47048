/*
 * Draws a gateway area on a Mapbox style as a filled polygon, its outline and two stacked circle
 * layers over the gateway points, and removes them again. Every layer and source id is the
 * gatewayId plus a fixed suffix, so addAreaGateway, removeAreaGateway and the bulk
 * removeAreaGateways all find the same objects by name. Add and remove must be called with the
 * same gatewayId, and each gateway needs a distinct one.
 */
package app.map.overlay

import androidx.annotation.ColorInt
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource

/**
 * Builds three GeoJSON sources and four layers from the given points. Dot and stroke sizes arrive
 * as Int and are converted to Double for the layer properties. Adding a second gateway whose id is
 * already in the style reuses every source and layer id, so remove the old one first.
 */
public fun Style.addAreaGateway(
    gatewayId: String,
    areaCoordinates: List<TallanoLatLng>,
    gatewaysCoordinates: List<TallanoLatLng>,
    areaOpacity: Double,
    dotOpacity: Double,
    @ColorInt areaColor: Int,
    @ColorInt strokeColor: Int,
    strokeWidth: Int,
    @ColorInt bigDotColor: Int,
    bigDotRadius: Int,
    @ColorInt bigDotStrokeColor: Int,
    bigDotStrokeWidth: Int,
    @ColorInt smallDotColor: Int,
    smallDotRadius: Int,
    @ColorInt smallDotStrokeColor: Int,
    smallDotStrokeWidth: Int,
) {
    // sources
    val areaFeature = Feature.fromGeometry(
        Polygon.fromLngLats(listOf(areaCoordinates.map {
            // The points form the polygon's only ring, in the given order, and no closing point is
            // appended. GeoJSON takes longitude first.
            Point.fromLngLat(
                it.lng,
                it.lat,
            )
        }))
    )
    // The border is a separate LineString over the same points, so it joins the last point back to
    // the first only when the list already repeats the first point at its end.
    val lineFeature = Feature.fromGeometry(
        LineString.fromLngLats(areaCoordinates.map {
            Point.fromLngLat(
                it.lng,
                it.lat,
            )
        })
    )
    // Every gateway point becomes its own Feature in one collection, and both circle layers below
    // read this single source.
    val gatewayFeatureCollection =
        FeatureCollection.fromFeatures(gatewaysCoordinates.map { Feature.fromGeometry(Point.fromLngLat(it.lng, it.lat)) })
    val areaSource = geoJsonSource(sourceId = areaSourceId(gatewayId)) {
        feature(areaFeature)
    }
    val lineSource = geoJsonSource(sourceId = areaBorderSourceId(gatewayId)) {
        feature(lineFeature)
    }
    val gatewaySource = geoJsonSource(sourceId = gatewaySourceId(gatewayId)) {
        featureCollection(gatewayFeatureCollection)
    }
    // Sources are added before the layers, so each layer's sourceId already names an existing
    // source.
    addSource(areaSource)
    addSource(lineSource)
    addSource(gatewaySource)

    // layers
    addLayer(
        fillLayer(layerId = areaLayerId(gatewayId), sourceId = areaSourceId(gatewayId)) {
            fillColor(areaColor)
            fillOpacity(areaOpacity)
        }
    )
    addLayer(
        lineLayer(layerId = areaBorderLayerId(gatewayId), sourceId = areaBorderSourceId(gatewayId)) {
            lineColor(strokeColor)
            lineWidth(strokeWidth.toDouble())
            // The outline reuses areaOpacity, so fill and border fade together; there is no
            // separate stroke opacity.
            lineOpacity(areaOpacity)
        }
    )
    // Big and small dots draw the same points. The small layer is added after the big one, so it
    // renders on top of it.
    addLayer(
        circleLayer(layerId = gatewayBigLayerId(gatewayId), sourceId = gatewaySourceId(gatewayId)) {
            circleColor(bigDotColor)
            circleRadius(bigDotRadius.toDouble())
            circleStrokeColor(bigDotStrokeColor)
            circleStrokeWidth(bigDotStrokeWidth.toDouble())
            circleOpacity(dotOpacity)
        }
    )
    addLayer(
        circleLayer(layerId = gatewaySmallLayerId(gatewayId), sourceId = gatewaySourceId(gatewayId)) {
            circleColor(smallDotColor)
            circleRadius(smallDotRadius.toDouble())
            circleStrokeColor(smallDotStrokeColor)
            circleStrokeWidth(smallDotStrokeWidth.toDouble())
            circleOpacity(dotOpacity)
        }
    )

    // The four layers are moved directly under the first symbol layer in styleLayers, so they sit
    // below all labels. Moving them in this order keeps area, border, big
    // dot and small dot stacked bottom to top.
    styleLayers.firstOrNull { it.type == "symbol" }?.let { symbolLayer ->
        moveStyleLayer(areaLayerId(gatewayId), LayerPosition(above = null, below = symbolLayer.id, at = null))
        moveStyleLayer(areaBorderLayerId(gatewayId), LayerPosition(above = null, below = symbolLayer.id, at = null))

        moveStyleLayer(gatewayBigLayerId(gatewayId), LayerPosition(above = null, below = symbolLayer.id, at = null))
        moveStyleLayer(
            gatewaySmallLayerId(gatewayId),
            LayerPosition(above = null, below = symbolLayer.id, at = null)
        )
    }
}

/**
 * Removes the four layers and three sources made by addAreaGateway for this id. Layers go first
 * because a source that a layer still uses cannot be removed.
 */
fun Style.removeAreaGateway(
    gatewayId: String,
) {
    removeStyleLayer(areaLayerId(gatewayId))
    removeStyleLayer(areaBorderLayerId(gatewayId))
    removeStyleLayer(gatewayBigLayerId(gatewayId))
    removeStyleLayer(gatewaySmallLayerId(gatewayId))

    removeStyleSource(areaSourceId(gatewayId))
    removeStyleSource(areaBorderSourceId(gatewayId))
    removeStyleSource(gatewaySourceId(gatewayId))
}

/**
 * Removes every layer and source whose id contains one of the suffixes anywhere, not just at the
 * end, so objects added elsewhere with a matching fragment are removed too. The infix or does not
 * short-circuit, so every contains check runs.
 */
@Suppress("unused")
fun Style.removeAreaGateways() {
    styleLayers
        .filter {
            it.id.contains(AREA_LAYER) or
                    it.id.contains(AREA_BORDER_LAYER) or
                    it.id.contains(GATEWAY_BIG_LAYER) or
                    it.id.contains(GATEWAY_SMALL_LAYER)
        }
        .forEach {
            removeStyleLayer(it.id)
        }
    styleSources
        .filter {
            it.id.contains(AREA_SOURCE) or
                    it.id.contains(AREA_BORDER_SOURCE) or
                    it.id.contains(GATEWAY_SOURCE)
        }
        .forEach {
            removeStyleSource(it.id)
        }
}

/**
 * Id suffixes appended to gatewayId. For gatewayId "g1", the fill layer is "g1_area_layer" and its
 * source is "g1_area_source".
 */
private const val AREA_LAYER = "_area_layer"
private const val AREA_BORDER_LAYER = "_area_border_layer"
private const val GATEWAY_BIG_LAYER = "_gateway_big_layer"
private const val GATEWAY_SMALL_LAYER = "_gateway_small_layer"
private const val AREA_SOURCE = "_area_source"
private const val AREA_BORDER_SOURCE = "_area_border_source"
private const val GATEWAY_SOURCE = "_gateway_source"

private fun areaLayerId(gatewayId: String) = gatewayId + AREA_LAYER
private fun areaBorderLayerId(gatewayId: String) = gatewayId + AREA_BORDER_LAYER
private fun gatewayBigLayerId(gatewayId: String) = gatewayId + GATEWAY_BIG_LAYER
private fun gatewaySmallLayerId(gatewayId: String) = gatewayId + GATEWAY_SMALL_LAYER
private fun areaSourceId(gatewayId: String) = gatewayId + AREA_SOURCE
private fun areaBorderSourceId(gatewayId: String) = gatewayId + AREA_BORDER_SOURCE
private fun gatewaySourceId(gatewayId: String) = gatewayId + GATEWAY_SOURCE

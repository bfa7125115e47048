/*
 * Stand-in: the Mapbox Maps SDK v10's symbol, line, fill and circle layers with their builders
 * (see com.mapbox.maps.MapView): each setter keeps its value on the layer under the style
 * specification's name; nothing is drawn.
 */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconTranslateAnchor

/**
 * Layers here are property maps: each setter records its value under the style specification's
 * name and returns the layer, and the getters read back only what was set.
 */
interface SymbolLayerDsl {
    fun minZoom(minZoom: Double): SymbolLayer
    fun filter(filter: Expression): SymbolLayer
    fun iconImage(iconImage: String): SymbolLayer
    fun iconRotate(iconRotate: Double): SymbolLayer
    fun iconOpacity(iconOpacity: Double): SymbolLayer
    fun iconSize(iconSize: Double): SymbolLayer
    fun iconAnchor(iconAnchor: IconAnchor): SymbolLayer
    fun iconPadding(iconPadding: Double): SymbolLayer
    fun iconAllowOverlap(iconAllowOverlap: Boolean): SymbolLayer
    fun iconIgnorePlacement(iconIgnorePlacement: Boolean): SymbolLayer
    fun iconTranslateAnchor(iconTranslateAnchor: IconTranslateAnchor = IconTranslateAnchor.MAP): SymbolLayer
    fun textField(textField: String): SymbolLayer
    fun textColor(textColor: Int): SymbolLayer
    fun textOffset(textOffset: List<Double>): SymbolLayer
    fun textFont(textFont: List<String>): SymbolLayer
    fun textSize(textSize: Double): SymbolLayer
}

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), SymbolLayerDsl {
    override fun getType() = "symbol"

    val iconRotate: Double? get() = properties["icon-rotate"] as Double?
    val iconOpacity: Double? get() = properties["icon-opacity"] as Double?
    val iconImage: String? get() = properties["icon-image"] as String?

    private fun set(name: String, value: Any?) = apply { properties[name] = value }

    /**
     * A setter only fills the map; the SDK's layer, once added to a style, also passes each change
     * to that style, so nothing set here reaches a renderer.
     */
    override fun minZoom(minZoom: Double) = set("minzoom", minZoom)
    override fun filter(filter: Expression) = set("filter", filter)
    override fun iconImage(iconImage: String) = set("icon-image", iconImage)
    override fun iconRotate(iconRotate: Double) = set("icon-rotate", iconRotate)
    fun iconRotate(iconRotate: Float) = iconRotate(iconRotate.toDouble())
    override fun iconOpacity(iconOpacity: Double) = set("icon-opacity", iconOpacity)
    fun iconOpacity(iconOpacity: Float) = iconOpacity(iconOpacity.toDouble())
    override fun iconSize(iconSize: Double) = set("icon-size", iconSize)
    override fun iconAnchor(iconAnchor: IconAnchor) = set("icon-anchor", iconAnchor)
    override fun iconPadding(iconPadding: Double) = set("icon-padding", iconPadding)
    override fun iconAllowOverlap(iconAllowOverlap: Boolean) = set("icon-allow-overlap", iconAllowOverlap)
    override fun iconIgnorePlacement(iconIgnorePlacement: Boolean) = set("icon-ignore-placement", iconIgnorePlacement)
    override fun iconTranslateAnchor(iconTranslateAnchor: IconTranslateAnchor) = set("icon-translate-anchor", iconTranslateAnchor)
    override fun textField(textField: String) = set("text-field", textField)
    override fun textColor(textColor: Int) = set("text-color", textColor)
    override fun textOffset(textOffset: List<Double>) = set("text-offset", textOffset)
    override fun textFont(textFont: List<String>) = set("text-font", textFont)
    override fun textSize(textSize: Double) = set("text-size", textSize)
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayerDsl.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)

interface LineLayerDsl {
    fun minZoom(minZoom: Double): LineLayer
    fun lineColor(lineColor: Int): LineLayer
    fun lineWidth(lineWidth: Double): LineLayer
    fun lineOpacity(lineOpacity: Double): LineLayer
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), LineLayerDsl {
    override fun getType() = "line"

    private fun set(name: String, value: Any?) = apply { properties[name] = value }

    override fun minZoom(minZoom: Double) = set("minzoom", minZoom)
    override fun lineColor(lineColor: Int) = set("line-color", lineColor)
    override fun lineWidth(lineWidth: Double) = set("line-width", lineWidth)
    override fun lineOpacity(lineOpacity: Double) = set("line-opacity", lineOpacity)
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)

interface FillLayerDsl {
    fun minZoom(minZoom: Double): FillLayer
    fun fillColor(fillColor: Int): FillLayer
    fun fillOpacity(fillOpacity: Double): FillLayer
}

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), FillLayerDsl {
    override fun getType() = "fill"

    private fun set(name: String, value: Any?) = apply { properties[name] = value }

    override fun minZoom(minZoom: Double) = set("minzoom", minZoom)
    override fun fillColor(fillColor: Int) = set("fill-color", fillColor)
    override fun fillOpacity(fillOpacity: Double) = set("fill-opacity", fillOpacity)
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayerDsl.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)

interface CircleLayerDsl {
    fun minZoom(minZoom: Double): CircleLayer
    fun maxZoom(maxZoom: Double): CircleLayer
    fun circleColor(circleColor: Int): CircleLayer
    fun circleRadius(circleRadius: Double): CircleLayer
    fun circleRadius(circleRadius: Expression): CircleLayer
    fun circleOpacity(circleOpacity: Double): CircleLayer
    fun circleStrokeColor(circleStrokeColor: Int): CircleLayer
    fun circleStrokeWidth(circleStrokeWidth: Double): CircleLayer
}

class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), CircleLayerDsl {
    override fun getType() = "circle"

    private fun set(name: String, value: Any?) = apply { properties[name] = value }

    override fun minZoom(minZoom: Double) = set("minzoom", minZoom)
    override fun maxZoom(maxZoom: Double) = set("maxzoom", maxZoom)
    override fun circleColor(circleColor: Int) = set("circle-color", circleColor)
    override fun circleRadius(circleRadius: Double) = set("circle-radius", circleRadius)
    override fun circleRadius(circleRadius: Expression) = set("circle-radius", circleRadius)
    override fun circleOpacity(circleOpacity: Double) = set("circle-opacity", circleOpacity)
    override fun circleStrokeColor(circleStrokeColor: Int) = set("circle-stroke-color", circleStrokeColor)
    override fun circleStrokeWidth(circleStrokeWidth: Double) = set("circle-stroke-width", circleStrokeWidth)
}

fun circleLayer(layerId: String, sourceId: String, block: CircleLayerDsl.() -> Unit): CircleLayer =
    CircleLayer(layerId, sourceId).apply(block)

/*
 * Stand-in: the Mapbox Maps SDK v10's style layers (see com.mapbox.maps.MapView): a layer is its
 * id, its source and the properties set on it, kept as given; a style holds its layers in order.
 */
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String, val sourceId: String) {
    protected val properties = mutableMapOf<String, Any?>()

    abstract fun getType(): String

    val visibility: Visibility
        get() = properties["visibility"] as Visibility? ?: Visibility.VISIBLE

    val minZoom: Double?
        get() = properties["minzoom"] as Double?

    val maxZoom: Double?
        get() = properties["maxzoom"] as Double?

    fun visibility(visibility: Visibility): Layer = apply { properties["visibility"] = visibility }

    fun getProperty(name: String): Any? = properties[name]
}

fun Style.addLayer(layer: Layer, position: LayerPosition? = null) = addStyleLayer(layer, position)

fun Style.getLayer(layerId: String): Layer? = getStyleLayer(layerId)

inline fun <reified T : Layer> Style.getLayerAs(layerId: String): T? = getStyleLayer(layerId) as? T

object LayerUtils {
    @JvmStatic
    fun getLayer(style: Style, layerId: String): Layer? = style.getStyleLayer(layerId)
}

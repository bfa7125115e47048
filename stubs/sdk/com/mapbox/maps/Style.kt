/*
 * Stand-in: the Mapbox Maps SDK v10's style (see MapView.java): the ordered layers, the sources
 * and the images a map shows, kept in memory; nothing is drawn.
 */
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.geojson.Feature
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

/** A layer's or a source's id and type, as the style lists them. */
class StyleObjectInfo(val id: String, val type: String)

/** Where a layer goes: above the layer [above], below the layer [below], or at the index [at]. */
class LayerPosition(val above: String?, val below: String?, val at: Int?)

class QueriedFeature(val feature: Feature, val source: String)

fun interface QueryFeaturesCallback {
    fun run(features: com.mapbox.bindgen.Expected<String, List<QueriedFeature>>)
}

class Style(val styleURI: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    val layers = mutableListOf<Layer>()
    private val sources = linkedMapOf<String, Source>()
    private val images = mutableMapOf<String, Bitmap>()

    val styleLayers: List<StyleObjectInfo>
        get() = layers.map { StyleObjectInfo(it.layerId, it.getType()) }

    val styleSources: List<StyleObjectInfo>
        get() = sources.values.map { StyleObjectInfo(it.sourceId, it.getType()) }

    fun addStyleLayer(layer: Layer, position: LayerPosition?) {
        require(layers.none { it.layerId == layer.layerId }) { "Layer ${layer.layerId} already exists" }
        layers.add(layer)
        if (position != null) moveStyleLayer(layer.layerId, position)
    }

    fun getStyleLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

    fun styleLayerExists(layerId: String): Boolean = getStyleLayer(layerId) != null

    fun removeStyleLayer(layerId: String): Boolean = layers.removeAll { it.layerId == layerId }

    /** Moves the layer; a position naming no other layer leaves it where it was. */
    fun moveStyleLayer(layerId: String, position: LayerPosition?): Boolean {
        val from = layers.indexOfFirst { it.layerId == layerId }
        if (from < 0 || position == null) return false
        val layer = layers.removeAt(from)
        val to = when {
            position.above != null -> layers.indexOfFirst { it.layerId == position.above }.let { if (it < 0) -1 else it + 1 }
            position.below != null -> layers.indexOfFirst { it.layerId == position.below }
            position.at != null -> position.at.coerceIn(0, layers.size)
            else -> -1
        }
        layers.add(if (to < 0) from else to, layer)
        return to >= 0
    }

    fun addStyleSource(source: Source) {
        require(!sources.containsKey(source.sourceId)) { "Source ${source.sourceId} already exists" }
        sources[source.sourceId] = source
    }

    fun getStyleSource(sourceId: String): Source? = sources[sourceId]

    fun styleSourceExists(sourceId: String): Boolean = sources.containsKey(sourceId)

    fun removeStyleSource(sourceId: String): Boolean = sources.remove(sourceId) != null

    fun addImage(imageId: String, bitmap: Bitmap) {
        images[imageId] = bitmap
    }

    fun getStyleImage(imageId: String): Bitmap? = images[imageId]

    fun removeStyleImage(imageId: String): Boolean = images.remove(imageId) != null
}

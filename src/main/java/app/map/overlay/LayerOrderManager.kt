package app.map.overlay

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.StyleObjectInfo
import java.lang.ref.WeakReference

/**
 * Manages the ordering of Mapbox style layers on a [MapboxMap].
 *
 * MapboxMap Style Layers can be thought of as stacked. When you add a new layer, it is placed on top.
 * This class provides helper methods to manage the z-order of groups of layers by finding their
 * current positions and then moving them relative to another group of layers.
 *
 * @param mapboxMap A weak reference to the MapboxMap instance.
 */
internal class LayerOrderManager(private val mapboxMap: WeakReference<MapboxMap>) {

    /**
     * For each given tag, finds the first style layer whose ID contains it (ignoring case).
     * The resulting list of layers is not inherently sorted, as it's compiled by iterating through
     * the input [layerTags] and then searching the map's style layers.
     *
     * @param layerTags A list of strings, where each string is a tag to identify a group of layers.
     * @return A list of [IndexedValue] pairs, each containing the index and [StyleObjectInfo] of a found layer.
     */
    private fun findLayerIndices(layerTags: List<String>): List<IndexedValue<StyleObjectInfo>> {
        // Per tag, only the first matching layer is kept, and tags with no match are dropped. The
        // result is empty when the map or its style is gone.
        return layerTags.mapNotNull { tag ->
            mapboxMap.get()?.getStyle()?.styleLayers?.withIndex()
                ?.find { it.value.id.contains(tag, ignoreCase = true) }
        }
    }

    /**
     * Moves a group of layers to be directly above a group of reference layers.
     *
     * It identifies the topmost layer in the `aboveToLayers` group and then moves
     * each layer in the `targetLayers` group to be placed just above it.
     *
     * @param targetLayers A list of tags for the layer group that will be moved.
     * @param aboveToLayers A list of tags for the reference layer group. The moving layers will be placed above these.
     */
    public fun moveLayersAbove(targetLayers: List<String>, aboveToLayers: List<String>) {
        // find the index of the moving layers
        val movingLayers = findLayerIndices(targetLayers)

        // find the top layer in the `aboveToLayers` group. Moving layers get placed directly above this one.
        val topLayer = findLayerIndices(aboveToLayers).maxByOrNull { it.index } ?: return

        // Each target goes directly above topLayer, pushing earlier ones up, so the targets end
        // stacked in reverse of their tag order. Only ids are used, so indices going stale during
        // the moves do not matter.
        movingLayers.forEach { movingLayer ->
            mapboxMap.get()?.getStyle()?.moveStyleLayer(movingLayer.value.id, LayerPosition(topLayer.value.id, null, null))
        }
    }

    /**
     * Moves a group of layers to be directly below a group of reference layers.
     *
     * It identifies the bottommost layer in the `belowToLayers` group and then moves
     * each layer in the `targetLayers` group to be placed just below it.
     *
     * @param targetLayers A list of tags for the layer group that will be moved.
     * @param belowToLayers A list of tags for the reference layer group. The moving layers will be placed below these.
     */
    public fun moveLayersBelow(targetLayers: List<String>, belowToLayers: List<String>) {
        // find the index of the moving layers
        val movingLayers = findLayerIndices(targetLayers)

        // find the bottom layer in the `belowToLayers` group.
        // The moving layers are placed directly below this one to ensure they are beneath all parts of that group.
        val bottomLayer = findLayerIndices(belowToLayers).minByOrNull { it.index } ?: return

        // Each target goes directly below bottomLayer, so the targets end stacked bottom to top in
        // their tag order.
        movingLayers.forEach { movingLayer ->
            mapboxMap.get()?.getStyle()?.moveStyleLayer(movingLayer.value.id, LayerPosition(null, bottomLayer.value.id, null))
        }
    }
}

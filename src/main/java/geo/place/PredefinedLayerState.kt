/*
 * States of a predefined map layer: not yet set up, shown with its PoiContent, or hidden, which
 * keeps only the layer id.
 */
package geo.place

import app.map.model.PoiContent

sealed class PredefinedLayerState {
    data object Initialize : PredefinedLayerState()
    data class Shown(val predefinedLayer: PoiContent) : PredefinedLayerState()
    data class Hidden(val predefinedLayerId: String) : PredefinedLayerState()
}

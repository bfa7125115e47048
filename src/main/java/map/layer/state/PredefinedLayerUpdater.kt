/*
 * Applies a predefined layer state to one map layer. Shown and Hidden states are sent through the
 * map module, together with the layerId passed at construction. The Initialize state makes no
 * call.
 */
package map.layer.state

import app.command.MapExtensions.hidePredefinedLayer
import app.command.MapExtensions.showPredefinedLayer
import app.map.MapModule
import geo.place.PredefinedLayerState

class PredefinedLayerUpdater(private val layerId: Int) {

    /**
     * MapModule.getInstance() is read on the first show or hide, not at construction; Initialize never
     * reads it.
     */
    private val pluginLazy: Lazy<MapModule> = lazy {
        MapModule.getInstance()
    }

    /**
     * The when covers Initialize, Hidden and Shown. Hidden passes the layer's id, and Shown passes
     * the whole layer content.
     */
    fun updateState(state: PredefinedLayerState) {
        when (state) {
            PredefinedLayerState.Initialize -> {
                // do nothing
            }

            is PredefinedLayerState.Hidden -> {
                pluginLazy.value.hidePredefinedLayer(
                    layerId,
                    state.predefinedLayerId
                )
            }

            is PredefinedLayerState.Shown -> {
                pluginLazy.value.showPredefinedLayer(
                    layerId,
                    state.predefinedLayer
                )
            }
        }
    }
}

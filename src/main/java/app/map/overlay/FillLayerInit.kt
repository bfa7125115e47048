/*
 * Applied as a FillLayerDsl block, sets a Mapbox fill layer's fill color and minimum zoom from the
 * constructor values.
 */
package app.map.overlay

import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl

class FillLayerInit(
    private val minZoom: Double,
    private val fillColor: Int
) : Function1<FillLayerDsl, Unit> {
    override fun invoke(fillLayerDsl: FillLayerDsl) {
        fillLayerDsl.fillColor(fillColor)
        fillLayerDsl.minZoom(minZoom)
    }
}

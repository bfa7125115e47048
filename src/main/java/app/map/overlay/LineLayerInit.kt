/*
 * Applied as a LineLayerDsl block, sets a Mapbox line layer's color, width and minimum zoom from
 * the constructor values.
 */
package app.map.overlay

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl

class LineLayerInit(
    private val lineColor: Int,
    private val lineWidth: Int,
    private val minZoom: Double
) : Function1<LineLayerDsl, Unit> {
    override fun invoke(lineLayerDsl: LineLayerDsl) {
        lineLayerDsl.lineColor(lineColor)
        // The width is held as an Int and widened to Double for this setter.
        lineLayerDsl.lineWidth(lineWidth.toDouble())
        lineLayerDsl.minZoom(minZoom)
    }
}

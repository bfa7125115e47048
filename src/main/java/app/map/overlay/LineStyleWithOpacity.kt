/*
 * Styles a line layer like LineStyleConfigurator and also sets opacity, converted from float to
 * double; route layers use it.
 */
package app.map.overlay

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl

class LineStyleWithOpacity(
    private val lineColor: Int,
    private val lineWidth: Int,
    private val lineOpacity: Float,
) : Function1<LineLayerDsl, Unit> {
    override fun invoke(dsl: LineLayerDsl) {
        dsl.lineColor(lineColor)
        dsl.lineWidth(lineWidth.toDouble())
        dsl.lineOpacity(lineOpacity.toDouble())
    }
}

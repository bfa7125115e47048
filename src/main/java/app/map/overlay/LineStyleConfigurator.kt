/*
 * Applies a stored color and an integer width, as a double, to a line layer's style.
 */
package app.map.overlay

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl

class LineStyleConfigurator(
    private val lineColor: Int,
    private val lineWidth: Int,
) : Function1<LineLayerDsl, Unit> {
    override fun invoke(dsl: LineLayerDsl) {
        dsl.lineColor(lineColor)
        dsl.lineWidth(lineWidth.toDouble())
    }
}

/*
 * Applied as a CircleLayerDsl block, sets a Mapbox circle layer's fill color, radius, stroke
 * width, stroke color and minimum zoom from the constructor values.
 */
package app.map.overlay

import com.mapbox.maps.extension.style.layers.generated.CircleLayerDsl

class CircleLayerInit(
    private val circleColor: Int,
    private val circleRadius: Int,
    private val circleStrokeWidth: Int,
    private val circleStrokeColor: Int,
    private val minZoom: Double,
) : Function1<CircleLayerDsl, Unit> {
    override fun invoke(circleLayerDsl: CircleLayerDsl) {
        circleLayerDsl.circleColor(circleColor)
        // Radius and stroke width are held as Ints and widened to Double, the type these DSL
        // setters take here.
        circleLayerDsl.circleRadius(circleRadius.toDouble())
        circleLayerDsl.circleStrokeWidth(circleStrokeWidth.toDouble())
        circleLayerDsl.circleStrokeColor(circleStrokeColor)
        circleLayerDsl.minZoom(minZoom)
    }
}

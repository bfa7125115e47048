/*
 * Builds a linear zoom interpolation for the circle radius in which each stop's output is its
 * expression scaled by zoomMultiplier. startCircleRadiusAnimation creates one on every update with
 * the current animated value.
 */
package app.map.overlay

import app.map.model.InterpolateInfo
import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class ZoomRadiusAction(
    private val radius: List<InterpolateInfo<Double, Double>>,
    private val zoomMultiplier: Float
) : Function1<Expression.InterpolatorBuilder, Unit> {
    override fun invoke(builder: Expression.InterpolatorBuilder) {
        builder.linear()
        builder.zoom()

        radius.forEach { value ->
            builder.stop(value.stop.toDouble(), ScaledStopLiteralAction(value, zoomMultiplier))
        }
    }
}

private class ScaledStopLiteralAction(
    private val radius: InterpolateInfo<Double, Double>,
    private val zoomMultiplier: Float
) : Function1<Expression.ExpressionBuilder, Unit> {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        // The Float multiplier is widened to Double before multiplying, so a value of 1.0
        // reproduces the unscaled stops.
        builder.literal(radius.expression.toDouble() * zoomMultiplier)
    }
}

/*
 * Emits a stop's expression value as the literal output of one stop in the circle-radius zoom
 * interpolation built by addOrdUpdateCircle.
 */
package app.map.overlay

import app.map.model.InterpolateInfo
import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class StopLiteralAction(
    private val stop: InterpolateInfo<Double, Double>
) : Function1<Expression.ExpressionBuilder, Unit> {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal(stop.expression.toDouble())
    }
}

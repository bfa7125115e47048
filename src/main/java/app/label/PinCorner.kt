/*
 * Pin frame corner shape, converted into SnappPinView's own corner type, with rectangular radii
 * read from the current theme.
 */
package app.label

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import cab.tallano.snappuikit.pin.SnappPinView

sealed class PinCorner {
    data object Circular : PinCorner()
    data class Rectangular(@AttrRes val cornerRadiusAttr: Int) : PinCorner() {
        fun getCornerRadius(context: Context): Float {
            val typedValue = TypedValue()
            // resolveAttribute follows references, so the attribute must lead to a dimension
            // resource; its integer pixel size is then turned into a Float.
            context.theme.resolveAttribute(cornerRadiusAttr, typedValue, true)
            return context.resources.getDimensionPixelSize(typedValue.resourceId).toFloat()
        }
    }

    @CheckResult
    internal fun toPinCorner(context: Context): SnappPinView.Corner = when (this) {
        Circular -> SnappPinView.Corner.Circular
        is Rectangular -> SnappPinView.Corner.Rectangular(getCornerRadius(context))
    }
}

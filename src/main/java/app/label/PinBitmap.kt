package app.label

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.View
import cab.tallano.snappuikit.pin.SnappPinView

/**
 * The pin that [PinConfig] describes, drawn once into a bitmap for the map's marker: a [SnappPinView] given each
 * part that is set (in the text style's theme where one is given), measured at its own size and drawn.
 */
internal fun Context.pinBitmap(
    pinBackgroundColor: PinColor,
    labelText: String?,
    labelMaxLength: Int?,
    labelTextColor: PinColor?,
    infoText: String?,
    infoTextColor: PinColor?,
    infoCorner: PinCorner?,
    frameCorner: PinCorner,
    startIcon: Drawable?,
    bottomIcon: Drawable?,
    endIcon: Drawable?,
    style: TextStyle,
): Bitmap {
    val context = if (style is TextStyle.WithStyle) ContextThemeWrapper(this, style.attrResource) else this
    val pin = SnappPinView(context)
    pinBackgroundColor.doOnWithColor(PinViewUpdater(pin, 0))
    startIcon?.let(PinViewUpdater(pin, 1))
    bottomIcon?.let(PinViewUpdater(pin, 2))
    endIcon?.let(PinViewUpdater(pin, 3))
    labelText?.let { PinTextUpdater(pin, 0)(it, labelTextColor ?: PinColor.WithoutColor, labelMaxLength?.let { max -> TextLabel.LengthLimit.WithLimit(max) } ?: TextLabel.LengthLimit.WithoutLimit) }
    infoText?.let { PinTextUpdater(pin, 1)(it, infoTextColor ?: PinColor.WithoutColor, infoCorner ?: PinCorner.Circular) }
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    pin.measure(unspecified, unspecified)
    pin.layout(0, 0, pin.measuredWidth, pin.measuredHeight)
    return Bitmap.createBitmap(pin.measuredWidth.coerceAtLeast(1), pin.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        .also { pin.draw(Canvas(it)) }
}

package app.label

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import cab.tallano.snappuikit.pin.SnappPinView

/**
 * Draws a map pin with the given parts into a bitmap: the pin view is filled as the pin updaters
 * fill it, measured at its own size and drawn once. A null part is left out of the pin.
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
    val defStyleAttr = if (style is TextStyle.WithStyle) style.attrResource else 0
    val pinView = SnappPinView(this, null, defStyleAttr)
    pinBackgroundColor.doOnWithColor(PinViewUpdater(pinView, 0))
    pinView.setPinFrameCorner(frameCorner.toPinCorner(this))
    startIcon?.let(PinViewUpdater(pinView, 1))
    bottomIcon?.let(PinViewUpdater(pinView, 2))
    endIcon?.let(PinViewUpdater(pinView, 3))
    if (labelText != null) {
        val limit = labelMaxLength?.let { TextLabel.LengthLimit.WithLimit(it) } ?: TextLabel.LengthLimit.WithoutLimit
        PinTextUpdater(pinView, 0).invoke(labelText, labelTextColor ?: PinColor.WithoutColor, limit)
    }
    if (infoText != null) {
        PinTextUpdater(pinView, 1).invoke(infoText, infoTextColor ?: PinColor.WithoutColor, infoCorner ?: PinCorner.Circular)
    }
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    pinView.measure(unspecified, unspecified)
    val width = pinView.measuredWidth.coerceAtLeast(1)
    val height = pinView.measuredHeight.coerceAtLeast(1)
    pinView.layout(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    pinView.draw(Canvas(bitmap))
    return bitmap
}

/*
 * Helpers on views and contexts for visibility, enabled state, inflation, drawable lookup with an
 * optional tint, and drawing a view into a bitmap. Drawables come from DrawableProvider through
 * the view's context. takeScreenShot measures and lays out the view at a fixed size before it
 * draws into a new bitmap.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import cab.tallano.extensions.MeasurementUnit
import resources.DrawableProvider

/**
 * Invisible view by setting its visibility to View.GONE
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Invisible view by setting its visibility to View.INVISIBLE
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Disable view
 */
fun View.disabled() {
    this.isEnabled = false
}

/**
 * Enable view
 */
fun View.enabled() {
    this.isEnabled = true
}

/**
 * Enable or disable view based on [isEnabled]
 */
fun View.enabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

/**
 * visible view by setting its visibility to View.VISIBLE
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.getDrawable(resId: Int): Drawable? {
    // When context is null the result is null and the provider is never called.
    return context?.let { DrawableProvider.getDrawable(it, resId) }
}

fun Context.inflate(layoutRes: Int, root: ViewGroup?, shouldAttachToRoot: Boolean): View {
    return LayoutInflater.from(this).inflate(layoutRes, root, shouldAttachToRoot)
}

fun View.getDrawableWithTint(resId: Int, tintRes: Int): Drawable? {

    // Returns null when either the drawable or the color from getColor is missing; otherwise it
    // returns the wrapped drawable tinted with that color. The return inside also leaves the
    // function, so the result of also is never used.
    getDrawable(resId).also { normalDrawable ->

        return if (normalDrawable == null) {
            null
        } else {
            val wrapDrawable = DrawableCompat.wrap(normalDrawable)

            val color = getColor(tintRes)

            color?.let {
                DrawableCompat.setTint(wrapDrawable, it)
                wrapDrawable
            }
        }
    }
}

fun View.takeScreenShot(width: Int, height: Int, measureType: MeasurementUnit = MeasurementUnit.PX): Bitmap {
    val heightNew = when (measureType) {
        MeasurementUnit.PX -> height
        // DP sizes are multiplied by the display density and then truncated. For example, at
        // density 2.75, 100 dp gives 275 px, and 101 dp gives 277.75, truncated to 277.
        MeasurementUnit.DP -> height * resources.displayMetrics.density
    }.toInt()

    val widthNew = when (measureType) {
        MeasurementUnit.PX -> width
        MeasurementUnit.DP -> width * resources.displayMetrics.density
    }.toInt()

    // EXACTLY makes the measured size equal to the requested pixels, whatever the view's layout
    // params say.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(widthNew, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(heightNew, View.MeasureSpec.EXACTLY),
    )

    // ARGB_8888 uses four bytes per pixel, so a 275 by 100 bitmap takes 110,000 bytes.
    val bitmap: Bitmap = android.graphics.Bitmap.createBitmap(
        this.measuredWidth,
        this.measuredHeight,
        android.graphics.Bitmap.Config.ARGB_8888,
    )
    val canvas = android.graphics.Canvas(bitmap)

    // Layout must follow measure so that the view and its children have positions before draw
    // runs.
    this.layout(0, 0, widthNew, heightNew)
    this.draw(canvas)

    return bitmap
}

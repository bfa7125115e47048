/*
 * Draws a bitmap inline in text, shifted vertically by half the gap between the image height and
 * the font's ascent-to-descent height. Both draw and getSize get the drawable from
 * getCachedDrawable. That method holds the span's drawable by weak reference and fetches it again
 * once the reference has been cleared.
 */
package cab.tallano.superapp.units.voucher_center

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

class CenteredImageSpan(
    context: Context,
    bitmap: Bitmap,
    private val colorFilter: ColorFilter? = null
) : ImageSpan(context, bitmap) {
    /**
     * Weak so the drawable can be garbage-collected between uses; null until getCachedDrawable
     * first runs.
     */
    private var mDrawableRef: WeakReference<Drawable?>? = null
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getCachedDrawable()
        // The save and restore pair undoes the translate below, so text and spans drawn after this
        // one keep the original canvas origin.
        canvas.save()

        // Example: bottom 100, bounds bottom 20, intrinsic height 20, descent 10, ascent -30 gives
        // (20 - 10 - 30) / 2 = -10, so transY is 70 and the image spans 70..90.
        val transY =
            (
                bottom - drawable.bounds.bottom +
                    (drawable.intrinsicHeight - paint.fontMetricsInt.descent + paint.fontMetricsInt.ascent) / 2
                )

        canvas.translate(x, transY.toFloat())
        // A null filter leaves whatever filter the drawable already has.
        colorFilter?.let { drawable.colorFilter = it }
        drawable.draw(canvas)
        canvas.restore()
    }

    fun getCachedDrawable(): Drawable {
        val wr = mDrawableRef
        var d: Drawable? = null
        if (wr != null) d = mDrawableRef?.get()
        if (d == null) {
            d = drawable
            mDrawableRef = WeakReference(d)
        }
        // Throws IllegalArgumentException if the span itself yields a null drawable.
        return requireNotNull(d)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = getCachedDrawable()
        val rect = drawable.bounds
        // Line metrics are copied from the paint unchanged, so the image never makes the line
        // taller than the text.
        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            fontMetricsInt.ascent = fmPaint.ascent
            fontMetricsInt.bottom = fmPaint.bottom
            fontMetricsInt.top = fmPaint.top
            fontMetricsInt.descent = fmPaint.descent
        }
        // The width is the right edge of the bounds, which equals the image width only when the
        // bounds start at x 0.
        return rect.right
    }
}

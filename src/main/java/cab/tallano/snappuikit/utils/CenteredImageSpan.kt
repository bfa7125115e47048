/*
 * Draws an inline drawable inside text, shifted vertically by half the difference between its
 * height and the paint's ascent-to-descent span. Both getSize and draw go through
 * getCachedDrawable, so they measure and paint the same instance while its weak reference holds.
 */
package cab.tallano.snappuikit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference

/**
 * An [ImageSpan] that offsets its drawable vertically based on the paint's font metrics,
 * optionally applying [colorFilter] to it.
 *
 * It overrides [getSize] to copy the paint's font metrics for allocation and [draw] to perform
 * the custom translation in the canvas.
 */
class CenteredImageSpan : ImageSpan {

    constructor(context: Context, @DrawableRes resourceId: Int) : super(context, resourceId)
    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)

    var colorFilter: ColorFilter? = null

    private var mDrawableRef: WeakReference<Drawable>? = null

    /**
     * Reuses the weakly held drawable; once that reference has been cleared, it reads drawable
     * from ImageSpan again and caches the result.
     */
    fun getCachedDrawable(): Drawable {
        val wr = mDrawableRef
        var d: Drawable? = null

        if (wr != null) d = wr.get()

        if (d == null) {
            d = drawable
            mDrawableRef = WeakReference(d)
        }

        return requireNotNull(d)
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b: Drawable = getCachedDrawable()
        // Restored after drawing so the translation does not carry over to later text.
        canvas.save()

        val dHeight = b.intrinsicHeight
        // Negative, since ascent is negative: an ascent of -40 and a descent of 10 give -50, so a
        // 30-pixel drawable yields a delta of -20 and a shift of -10.
        val lineHeight: Int = paint.fontMetricsInt.ascent - paint.fontMetricsInt.descent
        val delta = dHeight + lineHeight
        val offset = bottom - b.bounds.bottom

        canvas.translate(x, (delta / 2 + offset).toFloat())

        colorFilter?.let {
            b.colorFilter = it
        }

        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = getCachedDrawable()
        val rect = drawable.bounds

        // Copies the paint's metrics so the text, not the image, sets the line height.
        fontMetricsInt?.apply {
            val fmPaint = paint.fontMetricsInt
            ascent = fmPaint.ascent
            descent = fmPaint.descent
            top = fmPaint.top
            bottom = fmPaint.bottom
        }

        return rect.right
    }
}

/*
 * Draws its text range on a filled rounded rectangle, with radius serving both as the corner
 * radius and as padding on each side; getSize reserves the same width that draw fills.
 */
package cab.tallano.superapp.util.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

@Suppress("UNUSED")
class RoundedBackgroundSpan(private val backgroundColor: Int, private val textColor: Int, private val radius: Float) :
    ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val spanText = text.subSequence(start, end)
        val widthOfSpanText = paint.measureText(spanText.toString())

        // Width is the text width plus radius twice: 40 px of text with radius 8 gives a 56 px
        // box, matching getSize.
        val rect = RectF(x, top.toFloat(), x + widthOfSpanText + (2 * radius), bottom.toFloat())
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)

        paint.color = textColor
        canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (radius + paint.measureText(text.subSequence(start, end).toString()) + radius).toInt()
}

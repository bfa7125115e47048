/*
 * Draws a run of text over a rounded rectangle in its own color, widening the run by a fixed
 * padding of 16 on each side. getSize reserves the width that draw then fills, so both have to use
 * the same padding.
 */
package cab.snapp.passenger.helpers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(private val backgroundColor: Int, private val textColor: Int, private val textSize: Float) : ReplacementSpan() {
    private val mPadding: Float = 16.0f

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val str = text.subSequence(start, end).toString()
        val xCoordinate: Float = mPadding.toFloat()
        // The rectangle fills the full line height from top to bottom, and its width is the text
        // width plus padding on both sides, so 100 px of text gives a 132 px box.
        val rect = RectF(x, top.toFloat(), paint.measureText(str) + x + (xCoordinate * 2), bottom.toFloat())
        paint.color = backgroundColor
        // The corner radius equals the padding.
        canvas.drawRoundRect(rect, mPadding.toFloat(), mPadding.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + mPadding, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
        val str = text.subSequence(start, end).toString()
        val xCoordinate: Float = mPadding.toFloat()
        // This must match the rectangle width in draw: 16 + text width + 16, truncated to Int.
        return (xCoordinate + paint.measureText(str) + xCoordinate).toInt()
    }
}

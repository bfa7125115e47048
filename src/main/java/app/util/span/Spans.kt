/*
 * Extension functions that each set one span over a range of a Spannable, the whole text by
 * default. All use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range does not
 * take the style. The rounded tag is drawn by a private ReplacementSpan that reserves the text
 * width plus one radius on each side, paints a rounded box over that width, then draws the text
 * inset by the radius.
 */
package app.util.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

/** The card texts' styles, each over [start, end) of the text. */
fun Spannable.bold(context: Context, start: Int = 0, end: Int = length) = typeface(context, Typeface.BOLD, start, end)

/**
 * style is a Typeface style constant; bold passes Typeface.BOLD.
 */
fun Spannable.typeface(context: Context, style: Int, start: Int = 0, end: Int = length) =
    setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/**
 * size is in pixels, as AbsoluteSizeSpan(int) takes it.
 */
fun Spannable.absoluteSize(size: Int, start: Int = 0, end: Int = length) =
    setSpan(AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

fun Spannable.foregroundColor(color: Int, start: Int = 0, end: Int = length) =
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

fun Spannable.strikethrough(start: Int = 0, end: Int = length) =
    setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** A tag: the text in [textColor] on a rounded [backgroundColor] box. */
fun Spannable.roundedBackgroundColor(backgroundColor: Int, textColor: Int, radius: Float, start: Int = 0, end: Int = length) =
    setSpan(RoundedBackgroundSpan(backgroundColor, textColor, radius), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/**
 * Replaces the covered text with its own drawing, so the measuring in getSize and the drawing in
 * draw must agree on the width.
 */
private class RoundedBackgroundSpan(private val backgroundColor: Int, private val textColor: Int, private val radius: Float) : ReplacementSpan() {
    // Text 40 px wide with radius 8 reserves 56 px, truncated to an int; fm is not changed, so the
    // line height comes from the font.
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * radius).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end)
        // The paint is the line's own paint, so its color is set once for the box and again for
        // the text.
        paint.color = backgroundColor
        // The box runs from the line's top to its bottom and is as wide as getSize reserved, with
        // both corner radii equal to radius.
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width + 2 * radius, bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        // The text starts one radius in from the box's left edge and sits on the line's baseline
        // y.
        canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)
    }
}

package app.textlayout

import android.graphics.Canvas
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils

/**
 * Draws static layout on canvas, translating the canvas to coordinates x, y of the top left
 * corner and restoring it afterwards.
 */
fun drawStaticLayout(staticLayout: StaticLayout, canvas: Canvas, x: Float, y: Float) {
    // save() returns the depth to go back to, so restoreToCount also drops any saves left behind
    // by draw.
    val saveCount: Int = canvas.save()
    canvas.translate(x, y)
    try {
        staticLayout.draw(canvas)
    } finally {
        canvas.restoreToCount(saveCount)
    }
}

private fun spanKey(text: CharSequence): String =
    if (text is Spanned) text.getSpans(0, text.length, Any::class.java)
        .joinToString(",") { "$it:${text.getSpanStart(it)}:${text.getSpanEnd(it)}:${text.getSpanFlags(it)}" }
    else ""
/**
 *  Canvas Extension function:
 *  Draws multiline text on canvas
 *
 * @receiver Canvas
 * @param text CharSequence
 * @param textPaint TextPaint
 * @param width Int
 * @param x Float
 * @param y Float
 * @param start Int
 * @param end Int
 * @param alignment Alignment
 * @param textDir TextDirectionHeuristic
 * @param lineSpacingMultiplier Float
 * @param lineSpacingAdd Float
 * @param includePad Boolean
 * @param ellipsizedWidth Int
 * @param ellipsize TruncateAt?
 * @param maxLines Int
 * @param breakStrategy Int
 * @param hyphenationFrequency Int
 * @param justificationMode Int
 */
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
    lineSpacingMultiplier: Float = 1f,
    lineSpacingAdd: Float = 0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE,
    breakStrategy: Int = Layout.BREAK_STRATEGY_HIGH_QUALITY,
    hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
    justificationMode: Int = Layout.JUSTIFICATION_MODE_INTER_WORD
) {

    // The key joins every builder input, so a cached layout is reused only when all of them match.
    // Text enters through toString(), and its spans are appended at the end. The paint enters through
    // its own toString(). Example: text "Hi" with start 0 and end 2 gives a key beginning
    // "Hi-0-2-".
    val hashKey: String =
        "$text-$start-$end-$textPaint-$width-$alignment-$textDir-$lineSpacingMultiplier-$lineSpacingAdd-$includePad-$ellipsizedWidth-$ellipsize-$maxLines-$breakStrategy-$hyphenationFrequency-$justificationMode-${spanKey(text)}"
    // A cache miss builds a new layout. setLineSpacing takes the added spacing first, then the
    // multiplier.
    val layout = StaticLayoutCache.get(hashKey) ?: StaticLayout.Builder
        .obtain(text, start, end, textPaint, width)
        .setAlignment(alignment)
        .setTextDirection(textDir)
        .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
        .setIncludePad(includePad)
        .setEllipsizedWidth(ellipsizedWidth)
        .setEllipsize(ellipsize)
        .setMaxLines(maxLines)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .setJustificationMode(justificationMode)
        .build()
        .also {
            // The layout is stored after building, so the next call with the same key skips the
            // build.
            StaticLayoutCache[hashKey] = it
        }
    drawStaticLayout(layout, this, x, y)

}

/**
 * Canvas extension function
 * draws text multiline
 *
 * @receiver Canvas
 * @param text CharSequence
 * @param textPaint TextPaint
 * @param width Int
 * @param x Float
 * @param y Float
 * @param start Int
 * @param end Int
 * @param alignment Alignment
 * @param textDir TextDirectionHeuristic
 * @param lineSpacingMultiplier Float
 * @param lineSpacingAdd Float
 * @param includePad Boolean
 * @param ellipsizedWidth Int
 * @param ellipsize TruncateAt?
 * @param maxLines Int
 * @param breakStrategy Int
 * @param hyphenationFrequency Int
 */
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
    lineSpacingMultiplier: Float = 1f,
    lineSpacingAdd: Float = 0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE,
    breakStrategy: Int = Layout.BREAK_STRATEGY_HIGH_QUALITY,
    hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE
) {

    // Same key as the fuller overload, minus justification mode, which this overload leaves at the
    // builder default.
    val hashKey: String =
        "$text-$start-$end-$textPaint-$width-$alignment-$textDir-$lineSpacingMultiplier-$lineSpacingAdd-$includePad-$ellipsizedWidth-$ellipsize-$maxLines-$breakStrategy-$hyphenationFrequency-${spanKey(text)}"
    val layout = StaticLayoutCache.get(hashKey) ?: StaticLayout.Builder
        .obtain(text, start, end, textPaint, width)
        .setAlignment(alignment)
        .setTextDirection(textDir)
        .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
        .setIncludePad(includePad)
        .setEllipsizedWidth(ellipsizedWidth)
        .setEllipsize(ellipsize)
        .setMaxLines(maxLines)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()
        .also {
            StaticLayoutCache[hashKey] = it
        }
    drawStaticLayout(layout, this, x, y)

}


/**
 * Text direction, line limit, break strategy and hyphenation are left at builder defaults here, so
 * they are absent from the key.
 */
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    lineSpacingMultiplier: Float = 1f,
    lineSpacingAdd: Float = 0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null
) {

    val hashKey: String =
        "$text-$start-$end-$textPaint-$width-$alignment-$lineSpacingMultiplier-$lineSpacingAdd-$includePad-$ellipsizedWidth-$ellipsize"
    val layout = StaticLayoutCache.get(hashKey) ?: StaticLayout.Builder
        .obtain(text, start, end, textPaint, width)
        .setAlignment(alignment)
        .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
        .setIncludePad(includePad)
        .setEllipsizedWidth(ellipsizedWidth)
        .setEllipsize(ellipsize)
        .build()
    drawStaticLayout(layout, this, x, y)

}

/*
 * Each drawMultilineText overload builds a StaticLayout for the text range from start to end,
 * wrapped to width, then passes it to draw, which paints it on the canvas shifted to (x, y). The
 * two newer overloads share builder for their settings. The first also adds justification. The
 * last uses the deprecated constructor, which takes no direction, line limit, break or hyphenation
 * settings.
 */
package cab.tallano.snappuikit.stepper

import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.RequiresApi

/**
 * Draws a text that may wrap, laid out in [width] pixels, with its layout's origin at ([x], [y]):
 * a paint aligned to the centre centres each line on [x]. One form per set of StaticLayout
 * settings that the Android version offers.
 */
object TextLayoutUtils {

    /**
     * Needs API 26 because setJustificationMode exists only from that version; it is applied after
     * the shared settings and before build.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun drawMultilineText(
        canvas: Canvas, text: CharSequence, paint: TextPaint, width: Int, x: Float, y: Float, start: Int, end: Int,
        alignment: Layout.Alignment, textDirection: TextDirectionHeuristic, spacingMult: Float, spacingAdd: Float,
        includePad: Boolean, ellipsizedWidth: Int, ellipsize: TextUtils.TruncateAt?, maxLines: Int, breakStrategy: Int,
        hyphenationFrequency: Int, justificationMode: Int
    ) = draw(
        canvas, x, y,
        builder(text, start, end, paint, width, alignment, textDirection, spacingMult, spacingAdd, includePad,
            ellipsizedWidth, ellipsize, maxLines, breakStrategy, hyphenationFrequency)
            .setJustificationMode(justificationMode).build()
    )

    /**
     * Takes the same settings as the API 26 form but never sets a justification mode, so the
     * builder's default applies.
     */
    fun drawMultilineText(
        canvas: Canvas, text: CharSequence, paint: TextPaint, width: Int, x: Float, y: Float, start: Int, end: Int,
        alignment: Layout.Alignment, textDirection: TextDirectionHeuristic, spacingMult: Float, spacingAdd: Float,
        includePad: Boolean, ellipsizedWidth: Int, ellipsize: TextUtils.TruncateAt?, maxLines: Int, breakStrategy: Int,
        hyphenationFrequency: Int
    ) = draw(
        canvas, x, y,
        builder(text, start, end, paint, width, alignment, textDirection, spacingMult, spacingAdd, includePad,
            ellipsizedWidth, ellipsize, maxLines, breakStrategy, hyphenationFrequency).build()
    )

    /**
     * Text direction, line limit, break strategy and hyphenation are left to the deprecated
     * constructor's own defaults.
     */
    @Suppress("DEPRECATION")
    fun drawMultilineText(
        canvas: Canvas, text: CharSequence, paint: TextPaint, width: Int, x: Float, y: Float, start: Int, end: Int,
        alignment: Layout.Alignment, spacingMult: Float, spacingAdd: Float, includePad: Boolean, ellipsizedWidth: Int,
        ellipsize: TextUtils.TruncateAt?
    ) = draw(
        canvas, x, y,
        StaticLayout(text, start, end, paint, width, alignment, spacingMult, spacingAdd, includePad, ellipsize, ellipsizedWidth)
    )

    /**
     * The builder's setLineSpacing takes the added pixels first and the multiplier second, the
     * reverse of the callers' parameter order.
     */
    private fun builder(
        text: CharSequence, start: Int, end: Int, paint: TextPaint, width: Int, alignment: Layout.Alignment,
        textDirection: TextDirectionHeuristic, spacingMult: Float, spacingAdd: Float, includePad: Boolean,
        ellipsizedWidth: Int, ellipsize: TextUtils.TruncateAt?, maxLines: Int, breakStrategy: Int, hyphenationFrequency: Int
    ): StaticLayout.Builder = StaticLayout.Builder.obtain(text, start, end, paint, width)
        .setAlignment(alignment)
        .setTextDirection(textDirection)
        .setLineSpacing(spacingAdd, spacingMult)
        .setIncludePad(includePad)
        .setEllipsizedWidth(ellipsizedWidth)
        .setEllipsize(ellipsize)
        .setMaxLines(maxLines)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)

    private fun draw(canvas: Canvas, x: Float, y: Float, layout: StaticLayout) {
        // Saving first lets restore undo the shift, so later drawing on this canvas keeps its own
        // coordinates.
        canvas.save()
        // A layout draws from its own origin at (0, 0), so with x = 100 and y = 20 its top-left
        // lands at canvas point (100, 20).
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restore()
    }
}

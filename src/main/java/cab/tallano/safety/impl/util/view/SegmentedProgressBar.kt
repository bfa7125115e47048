/*
 * Draws segmentCount rounded bars across the padded width with a fixed gap between them. The first
 * filledCount bars use the theme's secondary color, and the rest use the same color at low alpha.
 * submitSegment sets the count and empties the bar, and progressSequential then fills the segments
 * either immediately or through delayed posts. generation ties each run to the latest submit or
 * reset, so steps left over from an earlier run do nothing.
 */
package cab.tallano.safety.impl.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import app.ixbefen.ThemeAttrs
import app.ui.extensions.getColorAttribute

/**
 * The safety check-up's progress: one bar a segment side by side, the first ones filled as the progress reaches them.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = getColorAttribute(ThemeAttrs.colorSecondary) }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ColorUtils.setAlphaComponent(progressPaint.color, TRACK_ALPHA) }
    /**
     * 4 dp converted to pixels. For example, at density 2.0 the gap is 8 px.
     */
    private val segmentGap = resources.displayMetrics.density * GAP_DP
    private var segmentCount = 0
    private var filledCount = 0
    /**
     * reset and submitSegment bump this value, and each pending step compares it with the value it
     * captured.
     */
    private var generation = 0

    /** Empties the bar and drops its segments. */
    fun reset() {
        generation++
        segmentCount = 0
        filledCount = 0
        invalidate()
    }

    fun submitSegment(segments: Int) {
        // A negative count is ignored and the bar stays as it was.
        if (segments < 0) return
        generation++
        segmentCount = segments
        filledCount = 0
        invalidate()
    }

    /** Fills the first [limit] segments one after another (a step each [STEP_MILLIS] when animated), then calls [onFinished]. */
    fun progressSequential(limit: Int, animate: Boolean = false, onFinished: (() -> Unit)? = null) {
        if (limit <= 0) return
        val runGeneration = generation
        for (index in 0 until limit) {
            val step = Runnable {
                if (runGeneration != generation) return@Runnable
                filledCount = index + 1
                invalidate()
                if (index + 1 >= limit) onFinished?.invoke()
            }
            // Step i waits (i+1) × 300 ms, so a limit of 3 fills at 300, 600 and 900 ms and calls
            // onFinished on the last step. Steps above segmentCount draw nothing, because onDraw
            // stops at segmentCount.
            if (animate) postDelayed(step, STEP_MILLIS * (index + 1)) else step.run()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (segmentCount <= 0) return
        // For example, width 208 with no padding, 3 segments and an 8 px gap gives (208 − 16) / 3
        // = 64 px per segment, with lefts at 0, 72 and 144.
        val segmentWidth = (width - paddingLeft - paddingRight - segmentGap * (segmentCount - 1)) / segmentCount
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Half the height, so each bar's ends are fully round.
        val radius = (bottom - top) / 2
        for (index in 0 until segmentCount) {
            val left = paddingLeft + index * (segmentWidth + segmentGap)
            canvas.drawRoundRect(left, top, left + segmentWidth, bottom, radius, radius, if (index < filledCount) progressPaint else trackPaint)
        }
    }

    private companion object {
        const val GAP_DP = 4
        const val STEP_MILLIS = 300L
        const val TRACK_ALPHA = 0x40
    }
}

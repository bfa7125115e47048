/*
 * Text view that draws a circular ring split into equal segments around a bold progress/total
 * label, filling segments one at a time on a timer. Attributes set the colors, stroke width and
 * cap, gap, segment count, step length and padding, and two paints are built from them.
 * submitSegment resets the ring and bumps a generation counter. progressSequential then posts one
 * delayed step per segment, and each step fills its segment, updates the label, redraws and
 * optionally pulses the view. Steps check the generation before running.
 */
package cab.snapp.cab.side.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import app.resources16.AttrResources
import app.resources16.StyleableResources
import app.ixbefen.ThemeAttrs
import app.ui.extensions.getColorAttribute

class DynamicBannerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.circleImageStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_THICKNESS = 5F
        const val DEFAULT_BORDER_GAP = 0F
        const val DEFAULT_ANIMATION_DURATION = 500
        const val TOTAL_DEGREES = 360F
        const val DEFAULT_GAP_DEGREES = 10F
        const val DEFAULT_SEGMENT_COUNT = 0
        const val EMPTY_STRING = ""
        const val IS_STROKE_ROUNDED = false
    }

    // Store the color of the track (background) of the progress indicator
    @ColorInt
    private var trackColor: Int

    // Store the color of the progress indicator
    @ColorInt
    private var progressColor: Int

    /**
     * Stroke width in pixels, shared by the track paint and the progress paint.
     */
    private var progressThickness: Float

    private val progressPaint: Paint
    private val trackPaint: Paint
    private val bounds: RectF = RectF()
    /**
     * Used as degrees of empty arc between neighbouring segments when drawing and filling.
     */
    private var segmentGapSize: Float
    private var animationDuration: Long
    private var segmentCount: Int
    private var segmentCountText: String
    private var progressCountText: String
    /**
     * Sweep angle per segment; a value of 0 means not yet filled, so onDraw draws nothing for it.
     */
    private var segmentAngles: FloatArray = FloatArray(0)
    private var progressPadding: Float
    private var rounded: Boolean
    /**
     * Incremented by submitSegment; delayed steps compare it against the value captured when they
     * were posted.
     */
    private var generation = 0

    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        progressColor = typedValue.data
        trackColor = 0
        progressThickness = DEFAULT_THICKNESS
        segmentGapSize = DEFAULT_GAP_DEGREES
        animationDuration = DEFAULT_ANIMATION_DURATION.toLong()
        segmentCountText = EMPTY_STRING
        progressCountText = EMPTY_STRING
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableResources.DynamicBannerProgressBar,
            0,
            0,
        )
            .run {
                trackColor = getColor(
                    StyleableResources.DynamicBannerProgressBar_trackColor,
                    TypedValue().also {
                        context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
                    }.data,
                )
                progressColor = getColor(StyleableResources.DynamicBannerProgressBar_progressColor, 0)
                rounded = getBoolean(StyleableResources.DynamicBannerProgressBar_rounded, IS_STROKE_ROUNDED)
                progressThickness = getDimension(
                    StyleableResources.DynamicBannerProgressBar_progressThickness,
                    DEFAULT_THICKNESS,
                )

                segmentCount = getInt(StyleableResources.DynamicBannerProgressBar_segmentCount, DEFAULT_SEGMENT_COUNT)
                segmentGapSize = getDimension(
                    StyleableResources.DynamicBannerProgressBar_segmentGapSize,
                    DEFAULT_GAP_DEGREES,
                )
                animationDuration = getInteger(
                    StyleableResources.DynamicBannerProgressBar_animationDuration,
                    DEFAULT_ANIMATION_DURATION,
                ).toLong()
                progressPadding = getDimension(StyleableResources.DynamicBannerProgressBar_progressPadding, 0F)

                recycle()
            }

        // The second pass reads the label texts and renders them once. The lines after this block
        // replace both texts with the segment count and "0", and those values appear from the next
        // updateLabel call.
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableResources.DynamicBannerProgressBar,
            0,
            0,
        )
            .run {
                segmentCountText = getString(StyleableResources.DynamicBannerProgressBar_segmentCount) ?: EMPTY_STRING
                progressCountText = getString(StyleableResources.DynamicBannerProgressBar_progressCount) ?: EMPTY_STRING
                gravity = Gravity.CENTER
                setTextColor(this@DynamicBannerProgressBar.getColorAttribute(AttrResources.colorTertiary))
                updateLabel()

                recycle()
            }

        segmentCountText = segmentCount.toString()
        progressCountText = "0"
        segmentAngles = FloatArray(segmentCount)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = progressThickness
            strokeCap = when (rounded) {
                true -> Paint.Cap.ROUND
                false -> Paint.Cap.BUTT
            }
            color = progressColor
        }
        // Copies style, width and cap from the progress paint so the track and the segments line
        // up; only the color differs.
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = progressPaint.style
            strokeWidth = progressPaint.strokeWidth
            strokeCap = progressPaint.strokeCap
            color = trackColor
        }
    }

    /**
     * The bold style and 1.25x size cover the progress digits and the slash: for "3/5" the spans
     * cover "3/", leaving the total plain.
     */
    fun updateLabel() {
        val sb = SpannableStringBuilder(
            "$progressCountText/$segmentCountText",
        )

        sb.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, progressCountText.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(RelativeSizeSpan(1.25f), 0, progressCountText.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // set size

        this.setText(sb)
    }

    /**
     * The ring fits the padded area as a square centered in it, grown by progressPadding on every
     * side. Segments start at the top (-90 degrees), shifted by half a gap. Example: 4 segments
     * with a 10 degree gap give arcAngle (360 - 40) / 4 = 80, so the segments start at -85, 5, 95
     * and 185 degrees. With 0 segments the loop does not run and only the track is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        val diameter = availableWidth.coerceAtMost(availableHeight)
        val halfSize = (diameter / 2f) + progressPadding
        val centerX = availableWidth / 2f + paddingLeft
        val centerY = availableHeight / 2f + paddingTop
        bounds[centerX - halfSize, centerY - halfSize, centerX + halfSize] = centerY + halfSize
        canvas.drawArc(bounds, 0f, TOTAL_DEGREES, false, trackPaint)
        var startAngle = -90f + (segmentGapSize / 2)
        val arcAngle = ((TOTAL_DEGREES) - ((segmentCount.toFloat()) * segmentGapSize)) / (segmentCount.toFloat())
        for (i in 0 until segmentCount) {
            canvas.drawArc(bounds, startAngle, segmentAngles[i], false, progressPaint)
            startAngle += arcAngle + segmentGapSize
        }
    }

    /**
     * Step i runs animationDuration * i + 100 ms after the call; with the default 500 ms and limit
     * 3 that is 100, 600 and 1100 ms. A limit of 0 or less posts nothing and never calls
     * onFinished.
     */
    fun progressSequential(
        limit: Int,
        animate: Boolean = false,
        onFinished: (() -> Unit)? = null,
    ) {
        if (limit <= 0) return

        val animateStartTimeout = 100L
        val runGeneration = generation

        for (i in 0 until limit) {
            postDelayed(
                // A submitSegment after this call skips the steps still pending.
                { if (runGeneration == generation) updateProgress(i, animate, limit, onFinished) },
                animationDuration * i + animateStartTimeout,
            )
        }
    }

    /**
     * Filling uses the same per-segment angle as onDraw; an index past the segment count still
     * updates the label but fills nothing. With animate, the view scales to 1.1 over half a step
     * and back over the other half, and onFinished fires when the last step's scale-up ends.
     * Without animate, it fires right away on the last step.
     */
    private fun updateProgress(index: Int, animate: Boolean, limit: Int, onFinished: (() -> Unit)?) {
        val current = index + 1
        progressCountText = current.toString()

        // Fill the segment reached by this step
        if (index < segmentAngles.size) {
            segmentAngles[index] = (TOTAL_DEGREES - segmentCount * segmentGapSize) / segmentCount
        }

        updateLabel()
        invalidate()

        if (animate) {
            animate().scaleX(1.1f).scaleY(1.1f).apply {
                duration = animationDuration / 2
                withEndAction {
                    animate().scaleX(1f).scaleY(1f).duration = animationDuration / 2

                    if (current >= limit) onFinished?.invoke()
                }
            }.start()
        } else {
            if (current >= limit) onFinished?.invoke()
        }
    }

    /**
     * Negative counts are ignored. The progress text is set to the given value at once while every
     * segment is cleared, so a later progressSequential counts the label up again from 1.
     */
    fun submitSegment(segments: Int, progress: Int) {
        if (segments < DEFAULT_SEGMENT_COUNT) return
        generation++
        segmentCount = segments
        segmentCountText = segmentCount.toString()
        progressCountText = progress.toString()
        segmentAngles = FloatArray(segmentCount)
        updateLabel()
        invalidate()
    }
}

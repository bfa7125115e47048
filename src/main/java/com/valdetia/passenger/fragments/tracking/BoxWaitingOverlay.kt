/*
 * Draws a waiting overlay: tilted expanding waves, a translucent cover with a circular hole and
 * shadow ring, a pulsing center icon, and a countdown ring around the hole. Configuration comes
 * from XML attributes in init or from the public properties. The properties are read on every
 * frame by onDraw, which paints waves, cover, icon and progress in that order, so later layers sit
 * on top. A coroutine loop on the main dispatcher invalidates the view about every 10 ms while it
 * is attached and visible. Attach, detach and visibility changes all go through restartAnimation.
 */
package com.valdetia.passenger.fragments.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.repository.ParallelogramDrawer
import com.valdetia.passenger.util.ColorUtils
import com.valdetia.passenger.util.RangeMapper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@SuppressLint("Recycle", "CustomViewStyleable")
class BoxWaitingOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    // all configs ------------
    /**
     * size of the cover hole relative to the smaller side of the view
     */
    var circleRadiusRelative = 0.5f

    val coverPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = 0xaaffffff.toInt()
    }

    /**
     * Reference radius of the shadow gradient; drawCover scales the canvas by coverRadius /
     * coverBaseRadius, so one shader fits any hole size (a 250 px hole gives scale 2.5).
     */
    private val coverBaseRadius = 100f

    var coverColor: Int
        get() = coverPaint.color
        set(value) {
            coverPaint.color = value
        }

    val coverShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Rebuilds the shader whenever a shadow colour or ratio changes. With ratio 0.05 the gradient
     * is transparent over the inner 95% of the radius and runs from coverShadowBottom to
     * coverShadowTop in the outer 5%, which lands on the hole's rim.
     */
    private fun updateCoverShadow() {
        val r = coverBaseRadius
        val raysStrength = coverShadowRatio // 0-1 strength of raysRatio
        coverShadowPaint.shader = RadialGradient(
            0f, 0f, r,
            intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, coverShadowBottom, coverShadowTop),
            floatArrayOf(0f, 1 - raysStrength - Float.MIN_VALUE, 1 - raysStrength, 1f),
            Shader.TileMode.CLAMP
        )
    }

    /** outer color of the cover shadow gradient */
    var coverShadowTop: Int = 0x50000000
        set(value) {
            field = value
            updateCoverShadow()
        }

    /** inner color of the cover shadow gradient, where the shadow ring starts */
    var coverShadowBottom: Int = 0
        set(value) {
            field = value
            updateCoverShadow()
        }

    /** a fraction 0-1 of the cover radius taken by the shadow ring at the hole's edge */
    var coverShadowRatio: Float = 0.05F
        set(value) {
            field = value
            updateCoverShadow()
        }

    /** paint of the progress ring around the cover */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(AppResources.Dimens.box_wo_defaultProgressSize)
        strokeCap =  Paint.Cap.SQUARE
    }
    var progressSize: Float
        get() = progressPaint.strokeWidth
        set(value) { progressPaint.strokeWidth = value }

    /** progress color transitions in evenly */
    var progressColors = intArrayOf(0xff23ff24.toInt(), 0xff4500ff.toInt())
    /** each progress color divide arc every X degree */
    var progressColorSwitchAngle = 3f

    var totalTimeSeconds = 1.0
    private var endTimeSeconds = currentTime
    /**
     * Stored as an absolute end time, so the value counts down by itself between frames and goes
     * negative once the end passes.
     */
    var remainingTimeSeconds: Double
        get() = endTimeSeconds - currentTime
        set(value) {
            // Raising the total keeps the elapsed fraction at or above zero; e.g. total 60 and
            // remaining set to 90 makes total 90, so the ring starts empty.
            if (value > totalTimeSeconds) {
                totalTimeSeconds = value
            }
            endTimeSeconds = currentTime + value
        }

    private var centerIconDrawable: Drawable? = null
    /**
     * The property initializer does not run this setter, so centerIconDrawable stays null and no
     * icon is drawn until centerIcon is assigned, here or from the XML attribute in init.
     */
    var centerIcon = AppResources.Drawable2.box_ic_origin_selected_marker
        set(value) {
            centerIconDrawable = ResourcesCompat.getDrawable(resources, value, null)
            field = value
        }
    /** a relative horizontal position of [centerIcon] anchor point */
    var centerIconAnchorX = 0.5f
    /** a relative vertical position of [centerIcon] anchor point (bottom) */
    var centerIconAnchorY = 1f

    /** wave color transitions in evenly */
    var waveColors = intArrayOf(0x40232724)
    /** a relative size of wave spread size 0-1 */
    var waveMaxSizeRelative: Float = 0.8F
    /** is wave appears to be solid or not */
    var waveIsFill = false
        set(value) {
            field = value
            wavePaint.style = if (value) Paint.Style.FILL else Paint.Style.STROKE
        }

    /** paint of the spreading waves */
    val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.STROKE // overrode by [waveIsFill]
        strokeWidth = resources.getDimension(AppResources.Dimens.box_wo_wave_stroke)
    }

    /** makes wave plane. based on degree */
    var tilt = 60f
    /** speed of wave spread */
    var waveTime = 2f // second
    var waveCount = 3
    private val interpolator = LinearInterpolator()
    private val waveAmplitudeBoost = 1.0f // extra range past full size during which a wave fades out
    // for clip content
    val coverClipPath = Path()
    /**
     * Radius the cached clip path was built for; -1 never equals a real radius, so the first draw
     * always builds the path.
     */
    var coverRadiusWhenClipped = -1f
    // for render cover progress around cover
    private val progressArcRect = RectF()

    init {
        // Built once up front because the property initializers do not call the setters that
        // normally rebuild the shader.
        updateCoverShadow()
        if (attrs != null)  {
            context.obtainStyledAttributes(attrs, AppResources.StyleableAttrs.BoxWaitingOverlay, defStyleAttr, 0).apply {
                circleRadiusRelative = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_circleRadiusRelative, circleRadiusRelative)
                coverColor = getColor(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_coverColor, coverColor)
                coverShadowTop = getColor(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_coverShadowTop, coverShadowTop)
                coverShadowBottom = getColor(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_coverShadowBottom, coverShadowBottom)
                coverShadowRatio = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_coverShadowRatio, coverShadowRatio)

                var edArcColorsResId = getResourceId(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_progressColors, 0)
                if (edArcColorsResId != 0) progressColors = resources.getIntArray(edArcColorsResId)
                progressSize = getDimension(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_progressSize, progressSize)
                // The total must be read before the remaining time, because the remaining-time
                // setter compares against it.
                totalTimeSeconds = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_totalTimeSeconds, 1.0f).toDouble();
                remainingTimeSeconds = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_remainingTimeSeconds, 1.0f).toDouble();

                centerIcon = getResourceId(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_centerIcon, centerIcon)
                centerIconAnchorX = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_centerIconAnchorX, centerIconAnchorX)
                centerIconAnchorY = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_centerIconAnchorY, centerIconAnchorY)

                var waveColorsResId = getResourceId(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_waveColors, 0)
                if (waveColorsResId != 0) waveColors = resources.getIntArray(waveColorsResId)

                waveMaxSizeRelative = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_waveMaxSizeRelative, waveMaxSizeRelative)
                waveIsFill = getBoolean(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_waveIsFill, waveIsFill)
                tilt = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_tilt, tilt)
                waveTime = getFloat(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_waveTime, waveTime)
                waveCount = getInt(AppResources.StyleableAttrs.BoxWaitingOverlay_box_wo_waveCount, waveCount)
                recycle()
            }
        }
    }

    /**
     * Wall-clock seconds with millisecond resolution, used only for the countdown.
     */
    private val currentTime get() = System.currentTimeMillis() / 1000.0

    private var attached: Boolean = false
    private var animationJob: Job? = null
    /**
     * Cancels any running loop first so at most one loop invalidates the view; the loop also
     * rechecks attachment and visibility each tick, so it ends by itself if either changes.
     */
    private fun restartAnimation() {
        animationJob?.cancel()
        if (!attached || visibility != VISIBLE) return
        animationJob = launch(Dispatchers.Main) {
            while (isActive && attached && visibility == VISIBLE) {
                invalidate()
                delay(10L)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        restartAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelled before the flag is cleared; restartAnimation then returns early because
        // attached is false.
        animationJob?.cancel()
        attached = false
        restartAnimation()
    }

    override fun setVisibility(visibility: Int) {
        // Compared before super runs, since super updates the visibility this reads.
        val changed = this.visibility != visibility
        super.setVisibility(visibility)
        if (changed) restartAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) return

        drawWaves(canvas)
        drawCover(canvas)
        drawCenterIcon(canvas)
        drawProgress(canvas)

    }

    /**
     * Length of one wave cycle in nanoseconds; waveTime 2 gives 2,000,000,000.
     */
    private val totalWaveDuration get() = (waveTime*1_000_000_000).toLong()
    /**
     * Fraction 0 to 1 of the current cycle, taken from the monotonic clock so every layer drawn in
     * a frame shares the same phase.
     */
    private val wavePositionValue get() = ((System.nanoTime() % totalWaveDuration) / totalWaveDuration.toFloat())

    private fun drawWaves(canvas: Canvas) {
        ParallelogramDrawer.independent(canvas) {
            val baseValue = wavePositionValue

            // center and tilt
            canvas.translate(width / 2f, height / 2f)
            // Squashes the y axis by cos(tilt); 60 degrees gives 0.5, so the circles draw as
            // ellipses half as tall, as if lying on a plane.
            canvas.scale(1f, Math.cos(Math.toRadians(tilt.toDouble())).toFloat())

            // A 1000 px short side with waveMaxSizeRelative 0.8 gives a full wave radius of 400
            // px.
            val baseRadius = minWH * waveMaxSizeRelative / 2
            for (index in 0 until waveCount) {
                // spread the waves evenly over one cycle
                var activeValue = index / waveCount.toFloat() + baseValue
                // Offsets are wrapped into one cycle; with 3 waves at phase 0.5 the waves sit at
                // 0.5, 0.833 and 0.166.
                if (activeValue > 1) activeValue -= 1
                val maxAmplitude = waveAmplitudeBoost + 1
                // With the boost of 1 the amplitude runs 0 to 2 over a cycle: up to 1 the wave
                // grows, and from 1 to 2 it keeps full size while fading.
                val amplitude = interpolator.getInterpolation(activeValue) * maxAmplitude
                // Colours are reused cyclically when there are fewer colours than waves.
                val waveColor = waveColors[index % waveColors.size]
                // full alpha while growing, then fade out over the boosted range
                val alpha = ((waveColor shr 24 and 0xff) *
                        (if (amplitude <= 1f) 1f else RangeMapper.transpose(amplitude, 1f, maxAmplitude, 1f, 0f))).toInt()
                wavePaint.color = ColorUtils.withAlpha(waveColor, alpha)

                // Size is clamped at full radius, so during the fade phase only alpha changes.
                val size = amplitude.coerceAtMost(1f) * baseRadius

                canvas.drawCircle(0f, 0f, size, wavePaint)
            }
        }
    }

    val minWH get() = min(width, height)
    val maxWH get() = max(width, height)

    val coverSize get() = minWH * circleRadiusRelative
    val coverRadius get() = coverSize / 2
    /**
     * Caches the hole path and rebuilds it only when the radius changes, for example after a
     * resize or a change to circleRadiusRelative.
     */
    private fun updateCoverClipPath(): Path {
        if (coverRadius != coverRadiusWhenClipped) {
            coverRadiusWhenClipped = coverRadius
            coverClipPath.reset()
            coverClipPath.addCircle(0f, 0f, coverRadius, Path.Direction.CW)
        }
        return coverClipPath
    }

    private fun drawCover(canvas: Canvas) {
        ParallelogramDrawer.independent(canvas) {
            // skip the cover when its relative size is too large
            if (circleRadiusRelative > 3) return@independent

            // center
            canvas.translate(width / 2f, height / 2f)

            // draw shadow
            ParallelogramDrawer.independent(canvas) {
                val shadowStrength = (coverRadius / coverBaseRadius) // this normalized with cover shadow base paint
                canvas.scale(shadowStrength, shadowStrength)
                canvas.drawCircle(0f, 0f, coverBaseRadius, coverShadowPaint)
            }

            // draw cover
            ParallelogramDrawer.clipOut(canvas, updateCoverClipPath())
            // drawPaint fills the whole canvas, and the clip-out leaves the hole unpainted, so the
            // waves drawn earlier stay uncovered inside it.
            canvas.drawPaint(coverPaint)
        }
    }



    private fun drawCenterIcon(canvas: Canvas) {
        ParallelogramDrawer.independent(canvas) {
            val drawable = centerIconDrawable ?: return@independent
            val baseValue = wavePositionValue
            // Gives a pulse per wave. The phase within the current wave runs 0 to 1, and 1 - (2x -
            // 1)^2 is 0 at both ends and 1 at the midpoint. With waveCount 3 the icon bobs three
            // times per cycle.
            val waveValue = 1f - abs(baseValue * waveCount % 1f * 2f - 1f).let { it * it }
            // At the pulse peak the icon rises by 10% of its own height.
            val zoomOut = drawable.intrinsicHeight.times(waveValue).times(0.1f)
            val zoomPercent = RangeMapper.transpose(waveValue, 0f, 1f, 1f, 1.05f)

            // Bounds are placed relative to the view center; anchors 0.5 and 1 put the icon's
            // bottom middle on the center point, like a map marker.
            val drawableLeft = (-drawable.intrinsicWidth*centerIconAnchorX).roundToInt()
            val drawableRight = drawableLeft + drawable.intrinsicWidth
            val drawableTop = (-drawable.intrinsicHeight*centerIconAnchorY - zoomOut).roundToInt()
            val drawableBottom = drawableTop + drawable.intrinsicHeight

            // center and zoom
            canvas.translate(width / 2f, height / 2f)
            // Scaling after the translate zooms around the view center, up to 1.05 at the pulse
            // peak.
            canvas.scale(zoomPercent, zoomPercent)
            drawable.setBounds(drawableLeft, drawableTop, drawableRight, drawableBottom)
            drawable.draw(canvas)
        }
    }

    private fun drawProgress(canvas: Canvas) {
        ParallelogramDrawer.independent(canvas) {
            canvas.translate(width / 2f, height / 2f)

            // Elapsed fraction; total 60 s with 15 s left gives 0.75, a 270 degree arc.
            val percentage = 1.0f - remainingTimeSeconds / totalTimeSeconds
            // Adding half the stroke width puts the ring just outside the hole instead of
            // overlapping it.
            val radius = coverRadius + progressPaint.strokeWidth / 2

            // draw the progress track
            progressPaint.color = 0x10232323
            canvas.drawCircle(0f, 0f, radius, progressPaint)

            val drawTo = (360.0 * percentage).toFloat()
            // Once the countdown passes zero the fraction exceeds 1, so the sweep is capped at a
            // full circle.
            val sweep = min(360f, drawTo.toFloat())
            if (progressColors.size <= 1) {
                // The cap is set on each draw because the multi-colour branch switches the same
                // paint to SQUARE.
                progressPaint.strokeCap = Paint.Cap.ROUND
                progressPaint.color = progressColors[0]
                progressArcRect.apply {
                    left = -radius
                    top = -radius
                    right = radius
                    bottom = radius
                }
                // Starts at -90 degrees, the top of the circle, and sweeps clockwise.
                canvas.drawArc(progressArcRect, -90f, sweep, false, progressPaint)
            } else {
                // Each of progress percent draw with dynamic calculated color
                var colorIndex = 0
                // Splits the arc into progressColorSwitchAngle slices with alternating colours; a
                // 270 degree sweep at 3 degrees gives 90 slices.
                var stepOrigin = -90f // start
                val stepLimit = stepOrigin + sweep // end
                progressPaint.strokeCap = Paint.Cap.SQUARE
                while (stepOrigin < stepLimit) {
                    progressPaint.color = progressColors[colorIndex++ % progressColors.size]
                    progressArcRect.apply {
                        left = -radius
                        top = -radius
                        right = radius
                        bottom = radius
                    }
                    // The last slice is trimmed to what remains, so the arc ends exactly at the
                    // swept angle.
                    canvas.drawArc(progressArcRect, stepOrigin, min(progressColorSwitchAngle, stepLimit-stepOrigin), false, progressPaint)
                    stepOrigin += progressColorSwitchAngle
                }
            }
        }
    }



    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claims every touch that reaches this view, so the overlay blocks interaction with views
        // beneath it.
        return true
    }
}

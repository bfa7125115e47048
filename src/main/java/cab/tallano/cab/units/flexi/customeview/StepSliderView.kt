package cab.tallano.cab.units.flexi.customeview

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.ui.extensions.DimensionUtils
import app.resources11.AttrResources
import app.resources11.StyleableRes
import cab.tallano.snappuikit.utils.ThemeUtils as AndroidUtils
import kotlin.math.abs
import kotlin.math.max

/**
 * A custom view that displays a horizontal slider with discrete stops and a draggable handle.
 *
 * The view renders a track with stops (dots) and lets the user drag/tap a handle to select
 * the nearest stop. Colors, sizes, and icon can be configured via XML attributes or
 * programmatically.
 */
class StepSliderView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
) : View(context, attrs) {

    // -------------------------
    // Dimensions / geometry
    // -------------------------

    /** Track height in pixels. */
    private var trackHeight: Float = DimensionUtils.convertDpToPixel(DEFAULT_TRACK_HEIGHT)

    /** Horizontal margin before first stop. */
    private var stopMarginStart: Float = 0f
    /** Horizontal margin after last stop. */
    private var stopMarginEnd: Float = 0f
    /** Radius of a stop dot. */
    private var stopRadius: Float = DimensionUtils.convertDpToPixel(DEFAULT_STOP_RADIUS)

    /** Radius of the draggable handle. */
    private var handleCircleRadius: Float =
        DimensionUtils.convertDpToPixel(8f) +
            (DimensionUtils.convertDpToPixel(DEFAULT_HANDLE_ICON_SIZE) / 2)

    /** Handle shadow blur radius. */
    private var handleShadowRadius: Float = DimensionUtils.convertDpToPixel(DEFAULT_HANDLE_SHADOW_RADIUS)
    /** Handle shadow offset (downward). */
    private val handleShadowOffset: Float = DimensionUtils.convertDpToPixel(DEFAULT_HANDLE_SHADOW_OFFSET)
    /** Size of the optional handle icon. */
    private var handleIconSize: Float = DimensionUtils.convertDpToPixel(DEFAULT_HANDLE_ICON_SIZE)

    // -------------------------
    // Colors
    // -------------------------

    /** Default colors from Theme attrs. */
    private val defaultFilledTrackColor: Int =
        AndroidUtils.getColorFromAttribute(context, AttrResources.colorPrimary)
    private val defaultUnfilledTrackColor: Int =
        AndroidUtils.getColorFromAttribute(context, AttrResources.colorOnSurfaceVariant)
    private val defaultHandleShadowColor: Int =
        AndroidUtils.getColorFromAttribute(context, AttrResources.colorOnSurfaceVariant)
    private val defaultHandleCircleColor: Int =
        AndroidUtils.getColorFromAttribute(context, AttrResources.colorSurface)

    /** Handle circle color and shadow color. */
    private var handleCircleColor: Int = AndroidUtils.getColorFromAttribute(context, AttrResources.colorSurface)
    private var handleShadowColor: Int = defaultHandleShadowColor

    /** Filled/unfilled track colors. */
    private var filledTrackColor: Int = defaultFilledTrackColor

    private var unfilledTrackColor: Int = defaultUnfilledTrackColor

    /** Filled & unfilled stop colors. */
    private var filledStopColor: Int = defaultFilledTrackColor

    private var unfilledStopColor: Int = defaultUnfilledTrackColor

    // -------------------------
    // Paint objects
    // -------------------------

    /** Track and fills. */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The copy here is taken before trackPaint is configured. The settings are copied again in
     * init.
     */
    private val filledTrackPaint = Paint(trackPaint)

    /** Stops. */
    private val filledStopPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unfilledStopPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Handle (circle + shadow). */
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // -------------------------
    // State
    // -------------------------

    /** Computed stop positions (x coordinates). */
    private var stopPositions: List<Float> = emptyList()

    /** Currently selected stop index. */
    private var selectedStopIndex: Int = 0

    /** Total number of stops. */
    private var stopsCount: Int = 0

    /** Smallest selectable stop index (stops below it can't be selected). */
    private var minSelectableStopIndex: Int = 0

    /** Handle position (x coordinate) for current selection/drag. */
    private var position: Float = 0f

    /** Ongoing snap animation (if any). */
    private var animator: ValueAnimator? = null

    /** Listener invoked when the user selects a stop. */
    private var onStepChangedListener: ((Int) -> Unit)? = null

    /** Handle icon drawable (optional). */
    private var handleIcon: Drawable? = null

    private var handleAnimationDuration: Long = DEFAULT_HANDLE_ANIMATION_DURATION

    init {
        isClickable = true

        // Parse attributes (with defaults)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, StyleableRes.StepSliderView, 0, 0)
        try {
            // These indices are taken as given here. onSizeChanged and configStops clamp them.
            stopsCount =
                typedArray.getInt(
                    StyleableRes.StepSliderView_stopsCount,
                    0
                )
            selectedStopIndex =
                typedArray.getInt(
                    StyleableRes.StepSliderView_defaultSelectedIndex,
                    0
                )
            minSelectableStopIndex =
                typedArray.getInt(
                    StyleableRes.StepSliderView_minSelectableStopIndex,
                    0
                )

            // The attribute is read as an Int of milliseconds and widened to Long.
            handleAnimationDuration =
                typedArray.getInt(StyleableRes.StepSliderView_handleAnimationDuration , DEFAULT_HANDLE_ANIMATION_DURATION.toInt()).toLong()

            readDimensionAttributes(typedArray)
            readColorAttributes(typedArray)

            handleIcon =
                typedArray.getDrawable(StyleableRes.StepSliderView_handleIcon)
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            typedArray.recycle()
        }

        // Initialize paints (after colors are read)
        trackPaint.apply {
            color = unfilledTrackColor
            strokeWidth = trackHeight
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        // This copies the stroke width, style and cap set just above, so both track parts match.
        // Only the color differs.
        filledTrackPaint.set(trackPaint)
        filledTrackPaint.color = filledTrackColor

        filledStopPaint.color = filledStopColor
        unfilledStopPaint.color = unfilledStopColor

        handlePaint.apply {
            color = handleCircleColor
            style = Paint.Style.FILL
            isDither = true
            // The shadow only shifts downward. onMeasure reserves room for this offset and the
            // blur.
            setShadowLayer(handleShadowRadius, 0f, handleShadowOffset, handleShadowColor)
        }

        // Redraw with new sizes after initial parse
        requestLayout()
    }

    // -------------------------
    // Attribute parsing
    // -------------------------

    private fun readColorAttributes(typedArray: TypedArray) {
        filledTrackColor =
            typedArray.getColor(
                StyleableRes.StepSliderView_filledTrackColor,
                defaultFilledTrackColor
            )

        unfilledTrackColor =
            typedArray.getColor(
                StyleableRes.StepSliderView_unfilledTrackColor,
                defaultUnfilledTrackColor
            )

        filledStopColor =
            typedArray.getColor(
                StyleableRes.StepSliderView_filledStopColor,
                defaultFilledTrackColor
            )

        unfilledStopColor =
            typedArray.getColor(
                StyleableRes.StepSliderView_unfilledStopColor,
                defaultUnfilledTrackColor
            )

        handleCircleColor =
            typedArray.getColor(
                StyleableRes.StepSliderView_handleCircleColor,
                defaultHandleCircleColor
            )

        handleShadowColor =
            typedArray.getColor(
                StyleableRes.StepSliderView_handleShadowColor,
                defaultHandleShadowColor
            )
    }

    private fun readDimensionAttributes(typedArray: TypedArray) {
        trackHeight =
            typedArray.getDimension(
                StyleableRes.StepSliderView_trackHeight,
                DimensionUtils.convertDpToPixel(DEFAULT_TRACK_HEIGHT)
            )

        stopMarginStart =
            typedArray.getDimension(StyleableRes.StepSliderView_stopMarginStart, 0f)

        stopMarginEnd =
            typedArray.getDimension(StyleableRes.StepSliderView_stopMarginEnd, 0f)

        stopRadius =
            typedArray.getDimension(
                StyleableRes.StepSliderView_stopRadius,
                DimensionUtils.convertDpToPixel(DEFAULT_STOP_RADIUS)
            )

        // This always replaces the field initializer. Without the attribute the radius is 16dp,
        // not 8dp plus half the 14dp icon (15dp).
        handleCircleRadius =
            typedArray.getDimension(
                StyleableRes.StepSliderView_handleCircleRadius,
                DimensionUtils.convertDpToPixel(DEFAULT_HANDLE_CIRCLE_RADIUS)
            )

        handleShadowRadius =
            typedArray.getDimension(
                StyleableRes.StepSliderView_handleShadowRadius,
                DimensionUtils.convertDpToPixel(DEFAULT_HANDLE_SHADOW_RADIUS)
            )

        handleIconSize =
            typedArray.getDimension(
                StyleableRes.StepSliderView_handleIconSize,
                DimensionUtils.convertDpToPixel(DEFAULT_HANDLE_ICON_SIZE)
            )
    }

    // -------------------------
    // Lifecycle / layout
    // -------------------------

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this cancel, a running snap would keep updating the position and invalidating a
        // detached view.
        animator?.cancel()
        animator = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view has no intrinsic width, so it takes whatever width the parent offers.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec) // full width
        // The height fits the handle plus shadow blur on both sides, plus the downward shadow
        // offset. With the defaults this is 2 * (16 + 8) + 4 = 52dp plus padding, which is far
        // above the track height.
        val desiredHeight =
            paddingTop +
                max(
                    trackHeight,
                    2 * (handleCircleRadius + handleShadowRadius) + handleShadowOffset
                ).toInt() +
                paddingBottom

        // resolveSize lets an exact or at-most parent height override the desired height.
        setMeasuredDimension(desiredWidth, resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Compute stop positions across the track
        if (stopsCount > 1) {
            // Each end is inset by at least the handle radius plus shadow blur, so the handle and
            // its shadow are not clipped at the view's edges, even when the margins are zero.
            val minRequiredSpace = handleCircleRadius + handleShadowRadius
            val startX = (stopMarginStart + capOffset).coerceAtLeast(minRequiredSpace)
            val endX = w - (stopMarginEnd + capOffset).coerceAtLeast(minRequiredSpace)
            // Stops are spread evenly between startX and endX. For example, w = 1000, startX = 30
            // and endX = 970 with 5 stops gives spacing 235 and stops at 30, 265, 500, 735 and
            // 970.
            val spacing = (endX - startX) / (stopsCount - 1).coerceAtLeast(1)

            stopPositions = List(stopsCount) { index -> startX + index * spacing }
            // Both indices are clamped into range here, as in configStops, so XML values are safe.
            minSelectableStopIndex = minSelectableStopIndex.coerceIn(0 until stopsCount)
            selectedStopIndex = selectedStopIndex.coerceIn(minSelectableStopIndex until stopsCount)
            position = stopPositions[selectedStopIndex]
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // stopPositions stays empty until there are at least two stops and a size, so nothing is
        // drawn before then.
        if (stopPositions.isEmpty()) return

        val y = centerY

        // Filled and unfilled track (between stops)
        if (position >= stopPositions.last()) {
            // Handle passed last stop: full filled to the end cap
            canvas.drawLine(capOffset, y, canvas.width - capOffset, y, filledTrackPaint)
        } else {
            // Filled part up to handle, unfilled to the end
            canvas.drawLine(capOffset, y, position, y, filledTrackPaint)
            if (position < stopPositions.last()) {
                // The unfilled part runs from the handle to the end cap. It is drawn after the
                // filled part.
                canvas.drawLine(position, y, canvas.width - capOffset, y, trackPaint)
            }
        }

        // Stops (dots)
        stopPositions.forEach { x ->
            val paint = if (x <= position) filledStopPaint else unfilledStopPaint
            // Stops at or left of the handle use the filled color. They are drawn after the track
            // so they sit on top of it, and the handle drawn next covers the stop under it.
            canvas.drawCircle(x, y, stopRadius, paint)
        }

        // Handle (circle + optional icon)
        canvas.drawCircle(position, y, handleCircleRadius, handlePaint)

        handleIcon?.let {
            val half = handleIconSize / 2f
            // The icon is centred on the handle. Its bounds are truncated to whole pixels.
            val left = (position - half).toInt()
            val top = (y - half).toInt()
            val right = (position + half).toInt()
            val bottom = (y + half).toInt()
            it.setBounds(left, top, right, bottom)
            it.draw(canvas)
        }
    }

    // -------------------------
    // Touch handling
    // -------------------------

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false before layout, or with fewer than two stops, lets the touch go to other
        // views.
        if (stopPositions.isEmpty()) return false

        val x = event.x
        val coercedX = x.coerceIn(stopPositions.first(), stopPositions.last())

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keep receiving subsequent MOVE events
                parent?.requestDisallowInterceptTouchEvent(true)
                // Returning true on DOWN is what makes the later MOVE, UP and CANCEL events arrive
                // here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Follow the finger (clamped to minSelectableStopX)
                position = coercedX.coerceAtLeast(minSelectableStopX)
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP -> {
                // This stops a running snap so its updates don't overwrite the position set by
                // this release.
                animator?.cancel()

                // Snap to nearest stop (respect minSelectableStopIndex)
                val selectedIndex =
                    stopPositions
                        .mapIndexed { index, pos -> index to abs(pos - coercedX) }
                        .filter { (index, _) -> index >= minSelectableStopIndex }
                        .minByOrNull { (_, distance) -> distance }
                        ?.first ?: minSelectableStopIndex

                // The nearest stop is measured from the finger's x, clamped to the track. On a
                // tie, minByOrNull keeps the lower index. The fallback applies only when no index
                // reaches minSelectableStopIndex.
                selectedStopIndex = selectedIndex
                // This fires on every release, even if the index did not change, and before the
                // handle finishes moving. setSelectedStopIndex never fires it.
                onStepChangedListener?.invoke(selectedStopIndex)
                animateToStop(selectedStopIndex)

                parent?.requestDisallowInterceptTouchEvent(false)
                // This is called after the listener so click and accessibility handlers see the
                // new selection.
                performClick()
                return true
            }

            // On cancel the handle returns to the selected stop. There is no listener call.
            MotionEvent.ACTION_CANCEL -> {
                animator?.cancel()
                animateToStop(selectedStopIndex)
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }

        // Other actions, such as extra pointers, fall to the default handling.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    // -------------------------
    // Public API
    // -------------------------

    /**
     * Configure the slider with the number of stops and optional initial selection.
     * Example:
     *   val slider = StepSliderView(context)
     *   slider.configStops(5, selectedIndex = 2, minSelectableIndex = 1)
     */
    public fun configStops(
        stopCount: Int,
        selectedIndex: Int = 0,
        minSelectableIndex: Int = 0
    ) {
        // Fewer than two stops is ignored, and the previous configuration is kept.
        if (stopCount < 2) return

        stopsCount = stopCount
        // Both indices are clamped. The selection always lies between minSelectableStopIndex and
        // stopCount - 1. For example, configStops(5, 0, 1) selects index 1.
        minSelectableStopIndex = minSelectableIndex.coerceIn(0 until stopCount)
        selectedStopIndex =
            selectedIndex.coerceIn(minSelectableStopIndex until stopCount)

        requestLayout() // stop positions are computed in onSizeChanged
        if (width > 0) onSizeChanged(width, height, width, height)
    }

    /**
     * Update the filled track color.
     */
    public fun setFilledTrackColor(color: Int) {
        filledTrackColor = color
        filledTrackPaint.color = color
        invalidate()
    }

    /**
     * Programmatically set the handle icon.
     */
    public fun setHandleIconDrawable(drawable: Drawable) {
        handleIcon = drawable
        invalidate()
    }

    /**
     * Set the listener invoked when the user selects a stop.
     */
    public fun setOnStepChangedListener(listener: (Int) -> Unit) {
        onStepChangedListener = listener
    }

    /**
     * Programmatically select a stop by index.
     */
    public fun setSelectedStopIndex(index: Int, animate: Boolean = true) {
        // An out-of-range index, or one below the minimum, is ignored without any callback.
        if (index !in 0 until stopsCount || index < minSelectableStopIndex) return

        selectedStopIndex = index

        // Before layout there are no positions. Only the index is stored, and onSizeChanged then
        // places the handle on it.
        stopPositions.getOrNull(index)?.let { targetX ->
            if (animate) {
                animateToStop(selectedStopIndex)
            } else {
                animator?.cancel()
                position = targetX
                invalidate()
            }
        }
    }

    /**
     * Update stop colors dynamically.
     */
    public fun setStopColors(filledColor: Int, unfilledColor: Int) {
        filledStopColor = filledColor
        unfilledStopColor = unfilledColor

        filledStopPaint.color = filledStopColor
        unfilledStopPaint.color = unfilledStopColor

        invalidate()
    }

    /**
     * Update horizontal margins before/after the first and last stops.
     */
    public fun setStopMargins(start: Float = 0f, end: Float = 0f) {
        stopMarginStart = start
        stopMarginEnd = end
        if (width > 0) onSizeChanged(width, height, width, height)
        invalidate()
    }

    // -------------------------
    // Helpers / utilities
    // -------------------------

    /** Half the track height, so the round stroke caps stay inside the view. */
    private val capOffset: Float
        get() = trackHeight / 2f

    /** Vertical center line of the track. */
    private val centerY: Float
        get() = height / 2f

    /** Minimum X coordinate (the position of the minimum selectable stop). */
    private val minSelectableStopX: Float
        get() = stopPositions.getOrNull(minSelectableStopIndex) ?: stopPositions.first()

    /** Animate handle to a given STEP index. */
    private fun animateToStop(targetIndex: Int) {
        animator?.cancel()

        val fromX = position
        val toX = stopPositions[targetIndex]

        // Scale duration by how far we need to move in [0..1] of the total span
        val spanX = stopPositions.last() - stopPositions.first()
        // Duration scales with distance. A 235px move on a 940px span gives progress 0.25, so 75ms
        // of 300ms. The coerceAtLeast avoids dividing by zero on a zero span. A zero distance
        // gives a zero-length animation.
        val progress =
            (abs(toX - fromX) / spanX.coerceAtLeast(1f)).coerceAtMost(1f)

        animator =
            ValueAnimator.ofFloat(fromX, toX).apply {
                duration = (handleAnimationDuration * progress).toLong()
                interpolator = DecelerateInterpolator()
                // Each frame moves the handle and redraws it. Cancelling stops these updates at
                // the current position.
                addUpdateListener { position = it.animatedValue as Float
                invalidate()
                }
                start()
            }
    }

    companion object {
        /**
         * Sizes below are in dp and converted to pixels where used. The duration is in
         * milliseconds.
         */
        private const val DEFAULT_TRACK_HEIGHT = 2f
        private const val DEFAULT_STOP_RADIUS = 4f
        private const val DEFAULT_HANDLE_CIRCLE_RADIUS = 16f
        private const val DEFAULT_HANDLE_SHADOW_RADIUS = 8f
        private const val DEFAULT_HANDLE_SHADOW_OFFSET = 4f
        private const val DEFAULT_HANDLE_ICON_SIZE = 14f
        private const val DEFAULT_HANDLE_ANIMATION_DURATION = 300L
    }

}

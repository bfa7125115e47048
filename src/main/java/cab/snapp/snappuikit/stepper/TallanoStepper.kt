package cab.snapp.snappuikit.stepper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.TextViewCompat

import com.google.android.material.color.MaterialColors
import com.google.android.material.textview.MaterialTextView

import cab.tallano.display.DisplayUtils
import cab.tallano.snappuikit.ResourceIds
import cab.tallano.snappuikit.ResourceIds.Attr
import cab.tallano.snappuikit.ResourceIds.Styleable
import cab.tallano.snappuikit.stepper.TextLayoutUtils
import cab.tallano.snappuikit.utils.ThemeUtils

/**
 * A custom stepper view that displays the progress through a sequence of steps.
 * Each step is drawn as a circle with either an icon or a title, followed by a subtitle,
 * and consecutive steps are connected by solid or dashed lines.
 * Use the custom properties defined in ResourceIds.Styleable.TallanoStepper to customize the appearance
 * and set the appropriate style/theme to the view.
 * Use the [applyInfo] method to provide the stepper view with the required information.
 *
 * @param context The context for accessing resources and attributes.
 * @param attributeSet Optional attribute set for custom properties.
 * @param defStyleAttr Optional default style attribute.
 *
 * @property currentStep The current step in the stepper.
 * @property stepCount The total number of steps in the stepper.
 * @property visibleStepCount The number of visible steps in the stepper.
 * @property titleList The titles for each step.
 * @property subTitleList The subtitles for each step.
 * @property stepSpacing The spacing between steps.
 * @property circleRadius The radius of the step circles.
 * @property circleInnerRadius The inner radius of the step circles.
 * @property lineStrokeWidth The stroke width of the lines between steps.
 * @property dashOnLength The length of each dash in the dashed line.
 * @property dashOffLength The spacing between dashes in the dashed line.
 * @property horizontalPadding The horizontal padding for the stepper view.
 * @property titleTextAppearance The text appearance style for step titles.
 * @property subTitleTextAppearance The text appearance style for step subtitles.
 * @property icon The icon to be displayed on each step.
 * @property defaultIconPadding The default padding for icons.
 * @property defaultLinePadding The default padding for lines.
 * @property iconPadding The padding for icons.
 * @property linePadding The padding for lines.
 * @property primaryColor The primary color for active steps.
 * @property inactiveColor The color for inactive steps.
 * @property secondaryColor The secondary color for step elements.
 * @property passedTitleTextColor The text color for passed step titles.
 * @property passedSubTitleTextColor The text color for passed step subtitles.
 * @property nextStepTitleTextColor The text color for the next step title.
 * @property nextStepSubTitleTextColor The text color for the next step subtitle.
 * @property stepViews A mapping of step indices to their corresponding views.
 */
class TallanoStepper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    val defStyleAttr: Int = ResourceIds.Attr.tallanoStepperStyle
) : View(context, attributeSet, defStyleAttr) {

    // Properties
    private var currentStep = 0
    private var stepCount = 0
    private var visibleStepCount = 5
    private lateinit var titleList: List<String>
    private lateinit var subTitleList: List<String>
    private var stepSpacing = 0f
    private var circleRadius = 0f
    private var circleInnerRadius = 0f
    private var lineStrokeWidth = 0f
    private var dashOnLength = 0f
    private var dashOffLength = 0f
    private var horizontalPadding = 0f

    @StyleRes
    private var titleTextAppearance = 0

    @StyleRes
    private var subTitleTextAppearance = 0
    private var icon: Drawable? = null
    private var defaultIconPadding = 0
    private var defaultLinePadding = 0
    private var iconPadding = 0f
    private var linePadding = 0f

    @ColorInt
    private var primaryColor = 0

    @ColorInt
    private var inactiveColor = 0

    @ColorInt
    private var secondaryColor = 0

    @ColorInt
    private var passedTitleTextColor = 0

    @ColorInt
    private var passedSubTitleTextColor = 0

    @ColorInt
    private var nextStepTitleTextColor = 0

    @ColorInt
    private var nextStepSubTitleTextColor = 0

    private var stepViews: MutableMap<Int, StepView> = mutableMapOf()

    /**
     * Data class representing a step view in the stepper.
     *
     * @property step The step number.
     * @property viewType The type of view for the step.
     */
    data class StepView(
        val step: Int,
        val viewType: ViewType
    )

    /**
     * Enum representing the different view types of a step.
     */
    enum class ViewType {
        /**
         * Current step circle.
         */
        CURRENT_CIRCLE,

        /**
         * Passed step circle.
         */
        PASSED_CIRCLE,

        /**
         * Next step circle.
         */
        NEXT_CIRCLE,

        /**
         * No view type.
         */
        NONE
    }

    /**
     * Initializes the TallanoStepper with the specified context and attribute set.
     */
    init {
        initAttributes(context, attributeSet)
    }

    /**
     * Initializes the attributes for the TallanoStepper from the provided context and attribute set.
     *
     * @param context The context from which to read the attributes.
     * @param attrs The attribute set containing the custom styles.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Without an attribute set nothing is read, so every dimension and color stays 0 and icon
        // stays null.
        if (attrs != null) {
            val styleable: TypedArray = context.obtainStyledAttributes(attrs, Styleable.TallanoStepper, defStyleAttr, defStyleRes)

            circleRadius =
                styleable.getDimensionPixelSize(
                    Styleable.TallanoStepper_stepperCircleRadius,
                    DisplayUtils.convertDpToPixel(context, 12f).toInt()
                ).toFloat()

            // The inner radius is the outer radius minus the stroke attribute. With the defaults
            // at density 3 that is 36 - 6 = 30 px.
            circleInnerRadius =
                circleRadius - styleable.getDimensionPixelSize(
                    Styleable.TallanoStepper_stepperCircleStroke,
                    DisplayUtils.convertDpToPixel(context, 2f).toInt()
                ).toFloat()

            lineStrokeWidth =
                styleable.getDimensionPixelSize(
                    Styleable.TallanoStepper_stepperLineStroke,
                    DisplayUtils.convertDpToPixel(context, 2f).toInt()
                ).toFloat()

            dashOnLength =
                styleable.getDimensionPixelSize(
                    Styleable.TallanoStepper_stepperDashedLineOnDistance,
                    DisplayUtils.convertDpToPixel(context, 4f).toInt()
                ).toFloat()

            dashOffLength =
                styleable.getDimensionPixelSize(
                    Styleable.TallanoStepper_stepperDashedLineOffDistance,
                    DisplayUtils.convertDpToPixel(context, 4f).toInt()
                ).toFloat()

            titleTextAppearance = styleable.getResourceId(Styleable.TallanoStepper_stepperSubTitleTextAppearance, -1)

            subTitleTextAppearance = styleable.getResourceId(Styleable.TallanoStepper_stepperSubTitleTextAppearance, -1)

            primaryColor = styleable.getColor(Styleable.TallanoStepper_stepperPrimaryColor, MaterialColors.getColor(context, Attr.colorPrimary, 0))
            inactiveColor = styleable.getColor(Styleable.TallanoStepper_stepperInactiveColor, MaterialColors.getColor(context, Attr.colorOnSurfaceWeak, 0))
            secondaryColor = styleable.getColor(Styleable.TallanoStepper_stepperSecondaryColor, MaterialColors.getColor(context, Attr.colorOnPrimary, 0))
            passedTitleTextColor = styleable.getColor(Styleable.TallanoStepper_stepperPassedStepTitleTextColor, MaterialColors.getColor(context, Attr.colorOnPrimary, 0))
            passedSubTitleTextColor = styleable.getColor(Styleable.TallanoStepper_stepperPassedStepSubTitleTextColor, MaterialColors.getColor(context, Attr.colorOnSurfaceMedium, 0))
            nextStepTitleTextColor = styleable.getColor(Styleable.TallanoStepper_stepperNextStepTitleTextColor, MaterialColors.getColor(context, Attr.colorOnSurfaceWeak, 0))
            nextStepSubTitleTextColor = styleable.getColor(Styleable.TallanoStepper_stepperNextStepSubTitleTextColor, MaterialColors.getColor(context, Attr.colorOnSurfaceWeak, 0))

            // -1 marks an absent icon attribute. When icon stays null each step shows its title
            // instead of an icon.
            val iconResId = styleable.getResourceId(Styleable.TallanoStepper_stepperIcon, -1)
            if (iconResId != -1) {
                icon = AppCompatResources.getDrawable(context, iconResId)
            }

            defaultIconPadding = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(context, Attr.spaceMedium, 0)
            defaultLinePadding = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(context, Attr.spaceXSmall, 0)
            iconPadding = styleable.getDimensionPixelSize(Styleable.TallanoStepper_stepperIconPadding, defaultIconPadding).toFloat()
            linePadding = styleable.getDimensionPixelSize(Styleable.TallanoStepper_stepperLinePadding, defaultLinePadding).toFloat()

            // Recycle only after every read above, because the TypedArray cannot be used
            // afterwards.
            styleable.recycle()
        }
    }

    /**
     * Called when the view should draw itself.
     *
     * @param canvas The canvas on which to draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The passed-circle paint uses setShadowLayer on a shape, and hardware-accelerated
        // canvases on older platforms only render that on a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Slots are built while the map is empty (at first and after applyInfo clears it), so later
        // draws reuse them. The clamp must run first: it resets visibleStepCount to five and lowers
        // it to stepCount when there are fewer steps, which
        // makes isAllStepsVisible true and gives every slot 1..visibleStepCount an entry.
        // drawSteps relies on that, because its cast throws on a missing slot.
        if (stepViews.isEmpty()) {
            clampVisibleSteps()
            buildStepViews()
        }

        drawSteps(canvas)
    }

    /**
     * Ensures the number of visible steps does not exceed the total step count.
     */
    private fun clampVisibleSteps() {
        // This starts from five slots and lowers visibleStepCount to stepCount when there are fewer steps.
        visibleStepCount = 5
        if (stepCount < visibleStepCount) {
            visibleStepCount = stepCount
        }
    }

    /**
     * Builds the views for each step in the stepper.
     */
    private fun buildStepViews() {
        if (isAllStepsVisible()) {
            for (step in 1..stepCount) {
                createStepView(step, step)
            }
        } else {
            createStepView(1, 1)
            // When some steps are hidden there are exactly five slots, and slot 1 and slot 5
            // always hold the first and last step. Slots 2 to 4 are a window of three consecutive
            // steps around the current one. For 9 steps and current step 6 the slots show 1, 5, 6,
            // 7, 9; for current step 2 they show 1, 2, 3, 4, 9; for current step 8 they show 1, 6,
            // 7, 8, 9.
            createStepView(5, stepCount)
            when {
                currentStep <= 2 -> {
                    createStepView(2, 2)
                    createStepView(3, 3)
                    createStepView(4, 4)
                }
                currentStep >= stepCount - 1 -> {
                    createStepView(2, stepCount - 3)
                    createStepView(3, stepCount - 2)
                    createStepView(4, stepCount - 1)
                }
                else -> {
                    createStepView(2, currentStep - 1)
                    createStepView(3, currentStep)
                    createStepView(4, currentStep + 1)
                }
            }
        }
    }

    /**
     * Creates a view for a specific step based on its position relative to the current step.
     *
     * @param position The view position of the step.
     * @param step The step number.
     */
    private fun createStepView(position: Int, step: Int) {
        // The type comes from the step number compared with currentStep, not from the slot
        // position.
        when {
            step < currentStep -> stepViews[position] = StepView(step, ViewType.PASSED_CIRCLE)
            step > currentStep -> stepViews[position] = StepView(step, ViewType.NEXT_CIRCLE)
            else -> stepViews[position] = StepView(step, ViewType.CURRENT_CIRCLE)
        }
    }

    /**
     * Draws the steps on the canvas.
     *
     * @param canvas The canvas on which to draw the steps.
     */
    private fun drawSteps(canvas: Canvas?) {
        // This returns before any list access when there are no steps, including before applyInfo
        // has set the lists.
        if (canvas == null || stepCount == 0) return
        // Slots are 1-based and run up to visibleStepCount.
        for (index in 1..visibleStepCount) {
            val nextIndex = index + 1
            val currentViewType = (stepViews[index] as StepView).viewType
            val nextViewType = if (nextIndex < visibleStepCount) (stepViews[nextIndex] as StepView).viewType else ViewType.NONE

            drawStep(canvas, index, currentViewType, nextViewType)
        }
    }

    /**
     * Draws an individual step on the canvas based on the provided view types.
     *
     * @param canvas The canvas on which to draw the step.
     * @param index The view position of the step.
     * @param viewType The view type of the current step.
     * @param nextViewType The view type of the next step.
     */
    private fun drawStep(canvas: Canvas, index: Int, viewType: ViewType, nextViewType: ViewType) {
        // Padding and spacing are recomputed on every step because they depend on the current
        // width. They must be set before any of the coordinate helpers below run.
        horizontalPadding = DisplayUtils.convertDpToPixel(context, 24f)

        // Free width is split evenly across the gaps between circles. For width 1080, padding 72
        // px (24dp at density 3), radius 36 px and 5 steps this gives (1080 - 144 - 360) / 4 =
        // 144. With one step there is no gap, so the divisor is skipped to avoid dividing by zero.
        stepSpacing = if (visibleStepCount != 1) {
            (width.toFloat() - horizontalPadding * 2 - visibleStepCount * (circleRadius * 2)) / (visibleStepCount - 1)
        } else {
            width.toFloat() - horizontalPadding * 2 - visibleStepCount * (circleRadius * 2)
        }

        drawCircle(index, canvas, viewType)
        if (index < visibleStepCount) drawLine(index, viewType, nextViewType, canvas)

        val stepView = stepViews[index] ?: return

        if (icon != null) drawIcon(index, canvas, stepView) else drawTitle(index, canvas, stepView)

        drawSubTitle(index, canvas, stepView)
    }

    /**
     * Checks if all steps are visible based on the step count.
     *
     * @return `true` if all steps are visible, `false` otherwise.
     */
    private fun isAllStepsVisible() = stepCount <= visibleStepCount

    /**
     * Draws a circle for the specified step.
     *
     * @param nextIndex The view position of the step.
     * @param canvas The canvas on which to draw the circle.
     * @param viewType The view type of the circle.
     */
    private fun drawCircle(nextIndex: Int, canvas: Canvas, viewType: ViewType) {
        val centerX = getCircleCenterX(nextIndex)
        val innerCirclePaint = createCirclePaint(viewType)
        val borderCirclePaint = createCircleBorderPaint(viewType)
        // Both circles share the baseline y = 2 * circleInnerRadius, which lines use too. The
        // full-radius disc is drawn first and the inner disc over it, leaving a ring as wide as
        // the stroke. For radius 36 and stroke 6 that is an inner radius of 30 and a 6 px ring.
        // Swapping the two calls would hide the inner disc.
        canvas.drawCircle(centerX, 2 * circleInnerRadius, circleRadius, innerCirclePaint)
        canvas.drawCircle(centerX, 2 * circleInnerRadius, circleInnerRadius, borderCirclePaint)
    }

    /**
     * Creates a paint object for the circle based on the specified view type.
     *
     * @param viewType The view type of the circle.
     * @return The paint object for the circle.
     */
    private fun createCirclePaint(viewType: ViewType): Paint {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            when (viewType) {
                ViewType.PASSED_CIRCLE -> {
                    color = secondaryColor
                    // The shadow is blurred by a sixth of the radius and offset 4dp downward.
                    setShadowLayer(circleRadius / 6, 0f, DisplayUtils.convertDpToPixel(context, 4f), -3355444)
                }
                ViewType.CURRENT_CIRCLE -> color = primaryColor
                else -> color = inactiveColor
            }
        }
        return paint
    }

    /**
     * Creates a paint object for the circle border based on the specified view type.
     *
     * @param viewType The view type of the circle.
     * @return The paint object for the circle border.
     */
    private fun createCircleBorderPaint(viewType: ViewType): Paint {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            when (viewType) {
                // A passed step draws a primary inner disc inside a shadowed secondary ring. The
                // current step draws a secondary center in a primary ring, and a next step draws a
                // secondary center in an inactive ring.
                ViewType.PASSED_CIRCLE -> color = primaryColor
                ViewType.CURRENT_CIRCLE -> color = secondaryColor
                else -> color = secondaryColor
            }
        }
        return paint
    }

    /**
     * Calculates the X-coordinate of the center of the circle for the specified step.
     *
     * @param nextIndex The view position of the step.
     * @return The X-coordinate of the circle center.
     */
    private fun getCircleCenterX(nextIndex: Int): Float {
        // This is the center of the circle in the given slot: padding + radius + (slot - 1) *
        // (spacing + diameter). With the numbers above, slot 1 gives 72 + 36 = 108 and slot 2
        // gives 108 + 216 = 324. RTL mirrors it as width - x, and a single step is centered at
        // width / 2.
        val startCoordinate = horizontalPadding + circleRadius + (nextIndex - 1) * (stepSpacing + circleRadius * 2)
        return when {
            ThemeUtils.isCurrentLocalRtl(context) -> {
                when {
                    stepCount != 1 -> width.toFloat() - startCoordinate
                    else -> width / 2f
                }
            }
            else -> {
                when {
                    stepCount != 1 -> startCoordinate
                    else -> width / 2f
                }
            }
        }
    }

    /**
     * Draws a line between steps.
     *
     * @param index The view position of the step.
     * @param viewType The view type of the current step.
     * @param nextViewType The view type of the next step.
     * @param canvas The canvas on which to draw the line.
     */
    private fun drawLine(index: Int, viewType: ViewType, nextViewType: ViewType, canvas: Canvas) {
        val paint = createLinePaint(index)

        val startX = getLineStartX(index, viewType)
        val endX = getLineEndX(index, viewType, nextViewType)
        canvas.drawLine(startX, 2 * circleInnerRadius, endX, 2 * circleInnerRadius, paint)
    }

    /**
     * Creates a paint object for the line between steps.
     *
     * @param index The view position of the step.
     * @return The paint object for the line.
     */
    private fun createLinePaint(index: Int): Paint {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = lineStrokeWidth
            // If either slot is absent, the paint keeps only anti-alias, dither and stroke width.
            val stepView = stepViews[index] ?: return@apply
            val nextStepView = stepViews[index + 1] ?: return@apply

            // Lines leaving a passed step use the primary color, and all others use the inactive
            // color. The dashed variant marks skipped steps in both cases.
            when {
                stepView.step < currentStep -> {
                    when {
                        // If steps are skipped between this step and the next visible one, draw a dashed line
                        nextStepView.step - stepView.step > 1 -> {
                            color = primaryColor
                            style = Paint.Style.FILL_AND_STROKE
                            pathEffect = DashPathEffect(floatArrayOf(dashOnLength, dashOffLength), 50f)
                        }
                        else -> {
                            color = primaryColor
                            style = Paint.Style.FILL_AND_STROKE
                        }
                    }
                }
                else -> {
                    when {
                        nextStepView.step - stepView.step > 1 -> {
                            color = inactiveColor
                            style = Paint.Style.FILL_AND_STROKE
                            pathEffect = DashPathEffect(floatArrayOf(dashOnLength, dashOffLength), 50f)
                        }
                        else -> {
                            color = inactiveColor
                            style = Paint.Style.FILL
                        }
                    }
                }
            }
        }
        return paint
    }

    /**
     * Calculates the X-coordinate of the starting point of the line for the current step.
     *
     * @param index The view position of the step.
     * @param viewType The view type of the current step.
     * @return The X-coordinate of the line's starting point.
     */
    private fun getLineStartX(index: Int, viewType: ViewType): Float {
        // For a passed circle the gap shrinks by the ring width (circleRadius -
        // circleInnerRadius). With linePadding 12 and ring 6 the line starts 6 px from the circle
        // instead of 12.
        val correction = when (viewType) {
            ViewType.PASSED_CIRCLE -> linePadding - (circleRadius - circleInnerRadius)
            else -> linePadding
        }
        return when {
            ThemeUtils.isCurrentLocalRtl(context) -> {
                width.toFloat() - (horizontalPadding + (index - 1) * stepSpacing + index * circleRadius * 2) - correction
            }
            else -> {
                // This is the right edge of the circle in this slot, padding + (slot - 1) *
                // spacing + slot * diameter, plus linePadding as a gap.
                horizontalPadding + (index - 1) * stepSpacing + index * circleRadius * 2 + correction
            }
        }
    }

    /**
     * Calculates the X-coordinate of the ending point of the line for the next step.
     *
     * @param index The view position of the step.
     * @param viewType The view type of the current step.
     * @param nextViewType The view type of the next step.
     * @return The X-coordinate of the line's ending point.
     */
    private fun getLineEndX(index: Int, viewType: ViewType, nextViewType: ViewType): Float {
        val correction = (circleRadius - circleInnerRadius)
        val finalX = when (nextViewType) {
            ViewType.PASSED_CIRCLE -> linePadding - correction
            else -> linePadding
        }
        return when {
            ThemeUtils.isCurrentLocalRtl(context) -> {
                // In RTL the same distances are measured from the right edge, so the gap is added
                // instead of subtracted.
                width.toFloat() - (horizontalPadding + index * (stepSpacing + circleRadius * 2)) + finalX
            }
            else -> {
                // This is the left edge of the next slot's circle, padding + slot * (spacing +
                // diameter), minus the gap. The gap shrinks by the ring width when the next circle
                // is a passed one.
                horizontalPadding + index * (stepSpacing + circleRadius * 2) - finalX
            }
        }
    }

    /**
     * Draws the icon for the specified step.
     *
     * @param index The view position of the step.
     * @param canvas The canvas on which to draw the icon.
     * @param stepView The view information of the step.
     */
    private fun drawIcon(index: Int, canvas: Canvas, stepView: StepView) {
        // The icon is a square that fills the circle's diameter less iconPadding. For radius 36
        // and padding 24 that is 72 - 24 = 48 px.
        val iconSize = (circleRadius * 2 - iconPadding).toInt()
        val centerX: Float = getIconLeft(index, iconSize)
        val paint = createIconPaint(stepView)

        icon?.let { nonNullIcon ->
            val bitmap = Bitmap.createScaledBitmap(nonNullIcon.toBitmap(), iconSize, iconSize, true)

            // The bitmap's top edge is placed at y = circleRadius.
            canvas.drawBitmap(bitmap, centerX, circleRadius, paint)
        }
    }

    /**
     * Creates a paint object for the icon based on the specified step view information.
     *
     * @param stepView The view information of the step.
     * @return The paint object for the icon.
     */
    private fun createIconPaint(stepView: StepView) = Paint().apply {
        colorFilter = when {
            // SRC_ATOP tints only the icon's opaque pixels and keeps its alpha. Passed, current
            // and next steps each get their own tint color.
            stepView.step < currentStep -> PorterDuffColorFilter(passedTitleTextColor, PorterDuff.Mode.SRC_ATOP)
            stepView.step == currentStep -> PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            else -> PorterDuffColorFilter(nextStepTitleTextColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Calculates the X-coordinate for the left edge of the icon.
     *
     * @param index The view position of the step.
     * @param iconSize The size of the icon.
     * @return The X-coordinate for the left edge of the icon.
     */
    private fun getIconLeft(index: Int, iconSize: Int): Float {
        val startX = horizontalPadding + circleRadius + (index - 1) * (stepSpacing + circleRadius * 2)
        return when {
            ThemeUtils.isCurrentLocalRtl(context) -> {
                when {
                    // This returns the icon's left edge: the circle center minus half the icon
                    // size, mirrored in RTL. For a single step the center is placed at width /
                    // 2.
                    stepCount != 1 -> width - startX - iconSize / 2
                    else -> width / 2f - iconSize / 2
                }
            }
            else -> {
                when {
                    stepCount != 1 -> startX - iconSize / 2
                    else -> width / 2f - iconSize / 2
                }
            }
        }
    }

    /**
     * Draws the title of the specified step on the canvas.
     *
     * @param index The view position of the step.
     * @param canvas The canvas to draw the title on.
     * @param stepView Information about the step (current, passed, or next).
     */
    private fun drawTitle(index: Int, canvas: Canvas, stepView: StepView) {
        val centerX: Float = getTextCenterX(index)
        val paint = createTitlePaint(stepView)
        // Steps are 1-based, so the text for step n is at list index n - 1.
        val text = titleList[stepView.step - 1]
        // The text is centered on the circle because the paint aligns to CENTER. Its baseline sits
        // at 2.4 * circleInnerRadius, just below the circle's center line.
        canvas.drawText(text, centerX, 2.4f * circleInnerRadius, paint)
    }

    /**
     * Creates the paint for the title of the specified step.
     *
     * @param stepView Information about the step (current, passed, or next).
     * @return A paint object configured for drawing the title.
     */
    private fun createTitlePaint(stepView: StepView): TextPaint {
        // This throwaway text view resolves the text appearance into a concrete text size and
        // typeface for the paint. -1 means no appearance was set, so the view's defaults are used.
        val helperTextView = MaterialTextView(context)
        if (titleTextAppearance != -1) {
            TextViewCompat.setTextAppearance(helperTextView, titleTextAppearance)
        }
        val paint = TextPaint()
        paint.apply {
            isAntiAlias = true
            isDither = true
            textSize = helperTextView.textSize
            textAlign = Paint.Align.CENTER
            typeface = helperTextView.typeface
            // The current step falls into the else branch, so it shares the next-step title color.
            color = when {
                stepView.step < currentStep -> passedTitleTextColor
                else -> nextStepTitleTextColor
            }
        }
        return paint
    }

    /**
     * Calculates the X-coordinate for the center of the title for the specified step.
     *
     * @param index The view position of the step.
     * @return The X-coordinate for the center of the title.
     */
    private fun getTextCenterX(index: Int): Float {
        val startX = horizontalPadding + circleRadius + (index - 1) * (stepSpacing + circleRadius * 2)
        return when {
            ThemeUtils.isCurrentLocalRtl(context) -> {
                when {
                    stepCount != 1 -> width.toFloat() - startX
                    else -> width / 2f
                }
            }
            else -> {
                when {
                    stepCount != 1 -> startX
                    else -> width / 2f
                }
            }
        }
    }

    /**
     * Draws the subtitle of the specified step on the canvas.
     *
     * @param index The view position of the step.
     * @param canvas The canvas to draw the subtitle on.
     * @param stepView Information about the step (current, passed, or next).
     */
    private fun drawSubTitle(index: Int, canvas: Canvas, stepView: StepView) {
        // The subtitle for step n is at index n - 1 in subTitleList. That list therefore needs at
        // least as many entries as titleList, which sets stepCount.
        val centerX: Float = getStepCenterX(index)
        val paint = createSubTitlePaint(stepView)
        val boxWidth = getSubTitleTextViewWidth()
        // There are three layout calls chosen by SDK level: API 23 to 25, API 26 and up, and
        // anything lower. All three draw the same text at the same center, 4 * circleInnerRadius
        // down.
        when {
            Build.VERSION.SDK_INT in Build.VERSION_CODES.M..(Build.VERSION_CODES.O - 1) -> TextLayoutUtils.drawMultilineText(
                canvas,
                subTitleList[stepView.step - 1],
                paint,
                boxWidth.toInt(),
                centerX,
                4 * circleInnerRadius,
                0,
                subTitleList[stepView.step - 1].length,
                Layout.Alignment.ALIGN_NORMAL,
                TextDirectionHeuristics.LTR,
                1.0f,
                0.0f,
                true,
                (circleRadius + stepSpacing).toInt(),
                TextUtils.TruncateAt.END,
                2,
                2,
                0
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> TextLayoutUtils.drawMultilineText(
                canvas,
                subTitleList[stepView.step - 1],
                paint,
                boxWidth.toInt(),
                centerX,
                4 * circleInnerRadius,
                0,
                subTitleList[stepView.step - 1].length,
                Layout.Alignment.ALIGN_NORMAL,
                TextDirectionHeuristics.LTR,
                1.0f,
                0.0f,
                false,
                (circleRadius + stepSpacing).toInt(),
                TextUtils.TruncateAt.END,
                2,
                0,
                0,
                0
            )
            else -> TextLayoutUtils.drawMultilineText(
                canvas,
                subTitleList[stepView.step - 1],
                paint,
                boxWidth.toInt(),
                centerX,
                4 * circleInnerRadius,
                0,
                subTitleList[stepView.step - 1].length,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                true,
                (circleRadius + stepSpacing).toInt(),
                TextUtils.TruncateAt.END
            )
        }
    }

    /**
     * Calculates the X-coordinate for the center of the subtitle text for the specified step.
     *
     * @param index The view position of the step.
     * @return The X-coordinate for the center of the subtitle.
     */
    private fun getStepCenterX(index: Int): Float {
        val startX = horizontalPadding + circleRadius + (index - 1) * (stepSpacing + circleRadius * 2)
        return when {
            ThemeUtils.isCurrentLocalRtl(context) -> {
                when {
                    stepCount != 1 -> width.toFloat() - startX
                    else -> width / 2f
                }
            }
            else -> {
                when {
                    stepCount != 1 -> startX
                    else -> width / 2f
                }
            }
        }
    }

    /**
     * Calculates the width of the TextView for the subtitle based on the local RTL state.
     *
     * @return The width of the subtitle TextView.
     */
    private fun getSubTitleTextViewWidth(): Float {
        // The subtitle box is 4 radii wide in LTR and 3 in RTL. For radius 36 that is 144 px or
        // 108 px.
        return if (ThemeUtils.isCurrentLocalRtl(context)) circleRadius * 3 else circleRadius * 4
    }

    /**
     * Creates the paint for the subtitle of the specified step.
     *
     * @param stepView Information about the step (current, passed, or next).
     * @return A paint object configured for drawing the subtitle.
     */
    private fun createSubTitlePaint(stepView: StepView): TextPaint {
        val helperTextView = MaterialTextView(context)
        if (subTitleTextAppearance != -1) {
            TextViewCompat.setTextAppearance(helperTextView, subTitleTextAppearance)
        }
        val paint = TextPaint()
        paint.apply {
            isAntiAlias = true
            isDither = true
            textSize = helperTextView.textSize
            textAlign = Paint.Align.CENTER
            typeface = helperTextView.typeface
            color = when {
                stepView.step < currentStep -> passedSubTitleTextColor
                else -> nextStepSubTitleTextColor
            }
        }
        return paint
    }

    /**
     * Applies information about the stepper, including the current step and lists of titles and subtitles.
     *
     * @param currentStep The current step to highlight in the stepper.
     * @param titleList A list of titles for the steps.
     * @param subTitleList A list of subtitles for the steps.
     */
    fun applyInfo(currentStep: Int, titleList: List<String>, subTitleList: List<String>) {
        this.currentStep = currentStep
        // The step count comes from the title list alone.
        this.stepCount = titleList.size
        this.titleList = titleList
        this.subTitleList = subTitleList
        stepViews.clear()
        // This only schedules a redraw. Slots are built in onDraw.
        invalidate()
    }

    /**
     * Companion object that holds the default style resource
     * for the TallanoStepper class.
     */
    companion object {
        /**
         * The default style resource ID for the TallanoStepper widget.
         */
        private val defStyleRes = ResourceIds.Style.Widget_UiKit_TallanoStepperStyle
    }
}

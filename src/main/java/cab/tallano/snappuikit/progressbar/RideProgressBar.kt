/*
 * Builds a horizontal ride progress bar as a ConstraintLayout whose children are all created in
 * code: a rounded track, a rounded fill, an indicator image, an end icon and a middle icon.
 * Progress is the percent of a vertical Guideline. The fill's right edge is pinned to that
 * guideline and the indicator is centred on it, so moving the guideline is all that progress
 * changes need. Styled attributes supply the starting colours, sizes, drawables and duration, and
 * the public setters update a field and, where there is one, the child that shows it. Any setter
 * that replaces a child's LayoutParams must then call updateConstraints, which rebuilds every
 * connection.
 */
package cab.tallano.snappuikit.progressbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import android.animation.ValueAnimator
import resources.Styleables
import app.ixbefen.ThemeAttrs
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Ride progress bar custom view.
 */
class RideProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.rideProgressBarStyle,
    defStyleRes: Int = 0,
    generateId: Boolean = false,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * ZERO serves both as the left-to-right layout direction and as the 0 width or height that
     * makes a ConstraintLayout child size itself from its constraints.
     */
    companion object {
        const val ZERO = 0
    }

    /**
     * animation duration
     */
    private var animationDuration = 1000

    /**
     * progress bar background color
     */
    private var progressBackgroundColor = 0

    /**
     * color of progress bar
     */
    private var progressColor = 0

    /**
     * progress bar height
     */
    private var progressHeight = 0

    /**
     * progress parameter
     */
    private var progress = 0f

    /**
     * The drawable that marks the current progress.
     */
    private var progressIndicator: Drawable? = null

    /**
     * The size for progress indicator.
     */
    private var progressIndicatorSize = 0

    /**
     * The color for progress indicator.
     */
    private var progressIndicatorColor = 0

    /**
     * These children are created in init and used by every setter, so no setter may run before
     * init finishes.
     */
    private lateinit var backgroundView: View
    private lateinit var progressView: View
    private lateinit var indicatorView: AppCompatImageView
    private lateinit var endIconView: AppCompatImageView
    private lateinit var progressGuideLine: Guideline
    private lateinit var middleIconView: AppCompatImageView

    /**
     * The drawable that shows up at the end of bar.
     */
    private var endIcon: Drawable? = null

    /**
     * The size for end icon.
     */
    private var endIconSize = 0

    /**
     * The color for end icon.
     */
    private var endIconColor = 0

    /**
     * The drawable that shows up in the middle of bar.
     */
    private var middleIcon: Drawable? = null

    /**
     * The size for middle icon.
     */
    private var middleIconSize = 0

    /**
     * The color for middle icon.
     */
    private var middleIconColor = 0

    /**
     * The order matters here. Attributes are read first because the children's sizes, colours and
     * drawables come from them. The children are added before updateConstraints clones the layout,
     * and the guideline exists before setProgress moves it.
     */
    init {
        // Fixes the direction to left-to-right so the fill always grows from the left edge.
        layoutDirection = ZERO

        // Colours default to 0, which init treats as no tint. Sizes default to pixel counts
        // (height 4, indicator 40, icons 16), and the duration defaults to 1000 ms. The finally
        // block recycles the TypedArray even if a read throws.
        context.obtainStyledAttributes(attrs, Styleables.RideProgressBar, defStyleAttr, defStyleRes).apply {
            try {
                progressBackgroundColor = getColor(Styleables.RideProgressBar_rpb_backgroundColor, 0)
                progressColor = getColor(Styleables.RideProgressBar_rpb_progressColor, 0)
                progressHeight = getDimensionPixelSize(Styleables.RideProgressBar_rpb_progressHeight, 4)
                progress = getFloat(Styleables.RideProgressBar_rpb_progress, 0f)
                progressIndicator = getDrawable(Styleables.RideProgressBar_rpb_progressIndicator)
                progressIndicatorSize = getDimensionPixelSize(Styleables.RideProgressBar_rpb_progressIndicatorSize, 40)
                progressIndicatorColor = getColor(Styleables.RideProgressBar_rpb_progressIndicatorColor, 0)
                endIconSize = getDimensionPixelSize(Styleables.RideProgressBar_rpb_endIconSize, 16)
                middleIconSize = getDimensionPixelSize(Styleables.RideProgressBar_rpb_middleIconSize, 16)
                middleIcon = getDrawable(Styleables.RideProgressBar_rpb_middleIcon)
                endIcon = getDrawable(Styleables.RideProgressBar_rpb_endIcon)
                middleIconColor = getColor(Styleables.RideProgressBar_rpb_middleIconColor, 0)
                endIconColor = getColor(Styleables.RideProgressBar_rpb_endIconColor, 0)
                animationDuration = getInt(Styleables.RideProgressBar_rpb_animationDuration, 1000)
            } finally {
                recycle()
            }
        }

        // Gives this view its own id when one is requested.
        if (generateId) id = generateViewId()

        backgroundView = View(context).apply {
            // A width of 0 lets the left and right connections stretch the track across the
            // parent. The height is the bar thickness.
            layoutParams = LayoutParams(0, progressHeight)
            id = generateViewId()
            background = createFillDrawable(progressBackgroundColor)
        }
        addView(backgroundView)

        progressView = View(context).apply {
            // Both sizes are 0, so the fill takes its height from the track and its width from the
            // track's left edge to the guideline.
            layoutParams = LayoutParams(ZERO, ZERO)
            id = generateViewId()
            background = createFillDrawable(progressColor)
        }
        addView(progressView)

        endIconView = AppCompatImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(endIconSize, endIconSize)
            setImageDrawable(endIcon)
            // A tint is set only for a non-zero colour, so an icon with no colour attribute keeps
            // its own colours.
            if (endIconColor != 0) imageTintList = ColorStateList.valueOf(endIconColor)
            scaleType = ImageView.ScaleType.FIT_XY
            adjustViewBounds = true
            // The end icon is hidden when no drawable was given.
            visibility = if (endIcon == null) GONE else VISIBLE
        }
        addView(endIconView)

        middleIconView = AppCompatImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(middleIconSize, middleIconSize)
            setImageDrawable(middleIcon)
            if (middleIconColor != 0) imageTintList = ColorStateList.valueOf(middleIconColor)
            scaleType = ImageView.ScaleType.FIT_XY
            adjustViewBounds = true
        }
        addView(middleIconView)
        indicatorView = AppCompatImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(progressIndicatorSize, progressIndicatorSize)
            setImageDrawable(progressIndicator)
            if (progressIndicatorColor != 0) imageTintList = ColorStateList.valueOf(progressIndicatorColor)
        }
        addView(indicatorView)

        progressGuideLine = Guideline(context).apply {
            id = generateViewId()
            // This is a vertical guideline. Its percent, from 0 to 1 across the width, is where
            // the fill ends and where the indicator is centred.
            layoutParams = LayoutParams(ZERO, LayoutParams.MATCH_PARENT).apply {
                orientation = LayoutParams.VERTICAL
            }
        }
        addView(progressGuideLine)

        // setProgress is posted and clamps against measured widths. Until it runs, the guideline
        // sits at the unclamped attribute value set here.
        progressGuideLine.setGuidelinePercent(progress)
        setProgress(progress)
        updateConstraints()
    }

    /**
     * Every corner is rounded by half the bar height, giving pill-shaped ends; a 4 px bar gets 2
     * px corners. A new drawable is built on each call, so colour and height changes replace the
     * old one.
     */
    private fun createFillDrawable(color: Int): MaterialShapeDrawable {
        return MaterialShapeDrawable(
            ShapeAppearanceModel().toBuilder()
                .setAllCornerSizes(progressHeight / 2f)
                .build(),
        ).apply { fillColor = ColorStateList.valueOf(color) }
    }

    /**
     * update components constraints.
     */
    private fun updateConstraints() {
        ConstraintSet().apply {
            // Clones the children's current layout params and then re-adds every connection. This
            // restores the constraints lost when a setter gives a child a fresh LayoutParams.
            clone(this@RideProgressBar)

            connect(backgroundView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(backgroundView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(backgroundView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(backgroundView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)

            connect(progressView.id, ConstraintSet.LEFT, backgroundView.id, ConstraintSet.LEFT)
            connect(progressView.id, ConstraintSet.RIGHT, progressGuideLine.id, ConstraintSet.LEFT)
            connect(progressView.id, ConstraintSet.TOP, backgroundView.id, ConstraintSet.TOP)
            connect(progressView.id, ConstraintSet.BOTTOM, backgroundView.id, ConstraintSet.BOTTOM)

            connect(indicatorView.id, ConstraintSet.BOTTOM, progressView.id, ConstraintSet.BOTTOM)
            connect(indicatorView.id, ConstraintSet.TOP, progressView.id, ConstraintSet.TOP)
            // Tying both sides of the indicator to the guideline centres it on the progress point.
            connect(indicatorView.id, ConstraintSet.LEFT, progressGuideLine.id, ConstraintSet.LEFT)
            connect(indicatorView.id, ConstraintSet.RIGHT, progressGuideLine.id, ConstraintSet.RIGHT)

            // The end icon is only right-aligned and centred vertically on the track.
            connect(endIconView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(endIconView.id, ConstraintSet.TOP, backgroundView.id, ConstraintSet.TOP)
            connect(endIconView.id, ConstraintSet.BOTTOM, backgroundView.id, ConstraintSet.BOTTOM)

            // Connecting both horizontal and both vertical sides centres the middle icon on the
            // track.
            connect(middleIconView.id, ConstraintSet.LEFT, backgroundView.id, ConstraintSet.LEFT)
            connect(middleIconView.id, ConstraintSet.RIGHT, backgroundView.id, ConstraintSet.RIGHT)
            connect(middleIconView.id, ConstraintSet.TOP, backgroundView.id, ConstraintSet.TOP)
            connect(middleIconView.id, ConstraintSet.BOTTOM, backgroundView.id, ConstraintSet.BOTTOM)
            applyTo(this@RideProgressBar)
        }
    }

    /**
     * animation duration
     */
    @Suppress("unused")
    fun setAnimationDuration(value: Int) {
        // Affects only animations started after this call.
        animationDuration = value
    }

    /**
     * The drawable that shows up at the end of bar.
     */
    @Suppress("unused")
    fun setEndIcon(value: Drawable?) {
        endIcon = value
        endIconView.setImageDrawable(endIcon)
        endIconView.visibility = if (value == null) GONE else VISIBLE
    }

    /**
     * The color for end icon.
     */
    @Suppress("unused")
    fun setEndIconColor(value: Int) {
        this.endIconColor = value
        // Unlike init, this applies the tint even when value is 0.
        endIconView.imageTintList = ColorStateList.valueOf(endIconColor)
    }

    /**
     * The size for end icon.
     */
    @Suppress("unused")
    fun setEndIconSize(value: Int) {
        endIconSize = value
        // A fresh LayoutParams drops this child's constraints, so updateConstraints must follow.
        endIconView.layoutParams = LayoutParams(endIconSize, endIconSize)
        updateConstraints()
    }

    /**
     * The drawable that shows up in the middle of bar.
     */
    @Suppress("unused")
    fun setMiddleIcon(value: Drawable?) {
        middleIcon = value
        middleIconView.setImageDrawable(middleIcon)
    }

    /**
     * The color for middle icon.
     */
    @Suppress("unused")
    fun setMiddleIconColor(value: Int) {
        this.middleIconColor = value
        middleIconView.imageTintList = ColorStateList.valueOf(middleIconColor)
    }

    /**
     * The size for middle icon.
     */
    @Suppress("unused")
    fun setMiddleIconSize(value: Int) {
        middleIconSize = value
        middleIconView.layoutParams = LayoutParams(middleIconSize, middleIconSize)
        updateConstraints()
    }

    /**
     * progress bar progress parameter
     */
    @Suppress("unused")
    fun setProgress(value: Float, animation: Boolean = true) {
        // Posted so that setProgressNoDelay reads measured widths. from is read inside the post,
        // so it picks up any earlier posted change that has already run.
        indicatorView.post {
            val from = progress
            // The clamped target is set at once, so progress already holds the end value while the
            // animation runs.
            setProgressNoDelay(value)
            if (animation) {
                val to = progress
                // Moves the guideline from the old value to the clamped one over animationDuration
                // ms. When animation is false, the guideline just stays at the new value.
                ValueAnimator.ofFloat(from, to).apply {
                    duration = animationDuration.toLong()
                    addUpdateListener { progressGuideLine.setGuidelinePercent(it.animatedValue as Float) }
                    start()
                }
            }
        }
    }

    /**
     * progress bar background color
     */
    @Suppress("unused")
    fun setProgressBackgroundColor(value: Int) {
        progressBackgroundColor = value
        backgroundView.background = createFillDrawable(progressBackgroundColor)
    }

    /**
     * color of progress bar
     */
    @Suppress("unused")
    fun setProgressColor(value: Int) {
        progressColor = value
        progressView.background = createFillDrawable(progressColor)
    }

    /**
     * progress bar height
     */
    @Suppress("unused")
    fun setProgressHeight(value: Int) {
        this.progressHeight = value
        // The new params lose their constraints; the updateConstraints call below restores them.
        backgroundView.layoutParams = LayoutParams(ZERO, progressHeight)
        // Both drawables are rebuilt so the corner radius follows the new height.
        backgroundView.background = createFillDrawable(progressBackgroundColor)
        progressView.background = createFillDrawable(progressColor)
        updateConstraints()
    }

    /**
     * The drawable that marks the current progress.
     */
    @Suppress("unused")
    fun setProgressIndicator(value: Drawable?) {
        progressIndicator = value
        indicatorView.setImageDrawable(value)
        // Re-applies the full constraint set even though the indicator's params are unchanged.
        updateConstraints()
    }

    /**
     * The color for progress indicator.
     */
    @Suppress("unused")
    fun setProgressIndicatorColor(value: Int) {
        this.progressIndicatorColor = value
        indicatorView.imageTintList = ColorStateList.valueOf(progressIndicatorColor)
    }

    /**
     * The size for progress indicator.
     */
    @Suppress("unused")
    fun setProgressIndicatorSize(value: Int) {
        this.progressIndicatorSize = value
        indicatorView.layoutParams = LayoutParams(progressIndicatorSize, progressIndicatorSize)
        updateConstraints()
    }

    /**
     * Fix Progress Indicator position without delay.
     */
    fun setProgressNoDelay(value: Float) {
        // Keeps the indicator inside the bar. The margin is the indicator width divided by 2.2,
        // taken as a fraction of the bar width. For example, a 40 px indicator on a 440 px bar
        // gives limits of about 0.041 and 0.959, so 0 becomes 0.041 and 1 becomes 0.959.
        val showBarFrom = indicatorView.width / 2.2f / width
        val showBarTo = 1 - showBarFrom

        // Before layout, width is 0, so the division gives infinity, or NaN if the indicator is
        // also 0 wide. The infinity checks, and NaN's false comparisons, then let value through
        // unclamped.
        progress = when {
            value < showBarFrom && showBarFrom != Float.POSITIVE_INFINITY -> showBarFrom
            value > showBarTo && showBarTo != Float.NEGATIVE_INFINITY -> showBarTo
            else -> value
        }

        progressGuideLine.setGuidelinePercent(progress)
    }
}

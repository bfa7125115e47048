package cab.tallano.superapp.uikit.legacy.sectionheader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cab.tallano.snappuikit.timer.TallanoTimer
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import databinding.SectionHeaderBinding
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getDimensionFromThemeAttribute
import java.util.concurrent.TimeUnit
import uikit.R

/**
 * A view that represents a section header with an optional start icon, title, subtitle, colored
 * square, and timer.
 * Inherits from ConstraintLayout and has default values for title and subtitle.
 */
class SectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sectionHeaderViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SectionHeaderBinding =
        SectionHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both fields are overwritten in init from the styled attributes. A missing attribute leaves
     * them null.
     */
    private var title: String? = ""
    private var subtitle: String? = ""

    private val squareColor: Int

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.SectionHeaderView, defStyleAttr, 0)
        title = array.getString(R.styleable.SectionHeaderView_headerTitle)
        subtitle = array.getString(R.styleable.SectionHeaderView_headerSubtitle)
        // A missing attribute yields 0, a fully transparent color, not null. So the square is
        // shown at init only when the attribute is present.
        squareColor = array.getColor(R.styleable.SectionHeaderView_headerSquareColor, 0)
        val hasSquareColor = array.hasValue(R.styleable.SectionHeaderView_headerSquareColor)
        val timerIconBackgroundColor = array.getColor(
            R.styleable.SectionHeaderView_headerTimerIconBackgroundColor,
            getDefaultTimerIconBackgroundColor()
        )
        array.recycle()

        // The title is applied first. A blank title hides the square, and the call to
        // setSquareBackgroundColor below keeps it hidden in that case.
        setTitle(title)
        setSubtitle(subtitle)

        // The shape drawable must be installed before setSquareBackgroundColor, which casts the
        // background to MaterialShapeDrawable.
        binding.headerSquare.apply {
            background = MaterialShapeDrawable().apply {
                shapeAppearanceModel =
                    ShapeAppearanceModel().withCornerSize(
                        context.getDimensionFromThemeAttribute(
                            R.attr.cornerRadiusTiny,
                            0f
                        )
                    )
            }
        }
        setSquareBackgroundColor(
            if (hasSquareColor && !title.isNullOrBlank()) squareColor else null
        )
        setTimerIconBackgroundColor(timerIconBackgroundColor)
    }

    private fun getDefaultTimerIconBackgroundColor(): Int {
        return context.getColorFromAttribute(R.attr.colorPrimary)
    }

    /**
     * Adds a [TallanoTimer.TimerUpdateListener] to the tallano timer.
     *
     * @param listener The [TallanoTimer.TimerUpdateListener] to be added.
     */
    fun addTimerFinishListener(listener: TallanoTimer.TimerUpdateListener) {
        binding.headerTimer.addUpdateListener(listener)
    }

    /**
     * Cancels the timer associated with the header.
     */
    fun cancelTimer() {
        binding.headerTimer.cancel()
    }

    /**
     * Updates the start margin of the title view
     * based on the visibility of the header square and start icon.
     *
     * The start margin is set to 0 if both the header square and start icon are gone;
     * otherwise, it is set to the value of the `spaceSmall` attribute.
     */
    fun updateTitleConstraints() {
        // The title's start margin is 0 only when both the square and the start icon are gone.
        // Otherwise it is spaceSmall.
        if (binding.headerSquare.isGone && binding.headerStartIcon.isGone) {
            val constraintSet = ConstraintSet()
            // Cloning copies the current constraints of every child, so applying the set changes
            // only the title's start margin.
            constraintSet.clone(this)
            constraintSet.setMargin(binding.headerTitle.id, ConstraintSet.START, 0)
            constraintSet.applyTo(this)
            return
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.setMargin(
            binding.headerTitle.id,
            ConstraintSet.START,
            context.getDimenFromAttribute(R.attr.spaceSmall)
        )
        constraintSet.applyTo(this)
    }

    /**
     * Sets the square background color of the header.
     *
     * @param squareColor The color to set the square background. If null, the square is hidden.
     */
    fun setSquareBackgroundColor(squareColor: Int?) {
        if (squareColor != null) {
            binding.headerSquare.isVisible = true
            // This reuses the drawable created in init and changes only its fill color, keeping
            // the corner shape.
            val background = (binding.headerSquare.background as MaterialShapeDrawable)
            background.fillColor = ColorStateList.valueOf(squareColor)
            binding.headerSquare.background = background
        } else {
            binding.headerSquare.isGone = true
        }
        updateTitleConstraints()
    }

    /**
     * Sets the start icon for the header view.
     *
     * @param icon The drawable icon to be displayed on the start side of the header.
     * If null, the icon will be hidden.
     */
    fun setStartIcon(icon: Drawable?) {
        if (icon == null) {
            // Hiding recalculates the title margin before returning.
            binding.headerStartIcon.isGone = true
            updateTitleConstraints()
            return
        }
        binding.headerStartIcon.apply {
            isVisible = true
            setImageDrawable(icon)
        }
        updateTitleConstraints()
    }

    /**
     * Sets the subtitle for the header.
     *
     * @param subtitle The subtitle to be set.
     *                 If null or blank, the subtitle view will be hidden.
     */
    fun setSubtitle(subtitle: String?) {
        binding.headerSubtitle.apply {
            // Whitespace-only text counts as blank and hides the subtitle.
            if (subtitle.isNullOrBlank()) {
                isGone = true
            } else {
                isVisible = true
                text = subtitle
            }
        }
    }

    /**
     * Sets the background color of the timer icon.
     *
     * If the provided background color is null, a default background color will be used.
     *
     * @param backgroundColor The background color to set for the timer icon. If null, a default
     * color will be used.
     */
    fun setTimerIconBackgroundColor(backgroundColor: Int?) {
        // A null color falls back to the theme's colorPrimary, the same default used when the
        // attribute is absent.
        binding.headerTimer.setIconBackgroundColor(
            backgroundColor ?: getDefaultTimerIconBackgroundColor()
        )
    }

    /**
     * Sets the remaining time value for the header timer.
     *
     * If the provided value is null, the header timer will be hidden.
     * Otherwise, the header timer will be set to the provided remaining time in milliseconds
     * and the header timer will be made visible.
     *
     * @param value The remaining time in milliseconds to set for the header timer.
     * If null, the header timer will be hidden.
     */
    fun setTimerValue(value: Long?) {
        binding.headerTimer.apply {
            if (value == null) {
                isGone = true
            } else {
                // Milliseconds are narrowed to Int. Values above 2,147,483,647 ms, about 24.8
                // days, wrap around.
                setRemainedTime(value.toInt(), TimeUnit.MILLISECONDS)
                isVisible = true
            }
        }
    }

    /**
     * Sets the title of the header.
     *
     * If the provided string is not null or blank, the header title is made visible
     * and its text is set to the provided string. The title constraints are also updated.
     *
     * If the provided string is null or blank, the header title, subtitle,
     * and square are hidden.
     *
     * @param title The string to set as the header title.
     */
    fun setTitle(title: String?) {
        binding.headerTitle.apply {
            // A blank title also hides the subtitle and the square. A later setSubtitle or
            // setSquareBackgroundColor can show them again.
            if (title.isNullOrBlank()) {
                binding.headerTitle.isGone = true
                binding.headerSubtitle.isGone = true
                binding.headerSquare.isGone = true
            } else {
                isVisible = true
                text = title
                updateTitleConstraints()
            }
        }
    }

    /**
     * Shows the header's end button with the given text. A null or blank text hides it.
     */
    fun setButtonText(text: String?) {
        findViewById<TextView>(R.id.header_button)?.apply {
            isVisible = !text.isNullOrBlank()
            this.text = text
        }
    }

    fun setOnButtonClickListener(listener: OnClickListener) {
        findViewById<TextView>(R.id.header_button)?.setOnClickListener(listener)
    }
}

package coachmark

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.passenger.coachmark.CoachMarkSizeSpec
import java.lang.ref.WeakReference

/**
 * Configuration class for setting up and displaying a CoachMark, a UI component
 * that provides hints or helper text in a balloon-like view.
 *
 * @property id Unique identifier for the CoachMark configuration.
 * @property title Title of the CoachMark.
 * @property description Description text of the CoachMark.
 * @property delay Time delay before showing the CoachMark.
 * @property category Category of the CoachMark.
 * @property viewWeakReference Weak reference to the view where the CoachMark will be anchored.
 * @property widthRatio Width ratio of the CoachMark, if applicable.
 * @property titleTextSize Text size of the title.
 * @property descriptionTextSize Text size of the description.
 * @property textColor Color of the text in the CoachMark.
 * @property backgroundColor Background color of the CoachMark balloon.
 * @property typeface Typeface style used for the text.
 * @property horizontalMarginDp Left and right margin for the CoachMark view.
 * @property padding Inner padding of the CoachMark balloon.
 * @property arrowPadding Padding of the arrow pointing to the anchor view.
 * @property position Position in which the CoachMark should appear relative to the anchor view.
 * @property textGravity Gravity of the text within the CoachMark.
 * @property cornerRadiusDp Corner radius for the CoachMark balloon.
 * @property widthDp Width of the CoachMark balloon in DP.
 * @property paddingVerticalDp Vertical padding.
 * @property paddingHorizontalDp Horizontal padding.
 * @property lifecycleOwner Lifecycle owner for managing the lifecycle of the CoachMark.
 */
class CoachMarkConfig private constructor(val id: String, val title: String, val description: String,
                                          val delay: Long, val category: CoachMarkCategory,
                                          val viewWeakReference: WeakReference<View?>?, val widthRatio: Float?,
                                          val titleTextSize: Int, val descriptionTextSize: Int,
                                          textColor: Int?, backgroundColor: Int?,
                                          typeface: Int, val horizontalMarginDp: Int?,
                                          val padding: Int?,
                                          val arrowPadding: Int,
                                          val position: CoachMarkPositionTypes,
                                          val textGravity: Int, val cornerRadiusDp: Float?,
                                          val widthDp: Int?, val paddingVerticalDp: Int?,
                                          val paddingHorizontalDp: Int?,
                                          val lifecycleOwner: LifecycleOwner?)
{
    /** Color of the text in the CoachMark. */
    val textColor: Int?

    /** Background color of the CoachMark balloon. */
    val backgroundColor: Int?

    /** Typeface style used for the text. */
    val typeface: Int

    /**
     * Builder class for constructing and configuring an instance of [CoachMarkConfig].
     *
     * @param id Unique identifier for the CoachMark configuration.
     * @param category Category of the CoachMark.
     */
    data class Builder(val id: String,
                       val category: CoachMarkCategory)
    {
        // Internal properties to store configuration options.
        private var delay: Long = 0
        /**
         * Title and description default to empty strings, not null, so a config can be built with
         * neither set.
         */
        private var title: String = ""
        private var description: String = ""
        private var viewWeakReference: WeakReference<View?>? = null
        private var widthRatio: Float? = null
        /**
         * Text sizes are passed to the config exactly as stored here; no DimensionUtils conversion
         * is applied to them.
         */
        private var titleTextSize = 25
        private var descriptionTextSize = 15
        /**
         * The nullable options stay null until their setter is called, so null in the built config
         * means "not configured".
         */
        private var horizontalMargin: Int? = null
        private var padding: Int? = null
        private var paddingVertical: Int? = null
        private var paddingHorizontal: Int? = null
        private var arrowPadding = 0
        private var position = CoachMarkPositionTypes.TOP
        private var textGravity = Gravity.START
        private var cornerRadius: Float? = null
        private var width: Int? = null
        private var lifecycleOwner: LifecycleOwner? = null

        /**
         * Builds and returns an immutable instance of [CoachMarkConfig] with the specified configurations.
         *
         * @return An instance of [CoachMarkConfig].
         */
        fun build(): CoachMarkConfig
        {
            // There are no setters for text color, background color or typeface. Every config
            // built here therefore has null for both colors and -1 for typeface.
            return CoachMarkConfig(id, title, description, delay, category, viewWeakReference,
                                   widthRatio, titleTextSize, descriptionTextSize, null, null, -1,
                                   horizontalMargin, padding, arrowPadding, position,
                                   textGravity, cornerRadius, width, paddingVertical,
                                   paddingHorizontal, lifecycleOwner)
        }

        /**
         * Sets the padding of the arrow.
         *
         * @param value The padding value.
         * @return The builder instance for method chaining.
         */
        fun setArrowPadding(value: Int): Builder
        {
            // Arrow padding, padding and horizontal margin are stored as given. Corner radius,
            // width and the vertical and horizontal paddings go through DimensionUtils.toDpValue
            // first.
            arrowPadding = value
            return this
        }

        /**
         * Sets the corner radius of the balloon, converted to DP.
         *
         * @param radius The corner radius.
         * @return The builder instance for method chaining.
         */
        fun setCornerRadius(radius: Int): Builder
        {
            // The Int radius is converted with DimensionUtils.toDpValue and then widened to Float
            // for the config.
            cornerRadius = DimensionUtils.toDpValue(radius).toFloat()
            return this
        }

        /**
         * Sets the delay before the CoachMark is shown.
         *
         * @param value The delay duration.
         * @return The builder instance for method chaining.
         */
        fun setDelay(value: Long): Builder
        {
            delay = value
            return this
        }

        /**
         * Sets the description of the CoachMark.
         *
         * @param description The description text.
         * @return The builder instance for method chaining.
         */
        fun setDescription(description: String): Builder
        {
            this.description = description
            return this
        }

        /**
         * Sets the size of the description text in the CoachMark.
         *
         * @param size The description text size.
         * @return The builder instance for method chaining.
         */
        fun setDescriptionTextSize(size: Int): Builder
        {
            descriptionTextSize = size
            return this
        }

        /**
         * Sets the horizontal margin of the CoachMark view.
         *
         * @param margin The margin value.
         * @return The builder instance for method chaining.
         */
        fun setHorizontalMargin(margin: Int): Builder
        {
            // Stored without DimensionUtils conversion, even though the config field is named
            // horizontalMarginDp.
            horizontalMargin = margin
            return this
        }

        /**
         * Sets the lifecycle owner for the CoachMark, allowing it to manage
         * its lifecycle alongside the owner.
         *
         * @param lifecycleOwner The lifecycle owner.
         * @return The builder instance for method chaining.
         */
        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): Builder
        {
            // Held as a strong reference, unlike the anchor view, so the owner stays reachable for
            // as long as this builder or its config is.
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        /**
         * Sets the internal padding of the CoachMark.
         *
         * @param value The padding value.
         * @return The builder instance for method chaining.
         */
        fun setPadding(value: Int): Builder
        {
            padding = value
            return this
        }

        /**
         * Sets the horizontal padding of the CoachMark, converted to DP.
         *
         * @param value The horizontal padding value.
         * @return The builder instance for method chaining.
         */
        fun setPaddingHorizontal(value: Int): Builder
        {
            // Converted here, whereas setPadding stores its value unconverted. The two padding
            // styles reach the config in different units.
            paddingHorizontal = DimensionUtils.toDpValue(value)
            return this
        }

        /**
         * Sets the vertical padding of the CoachMark, converted to DP.
         *
         * @param value The vertical padding value.
         * @return The builder instance for method chaining.
         */
        fun setPaddingVertical(value: Int): Builder
        {
            paddingVertical = DimensionUtils.toDpValue(value)
            return this
        }

        /**
         * Sets the position of the CoachMark relative to the anchor view.
         *
         * @param position The position type.
         * @return The builder instance for method chaining.
         */
        fun setPosition(position: CoachMarkPositionTypes): Builder
        {
            this.position = position
            return this
        }

        /**
         * Sets the text gravity of the CoachMark content.
         *
         * @param gravity The gravity value.
         * @return The builder instance for method chaining.
         */
        fun setTextGravity(gravity: Int): Builder
        {
            textGravity = gravity
            return this
        }

        /**
         * Sets the title of the CoachMark.
         *
         * @param title The title text.
         * @return The builder instance for method chaining.
         */
        fun setTitle(title: String): Builder
        {
            this.title = title
            return this
        }

        /**
         * Sets the size of the title text in the CoachMark.
         *
         * @param size The title text size.
         * @return The builder instance for method chaining.
         */
        fun setTitleTextSize(size: Int): Builder
        {
            titleTextSize = size
            return this
        }

        /**
         * Sets the view to which the CoachMark is anchored.
         *
         * @param view The anchor view.
         * @return The builder instance for method chaining.
         */
        fun setView(view: View): Builder
        {
            // Only a weak reference is kept, so this builder does not keep the view alive. The
            // referent may be cleared before the mark is shown, for example while the delay runs.
            viewWeakReference = WeakReference(view)
            return this
        }

        /**
         * Sets the width of the CoachMark, converted to DP, or the wrap size spec value.
         *
         * @param value The width or the wrap size spec value.
         * @return The builder instance for method chaining.
         * @throws IllegalArgumentException if the value is invalid.
         */
        fun setWidth(value: Int): Builder
        {
            // Positive widths pass. A zero or negative value is accepted only when it equals
            // CoachMarkSizeSpec.WRAP.rawValue; for example, 0 throws IllegalArgumentException
            // unless it is that raw value.
            require(!(value <= 0 && value != CoachMarkSizeSpec.WRAP.rawValue))
            { "The width of the balloon must bigger than zero." }
            // The WRAP raw value is also passed through toDpValue, the same as the
            // CoachMarkSizeSpec overload does.
            width = DimensionUtils.toDpValue(value)
            return this
        }

        /**
         * Sets the width ratio of the CoachMark.
         * If the value is outside the range [0.0, 1.0], it defaults to 1.0.
         *
         * @param ratio The width ratio (0.0 to 1.0).
         * @return The builder instance for method chaining.
         */
        fun setWidthRatio(ratio: Float): Builder
        {
            // Both bounds are inclusive, so 0.0 is kept. Any value outside the range becomes 1.0,
            // e.g. 1.5 or -0.2. NaN fails both comparisons and also becomes 1.0.
            if (0.0f <= ratio && ratio <= 1.0f) widthRatio = ratio
            else widthRatio = 1.0f
            return this
        }

        /**
         * Sets the width of the CoachMark using a specific size specification.
         *
         * @param value The size specification.
         * @return The builder instance for method chaining.
         */
        fun setWidth(value: CoachMarkSizeSpec): Builder
        {
            // This overload skips the positivity check that the Int overload applies.
            width = DimensionUtils.toDpValue(value.rawValue)
            return this
        }

        /**
         * Sets the Dialog in which the CoachMark is displayed.
         * Deprecated: No longer used.
         *
         * @param dialog The dialog instance.
         * @return The builder instance for method chaining.
         */
        @Deprecated(message = "no longer needed")
        fun setDialog(dialog: Dialog?): Builder
        {
            // The argument is ignored. Returning the builder keeps existing call chains compiling.
            return this
        }

        /**
         * Sets the Activity in which the CoachMark is displayed.
         * Deprecated: No longer used.
         *
         * @param activity The activity instance.
         * @return The builder instance for method chaining.
         */
        @Deprecated(message = "no longer needed")
        fun setActivity(activity: Activity): Builder
        {
            // The argument is ignored. Returning the builder keeps existing call chains compiling.
            return this
        }

        /**
         * Equality uses only id and category. Two builders with different titles, sizes or views
         * still compare equal.
         */
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is Builder) return false

            if (id != other.id) return false
            return category == other.category
        }

        /**
         * Uses the same two fields as equals, so equal builders always hash alike.
         */
        override fun hashCode(): Int
        {
            var result = id.hashCode()
            result = 31 * result + category.hashCode()
            return result
        }

        override fun toString(): String
        {
            // Only the identifying fields are printed. Configured text and dimensions do not
            // appear.
            return "Builder(id=$id, category=$category)"
        }
    }

    /**
     * These three constructor parameters are not declared as val, so they are assigned to the
     * properties here.
     */
    init
    {
        this.textColor = textColor
        this.backgroundColor = backgroundColor
        this.typeface = typeface
    }
}

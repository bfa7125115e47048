package cab.snapp.passenger.helpers.coachmark

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import cab.tallano.passenger.play.R
import java.lang.ref.WeakReference

/**
 * A class to provide options and methods to create a CoachMark View
 */
@Suppress("UnusedPrivateMember")
class CoachMarkOptions private constructor(
    val id: String,
    val title: String,
    val description: String,
    val delay: Long,
    val category: CoachMarkCategory,
    val viewWeakReference: WeakReference<View>?,
    val widthRatio: Float,
    val titleTextSize: Int,
    val descriptionTextSize: Int,
    val textColorResource: Int,
    val backgroundColorResource: Int,
    val typeface: Int,
    val horizontalMarginRes: Int,
    val padding: Int,
    val arrowPadding: Int,
    val position: CoachMarkPositionTypes,
    val textGravity: Int
) {

    /**
     * A class builer to construct a CoachMark object
     * @param id The unique id for a coachMark
     * @param category The category of coachMark
     */
    data class Builder(val id: String, val category: CoachMarkCategory) {
        /**
         * As a data class, equals, hashCode and copy use only id and category; copy() drops every
         * value set below and starts again from these defaults.
         */
        private var title = ""
        private var description = ""
        private var delay: Long = 0
        /**
         * Stays null when setView is never called. The view is held weakly, so the caller must
         * keep it alive until the coach mark shows, and readers must handle a cleared reference.
         */
        private var viewWeakReference: WeakReference<View>? = null
        /**
         * 1f spans the full screen width; 0.5f would span half of it.
         */
        private var widthRatio = 1f
        private var titleTextSize = 25
        private var descriptionTextSize = 15
        /**
         * These are resource ids to be resolved later, not resolved colors, fonts or dimensions.
         */
        private var textColorResource = cab.tallano.snappuikit.R.color.white
        private var backgroundColorResource = R.color.carbon_grey
        private var typeface = R.font.iran_sans_mobile_medium
        private var horizontalMarginRes = R.dimen.margin_medium
        /**
         * Pixels, as with arrowPadding below.
         */
        private var padding = 8
        private var arrowPadding = 0
        private var position = CoachMarkPositionTypes.TOP
        private var textGravity = Gravity.START

        /**
         * Set coachMark title
         * @param title the title of coach mark
         * @return this to chain
         */
        fun setTitle(title: String): Builder = apply {
            this.title = title
        }

        /**
         * Set coachMark description
         * @param description the description of coach mark
         * @return this to chain
         */
        fun setDescription(description: String): Builder = apply {
            this.description = description
        }

        /**
         * Set coachMark delay
         * @param delay the delay
         * @return this to chain
         */
        fun setDelay(delay: Long): Builder = apply {
            this.delay = delay
        }

        /**
         * Set a view for coach mark to show
         * @param view the view
         * @return this to chain
         */
        fun setView(view: View): Builder = apply {
            // Each call replaces the earlier reference. Only a weak reference is stored, so the
            // view can still be garbage collected.
            this.viewWeakReference = WeakReference(view)
        }

        /**
         * Accepts an activity; the value is not stored
         * @param activity the activity
         * @return this to chain
         */
        fun setActivity(activity: Activity): Builder = apply {
        }

        /**
         * Accepts a dialog; the value is not stored
         * @param dialog the dialog
         * @return this to chain
         */
        fun setDialog(dialog: Dialog?): Builder = apply {
        }

        /**
         * Set coachMark width ratio
         * A float value between 0 and 1, according to screen width
         * @param widthRatio the ratio
         * @return this to chain
         */
        fun setWidthRatio(widthRatio: Float): Builder = apply {
            // Both bounds are inclusive, so 0f is accepted. A value outside the range, or NaN, is
            // ignored without error and the earlier ratio is kept; for example, 1.5f leaves the
            // default 1f in place.
            if (widthRatio in 0f..1f) this.widthRatio = widthRatio
        }

        /**
         * Set coachMark title text size
         * @param titleTextSize the text size
         * @return this to chain
         */
        fun setTitleTextSize(titleTextSize: Int): Builder = apply {
            this.titleTextSize = titleTextSize
        }

        /**
         * Set coachMark description text size
         * @param descriptionTextSize the text size
         * @return this to chain
         */
        fun setDescriptionTextSize(descriptionTextSize: Int): Builder = apply {
            this.descriptionTextSize = descriptionTextSize
        }


        /**
         * Set coachMark horizontal margin
         * according to screen width and device
         * @param horizontalMarginRes the margin
         * @return this to chain
         */
        fun setHorizontalMargin(horizontalMarginRes: Int): Builder = apply {
            this.horizontalMarginRes = horizontalMarginRes
        }

        /**
         * Set coachMark padding
         * in pixels
         * @param padding the padding
         * @return this to chain
         */
        fun setPadding(padding: Int): Builder = apply {
            this.padding = padding
        }

        /**
         * Set coachMark arrow padding
         * in pixels
         * @param arrowPadding the arrow padding
         * @return this to chain
         */
        fun setArrowPadding(arrowPadding: Int): Builder = apply {
            this.arrowPadding = arrowPadding
        }

        /**
         * Set coachMark position
         * @param position the position
         * @return this to chain
         */
        fun setPosition(position: CoachMarkPositionTypes): Builder = apply {
            this.position = position
        }

        /**
         * Set coachMark text gravity
         * @param textGravity the gravity
         * @return this to chain
         */
        fun setTextGravity(textGravity: Int): Builder = apply {
            this.textGravity = textGravity
        }

        /**
         * Call this method to build a CoachMarkOptions from Builder class
         * @return the CoachMarkOptions
         */
        fun build(): CoachMarkOptions {
            // Calling build again returns a new object with the same values, and both share the
            // same view reference.
            return CoachMarkOptions(
                id,
                title,
                description,
                delay,
                category,
                viewWeakReference,
                widthRatio,
                titleTextSize,
                descriptionTextSize,
                textColorResource,
                backgroundColorResource,
                typeface,
                horizontalMarginRes,
                padding,
                arrowPadding,
                position,
                textGravity
            )
        }
    }
}

/*
 * Holds the immutable settings for one coach mark and a fluent Builder that fills them with
 * defaults. The private constructor means instances come only from Builder.build(). Each setter
 * returns the builder so calls can be chained before build(). The anchor view is held through a
 * WeakReference, so options do not keep a view alive and consumers must handle a cleared
 * reference.
 */
package cab.snapp.core.helper.coachmark

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.annotation.AttrRes
import cab.snapp.passenger.helpers.coachmark.CoachMarkPositionTypes
import cab.tallano.passenger.helpers.coachmark.CoachMarkCategory
import cab.tallano.common.R
import java.lang.ref.WeakReference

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
    val textColor: Int?,
    val backgroundColor: Int?,
    val typeface: Int,
    @AttrRes
    val horizontalMarginAttrRes: Int,
    val padding: Int,
    val arrowPadding: Int,
    val position: CoachMarkPositionTypes,
    val textGravity: Int
) {
    /**
     * As a data class, equals and hashCode depend only on id and category, not on the values set
     * through the setters.
     */
    data class Builder(val id: String, val category: CoachMarkCategory) {
        private var viewWeakReference: WeakReference<View>? = null
        private var title: String = ""
        private var widthRatio: Float = 1f
        private var description: String = ""
        private var delay: Long = 0
        private var titleTextSize: Int = 25
        private var descriptionTextSize: Int = 15
        private var arrowPadding: Int = 0
        /**
         * -1 marks that no font resource was chosen.
         */
        private var typeface = -1

        @AttrRes
        private var horizontalMarginRes: Int = R.attr.spaceLarge
        private var padding: Int = 8

        private var position: CoachMarkPositionTypes = CoachMarkPositionTypes.TOP
        private var textGravity: Int = Gravity.START

        /**
         * Colors are always built as null, so the consumer falls back to theme colors.
         */
        fun build(): CoachMarkOptions {
            return CoachMarkOptions(
                id = id,
                title = title,
                description = description,
                delay = delay,
                widthRatio = widthRatio,
                backgroundColor = null,
                category = category,
                titleTextSize = titleTextSize,
                descriptionTextSize = descriptionTextSize,
                textColor = null,
                typeface = typeface,
                viewWeakReference = viewWeakReference,
                horizontalMarginAttrRes = horizontalMarginRes,
                padding = padding,
                arrowPadding = arrowPadding,
                position = position,
                textGravity = textGravity
            )
        }

        /**
         * Stores only a weak reference, so the view can still be collected while these options are
         * held.
         */
        fun setView(view: View) = apply { viewWeakReference = WeakReference(view) }
        fun setActivity(activity: Activity) = apply {
        }

        fun setDialog(dialog: Dialog?) = apply {
        }

        fun setTitleTextSize(textSize: Int) = apply { titleTextSize = textSize }
        fun setDescriptionTextSize(descriptionTextSize: Int) = apply { this.descriptionTextSize = descriptionTextSize }
        fun setTitle(title: String) = apply { this.title = title }
        fun setDescription(description: String) = apply { this.description = description }
        /**
         * A ratio outside 0 to 1 is ignored and the earlier value is kept, e.g. 1.5 leaves the
         * default 1.
         */
        fun setWidthRatio(ratio: Float) = apply {
            ratio.takeIf { it in 0f..1f }?.run { widthRatio = ratio }
        }
        fun setDelay(delay: Long) = apply { this.delay = delay }
        /**
         * Expects an attribute id such as the default spacing attribute, not a pixel value.
         */
        fun setHorizontalMargin(@AttrRes margin: Int) = apply { horizontalMarginRes = margin }
        fun setPadding(padding: Int) = apply { this.padding = padding }
        fun setArrowPadding(padding: Int) = apply { arrowPadding = padding }
        fun setPosition(position: CoachMarkPositionTypes) = apply { this.position = position }
        fun setTextGravity(gravity: Int) = apply { textGravity = gravity }
    }
}

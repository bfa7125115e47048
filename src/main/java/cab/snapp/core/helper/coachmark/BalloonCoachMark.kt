/*
 * Shows a coach mark as a Balloon tooltip anchored to a view, built from the settings in a
 * CoachMarkOptions. show() reads the anchor view from the options' weak reference, resolves
 * colors, font and margin, configures a Balloon.Builder, then places the balloon on the chosen
 * side of the anchor. User and lifecycle events go to the listener passed to show(). The built
 * balloon is kept in a field so dismiss() and dispose() can close it and drop the reference.
 */
package cab.snapp.core.helper.coachmark

import android.content.Context
import android.graphics.Typeface
import android.view.View
import cab.tallano.core.R
import cab.snapp.extensions.getFont
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import com.skydoves.balloon.ArrowConstraints
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class BalloonCoachMark(private val coachMarkOptions: CoachMarkOptions, private val listener: CoachMark.CoachMarkListener) : CoachMark(coachMarkOptions, listener) {
    companion object {
        const val DEFAULT_ELEVATION = 4
        const val DEFAULT_TEXT_SIZE = 12f
        const val DEFAULT_CORNER_RADIUS = 3f
        const val DEFAULT_ARROW_SIZE = 10
        const val DEFAULT_ARROW_POSITION = 0.5f
    }
    /**
     * Holds the balloon from the latest show() and is reset to null by dismiss(), so a second
     * dismiss() does nothing.
     */
    private var balloon: Balloon? = null

    override fun getId() = coachMarkOptions.id
    override fun getDelay() = coachMarkOptions.delay
    override fun show(listener: CoachMarkListener) {
        // If the anchor view has been garbage collected, nothing is shown and the caller is told
        // the coach mark was dismissed.
        val view = coachMarkOptions.viewWeakReference?.get() ?: return listener.onCoachMarkDismissed()
        val context = view.context ?: return listener.onCoachMarkDismissed()
        // A typeface of -1 means no custom font, so the builder keeps its default typeface.
        val typeFace = if (coachMarkOptions.typeface == -1) null else view.getFont(coachMarkOptions.typeface)
        val widthRatio = coachMarkOptions.widthRatio
        val text = coachMarkOptions.description
        // A null color in the options falls back to the theme attribute; the same applies to the
        // background below.
        val textColor = coachMarkOptions.textColor ?: view.context.getColorFromAttribute(R.attr.colorSurface)
        val backgroundColor = coachMarkOptions.backgroundColor ?: view.context.getColorFromAttribute(R.attr.colorOnSurfaceMedium)

        // Converts the theme dimension from pixels to dp by dividing by screen density, e.g. 48 px
        // at density 3 gives 16. The toInt() drops any fraction.
        val margin = context.getDimenFromAttribute(coachMarkOptions.horizontalMarginAttrRes).div(context.resources.displayMetrics.density).toInt()
        val padding = coachMarkOptions.padding
        val arrowAlignAnchorPadding = coachMarkOptions.arrowPadding
        val position = coachMarkOptions.position
        val textGravity = coachMarkOptions.textGravity

        // The arrow uses the same color as the balloon body so the two look like one shape.
        // ALIGN_ANCHOR with a 0.5 position points the arrow at the anchor's middle.
        val builder = Balloon.Builder(context)
            .setArrowSize(DEFAULT_ARROW_SIZE)
            .setArrowAlignAnchorPadding(arrowAlignAnchorPadding)
            .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
            .setArrowColor(backgroundColor)
            .setArrowPosition(DEFAULT_ARROW_POSITION)

        // The arrow points from the balloon toward the anchor, so it sits on the side facing the
        // view, e.g. TOP puts the balloon above and the arrow at its bottom.
        when (position) {
            CoachMarkPositionTypes.TOP -> {
                builder.setArrowOrientation(ArrowOrientation.BOTTOM)
            }
            CoachMarkPositionTypes.BOTTOM -> {
                builder.setArrowOrientation(ArrowOrientation.TOP)
            }
            CoachMarkPositionTypes.LEFT -> {
                builder.setArrowOrientation(ArrowOrientation.LEFT)
            }
            CoachMarkPositionTypes.RIGHT -> {
                builder.setArrowOrientation(ArrowOrientation.RIGHT)
            }
        }

        builder.setWidthRatio(widthRatio)
            .setCornerRadius(DEFAULT_CORNER_RADIUS)
            .setMarginLeft(margin)
            .setMarginRight(margin)
            .setPadding(padding)
            .setElevation(DEFAULT_ELEVATION)
            .setIsVisibleOverlay(true)
            .setText(text)
            .setTextSize(DEFAULT_TEXT_SIZE)
            .setTextGravity(textGravity)
            .setTextColor(textColor)

        typeFace?.let { builder.setTextTypeface(it) }
        // Touches outside the balloon do not close it. A tap on the balloon reports a confirm and
        // a tap on the overlay reports a cancel. Neither handler dismisses the balloon here.
        balloon = builder.setBackgroundColor(backgroundColor)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenOverlayClicked(false)
            .setOnBalloonClickListener {
                listener.onCoachMarkConfirmed()
            }
            .setOnBalloonOverlayClickListener {
                listener.onCoachMarkCanceled()
            }
            .setOnBalloonInitializedListener {
                listener.onCoachMarkShown()
            }
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .build()

        // LEFT and RIGHT use the opposite align call, so LEFT places the balloon to the right of
        // the anchor to match its left-pointing arrow. Any other position value shows nothing and
        // reports a dismissal.
        when (position) {
            CoachMarkPositionTypes.TOP -> balloon?.showAlignTop(view)
            CoachMarkPositionTypes.BOTTOM -> balloon?.showAlignBottom(view)
            CoachMarkPositionTypes.LEFT -> balloon?.showAlignRight(view)
            CoachMarkPositionTypes.RIGHT -> balloon?.showAlignLeft(view)
            else -> listener.onCoachMarkDismissed()
        }
    }

    override fun dismiss() {
        balloon?.dismiss()
        balloon = null
    }

    /**
     * Disposing only closes the balloon, so it has the same effect as dismiss().
     */
    override fun dispose() {
        dismiss()
    }
}

/*
 * Builds a tooltip balloon from coach mark options, anchors it to a weakly held view, and reports
 * its lifecycle through the listener passed to show. show first resolves the anchor view, its
 * context and its font, and calls onCoachMarkDismissed and returns if any of them is missing. It
 * then maps the requested position to the opposite arrow side, builds the balloon and shows it on
 * that side of the anchor. The built balloon is kept so that dismiss, and dispose through it, can
 * close it and drop the reference.
 */
package cab.tallano.passenger.helpers.coachmark

import android.content.Context
import android.graphics.Typeface
import android.view.View
import cab.tallano.extensions.getFont
import com.skydoves.balloon.ArrowConstraints
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

internal class BalloonCoachMark(private val coachMarkOptions: CoachMarkOptions, private val listener: CoachMarkListener?) :
    CoachMark(coachMarkOptions, listener) {
    private var balloon: Balloon? = null
    override fun show(listener: CoachMarkListener) {
        val anchorView = coachMarkOptions.viewWeakReference?.get() ?: run {
            listener.onCoachMarkDismissed()
            return
        }
        val context = anchorView.context ?: run {
            listener.onCoachMarkDismissed()
            return
        }
        val typeFace = anchorView.getFont(coachMarkOptions.typeface) ?: run {
            listener.onCoachMarkDismissed()
            return
        }
        val width = coachMarkOptions.widthRatio
        val description = coachMarkOptions.description
        val title = coachMarkOptions.title
        val textColor = coachMarkOptions.textColorResource
        val backgroundColor = coachMarkOptions.backgroundColorResource
        // Divides the dimension's pixel size by the screen density and truncates the result, so 48
        // px at density 3.0 gives 16.
        val marginHorizontal = (context.resources.getDimension(coachMarkOptions.horizontalMarginRes) / context.resources.displayMetrics.density).toInt()
        val padding = coachMarkOptions.padding
        val arrowPadding = coachMarkOptions.arrowPadding
        val position = coachMarkOptions.position
        val textGravity = coachMarkOptions.textGravity

        val balloonBuilder = Balloon.Builder(context)
            .setArrowSize(DEFAULT_ARROW_SIZE)
            .setArrowAlignAnchorPadding(arrowPadding)
            .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
            .setArrowColorResource(backgroundColor)
            .setArrowPosition(DEFAULT_ARROW_POSITION)
        // The arrow must point back at the anchor, so it goes on the side opposite the balloon: a
        // balloon above the anchor (TOP) gets its arrow at the bottom. Any other position leaves
        // the builder's default orientation.
        when (position) {
            CoachMarkPositionTypes.TOP -> {
                balloonBuilder.setArrowOrientation(ArrowOrientation.BOTTOM)
            }
            CoachMarkPositionTypes.RIGHT -> {
                balloonBuilder.setArrowOrientation(ArrowOrientation.LEFT)
            }
            CoachMarkPositionTypes.BOTTOM -> {
                balloonBuilder.setArrowOrientation(ArrowOrientation.TOP)
            }
            CoachMarkPositionTypes.LEFT -> {
                balloonBuilder.setArrowOrientation(ArrowOrientation.RIGHT)
            }
            else -> {}
        }

        // Outside touches and overlay clicks do not close the balloon by themselves. A click on
        // the balloon reports a confirm, and a click on the overlay reports a cancel, so the
        // listener decides what to close. onCoachMarkShown is raised once the balloon is
        // initialized.
        balloon = balloonBuilder
            .setWidthRatio(width)
            .setCornerRadius(DEFAULT_CORNER_RADIUS)
            .setMarginLeft(marginHorizontal)
            .setMarginRight(marginHorizontal)
            .setPadding(padding)
            .setElevation(DEFAULT_ELEVATION)
            .setIsVisibleOverlay(true)
            .setText(description)
            .setTextSize(DEFAULT_TEXT_SIZE)
            .setTextGravity(textGravity)
            .setTextColorResource(textColor)
            .setTextTypeface(typeFace)
            .setBackgroundColorResource(backgroundColor)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenOverlayClicked(false)
            .setOnBalloonClickListener { listener.onCoachMarkConfirmed() }
            .setOnBalloonOverlayClickListener { listener.onCoachMarkCanceled() }
            .setOnBalloonInitializedListener { listener.onCoachMarkShown() }
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .build()

        // For a position outside the four sides, the balloon is built but never shown, and the
        // listener is told the mark was dismissed.
        when (position) {
            CoachMarkPositionTypes.TOP -> balloon?.showAlignTop(anchorView)
            CoachMarkPositionTypes.BOTTOM -> balloon?.showAlignBottom(anchorView)
            CoachMarkPositionTypes.RIGHT -> balloon?.showAlignRight(anchorView)
            CoachMarkPositionTypes.LEFT -> balloon?.showAlignLeft(anchorView)
            else -> listener.onCoachMarkDismissed()
        }
    }

    /**
     * Can be called repeatedly; after the first call the reference is null and nothing further
     * happens.
     */
    override fun dismiss() {
        balloon?.dismiss()
        balloon = null
    }

    override fun dispose() {
        dismiss()
    }

    override fun getId(): String {
        return coachMarkOptions.id
    }

    override fun getDelay(): Long {
        return coachMarkOptions.delay
    }

    companion object {
        const val DEFAULT_ARROW_SIZE = 10
        const val DEFAULT_ARROW_POSITION = 0.5f
        const val DEFAULT_CORNER_RADIUS = 3f
        const val DEFAULT_TEXT_SIZE = 12f
        const val DEFAULT_ELEVATION = 4
    }
}

/*
 * Builds and shows one Balloon tooltip for a coach mark from its CoachMarkConfig, anchored to a
 * view held only by a weak reference. Unset options fall back to theme colours or to the defaults
 * in the companion object. show() keeps the built balloon in a field so that dismiss() can close
 * it later. Balloon events go back to the listener passed to show(): a click confirms,
 * initialization reports shown, and an overlay click cancels. When the view or its context is
 * gone, show() calls onCoachMarkDismissed() instead of showing anything.
 */
package coachmark

import app.ui.extensions.getFont
import cab.tallano.passenger.R
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.passenger.coachmark.CoachMarkSizeSpec
import coachmark.CoachMark.CoachMarkListener
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * class for holding necessary data for showing a coach mark
 */
class BalloonCoachMark(
    private val coachMarkOptions: CoachMarkConfig,
    private val coachMarkCallback: CoachMarkListener?,
) : CoachMark(coachMarkOptions, coachMarkCallback) {
    /**
     * The manager posts show() after this delay in milliseconds, using Handler.postDelayed.
     */
    override val id get() = coachMarkOptions.id
    override val delay get() = coachMarkOptions.delay

    /**
     * Set by show() and cleared by dismiss(), so a second dismiss() does nothing.
     */
    private var balloon: Balloon? = null

    /**
     * Either level of the null chain falling through (view collected, or no context) ends in
     * onCoachMarkDismissed(). That lets a manager drop this mark and move on to the next one.
     */
    override fun show(listener: CoachMarkListener) = coachMarkOptions.viewWeakReference?.get()?.let { view ->
        view.context?.let { context ->
            val font = if (coachMarkOptions.typeface != INVALID_TYPEFACE) view.getFont(coachMarkOptions.typeface) else null
            val ratio = coachMarkOptions.widthRatio
            val description = coachMarkOptions.description
            val title = coachMarkOptions.title
            // The text colour defaults to colorSurface and the background to colorOnSurface, the
            // reverse of the usual surface pairing, so the balloon stands out against the screen.
            val textColorInt = coachMarkOptions.textColor ?: context.getColorFromAttribute(R.attr.colorSurface)
            val backgroundColorInt = coachMarkOptions.backgroundColor ?: context.getColorFromAttribute(R.attr.colorOnSurface)
            val marginDp = coachMarkOptions.horizontalMarginDp
            val padding = coachMarkOptions.padding
            val alignAnchorPadding = coachMarkOptions.arrowPadding
            val position = coachMarkOptions.position
            val positionGravity = coachMarkOptions.textGravity
            val cornerRadius = coachMarkOptions.cornerRadiusDp ?: CORNER_RADIUS_DP.toFloat()
            val widthDp = coachMarkOptions.widthDp
            val paddingVerticalDp = coachMarkOptions.paddingVerticalDp
            val paddingHorizontalDp = coachMarkOptions.paddingHorizontalDp
            val lifecycleOwner = coachMarkOptions.lifecycleOwner

            Balloon
                .Builder(context)
                .setArrowSize(ARROW_SIZE)
                .setArrowAlignAnchorPadding(alignAnchorPadding)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowColor(backgroundColorInt)
                .setArrowPosition(ARROW_POSITION)
                .apply {
                    // The arrow points back toward the anchor, so its orientation is the opposite
                    // of the position. For example, TOP places the balloon above the view with a
                    // BOTTOM arrow.
                    when (position) {
                        CoachMarkPositionTypes.TOP -> {
                            setArrowOrientation(ArrowOrientation.BOTTOM)
                        }
                        CoachMarkPositionTypes.BOTTOM -> {
                            setArrowOrientation(ArrowOrientation.TOP)
                        }
                        CoachMarkPositionTypes.START -> {
                            setArrowOrientation(ArrowOrientation.END)
                        }
                        CoachMarkPositionTypes.END -> {
                            setArrowOrientation(ArrowOrientation.START)
                        }
                    }
                }
                .apply {
                    // A width ratio takes precedence. Otherwise a non-negative widthDp is used,
                    // and a missing or negative widthDp (for example -1) becomes the raw value of
                    // CoachMarkSizeSpec.WRAP.
                    if (ratio == null || setWidthRatio(ratio) == null) {
                        setWidth(widthDp?.takeIf { it >= 0 } ?: CoachMarkSizeSpec.WRAP.getRawValue())
                    }
                }
                .apply {
                    // A single padding value overrides both axes. Without it, each axis uses its
                    // own option or a default: 16 horizontal, 12 vertical.
                    if (padding != null) {
                        setPadding(padding)
                    } else {
                        setPaddingHorizontal(paddingHorizontalDp ?: PADDING_HORIZONTAL_DP)
                        setPaddingVertical(paddingVerticalDp ?: PADDING_VERTICAL_DP)
                    }
                }
                .setCornerRadius(cornerRadius)
                .apply {
                    // One horizontalMarginDp is applied to both sides; without it each side gets
                    // 16.
                    setMarginLeft(marginDp ?: MARGIN_LEFT)
                    setMarginRight(marginDp ?: MARGIN_RIGHT)
                }
                .setElevation(ELEVATION)
                .setIsVisibleOverlay(true)
                .setText(description)
                .setTextSize(TEXT_SIZE)
                .setTextGravity(positionGravity)
                .setTextColor(textColorInt)
                .apply {
                    if (font != null) {
                        setTextTypeface(font)
                    }
                }
                .setBackgroundColor(backgroundColorInt)
                .setDismissWhenTouchOutside(DISMISS_WHEN_TOUCH_OUTSIDE)
                .setDismissWhenOverlayClicked(DISMISS_WHEN_OVERLAY_CLICKED)
                .setOnBalloonClickListener(CoachMarkClickHandler(listener = listener, eventType = BALLOON_CLICK))
                .setOnBalloonOverlayClickListener { listener.onCoachMarkCanceled() }
                .setOnBalloonInitializedListener(CoachMarkClickHandler(listener = listener, eventType = BALLOON_INIT))
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .apply {
                    // The balloon is bound to a lifecycle only when one is configured.
                    if (lifecycleOwner != null) {
                        setLifecycleOwner(lifecycleOwner)
                    }
                }
                .build()
                .let {
                    // The field is assigned before showing so that callbacks fired during or after
                    // display can close this balloon through dismiss().
                    balloon = it
                    when (position) {
                        CoachMarkPositionTypes.TOP -> it.showAlignTop(view)
                        CoachMarkPositionTypes.BOTTOM -> it.showAlignBottom(view)
                        CoachMarkPositionTypes.START -> it.showAlignLeft(view)
                        CoachMarkPositionTypes.END -> it.showAlignRight(view)
                    }
                }
        } ?: listener.onCoachMarkDismissed()
    } ?: listener.onCoachMarkDismissed()

    override fun dismiss() {
        balloon?.dismiss()
        balloon = null
    }

    /**
     * No other resources are held, so disposing only closes the balloon.
     */
    override fun dispose() {
        dismiss()
    }

    companion object {
        private const val INVALID_TYPEFACE = -1
        private const val ARROW_SIZE = 10
        private const val ARROW_POSITION = 0.5f
        private const val PADDING_HORIZONTAL_DP = 16
        private const val PADDING_VERTICAL_DP = 12
        private const val CORNER_RADIUS_DP = 8
        private const val MARGIN_LEFT = 16
        private const val MARGIN_RIGHT = 16
        private const val ELEVATION = 4
        private const val TEXT_SIZE = 12f
        private const val DISMISS_WHEN_TOUCH_OUTSIDE = false
        private const val DISMISS_WHEN_OVERLAY_CLICKED = false
        private const val BALLOON_CLICK = 0
        private const val BALLOON_INIT = 1
    }
}

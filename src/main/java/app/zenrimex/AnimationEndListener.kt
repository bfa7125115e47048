package app.zenrimex

import android.animation.Animator

/** Runs the animation again in the opposite direction until [RideDynamicOptionsPresenter.hasPositivePrice] is set, then re-enables the UI. */
class AnimationEndListener(
    val host: RideDynamicOptionsPresenter,
    val reverse: Boolean,
) : Animator.AnimatorListener {

    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        host.enableUI()
    }

    /**
     * Each finished run restarts the counting in the opposite direction, so it ping-pongs until a
     * positive price arrives. Cancelling re-enables the UI at once.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        if (host.hasPositivePrice) {
            host.enableUI()
        } else {
            host.animatePriceCounting(!reverse)
        }
    }
}

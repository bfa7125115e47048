/*
 * Reports the entered PIN when an animation finishes. Only onAnimationEnd acts, and it passes the
 * view's text to its pin-entered listener.
 */
package pinview

import android.animation.Animator

class PinEnteredCancelListener(private val view: PinView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Throws if no listener is set. Android also calls onAnimationEnd after a cancel, so a
        // cancelled animation still reports.
        view.mOnPinEnteredListener!!.onPinEntered(view.text)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}

/*
 * Passes the PinView's text to its pin-entered listener once an animation ends. The other
 * callbacks do nothing.
 */
package pinview

import android.animation.Animator

class PinEnteredEndListener(private val view: PinView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Throws NullPointerException if mOnPinEnteredListener is null when the animation ends.
        view.mOnPinEnteredListener!!.onPinEntered(view.text)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
    }
}

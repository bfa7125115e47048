package map2

import android.animation.Animator

/**
 * Ignores every animation callback; use it where a listener is required but no reaction is.
 */
class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}

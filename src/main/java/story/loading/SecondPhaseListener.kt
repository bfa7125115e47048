package story.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the expansion once its second phase (the height from half to full) ends: the animator has
 * nothing left to finish, and onEnd runs.
 */
fun SecondPhaseListener(expandAnimator: ExpandAnimator, onEnd: () -> Unit): Animator.AnimatorListener {
    return object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            expandAnimator.finish()
            onEnd()
        }
    }
}

/*
 * Calls the stored callback once when an animation stops, whether it was cancelled or ran to its
 * end.
 */
package map2

import android.animation.Animator

/**
 * Android calls onAnimationEnd after onAnimationCancel, so the cancelled flag keeps the callback
 * from running twice.
 */
class AnimationEndListener(private val waitingInteractor: WaitingInteractor) : Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        waitingInteractor()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) waitingInteractor()
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}

/** What runs when the animation stops. */
typealias WaitingInteractor = () -> Unit

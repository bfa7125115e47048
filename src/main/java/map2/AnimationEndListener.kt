package map2

import android.animation.Animator

/**
 * Runs waitingInteractor when the animation stops, both on normal end and on cancel.
 */
class AnimationEndListener(private val waitingInteractor: WaitingInteractor) : Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationStart(p0: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(p0: Animator) {
        cancelled = true
        waitingInteractor()
    }

    override fun onAnimationEnd(p0: Animator) {
        if (!cancelled) waitingInteractor()
    }

    override fun onAnimationRepeat(p0: Animator) = Unit
}

/** What runs when the animation stops. */
typealias WaitingInteractor = () -> Unit

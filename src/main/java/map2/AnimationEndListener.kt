package map2

import android.animation.Animator

/**
 * Runs waitingInteractor when the animation stops, both on normal end and on cancel.
 */
class AnimationEndListener(private val waitingInteractor: WaitingInteractor) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) = Unit

    override fun onAnimationCancel(p0: Animator) {
        waitingInteractor()
    }

    override fun onAnimationEnd(p0: Animator) {
        waitingInteractor()
    }

    override fun onAnimationRepeat(p0: Animator) = Unit
}

/** What runs when the animation stops. */
typealias WaitingInteractor = () -> Unit

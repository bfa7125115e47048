/*
 * Grows a view in two phases through its layout size, driving each step with
 * SizeAnimatorUpdateListener. In phase one, width runs from 50 to 100 percent while height runs
 * from 20 to 50 percent, over one shared duration. When the width animator ends normally, phase
 * two takes height from 50 to 100 percent and hands onEnd to SecondPhaseListener. currentAnimator
 * always points at the phase that is running, so finish stops whichever phase is active. For
 * example, with a final size of 400x300, phase one goes from 200x60 to 400x150, and phase two then
 * goes from 150 to 300 in height.
 */
package story.loading

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.Size
import android.view.View
import android.view.animation.DecelerateInterpolator

class ExpandAnimator {
    private var currentAnimator: Animator? = null

    companion object {
        internal const val MODE_WIDTH = 0x0
        internal const val MODE_HEIGHT = 0x2
        internal const val MODE_HEIGHT_FIRST_PHASE = 0x1
    }

    /**
     * Listeners are removed after cancel so that no phase-two start or end callback runs from a
     * stopped animation.
     */
    fun finish() {
        currentAnimator?.cancel()
        currentAnimator?.removeAllListeners()
        currentAnimator = null
    }

    fun start(targetView: View, finalSize: Size, duration: Long? = null, onEnd: () -> Unit): Animator {
        val animationDuration = duration ?: 200L
        val widthAnim = ValueAnimator.ofInt(50, 100)
        widthAnim.interpolator = DecelerateInterpolator()
        widthAnim.addUpdateListener(SizeAnimatorUpdateListener(finalSize, targetView, MODE_WIDTH))
        widthAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // A cancelled ValueAnimator still reports end after cancel, so this flag keeps phase
            // two from starting after finish.
            private var cancelled = false

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                val nextAnim = ValueAnimator.ofInt(50, 100)
                nextAnim.duration = animationDuration
                nextAnim.addUpdateListener(SizeAnimatorUpdateListener(finalSize, targetView, MODE_HEIGHT))
                nextAnim.addListener(SecondPhaseListener(this@ExpandAnimator, onEnd))
                nextAnim.start()
                // Replacing the set makes a later finish cancel this phase instead of the already
                // finished set.
                currentAnimator = nextAnim
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationStart(animation: Animator) {

            }

        })

        val heightAnim = ValueAnimator.ofInt(20, 50)
        heightAnim.interpolator = DecelerateInterpolator()
        heightAnim.addUpdateListener(SizeAnimatorUpdateListener(finalSize, targetView, MODE_HEIGHT_FIRST_PHASE))

        val animatorSet = AnimatorSet()
        // The set's duration is applied to both children, so both phase-one animators last the
        // same time (200 ms by default).
        animatorSet.duration = animationDuration

        currentAnimator = animatorSet
        animatorSet.playTogether(widthAnim, heightAnim)
        animatorSet.start()
        return animatorSet
    }

}

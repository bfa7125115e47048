/*
 * On each animator frame, sets the owner's progress bar and scales totalAmount into currentAmount.
 */
package app.snackbar

import android.animation.ValueAnimator

class ProgressUpdateListener(private val owner: TallanoSnackbar, private val totalAmount: Long) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast needs an animator built with Int values.
        val progress = animator.animatedValue as Int
        owner.progressBar.setProgress(progress)
        // Multiplying first keeps precision: 5000 at 40 gives 2000.
        owner.currentAmount = (totalAmount * progress) / 100
    }
}

/*
 * Keeps the hurry price animation running back and forth until a price is set, then re-enables the
 * confirm button; cancelling re-enables it at once.
 */
package waiting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class HurryPriceAnimatorListener(
    private val presenter: WaitingPresenter,
    private val isReversed: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        presenter.enableConfirmHurryPriceButton()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (presenter.isPriceSet) {
            presenter.enableConfirmHurryPriceButton()
        } else {
            // Run the animation again in the opposite direction
            presenter.startPriceAnimation(!isReversed)
        }
    }
}

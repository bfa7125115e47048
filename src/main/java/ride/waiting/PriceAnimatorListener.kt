/*
 * Keeps the placeholder price bouncing between its two values, reversing direction after each run,
 * until the presenter's priceSet turns true; then confirm is enabled.
 */
package ride.waiting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PriceAnimatorListener(val presenter: RideWaitingPresenter, val countUp: Boolean) : AnimatorListenerAdapter() {


    /**
     * A cancelled run ends the loop and enables confirm without checking priceSet.
     */
    override fun onAnimationCancel(animation: Animator) {
        presenter.enableConfirmHurryPriceButton()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (presenter.priceSet) {
            presenter.enableConfirmHurryPriceButton()
        } else {
            // countUp holds the reverse flag of the run that just ended.
            presenter.animatePrice(!countUp)
        }
    }

}

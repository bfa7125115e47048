/*
 * Keeps the price dialog's submit button disabled while a counter run is in progress, repeats the
 * placeholder run until a price exists, and then enables submit.
 */
package app.ui.price

import android.animation.Animator

class PriceAnimatorListener(private val priceDialog: ChangeDestinationPriceDialog) : Animator.AnimatorListener {

    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        priceDialog.enableSubmitButton()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so this flag stops a cancelled run
        // from restarting the loop.
        if (cancelled) return
        if (!priceDialog.priceLoading) {
            priceDialog.animatePriceCounter(true)
        } else {
            priceDialog.enableSubmitButton()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing
    }

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
        priceDialog.disableSubmitButton()
    }
}

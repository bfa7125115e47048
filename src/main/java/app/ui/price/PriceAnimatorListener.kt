package app.ui.price

import android.animation.Animator

/**
 * Keeps submit disabled while the price counter animates and re-enables it when an animation is
 * cancelled or the real fare has finished animating.
 */
class PriceAnimatorListener(private val priceDialog: ChangeDestinationPriceDialog) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        priceDialog.enableSubmitButton()
    }

    override fun onAnimationEnd(animation: Animator) {
        // With no fare yet, another 15000-to-5000 leg runs.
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
        priceDialog.disableSubmitButton()
    }
}

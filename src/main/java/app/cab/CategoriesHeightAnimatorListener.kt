/*
 * Ties the height of the categories background on a CabServiceTypeView to a running animation, so
 * each animation frame sets a new height.
 */
package app.cab

import android.animation.ValueAnimator
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView

// kind tells the call sites apart; every kind writes the animated value
// as the categories background height
class CategoriesHeightAnimatorListener(
    val view: CabServiceTypeView,
    val animator: ValueAnimator,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Reads animatedValue from the animator passed in at construction, not from updatedAnimator.
     * Because of the cast, that animator must produce Int values, or every frame throws.
     */
    override fun onAnimationUpdate(updatedAnimator: ValueAnimator) {
        when (kind) {
            0 -> view.setCategoriesBackgroundHeight(
                (animator.animatedValue as Int)
            )

            1 -> view.setCategoriesBackgroundHeight(
                (animator.animatedValue as Int)
            )

            2 -> view.setCategoriesBackgroundHeight(
                (animator.animatedValue as Int)
            )

            else -> view.setCategoriesBackgroundHeight(
                (animator.animatedValue as Int)
            )
        }
    }
}

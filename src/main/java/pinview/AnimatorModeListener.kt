/*
 * Applies each frame of a ValueAnimator to a PinView's paint, as either the text size or the
 * alpha, depending on the mode fixed at construction.
 */
package pinview

import android.animation.ValueAnimator

class AnimatorModeListener(
    private val view: PinView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 animates the text size, any other mode animates the alpha.
        when (mode) {
            0 -> {
                view.paint?.let {
                    // The animator must emit Float values for mode 0 and Int values otherwise, or
                    // the casts throw ClassCastException. A null paint skips the update silently.
                    it.textSize = animation.animatedValue as Float
                }
                // Redraws the view so the new text size shows on this frame.
                view.invalidate()
            }

            else -> {
                val alpha = animation.animatedValue as Int
                view.paint?.let { it.alpha = alpha }
            }
        }
    }
}

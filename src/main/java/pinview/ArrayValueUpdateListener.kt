/*
 * Writes one animated Float into a fixed slot of an array and redraws the PinView, so drawing code
 * can read the current value from that array.
 */
package pinview

import android.animation.ValueAnimator

class ArrayValueUpdateListener(
    val values: FloatArray,
    private val index: Int,
    private val view: PinView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Float).let {
            // index must lie within values, or this throws ArrayIndexOutOfBoundsException.
            values[index] = it
        }
        view.invalidate()
    }
}

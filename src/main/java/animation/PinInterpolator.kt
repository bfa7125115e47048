package animation

import android.view.animation.Interpolator

/**
 * The pin's lift and drop on the map: quick at first, easing into its place.
 */
class PinInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}

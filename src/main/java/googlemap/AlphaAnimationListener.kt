/*
 * Drives a Google Maps marker's opacity from a running ValueAnimator: on each animation frame the
 * listener copies the animated value into the marker's alpha. The four mode constants label the
 * fade direction and the marker kind. Every branch, including an unknown mode, applies the value
 * the same way.
 */
package googlemap

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.Marker

const val ALPHA_ANIMATION_MODE_FADE_IN_ADDED_MARKER: Int = 0
const val ALPHA_ANIMATION_MODE_FADE_IN_VEHICLE_MARKER: Int = 1
const val ALPHA_ANIMATION_MODE_FADE_OUT_ADDED_MARKER: Int = 2
const val ALPHA_ANIMATION_MODE_FADE_OUT_VEHICLE_MARKER: Int = 3

class AlphaAnimationListener(private val target: Marker, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * The cast requires the animator to produce Float values, as setObjectValues(0f, 1f) in
     * MarkerManager does.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            ALPHA_ANIMATION_MODE_FADE_IN_ADDED_MARKER -> {
                target.alpha = animation.animatedValue as Float
            }

            ALPHA_ANIMATION_MODE_FADE_IN_VEHICLE_MARKER -> {
                target.alpha = animation.animatedValue as Float
            }

            ALPHA_ANIMATION_MODE_FADE_OUT_ADDED_MARKER -> {
                target.alpha = animation.animatedValue as Float
            }

            ALPHA_ANIMATION_MODE_FADE_OUT_VEHICLE_MARKER -> {
                target.alpha = animation.animatedValue as Float
            }

            else -> {
                target.alpha = animation.animatedValue as Float
            }
        }
    }
}

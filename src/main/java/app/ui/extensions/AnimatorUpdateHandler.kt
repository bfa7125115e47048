/*
 * Routes each frame of a ValueAnimator to one of several targets, chosen by the integer kind fixed
 * at construction, so one listener class can serve many animations. Each branch casts target to
 * the type its kind expects and pushes the current animated value into it. If the kind and the
 * target do not match, the first frame throws a ClassCastException.
 */
package app.ui.extensions

import android.animation.ValueAnimator
import android.view.View
import cab.tallano.cab.units.flexi.customeview.StepSliderView
import cab.snapp.cab.units.footer.mainfooter.MainFooterView
import cab.snapp.cab.units.main.MainView
import cab.tallano.snappuikit.cell.ButtonCell
import cab.tallano.snappuikit.progressbar.RideProgressBar
import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout
import cab.snapp.snappuikit.stepper.TallanoStepper
import com.airbnb.lottie.LottieDrawable
import com.mapbox.maps.plugin.compass.CompassViewPlugin
import com.mapbox.maps.plugin.locationcomponent.animators.PuckAnimator

class AnimatorUpdateHandler(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Kind 0 expects an (Int) -> Unit lambda and an Int-valued animator. The unchecked
            // cast cannot check the lambda's parameter type, so a mismatch only shows up when the
            // lambda is called.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (Int) -> Unit
                val value = animation.animatedValue as Int
                block(value)
            }

            // Kind 1 assigns layoutParams back after changing height, so the view is laid out
            // again at the new height on every frame.
            1 -> {
                val v = target as View
                val value = animation.animatedValue as Int
                val params = v.layoutParams
                params.height = value
                v.layoutParams = params
            }

            2 -> {
                val progress = animation.animatedValue as Float
                val view = target as StepSliderView
                view.position = progress
                view.invalidate()
            }

            3 -> {
                val drawable = target as LottieDrawable
                // With async updates the drawable is only invalidated. Otherwise setProgress is
                // called on s, when s is non-null, with b's animatedValueAbsolute.
                if (drawable.asyncUpdatesEnabled) {
                    drawable.invalidateSelf()
                } else {
                    drawable.s?.setProgress(drawable.b.animatedValueAbsolute)
                }
            }

            4 ->
                CompassViewPlugin.a(target as CompassViewPlugin, animation)

            5 ->
                PuckAnimator.a(target as PuckAnimator, animation)

            6 -> {
                val progress = animation.animatedValue as Float
                (target as RideProgressBar).progressGuideLine.setGuidelinePercent(progress)
            }

            7 -> {
                val fadeAmount = animation.animatedValue as Float
                (target as ButtonCell).alpha = fadeAmount
            }

            8 -> {
                val position = animation.animatedValue as Float
                val shimmerLayout = target as ShimmerConstraintLayout
                shimmerLayout.updateGradient(position)
                shimmerLayout.invalidate()
            }

            // Kind 9 reads the stepper's own progressAnimator instead of the animation argument,
            // so the percent follows that animator whichever animator this listener is attached
            // to.
            9 -> {
                val stepperView = target as TallanoStepper
                val newProgress = stepperView.progressAnimator.animatedValue as Float
                stepperView.percent = newProgress
            }

            else -> {
                // Any other kind treats target as a MainView and acts only on the final frame,
                // where the fraction is exactly 1, setting originSelectorBtn speed back to 1.
                // Earlier frames do nothing.
                if (animation.animatedFraction == 1f) {
                    (target as MainView).originSelectorBtn?.speed = 1f
                }
            }
        }
    }
}

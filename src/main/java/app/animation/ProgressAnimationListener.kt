/*
 * Copies each animation frame's Float value into one segment slot and redraws the view. Mode 0
 * writes the angle array of a DynamicBannerProgressBar; any other mode writes the value array of a
 * SegmentedProgressBar.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import cab.snapp.cab.side.utils.view.DynamicBannerProgressBar
import cab.snapp.safety.impl.util.view.SegmentedProgressBar

class ProgressAnimationListener(private val view: View, private val index: Int,private val mode: Int): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode){
            0->{
                (view as DynamicBannerProgressBar).segmentAngles[index] = animation.animatedValue as Float
                view.invalidate()
            }
            else->{
                (view as SegmentedProgressBar).segmentValues[index] = animation.animatedValue as Float
                view.invalidate()
            }
        }
    }
}

/*
 * Fills one segment of a progress bar when run, either animated or at once. In mode 0 it handles a
 * DynamicBannerProgressBar itself: the segment is an equal share of the full circle minus the gap,
 * and its growth is driven through ProgressAnimationListener. Any other mode passes the index, the
 * animate flag and an end callback to SegmentedProgressBar.updateSegment.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import cab.snapp.cab.side.utils.view.DynamicBannerProgressBar
import cab.snapp.safety.impl.util.view.SegmentedProgressBar

class ProgressUpdateRunnable(
    private val view: View,
    private val index: Int,
    private val animate: Boolean,
    val limit: Int,
    val onFinished: () -> Unit,
    private val mode: Int // 0: DynamicBannerProgressBar, otherwise SegmentedProgressBar
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val onEndCallback = ProgressEndCallback(index, limit, onFinished, 0)
                val bar = view as DynamicBannerProgressBar
                // Together these checks also require segmentCount to be above zero, so the
                // division below never runs with a count of zero. An index out of range does
                // nothing at all.
                if (index >= 0) {
                    val count = bar.segmentCount
                    if (index < count) {
                        if (animate) {
                            // Grow the segment from zero to its full sweep
                            val animator = ValueAnimator.ofFloat(0.0f, 360.0f / count - bar.segmentGap)
                            animator.duration = bar.animationDuration
                            animator.interpolator = DecelerateInterpolator()
                            animator.addUpdateListener(ProgressAnimationListener(bar, index, 0))
                            // In mode 0, only this animated path passes onEndCallback on; the
                            // direct assignment below does not use it.
                            animator.addListener(ProgressAnimatorListener(onEndCallback))
                            animator.start()
                        } else {
                            // With segmentCount 4 and segmentGap 2, the segment gets 360/4 − 2 =
                            // 88 degrees, which is the same end value the animator reaches.
                            bar.segmentAngles[index] = 360.0f / count - bar.segmentGap
                            bar.invalidate()
                        }
                    }
                }
            }
            else -> {
                val onEndCallback = ProgressEndCallback(index, limit, onFinished, 1)
                (view as SegmentedProgressBar).updateSegment(index, animate, onEndCallback)
            }
        }
    }
}

/*
 * Times a test animation between its start and end callbacks. A run that finishes in under 400 ms
 * is taken to mean animations are disabled, and the callback receives the matching state.
 */
package app.accessibility

import android.animation.Animator
import kotlin.jvm.internal.Ref

class AnimatorDurationListener(
    private val startTime: Ref.LongRef,
    private val callback: (AnimationState) -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startTime.element = System.currentTimeMillis()
    }

    override fun onAnimationEnd(animation: Animator) {
        val duration = System.currentTimeMillis() - startTime.element
        // Example: a 1000 ms animation that ends after 30 ms reports NotFoundDisabledAnimation,
        // while one that ends after 1000 ms reports NotFoundEnabledAnimation.
        if (duration < 400L) {
            callback(AnimationState.NotFoundDisabledAnimation)
        } else {
            callback(AnimationState.NotFoundEnabledAnimation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

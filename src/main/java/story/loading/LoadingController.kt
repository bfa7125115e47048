/*
 * Plays the show and hide animations provided by loadingAnimation on a loading view and tracks the
 * latest one so it can be cancelled. showLoading makes the view visible before animating.
 * hideLoading sets it to GONE only once its animation ends, after onEnd has run. A duration passed
 * in is written onto the animation object itself, and it stays there for later uses of that same
 * object.
 */
package story.loading

import android.view.View
import android.view.animation.Animation

class LoadingController(val loadingAnimation: LoadingAnimation) {
    /**
     * This is set by both show and hide but is cleared only when show ends, so after a hide it
     * still holds the finished hide animation.
     */
    private var currentAnimation: Animation? = null

    fun hideLoading(loadingView: View, duration: Long? = null, onEnd: (() -> Unit)? = null) {
        val animation = loadingAnimation.hideAnimation
        if (duration != null) {
            animation.duration = duration
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                onEnd?.invoke()
                // The view stays visible for the entire hide animation and is removed from layout
                // only here, after the caller's callback.
                loadingView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        currentAnimation = animation
        loadingView.startAnimation(animation)
    }

    fun showLoading(loadingView: View, duration: Long? = null, onEnd: (() -> Unit)? = null) {
        loadingView.visibility = View.VISIBLE
        val showAnimation = loadingAnimation.showAnimation
        this.currentAnimation = showAnimation
        if (duration != null) {
            showAnimation.duration = duration
        }
        loadingView.startAnimation(showAnimation)
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                onEnd?.invoke()
                currentAnimation = null
            }

            override fun onAnimationStart(animation: Animation) {

            }

        })
    }

    fun cancel() {
        // This has no effect when nothing has been started or the last show already finished.
        currentAnimation?.cancel()
    }

}

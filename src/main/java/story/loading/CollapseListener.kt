/*
 * Returns an animation listener whose only action is to run the given callback once the animation
 * ends.
 */
package story.loading

import android.view.animation.Animation

fun CollapseListener(onEnd: () -> Unit): Animation.AnimationListener {
    return object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd()
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

    }
}

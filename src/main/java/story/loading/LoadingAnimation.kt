package story.loading

import android.view.animation.Animation

/**
 * The pair of animations that LoadingController plays to show and hide a loading view.
 */
class LoadingAnimation(val showAnimation: Animation, val hideAnimation: Animation)

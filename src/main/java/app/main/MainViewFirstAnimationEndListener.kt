/*
 * Animator listener that, once an animation ends, posts a MainViewSelectorRunnable with code 0 to
 * the view so it runs later on the UI thread; the other callbacks are empty.
 */
package app.main

import android.animation.Animator
import cab.tallano.cab.units.main.MainView

class MainViewFirstAnimationEndListener(private val view: MainView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.post(MainViewSelectorRunnable(view, 0))
    }

    override fun onAnimationStart(animation: Animator) {}
}

package app.tti

import android.view.View
import android.view.ViewTreeObserver
import screentracker.ScreenTracker

/**
 * The screen tracker that the activities' lifecycle feeds: a screen's first frame is its view's
 * first pass before drawing; it is usable when the screen says so ([onScreenIsUsable]).
 */
class ViewTtiTracker(private val tracker: BaseTtiTracker) : ScreenTracker {

    override fun onScreenCreated(screenKey: String) = tracker.onScreenCreated(screenKey)

    override fun onScreenViewIsReady(screenKey: String, view: View) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                tracker.onFirstFrameIsDrawn(screenKey)
                return true
            }
        })
    }

    override fun onScreenStopped(screenKey: String) {}

    fun onScreenIsUsable(screenKey: String) = tracker.onFirstUsableFrameIsDrawn(screenKey)
}

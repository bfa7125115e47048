package screentracker

import android.view.View

/** Hears a screen's life for the time-to-interactive measure: created, its view ready to draw, stopped. */
interface ScreenTracker {
    fun onScreenCreated(screenKey: String)

    fun onScreenViewIsReady(screenKey: String, view: View)

    fun onScreenStopped(screenKey: String)
}

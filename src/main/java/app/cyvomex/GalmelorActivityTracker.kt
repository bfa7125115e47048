package app.cyvomex

import android.app.Activity
import android.view.ViewTreeObserver

import app.galmelor.GalmelorActivity
import app.galmelor.GalmelorUiCallback

import javax.inject.Inject

class GalmelorActivityTracker @Inject constructor(private val galmelorUI: GalmelorUiCallback) : GalmelorActivityCallbacks {
    private val windowFocusListeners = HashMap<Activity, ViewTreeObserver.OnWindowFocusChangeListener>()

    override fun onActivityStarted(activity: Activity) {
        if (activity is GalmelorActivity) {
            // Drops any listener left from an earlier start before adding a new one, so only one
            // listener is held per activity at a time.
            activity.window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListeners[activity])
            val listener = object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        galmelorUI.galmelorUiStarted(activity)
                        // One-shot: only the first focus gain after a start reports the UI as
                        // started. Later focus changes are ignored until the next start.
                        activity.window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            }
            windowFocusListeners[activity] = listener
            activity.window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Runs for every activity. It drops a pending listener so that a stopped activity that
        // never gained focus cannot report galmelorUiStarted later.
        activity.window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListeners.remove(activity))
    }
}

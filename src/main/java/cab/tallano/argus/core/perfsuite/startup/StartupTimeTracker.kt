package cab.tallano.argus.core.perfsuite.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import android.os.SystemClock

/**
 * The app's start-up time: a cold start runs from the process's start to the first activity's
 * first resume; a warm start, with the process alive and no activity left, from that activity's
 * creation to its resume. Each is told to [listener] once.
 */
class StartupTimeTracker(private val listener: Listener) : Application.ActivityLifecycleCallbacks {
    private var liveActivities = 0
    private var isCold = true
    private var startedAt = 0L
    private var firstActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (liveActivities++ > 0) return
        startedAt = if (isCold) Process.getStartUptimeMillis() else SystemClock.uptimeMillis()
        firstActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !== firstActivity) return
        firstActivity = null
        listener.onColdStartupTimeIsReady(SystemClock.uptimeMillis() - startedAt, activity, isCold)
        isCold = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        liveActivities--
        if (activity === firstActivity) firstActivity = null
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    interface Listener {
        fun onColdStartupTimeIsReady(startupTimeMs: Long, firstActivity: Activity, isCold: Boolean)
    }
}

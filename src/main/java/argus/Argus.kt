/*
 * Records creation times by class name from activity callbacks and from the fragment managers
 * passed to registerFragmentTracker. A usable report removes that entry and, while reporting is
 * on, appends the elapsed milliseconds to screenMetrics. The setters update the in-memory settings
 * and save them to the metrics store.
 */
package argus

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tti.ViewTtiTracker
import cab.tallano.argus.data.model.ScreenPerformanceMetrics
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import metrics.storage.MetricsLocalDataSource

/**
 * Times screens from their creation (activities of [application], and fragments of the managers
 * registered) to the moment they are reported usable. A screen reported usable before it was seen
 * created is timed from the app's start. The measures are kept only while reporting is on; the
 * reporting settings are kept in the metrics store.
 */
class Argus(
    application: Application,
    private val metricsLocalDataSource: MetricsLocalDataSource,
    private val ttiTracker: ViewTtiTracker
) : ArgusApi {
    /**
     * Keyed by class name, so two screens of one class share an entry and a later creation
     * overwrites the earlier time.
     */
    private val createdAt = ConcurrentHashMap<String, Long>()
    /**
     * Taken when this object is built, and used as the start for a screen with no recorded
     * creation.
     */
    private val appStartedAt = SystemClock.elapsedRealtime()

    /**
     * Volatile, so a write from one thread is seen by reads on any other.
     */
    @Volatile
    var reportingEnabled = false
        private set

    @Volatile
    var reportingUrl: String? = null
        private set

    /** The measures taken, oldest first. */
    val screenMetrics = ConcurrentLinkedQueue<ScreenPerformanceMetrics>()

    /**
     * Registered once at construction; of all the activity callbacks, only onActivityCreated
     * records anything.
     */
    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = created(activity.javaClass.name)
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    private fun created(screenName: String) {
        createdAt[screenName] = SystemClock.elapsedRealtime()
    }

    override fun setEnableReporting(enabled: Boolean) {
        // Starts false on each construction; only this call turns it on, and it also saves the
        // value.
        reportingEnabled = enabled
        metricsLocalDataSource.saveEnableReporting(enabled)
    }

    override fun setReportingUrl(url: String) {
        reportingUrl = url
        metricsLocalDataSource.saveReportingEndpoint(url)
    }

    override fun registerFragmentTracker(fragmentManager: FragmentManager) {
        // The true argument registers recursively, so fragments nested in this manager's fragments
        // are timed too.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = created(f.javaClass.name)
        }, true)
    }

    override fun onScreenIsUsable(screenName: String, view: View) {
        // Defers the report to the view's message queue, so the time is taken after work already
        // queued there.
        view.post { onScreenIsUsableImmediate(screenName) }
    }

    override fun onScreenIsUsableImmediate(screenName: String) {
        // The tracker is told on every call, even while reporting is off.
        ttiTracker.onScreenIsUsable(screenName)
        if (!reportingEnabled) return
        // remove makes each creation count once: a second usable report for that screen falls back
        // to the app's start. Created at 1,000 ms and usable at 1,450 ms gives a tti of 450.
        val start = createdAt.remove(screenName) ?: appStartedAt
        screenMetrics.add(ScreenPerformanceMetrics(screenName = screenName, tti = SystemClock.elapsedRealtime() - start))
    }
}

/*
 * Gives each resumed activity its own FrameMetricsAggregator and a start time, both keyed by the
 * activity. On pause it detaches and stops that aggregator and reports the histograms with the
 * foreground time.
 */
package rendering

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.SparseIntArray
import androidx.core.app.FrameMetricsAggregator

/**
 * Counts each activity's frames while it is in the foreground, and hands them to [listener] with
 * the time it was there when it is paused.
 */
class FrameMetricsTracker(private val listener: Listener) : Application.ActivityLifecycleCallbacks {
    private val aggregators = HashMap<Activity, FrameMetricsAggregator>()
    private val resumedAt = HashMap<Activity, Long>()

    override fun onActivityResumed(activity: Activity) {
        // A new aggregator is created on every resume, so each report covers one resumed stretch
        // only.
        aggregators[activity] = FrameMetricsAggregator().apply { add(activity) }
        resumedAt[activity] = SystemClock.uptimeMillis()
    }

    override fun onActivityPaused(activity: Activity) {
        // A pause with no recorded resume, for example after registering mid-foreground, reports
        // nothing.
        val aggregator = aggregators.remove(activity) ?: return
        val metrics = aggregator.remove(activity)
        aggregator.stop()
        val durationMs = resumedAt.remove(activity)?.let { SystemClock.uptimeMillis() - it }
        // A null metrics result becomes an empty array and a null slot becomes an empty
        // SparseIntArray, so the listener gets no nulls.
        listener.onFramesMetricsReady(activity, Array(metrics?.size ?: 0) { metrics!![it] ?: SparseIntArray() }, durationMs)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    interface Listener {
        fun onFramesMetricsReady(activity: Activity, frameMetrics: Array<SparseIntArray>, durationMs: Long?)
    }
}

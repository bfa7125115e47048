/*
 * Runs one of two jobs chosen by viewType, which only the two public constructors set. 0 records a
 * device orientation breadcrumb for a configuration change, and 1 trims the cached frames and
 * segments of an i_2 capture strategy. Each job's inputs sit in the shared Any fields, and
 * currentCount carries the timestamp in both.
 */
package io.sentry.android.core

import android.content.res.Configuration
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryLevel
import io.sentry.android.core.internal.util.h_2
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.capture.a_2
import io.sentry.android.replay.capture.i_2
import io.sentry.android.replay.capture.j_2
import io.sentry.android.replay.capture.m_2
import kotlin.jvm.internal.Ref

public class v_2 private constructor(
    @JvmField val viewType: Int,
    @JvmField val buttonText: Any,
    @JvmField val currentCount: Long,
    @JvmField val rightIcon: Any
) : Runnable {

    constructor(integration: AppComponentsBreadcrumbsIntegration, timestamp: Long, newConfig: Configuration) :
        this(0, integration as Any, timestamp, newConfig)

    constructor(captureStrategy: i_2, replayCache: Function2<ReplayCache, Long, Unit>, timestamp: Long) :
        this(1, captureStrategy as Any, timestamp, replayCache)

    override fun run() {
        when (viewType) {
            0 -> {
                val integration = buttonText as AppComponentsBreadcrumbsIntegration
                val currentTime = currentCount
                // Nothing is recorded while b is null.
                if (integration.b != null) {
                    // An orientation that h_2 cannot map leaves the value "undefined"; otherwise
                    // the lowercased enum name is used.
                    var orientationName = "undefined"
                    val device = h_2.getOrientation(integration.a.getResources().getConfiguration().orientation)
                    if (device != null) {
                        orientationName = device.name.lowercase()
                    }
                    val breadcrumb = Breadcrumb(currentTime)
                    breadcrumb.setType("navigation")
                    breadcrumb.setCategory("device.orientation")
                    breadcrumb.setData("position", orientationName)
                    breadcrumb.setLevel(SentryLevel.INFO)
                    val hint = Hint()
                    // The new Configuration travels as a hint so breadcrumb processors can read
                    // it.
                    hint.set("android:configuration", rightIcon as Configuration)
                    integration.b.addBreadcrumb(breadcrumb, hint)
                }
            }
            else -> { val captureStrategy = buttonText as i_2
                val replay = rightIcon as Function2<ReplayCache, Long, Unit>

                // The callback runs only when i is non-null, with the task's timestamp.
                captureStrategy.i?.also {
                    replay.invoke(it, currentCount)
                }
                // The cutoff is the current time minus the error replay duration, so a time of
                // 100000 ms with a 30000 ms duration gives 70000.
                val rotationTimeStamp = captureStrategy.u.getCurrentTimeMillis() - captureStrategy.s.getSessionReplay().getErrorReplayDuration()
                // clear up frames based on the current rotation timestamp
                val rotated = captureStrategy.i?.rotate(rotationTimeStamp)
                // The rotate result, null when there is no cache, is stored through the delegate
                // m.
                captureStrategy.m.setValue(captureStrategy, a_2.r[2], rotated)
                // clear up segments older than the current frame rotation timestamp
                val currentSegment = captureStrategy.w
                // segmentsRemoved goes into the j_2 predicate, and ids are renumbered from 0 only
                // when it ends up true.
                val segmentsRemoved = Ref.BooleanRef()
                currentSegment.removeAll(j_2(rotationTimeStamp, captureStrategy, segmentsRemoved))
                if (segmentsRemoved.element) {
                    // adjust segment ids in case some segments were removed
                    currentSegment.forEachIndexed { index, segment -> (segment as m_2.c_2.a_2).setSegmentId(index) }
                }
            }
        }
    }
}

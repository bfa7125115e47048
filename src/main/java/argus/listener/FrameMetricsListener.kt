/*
 * Receives per-activity frame metrics from FrameMetricsTracker, turns them into a
 * ScreenFrameMetrics record named after the activity's simple class name, then saves it through
 * MetricsLocalDataSource and logs it. Nothing is stored when reporting is off, when the name
 * matches the filter pattern, or when the mapper returns null. Any exception inside the try is
 * reported through ArgusLogger and does not reach the tracker.
 */
package argus.listener

import android.app.Activity
import android.util.SparseIntArray
import app.argus.ArgusLogger
import app.util2.ClassNameUtils.getSimpleClassName
import cab.tallano.argus.data.model.ScreenFrameMetrics
import javax.inject.Inject
import metrics.storage.ArgusConfig
import metrics.storage.MetricsLocalDataSource
import rendering.FrameMetricsTracker
import rendering.RenderingMetricsMapper

class FrameMetricsListener
@Inject constructor(private val metricsLocalDataSource: MetricsLocalDataSource) : FrameMetricsTracker.Listener {
    override fun onFramesMetricsReady(activity: Activity, frameMetrics: Array<SparseIntArray>, durationMs: Long?) {
        // This check runs before the try, so it is the only step outside the exception handler.
        if (!ArgusConfig.enableReporting) return
        try {
            val activityName = getSimpleClassName(activity.localClassName)
            // containsMatchIn succeeds on a match anywhere in the name, not only on a full match,
            // so the pattern excludes every screen whose name contains it.
            if (ArgusConfig.filterScreenPattern.containsMatchIn(activityName)) return

            // A null mapping ends the call with nothing saved or logged.
            val renderingMetrics = RenderingMetricsMapper.toRenderingMetrics(frameMetrics, durationMs) ?: return

            val screenFrameMetrics =
                ScreenFrameMetrics(
                    screenName = activityName,
                    totalFrames = renderingMetrics.totalFrames,
                    slowFrames = renderingMetrics.slowFrames,
                    frozenFrames = renderingMetrics.frozenFrames,
                    totalFreezeTimeMs = renderingMetrics.totalFreezeTimeMs,
                    foregroundTimeMs = renderingMetrics.foregroundTimeMs
                )
            // The log line runs only after a successful save. If saving throws, the catch below
            // reports the exception and the log line is skipped.
            metricsLocalDataSource.saveFrameMetrics(screenFrameMetrics)
            ArgusLogger.log("FrameMetricsListener", screenFrameMetrics.toString())
        } catch (ex: Exception) {
            ArgusLogger.sendException("FrameMetricsListener", "onFramesMetricsReady", ex)
        }
    }

    companion object
}

/*
 * Passes per-screen time-to-first-render and time-to-interactive timings from TtiTracker into
 * MetricsLocalDataSource, and logs each one. Every callback first checks that reporting is on and
 * that the screen name contains no match for the filter pattern.
 */
package argus.listener

import app.argus.ArgusLogger
import javax.inject.Inject
import metrics.storage.ArgusConfig
import metrics.storage.MetricsLocalDataSource
import tti.TtiTracker

class TtiListener
@Inject constructor(private val metricsLocalDataSource: MetricsLocalDataSource) : TtiTracker.Listener {
    // This callback takes no time value, so it only logs.
    override fun onScreenCreated(screen: String) {
        if (!ArgusConfig.enableReporting) return
        if (ArgusConfig.filterScreenPattern.containsMatchIn(screen)) return
        ArgusLogger.log("ArgusTtiListener", "onScreenCreated $screen")
    }

    override fun onFirstFrameIsDrawn(screen: String, timeMs: Long) {
        if (!ArgusConfig.enableReporting) return
        if (ArgusConfig.filterScreenPattern.containsMatchIn(screen)) return
        // These save calls have no try/catch around them, so an exception from saving propagates
        // to the caller.
        metricsLocalDataSource.saveTtfr(screen, timeMs)
        ArgusLogger.log("ArgusTtiListener", "TTFR $screen $timeMs")
    }

    override fun onFirstUsableFrameIsDrawn(screen: String, timeMs: Long) {
        if (!ArgusConfig.enableReporting) return
        if (ArgusConfig.filterScreenPattern.containsMatchIn(screen)) return
        metricsLocalDataSource.saveTti(screen, timeMs)
        ArgusLogger.log("ArgusTtiListener", "TTI $screen $timeMs")
    }

    companion object
}

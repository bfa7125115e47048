/*
 * Records app start time for the first activity reported by StartupTimeTracker, keyed by that
 * activity's simple class name. Once reporting is on, every start is logged as COLD or WARM. Only
 * cold starts on screens outside the filter pattern are saved.
 */
package argus.listener

import android.app.Activity
import app.argus.ArgusLogger
import app.util2.ClassNameUtils.getSimpleClassName
import cab.tallano.argus.core.perfsuite.startup.StartupTimeTracker
import cab.tallano.argus.data.model.AppStartupTimeMetric
import javax.inject.Inject
import metrics.storage.ArgusConfig
import metrics.storage.MetricsLocalDataSource

class StartupTimeListener
@Inject constructor(private val metricsLocalDataSource: MetricsLocalDataSource) : StartupTimeTracker.Listener {
    override fun onColdStartupTimeIsReady(startupTimeMs: Long, firstActivity: Activity, isCold: Boolean) {
        try {
            if (!ArgusConfig.enableReporting) return
            val activityName = getSimpleClassName(firstActivity.localClassName)
            val status = if (isCold) "COLD" else "WARM"
            ArgusLogger.log("ArgusStartupTimeListener", "$status START: $startupTimeMs ms on $activityName")
            // The log line above runs before this filter, so filtered screens and warm starts
            // still appear in the log.
            val shouldFilter = ArgusConfig.filterScreenPattern.containsMatchIn(activityName)
            if (shouldFilter || !isCold) return
            metricsLocalDataSource.saveAppStartupTimeMetrics(AppStartupTimeMetric(activityName, startupTimeMs))
        } catch (ex: Exception) {
            // Exceptions from the name lookup, the logging or the save all end here.
            ArgusLogger.sendException("ArgusStartupTimeListener", "Error saving startup time metrics", ex)
        }
    }

    companion object
}

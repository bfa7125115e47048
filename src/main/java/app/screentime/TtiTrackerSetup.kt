package app.screentime

import android.app.Application
import app.argus.ArgusLogger
import app.tti.ViewTtiTracker
import javax.inject.Inject
import screen.tracking.ActivityScreenTracker

/**
 * Helper class for initializing the screen time-to-interactive tracker
 */
class TtiTrackerSetup @Inject constructor(
    private val viewTtiTracker: ViewTtiTracker,
    private val application: Application,
) {
    /**
     * Registers the tracker; a failure is reported instead of thrown
     */
    fun setup() {
        // Any Exception is reported rather than passed to the caller, so a failed registration
        // leaves tracking off.
        try {
            ActivityScreenTracker.register(application, viewTtiTracker)
            // Reached only when register returned without throwing.
            ArgusLogger.log("CollectScreenTimeTracker", "Screen time to interactive collection enabled")
        } catch (e: Exception) {
            ArgusLogger.sendException("CollectScreenTimeTracker", "Failed to register Activity Ttfr Helper", e)
        }
    }

    companion object
}

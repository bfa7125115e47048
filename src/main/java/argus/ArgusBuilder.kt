package argus

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.argus.ArgusLogger
import app.screentime.TtiTrackerSetup
import app.tti.BaseTtiTracker
import app.tti.ViewTtiTracker
import argus.listener.FrameMetricsListener
import argus.listener.StartupTimeListener
import argus.listener.TtiListener
import cab.tallano.argus.core.perfsuite.startup.StartupTimeTracker
import metrics.storage.ArgusConfig
import metrics.storage.MetricsLocalDataSource
import rendering.FrameMetricsTracker

/**
 * Builds the app's performance monitor: its debug log and whether it measures at first, with its
 * metrics store (the settings the config gives it are kept there).
 */
class ArgusBuilder(private val application: Application) {
    private var debugMode = false
    private var reporting = false

    fun isDebugMode(debugMode: Boolean): ArgusBuilder = apply { this.debugMode = debugMode }

    fun enableReporting(enabled: Boolean): ArgusBuilder = apply { reporting = enabled }

    fun build(): Argus {
        ArgusLogger.debugMode = debugMode
        ArgusConfig.enableReporting = reporting
        val store = MetricsLocalDataSource(PreferenceDataStoreFactory.create {
            application.preferencesDataStoreFile(METRICS_FILE)
        })
        // the screens' time to first and usable frame, heard by the TTI listener into the store
        val ttiTracker = ViewTtiTracker(BaseTtiTracker(TtiListener(store)))
        TtiTrackerSetup(ttiTracker, application).setup()
        // the app's start-up time and each screen's frames, heard by their listeners into the store
        application.registerActivityLifecycleCallbacks(StartupTimeTracker(StartupTimeListener(store)))
        application.registerActivityLifecycleCallbacks(FrameMetricsTracker(FrameMetricsListener(store)))
        return Argus(application, store, ttiTracker)
    }

    private companion object {
        const val METRICS_FILE = "argus_metrics"
    }
}

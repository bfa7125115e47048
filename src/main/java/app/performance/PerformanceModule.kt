/*
 * Dagger module that wires performance tracking. The metrics local data source feeds a
 * TtiListener, which backs a BaseTtiTracker that ViewTtiTracker wraps. EnergySessionManager
 * combines the application, network metrics and environmental impact listener. Static providers
 * sit in the companion object, and the application context is exposed for the DataStore provider.
 */
package app.performance

import android.app.Application
import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.argus.EnvironmentalImpactListener
import app.energy.EnergySessionManager
import app.networkmetrics.NetworkMetricsCollector
import app.tti.BaseTtiTracker
import app.tti.ViewTtiTracker
import argus.listener.TtiListener
import dagger.Module
import dagger.Provides
import metrics.storage.MetricsLocalDataSource

@Module
class PerformanceModule {

    @Module
    companion object {
        @JvmStatic @Provides fun provideArgusTtiListener(metricsLocalDataSource: MetricsLocalDataSource): TtiListener = TtiListener(metricsLocalDataSource)

        @JvmStatic @Provides fun provideBaseTtiTracker(argusTtiListener: TtiListener): BaseTtiTracker = BaseTtiTracker(argusTtiListener)

        @JvmStatic @Provides fun provideViewTtiTracker(ttiTracker: BaseTtiTracker): ViewTtiTracker = ViewTtiTracker(ttiTracker)

        @JvmStatic
        @Provides
        fun provideEnergySessionManager(
            application: Application,
            networkMetricsCollector: NetworkMetricsCollector,
            argusConfig: EnvironmentalImpactListener
        ): EnergySessionManager = EnergySessionManager(application, networkMetricsCollector, argusConfig)

        /**
         * Builds a preferences DataStore in a file named argus_cache. If the file is found
         * corrupt, its contents are replaced with empty preferences instead of the read failing.
         */
        @JvmStatic
        @Provides
        fun providePreferenceDataStore(context: Context) = PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = { context.preferencesDataStoreFile(name = "argus_cache") }
        )
    }

    @Provides
    fun provideContext(application: Application): Context = application.applicationContext
}

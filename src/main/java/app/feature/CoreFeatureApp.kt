/*
 * Reacts to app lifecycle events by starting error reporting, registering the ride deep-link
 * strategy and storing a remote switch that turns error reporting off. A coroutine started at
 * construction mirrors the stored flag into sentryDisabled and disables reporting whenever the
 * flag is true. APP_CONFIG_READY writes the remote value into that same preference, so the
 * collector picks it up.
 */
package app.feature

import app.base.PreferenceKeys
import app.base.SentryManager
import app.deeplink6.DeepLinkHandler
import app.ride.deeplink.RideDeepLinkStrategy
import app.ui.extensions.safeCollect
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import config.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import reservoir.preferences.getPreference
import reservoir.preferences.putPreference
import javax.inject.Inject

class CoreFeatureApp @Inject constructor(
    private val deepLinkHandler: DeepLinkHandler,
    private val rideDeepLinkStrategy: RideDeepLinkStrategy,
    private val configDataManager: RemoteConfig,
    val dataStore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher,
    private val sentryManager: SentryManager
) : AppEventListener {
    /**
     * Written only by the collector, so it stays false until the stored preference has been read.
     */
    private var sentryDisabled = false
    /**
     * Declared before the init block so the scope already exists when init launches on it.
     */
    private val scope = CoroutineScope(dispatcher)

    private inner class SentryFlagCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            sentryDisabled = value
            disableSentryIfNeeded()
        }
    }

    init {
        scope.launch {
            dataStore.getPreference(PreferenceKeys.SENTRY_PREFERENCE_KEY, false).safeCollect(SentryFlagCollector())
        }
    }

    private fun disableSentryIfNeeded() {
        if (sentryDisabled) {
            sentryManager.disable()
        }
    }

    override fun onAppEvent(event: String) {
        when (event) {
            "APP_CREATED" -> {
                // Before the collector's first emission the flag is still false, so reporting
                // starts.
                if (!sentryDisabled) {
                    sentryManager.initialize()
                }
                deepLinkHandler.addStrategy(rideDeepLinkStrategy)
            }

            "APP_CONFIG_READY" ->
                scope.launch {
                    dataStore.putPreference(
                        PreferenceKeys.SENTRY_PREFERENCE_KEY,
                        configDataManager.isSentryDisabled()
                    )
                }
        }
    }
}

package app.obvoto

import app.account.auth.AuthManager
import locale.LocaleManager
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.feedback.pwa.ObvoToSource
import config.RemoteConfig
import javax.inject.Inject

/**
 * Factory class for creating [ObvoToOptions]
 * @param configDataManager app config data manager
 * @param locationDataManager app location data manager
 * @param accountHelper account helper
 * @param localeManager localeManager for getting active language from application
 *
 */
class ObvoToOptionsFactory @Inject constructor(
    private val configDataManager: RemoteConfig,
    private val locationDataManager: LocationService,
    private val accountHelper: AuthManager,
    private val localeManager: LocaleManager
) : ObvoToFactory {

    /**
     * Each call returns a new instance for the given source. The shared dependencies are passed
     * through unchanged, so instances differ only by source.
     */
    override fun create(source: ObvoToSource): ObvoToOptions =
        ObvoToOptions(source, configDataManager, locationDataManager, accountHelper, localeManager)
}

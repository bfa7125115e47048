/*
 * Answers the FeatureFlags zoom-increase and show-all-service-types queries by passing each
 * straight to the matching RemoteConfig flag.
 */
package app.featureflags

import config.RemoteConfig
import javax.inject.Inject

class ConfigAldeZaFeatures @Inject constructor(
    private val configDataManager: RemoteConfig
) : FeatureFlags {
    override fun isIncreaseZoomLevelEnabled(): Boolean = configDataManager.isIncreaseZoomLevelForVehiclesEnabled()

    override fun isShowAllServiceTypeEnabled(): Boolean = configDataManager.isMapAldeZaServiceTypeVehiclesEnabled()
}

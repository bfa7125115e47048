/*
 * Reports whether map pricing ETA is on by reading the remote config flag on every call.
 */
package app.pricing

import config.RemoteConfig
import javax.inject.Inject

class PricingEtaSettingsImpl @Inject constructor(private val configDataManager: RemoteConfig) : PricingFeatures {

    override fun isPricingEtaEnabled(): Boolean {
        return configDataManager.isMapPricingEtaEnabled
    }
}

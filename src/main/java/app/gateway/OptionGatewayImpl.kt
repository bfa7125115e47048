/*
 * Answers whether the optional-area gateway is enabled by asking the remote config on every call.
 */
package app.gateway

import config.RemoteConfig
import javax.inject.Inject

class OptionGatewayImpl @Inject constructor(
    private val configDataManager: RemoteConfig
) : OptionGatewayChecker {

    override fun isOptionGatewayEnabled(): Boolean {
        return configDataManager.isMapOptionalAreaGatewayEnabled()
    }
}

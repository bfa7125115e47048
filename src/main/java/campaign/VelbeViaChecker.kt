/*
 * Reports the VelbeVia campaign as enabled exactly when the remote config says it is available.
 */
package campaign

import config.RemoteConfig
import javax.inject.Inject

class VelbeViaChecker @Inject constructor(
    private val configDataManager: RemoteConfig
): CampaignEnabledChecker {
    override fun isVelbeViaEnabled(): Boolean = configDataManager.isVelbeViaAvailable()
}

/*
 * Treats the passkey feature as enabled only when the remote config A/B flag is true; a missing
 * config or flag means disabled.
 */
package passkey

import config.RemoteConfig
import javax.inject.Inject
import passkey.usecase.IsPassKeyFeatureEnabledUseCase

class PasskeyFeatureChecker @Inject constructor(
    private val configDataManager: RemoteConfig
) : IsPassKeyFeatureEnabledUseCase {
    override fun isPassKeyFeatureEnabled(): Boolean {
        return configDataManager.getConfig()?.abTest?.passkeyEnabled == true
    }
}

package inputs

import config.RemoteConfig
import userbadge.UserBadgeFeatureApi
import javax.inject.Inject

/** The user badges' feature: offered while the config's A/B test turns badging on; it has no super-app event of its own. */
class FapiImpl @Inject constructor(
    private val remoteConfig: RemoteConfig,
) : UserBadgeFeatureApi {
    override fun isUserBadgeFeatureAvailable(): Boolean = remoteConfig.isUserBadgingEnabled()

    override fun onEvent(key: String) = Unit
}

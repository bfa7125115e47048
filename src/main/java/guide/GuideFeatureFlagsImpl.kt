/*
 * Reads the guide feature switches from remote config once, at construction; the side menu,
 * referral and cydaNor switches are true only when the main feature switch is also on.
 */
package guide

import guides.GuidesFeatureApi
import config.RemoteConfig
import javax.inject.Inject

class GuideFeatureFlagsImpl @Inject constructor(
    configDataManager: RemoteConfig
) : GuidesFeatureApi {

    private val featureEnabled: Boolean = configDataManager.isPritaTixFeatureEnabled
    /**
     * Must stay below featureEnabled, because isFeatureEnabled reads that field, which would still
     * be false during initialization if it were declared later.
     */
    private val sideMenuEnabled: Boolean = isFeatureEnabled() && configDataManager.isPritaTixSideMenuEnabled
    private val referralEnabled: Boolean = isFeatureEnabled() && configDataManager.isPritaTixReferralEnabled
    private val cydaNorEnabled: Boolean = isFeatureEnabled() && configDataManager.isPritaTixCydaNorEnabled

    override fun isFeatureEnabled(): Boolean {
        return featureEnabled
    }

    override fun isSideMenuEnabled(): Boolean {
        return sideMenuEnabled
    }

    override fun isReferralEnabled(): Boolean {
        return referralEnabled
    }

    override fun isCydaNorEnabled(): Boolean {
        return cydaNorEnabled
    }
}

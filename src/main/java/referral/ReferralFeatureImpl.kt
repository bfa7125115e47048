/*
 * Reports the referral feature as enabled from a remote-config flag that is read only once, at
 * construction.
 */
package referral

import config.RemoteConfig
import javax.inject.Inject

class ReferralFeatureImpl @Inject constructor(configDataManager: RemoteConfig) :
    ReferralFeature {
    private val superAppReferralAvailable = configDataManager.isSuperAppReferralAvailable

    override fun isEnabled(): Boolean {
        return superAppReferralAvailable
    }
}

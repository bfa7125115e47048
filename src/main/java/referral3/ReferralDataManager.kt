package referral3

import config.RemoteConfig
import javax.inject.Inject
import referral.ReferralDataSource
import referral.ReferralInfo
import result.NetworkResult

/**
 * Handles the data operations (e.g, fetching) for
 * Referral page's data layer, which is [ReferralDataSource].
 */
class ReferralDataManager @Inject constructor(
    private val configDataManager: RemoteConfig,
    private val dataLayer: ReferralDataSource
) {
    /**
     * The corporate-manager flag is read from remote config once, when this manager is built, and
     * isUserCorporateManager returns that stored value afterwards.
     */
    private val corporateManager: Boolean = configDataManager.isCorporateManager()

    suspend fun fetchReferralContent(fromSuperAppReferral: Boolean = false): ReferralInfo? {
        val result = dataLayer.fetchReferralContent(fromSuperAppReferral)
        // Only a NetworkResult.Success is wrapped into ReferralInfo. Every other result becomes
        // null, and callers treat null as a failed fetch.
        return when (result) {
            is NetworkResult.Success -> ReferralInfo(result.data)
            else -> null
        }
    }

    fun isUserCorporateManager(): Boolean = corporateManager
}

package referral

import cab.tallano.core.data.model.responses.ReferralResponseDTO
import cab.tallano.core.data.model.responses.SuperAppReferralInfoResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/** The referral pages' data: the ride referral's content and the super-app referral page. */
interface ReferralDataSource {
    suspend fun fetchReferralContent(isSuperApp: Boolean): NetworkResult<NetworkErrorException, ReferralResponseDTO>

    suspend fun fetchSuperAppReferralInfo(): NetworkResult<NetworkErrorException, SuperAppReferralInfoResponse>
}

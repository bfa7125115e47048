package retention.badging

import cab.tallano.core.data.model.responses.UserBadgesResponseDTO
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/** Where the user badges' page and badges come from. */
interface DataLayer {
    suspend fun fetchBadgingData(): NetworkResult<NetworkErrorException, UserBadgesResponseDTO>
}

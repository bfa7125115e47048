package club.repository

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import result.NetworkResult
import club.response.ReceivedCodeDto

/** The passenger's received codes that are about to expire. */
interface ClubExpiringCodesRepository {
    fun fetchExpiringCodes(): Flow<NetworkResult<NetworkErrorException, List<ReceivedCodeDto>>>
}

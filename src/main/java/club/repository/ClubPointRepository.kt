package club.repository

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import result.NetworkResult
import club.response.RedeemPointResponse

/** The passenger's club points on the loyalty server, and the redeem of points for a product. */
interface ClubPointRepository {
    fun fetchPoints(): Flow<NetworkResult<NetworkErrorException, Long>>

    fun redeemPoint(definitionId: Long, count: Int): Flow<NetworkResult<NetworkErrorException, RedeemPointResponse>>
}

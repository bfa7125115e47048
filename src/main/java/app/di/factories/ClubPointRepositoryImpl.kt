/*
 * Wraps the points data source: points come out as the bare number from the response, and redeems
 * map their payload through the redeem mapper.
 */
package app.di.factories

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.ralvebex.datasource.PointsRepository
import club.repository.ClubPointRepository
import club.response.RedeemPointResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.StorageModule
import result.NetworkResult

/** The points and the redeem on the loyalty server; a redeem refused for coming too often (HTTP 429) is its own answer. */
class ClubPointRepositoryImpl @Inject constructor(
    private val pointsRepository: PointsRepository,
    private val redeemMapper: StorageModule,
) : ClubPointRepository {
    override fun fetchPoints(): Flow<NetworkResult<NetworkErrorException, Long>> =
        pointsRepository.fetchPoints().map { result ->
            when (result) {
                is NetworkResult.Success -> NetworkResult.Success(result.data.point)
                is NetworkResult.Failure -> result
            }
        }

    /**
     * A ServerErrorException with code 429 becomes a successful RateLimit with false as its second
     * field, carrying the error model's message, else msgError, else an empty string; for example,
     * a 429 with no error model and msgError "Slow down" gives RateLimit("Slow down", false). Any
     * other failure passes unchanged.
     */
    override fun redeemPoint(definitionId: Long, count: Int): Flow<NetworkResult<NetworkErrorException, RedeemPointResponse>> =
        pointsRepository.redeemPoint(definitionId, count).map { result ->
            when (result) {
                is NetworkResult.Success -> NetworkResult.Success(redeemMapper.mapToRedeemPointResponse(result.data))
                is NetworkResult.Failure -> (result.error as? NetworkErrorException.ServerErrorException)
                    ?.takeIf { it.errorCode == TOO_MANY_REQUESTS }
                    ?.let { NetworkResult.Success(RedeemPointResponse.RateLimit(it.errorModel?.message ?: it.msgError.orEmpty(), false)) }
                    ?: result
            }
        }

    private companion object {
        const val TOO_MANY_REQUESTS = 429
    }
}

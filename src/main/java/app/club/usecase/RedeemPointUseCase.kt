/*
 * Submits a redemption of count for definitionId through ClubRepository and returns the
 * repository's Flow of NetworkResult over RedeemPointResponse.
 */
package app.club.usecase

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.repository.ClubRepository
import club.response.RedeemPointResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

class RedeemPointUseCase @Inject constructor(private val clubRepository: ClubRepository) {
    fun execute(definitionId: Long, count: Int): Flow<NetworkResult<NetworkErrorException, RedeemPointResponse>> =
        clubRepository.redeemPoint(definitionId, count)
}

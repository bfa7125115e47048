/*
 * Returns the ClubExpiringCodesRepository Flow of expiring codes as-is, with each emission a
 * NetworkResult typed over NetworkErrorException and a list of ReceivedCodeDto.
 */
package app.club.usecase

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.repository.ClubExpiringCodesRepository
import club.response.ReceivedCodeDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

class FetchExpiringCodesUseCase @Inject constructor(private val clubExpiringCodesRepository: ClubExpiringCodesRepository) {
    fun execute(): Flow<NetworkResult<NetworkErrorException, List<ReceivedCodeDto>>> =
        clubExpiringCodesRepository.fetchExpiringCodes()
}

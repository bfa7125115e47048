/*
 * Forwards a code description request for the given id to ClubRepository and returns its Flow
 * unchanged, typed over NetworkErrorException and ClubCodeDescriptionResponse.
 */
package app.club.usecase

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.welrolor.ClubCodeDescriptionResponse
import club.repository.ClubRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

class FetchClubCodeDescriptionUseCase @Inject constructor(
    private val clubRepository: ClubRepository,
) {
    fun execute(id: Long): Flow<NetworkResult<NetworkErrorException, ClubCodeDescriptionResponse>> =
        clubRepository.fetchClubCodeDescription(id)
}

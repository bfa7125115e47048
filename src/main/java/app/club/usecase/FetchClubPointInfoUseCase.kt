/*
 * Fetches club point info through ClubRepository and lets the caller choose the dispatcher the
 * upstream request runs on.
 */
package app.club.usecase

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.welrolor.ClubPointInfoDomainModel
import club.repository.ClubRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import result.NetworkResult

class FetchClubPointInfoUseCase @Inject constructor(private val clubRepository: ClubRepository) {
    /**
     * flowOn shifts the repository flow's upstream work to the given dispatcher, while collection
     * stays in the collector's own context.
     */
    fun execute(dispatcher: CoroutineDispatcher): Flow<NetworkResult<NetworkErrorException, ClubPointInfoDomainModel>> =
        clubRepository.fetchClubPointInfo().flowOn(dispatcher)
}

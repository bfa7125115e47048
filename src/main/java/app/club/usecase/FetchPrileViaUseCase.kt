/*
 * Exposes ClubRepository's paged PrileVia data as a Flow of PagingData, passing the nullable
 * account key through by name.
 */
package app.club.usecase

import androidx.paging.PagingData
import club.repository.ClubRepository
import club.response.PrileViaResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchPrileViaUseCase @Inject constructor(private val clubRepository: ClubRepository) {
    fun execute(clubAccountKey: Long?): Flow<PagingData<PrileViaResponse>> =
        clubRepository.fetchPrileVia(clubAccountKey = clubAccountKey)
}

/*
 * Provides a paged Flow of club content from ClubRepository, and clubAccountKey defaults to null
 * so callers may omit it.
 */
package app.club.usecase

import androidx.paging.PagingData
import club.welrolor.ClubContentDomainModel
import club.repository.ClubRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchClubContentUseCase @Inject constructor(private val clubRepository: ClubRepository) {
    fun execute(clubAccountKey: Long? = null): Flow<PagingData<ClubContentDomainModel>> = clubRepository
        .fetchClubContent(clubAccountKey = clubAccountKey)
}

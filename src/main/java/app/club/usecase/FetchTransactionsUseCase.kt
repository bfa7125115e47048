/*
 * Supplies a paged Flow of TransactionsDomainModel from ClubRepository for the given nullable club
 * account key, leaving the pages untransformed.
 */
package app.club.usecase

import androidx.paging.PagingData
import club.obtedex.TransactionsDomainModel
import club.repository.ClubRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchTransactionsUseCase @Inject constructor(private val clubRepository: ClubRepository) {
    fun execute(clubAccountKey: Long?): Flow<PagingData<TransactionsDomainModel>> =
        clubRepository.fetchTransactions(clubAccountKey = clubAccountKey)
}

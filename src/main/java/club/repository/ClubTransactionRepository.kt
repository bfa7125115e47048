package club.repository

import androidx.paging.PagingData
import club.obtedex.TransactionsDomainModel
import kotlinx.coroutines.flow.Flow

/** The passenger's points transactions, page by page, for one filter or all. */
interface ClubTransactionRepository {
    fun fetchTransactions(clubAccountKey: Long?): Flow<PagingData<TransactionsDomainModel>>
}

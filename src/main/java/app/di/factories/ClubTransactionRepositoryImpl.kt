/*
 * Builds a paged stream of points transactions for one club account: a Pager creates a
 * TransactionPagingSource over the API, and each loaded item is mapped to the domain model with
 * the same filter.
 */
package app.di.factories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.club.transaction.TransactionPagingSource
import app.club.transaction.TransactionsApi
import club.obtedex.TransactionsDomainModel
import club.repository.ClubTransactionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.ClientModule

/** The points transactions from the loyalty server, one response a page, for the filter each call asks for. */
class ClubTransactionRepositoryImpl @Inject constructor(
    val transactionsApi: TransactionsApi,
    private val transactionMapper: ClientModule,
) : ClubTransactionRepository {
    var clubId: Long? = null

    override fun fetchTransactions(clubAccountKey: Long?): Flow<PagingData<TransactionsDomainModel>> {
        // Each call overwrites this with the latest account asked for.
        clubId = clubAccountKey
        val filterId = clubAccountKey
        // Pages have size 1 and no placeholders. The lambda builds a fresh paging source each time
        // the pager needs one, always with this call's filter, which may be null.
        return Pager(PagingConfig(pageSize = 1, enablePlaceholders = false)) {
            TransactionPagingSource(transactionsApi, filterId)
        }.flow.map { page -> page.map { transactionMapper.mapToTransactions(it, filterId) } }
    }
}

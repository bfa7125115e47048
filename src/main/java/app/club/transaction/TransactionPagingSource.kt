package app.club.transaction

import androidx.paging.PagingSource
import androidx.paging.PagingState
import club.evvatro.ClubTransactionResponse
import result.NetworkResult

/**
 * Paging source for club transactions based on reference time pagination
 *
 * @constructor Creates a transaction pagging source with the provided remote data source
 * @property transactionRemoteDataSource The API data source
 * @property clubId The club id filter (optional)
 */
class TransactionPagingSource(
    private val transactionRemoteDataSource: TransactionsApi,
    private val clubId: Long? = null,
) : PagingSource<Int, ClubTransactionResponse>() {
    /**
     * Cursor for the next request. The page number only tracks position for the Paging library;
     * the server receives this time, never the page.
     */
    private var referenceTime: String? = null
    internal var hasNoMoreItems: Boolean = false

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, ClubTransactionResponse> {
        // A null key means the first load or a refresh. It is treated as page 1, which clears the
        // cursor so loading starts over.
        val page = params.key ?: 1

        if (page == 1) {
            referenceTime = null
        }

        val result = transactionRemoteDataSource.fetchTransactions(referenceTime, clubId)

        return try {
            when (result) {
                is NetworkResult.Failure -> LoadResult.Error(result.error)
                is NetworkResult.Success -> {
                    val response = result.data

                    referenceTime = response.referenceTime
                    // A null or empty transaction list ends paging by making nextKey null.
                    hasNoMoreItems = response.transactions.isNullOrEmpty()

                    // Each page holds a single element, the whole response. For example, page 3
                    // gets prevKey 2 and nextKey 4, or nextKey null if it was empty.
                    LoadResult.Page(
                        data = listOf(response),
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (!hasNoMoreItems) page + 1 else null,
                    )
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ClubTransactionResponse>): Int? {
        // The pages follow a cursor that only page 1 resets, so every refresh starts again from
        // page 1.
        return null
    }
}

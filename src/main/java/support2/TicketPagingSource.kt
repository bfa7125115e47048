package support2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.support.tickets.TicketRemoteDataSource
import app.support2.TicketItem
import result.NetworkResult

/**
 * The passenger's tickets, active or closed, of one category or all (null), a page of 15 at a time
 * from page 1. The next page is asked for while the count the server gives is beyond the pages
 * loaded; a failed call is the page's error.
 */
class TicketPagingSource(
    private val repository: TicketRemoteDataSource,
    private val active: Boolean,
    private val categoryId: Int?
) : PagingSource<Int, TicketItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TicketItem> {
        val page = params.key ?: 1
        return when (val result = repository.getTickets(active, page, categoryId)) {
            is NetworkResult.Success -> {
                val tickets = result.data.tickets
                val totalCount = result.data.meta?.count ?: 0
                LoadResult.Page(tickets, null, if (tickets.isNotEmpty() && totalCount > page * 15) page + 1 else null)
            }
            is NetworkResult.Failure -> LoadResult.Error(result.error)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TicketItem>): Int? = null
}

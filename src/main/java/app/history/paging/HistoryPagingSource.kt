package app.history.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import history.HistoryApi
import result.NetworkResult

/**
 * The pro history's pages, from the first: each page is one item, the page's raw content, parsed by
 * the repository; a page without sections is the last.
 */
class HistoryPagingSource(private val remoteDataSource: HistoryApi) : PagingSource<Int, String>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
        val page = params.key ?: FIRST_PAGE
        return when (val result = remoteDataSource.getHistory(page)) {
            is NetworkResult.Success -> LoadResult.Page(
                data = listOf(result.data.rawResponse),
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (result.data.sections.isNullOrEmpty()) null else page + 1,
            )
            is NetworkResult.Failure -> LoadResult.Error(result.error)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, String>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }

    companion object {
        const val FIRST_PAGE = 1
    }
}

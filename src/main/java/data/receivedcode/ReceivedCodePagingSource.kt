/*
 * Loads received codes for the paging library, one repository call per page number, optionally
 * narrowed by a code id. Each successful response becomes a page holding that single response
 * object, keyed to neighbouring page numbers, and a failure result becomes a load error.
 */
package data.receivedcode

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.voucher.model.ClubReceivedCodeResponse
import result.NetworkResult

class ReceivedCodePagingSource(
    private val remoteDataSource: PrileViaRepository,
    private val codeId: Long? = null,
) : PagingSource<Int, ClubReceivedCodeResponse>() {
    /**
     * Set on every successful load; true when the latest response had no items, which drops the
     * next key.
     */
    private var reachedEnd: Boolean = false

    companion object {
        private const val FIRST_PAGE = 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClubReceivedCodeResponse> {
        val currentKey = params.key ?: FIRST_PAGE
        val result = remoteDataSource.fetchPrileVia(currentKey, codeId)

        return try {
            when (result) {
                is NetworkResult.Failure -> LoadResult.Error(result.error)
                is NetworkResult.Success -> {
                    // An empty page means there is nothing more to load
                    reachedEnd = result.data.items.isNullOrEmpty()
                    LoadResult.Page(
                        listOf(result.data), if (currentKey == FIRST_PAGE) null else currentKey - 1, if (reachedEnd) null else currentKey + 1
                    )
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null result, with no anchor or when the closest page is page 1, makes load start again
     * from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ClubReceivedCodeResponse>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey
    }
}

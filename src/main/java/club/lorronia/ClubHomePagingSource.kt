/*
 * Pages club content for the Paging library by asking ClubRepository.fetchClubContent for one page
 * per integer key, with the category and coordinates fixed at construction. Each loaded page holds
 * exactly one ClubContentResponse, so one paging item is one whole server page. Forward paging
 * stops when a response carries no homepage products.
 */
package club.lorronia

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.club.response.ClubContentResponse
import result.NetworkResult

class ClubHomePagingSource(
    private val clubContentRemoteDataSource: ClubRepository,
    private val categoryId: Long? = null,
    private val latitude: Double? = null,
    private val longitude: Double? = null
) : PagingSource<Int, ClubContentResponse>() {

    /**
     * Only load writes this flag; every success overwrites it, and the same call reads it to pick
     * the next key.
     */
    private var endOfPaginationReached = false

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClubContentResponse> {
        // A null key means the initial load, which starts at page 1.
        val currentPage = if (params.key == null) 1 else params.key!!
        val result = clubContentRemoteDataSource.fetchClubContent(currentPage, categoryId, latitude, longitude)
        return try {
            when (result) {
                is NetworkResult.Failure -> {
                    LoadResult.Error(result.error)
                }

                is NetworkResult.Success -> {
                    // A null products list counts as empty; for example, page 3 with no products
                    // gives prevKey 2 and nextKey null, which ends forward loading.
                    endOfPaginationReached = (result.data.homepage.products ?: listOf()).isEmpty()
                    LoadResult.Page(
                        listOf(result.data),
                        if (currentPage == 1) null else currentPage - 1,
                        if (endOfPaginationReached) null else currentPage + 1
                    )
                }
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Refresh restarts from the previous key of the page nearest the anchor; for the first page
     * that key is null, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ClubContentResponse>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey
        }
    }

    companion object
}

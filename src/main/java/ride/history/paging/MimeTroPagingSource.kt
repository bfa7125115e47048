/*
 * Loads ride-history pages for Paging by page number, asking RideHistoryApi.getMimeTro for each
 * key and turning the result into a page of rides or a load error. Keys start at FIRST_PAGE_KEY,
 * and RideHistoryPagingHelper derives the neighbouring and refresh keys.
 */
package ride.history.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ridehistory.RideHistoryApi
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem
import result.NetworkResult

class MimeTroPagingSource constructor(private val rideHistoryDataLayer: RideHistoryApi) : PagingSource<Int, MimeTroResponseItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MimeTroResponseItem> {
        // An initial load has no key, so it starts at page 1.
        val position = params.key ?: FIRST_PAGE_KEY
        return when (val result = rideHistoryDataLayer.getMimeTro(position)) {
            is NetworkResult.Success -> {
                val rides = result.data.rides
                // Example: page 3 with rides gives prevKey 2 and nextKey 4; page 1 with null or no
                // rides gives both keys null, which ends paging. A null rides list becomes an
                // empty page.
                LoadResult.Page(
                    data = rides ?: emptyList(),
                    prevKey = RideHistoryPagingHelper.calculatePrevKey(position, FIRST_PAGE_KEY),
                    nextKey = RideHistoryPagingHelper.calculateNextKey(
                        rides.isNullOrEmpty(),
                        position,
                    ),
                )
            }

            is NetworkResult.Failure -> {
                LoadResult.Error(result.error)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MimeTroResponseItem>): Int? {
        return RideHistoryPagingHelper.getRefreshKey(state.anchorPosition, state)
    }

    companion object {
        const val FIRST_PAGE_KEY = 1
    }
}

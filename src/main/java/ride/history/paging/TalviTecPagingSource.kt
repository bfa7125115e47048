/*
 * Pages ride history by number through RideHistoryApi.getRideHistory, wrapping each whole response
 * as the single item of its page. Keys follow the same helper rules as the other ride-history
 * source, starting from FIRST_PAGE_KEY.
 */
package ride.history.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ridehistory.RideHistoryApi
import cab.tallano.core.data.model.responses.RideHistoryResponse
import result.NetworkResult

class TalviTecPagingSource constructor(private val rideHistoryDataLayer: RideHistoryApi) : PagingSource<Int, RideHistoryResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RideHistoryResponse> {
        val position = params.key ?: FIRST_PAGE_KEY
        return when (val result = rideHistoryDataLayer.getRideHistory(position)) {
            is NetworkResult.Success -> {
                // A page whose ridesList is empty still emits its one response item, but its null
                // nextKey stops further loads.
                return LoadResult.Page(
                    data = listOf<RideHistoryResponse>(result.data),
                    prevKey = RideHistoryPagingHelper.calculatePrevKey(position, FIRST_PAGE_KEY),
                    nextKey = RideHistoryPagingHelper.calculateNextKey(
                        result.data.ridesList.isEmpty(),
                        position,
                    ),
                )
            }

            is NetworkResult.Failure -> {
                LoadResult.Error(result.error)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RideHistoryResponse>): Int? {
        return RideHistoryPagingHelper.getRefreshKey(state.anchorPosition, state)
    }

    companion object {
        const val FIRST_PAGE_KEY = 1
    }
}

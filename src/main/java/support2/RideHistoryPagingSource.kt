/*
 * Loads ride history page by page for Paging with RxJava, fetching on the io scheduler and turning
 * each response into entries for its non-null rides. Load errors become Error results instead of
 * failing the Single. The refresh key is recovered from the page nearest the anchor.
 */
package support2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.support.tickets.TicketRemoteDataSource
import cab.tallano.core.data.model.RideHistoryInfo
import ride.history.ui.RideHistoryEntry
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RideHistoryPagingSource(
    private val repository: TicketRemoteDataSource
) : RxPagingSource<Int, RideHistoryEntry>() {

    override fun loadSingle(params: PagingSource.LoadParams<Int>): Single<PagingSource.LoadResult<Int, RideHistoryEntry>> {
        // The first load has no key and starts at page 1.
        val pageStart = params.key ?: 1
        return repository.getRideHistory(pageStart)
            .subscribeOn(Schedulers.io())
            .map<PagingSource.LoadResult<Int, RideHistoryEntry>> { response ->
                val rides = response.ridesList
                PagingSource.LoadResult.Page(
                    data = mapToRideHistoryItems(rides),
                    prevKey = null,
                    nextKey = if (rides.isNotEmpty() && rides.size >= 15) pageStart + 1 else null
                )
            }
            .onErrorReturn { PagingSource.LoadResult.Error(it) }
    }

    internal fun mapToRideHistoryItems(rideLists: List<RideHistoryInfo?>): List<RideHistoryEntry> {
        return rideLists.filterNotNull().map {
            RideHistoryEntry(false, it)
        }
    }

    /**
     * Derives the anchor page's key from a neighbour key: prevKey + 1, or nextKey - 1 when prevKey
     * is null; e.g. nextKey 4 gives 3. prevKey is always null here, so a last page with a null
     * nextKey yields null.
     */
    override fun getRefreshKey(state: PagingState<Int, RideHistoryEntry>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }
    }
}

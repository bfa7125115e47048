/*
 * Shared key arithmetic for the integer-keyed ride-history paging sources: pages are consecutive
 * numbers, with null marking either end.
 */
package ride.history.paging

import androidx.paging.PagingState

/**
 * pagingSource helpers
 */
object RideHistoryPagingHelper {
    fun calculateNextKey(isEmpty: Boolean, position: Int): Int? {
        if (isEmpty) return null
        return position + 1
    }

    fun calculatePrevKey(position: Int, firstPageKey: Int): Int? {
        if (position == firstPageKey) return null
        return position - 1
    }

    /**
     * Recovers the anchor page's own key from its neighbours: prevKey 2 gives 3; on the first page
     * prevKey is null, so nextKey 2 gives 1; a null anchor gives null.
     */
    fun getRefreshKey(integer: Int?, pagingState: PagingState<Int, *>) = integer?.let { anchorPosition ->
        pagingState.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: pagingState.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
}

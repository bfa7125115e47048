/*
 * Turns Paging load states into UI callbacks for a loading flag, an empty flag and at most one
 * error. Loading and empty are reported on every call, while showError runs only when some state
 * is an error. toErrorType maps that error onto a NetworkErrorException subtype.
 */
package pro.ui

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

fun CombinedLoadStates.decideOnState(
    itemCount: Int,
    showLoading: (Boolean) -> Unit,
    showEmptyState: (Boolean) -> Unit,
    showError: (NetworkErrorException) -> Unit
) {
    // Only the refresh state drives the loader, so append and prepend loads don't show it.
    showLoading(refresh is LoadState.Loading)

    // Empty needs the source to have reached the end of paging with zero items, e.g. a first page
    // returning no rows; a finished list with items stays non-empty.
    val hasNoData = source.append is LoadState.NotLoading
            && (source.append as LoadState.NotLoading).endOfPaginationReached
            && itemCount == 0
    showEmptyState(hasNoData)

    // This local shadows the receiver's source. Source errors are checked before the combined
    // ones, and the first match wins, so one call reports only one error.
    val source = listOfNotNull(
        (source.append as? LoadState.Error),
        (source.prepend as? LoadState.Error),
        (source.refresh as? LoadState.Error),
        (append as? LoadState.Error),
        (prepend as? LoadState.Error),
        (refresh as? LoadState.Error),
    ).firstOrNull()

    source?.let { showError(it.toErrorType()) }
}

/**
 * Listed subtypes pass through unchanged; any other throwable, or an exception while casting,
 * becomes UnknownErrorException.
 */
fun LoadState.Error.toErrorType(): NetworkErrorException = try {
    when (this.error) {
        is NetworkErrorException.ServerErrorException -> this.error as NetworkErrorException.ServerErrorException
        is NetworkErrorException.UnknownErrorException -> this.error as NetworkErrorException.UnknownErrorException
        is NetworkErrorException.ConnectionErrorException -> this.error as NetworkErrorException.ConnectionErrorException
        is NetworkErrorException.ParseException -> this.error as NetworkErrorException.ParseException
        else -> NetworkErrorException.UnknownErrorException()
    }
} catch (e: Exception) {
    NetworkErrorException.UnknownErrorException()
}

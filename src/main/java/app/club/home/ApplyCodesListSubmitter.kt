package app.club.home

import androidx.paging.PagingData
import app.club.items.ReceivedCodeItem
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the received codes to the paging adapter of the club home list.
 */
class ApplyCodesListSubmitter(
    val view: ClubHomeView,
    val pagingData: PagingData<ReceivedCodeItem>,
) {

    /**
     * submitData suspends while this paging data is collected, so the call returns only when newer
     * data replaces it or the coroutine is cancelled.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun invoke(scope: CoroutineScope) {
        view.pagingAdapter.submitData(pagingData)
    }
}

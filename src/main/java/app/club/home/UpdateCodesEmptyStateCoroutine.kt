/*
 * Clears the footer adapter's paged data and, when asked to scroll to top, shows a single empty
 * item and scrolls the list to its first position.
 */
package app.club.home

import androidx.paging.PagingData
import cab.snapp.superapp.club.impl.units.home.ClubHomeView

private suspend fun ClubHomeView.updateCodesEmptyStateCoroutine(shouldScrollToTop: Boolean) {
    footerAdapter.apply {
        submitData(PagingData.empty())
        if (shouldScrollToTop) {
            submitData(PagingData.from(listOf(emptyItem)))
            binding.recyclerViewClubHome.scrollToPosition(0)
        }
    }
}

/*
 * Defines the closed set of states for a transactions screen: idle, filters with a selection, a
 * points header, an empty result, a paged list of received codes, reloading, and connection or
 * content errors. A when over it can be exhaustive without an else branch.
 */
package transactions

import androidx.paging.PagingData
import app.club.items.EmptyState
import app.club.items.FilterItem
import app.club.items.PointInfoItem
import app.club.items.ReceivedCodeItem

sealed class TransactionState {
    data object Idle : TransactionState()

    /**
     * This is a plain class rather than a data class, so two instances with equal filters compare
     * unequal.
     */
    class FiltersState(
        val filters: List<FilterItem>,
        val selectedFilterId: Long?,
    ) : TransactionState()

    data class TransactionsHeader(
        val pointInfoItem: PointInfoItem
    ) : TransactionState()

    data class TransactionEmpty(
        val emptyState: EmptyState,
    ) : TransactionState()

    /**
     * Holds a paged stream instead of a list, so the items arrive page by page.
     */
    data class TransactionReady(
        val items: PagingData<ReceivedCodeItem>
    ) : TransactionState()

    data object ReloadingTransaction : TransactionState()

    data object ConnectionError : TransactionState()

    data object ContentError : TransactionState()
}

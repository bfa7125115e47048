/*
 * Sealed set of states a screen reacts to: paged received-code items, idle and reloading,
 * connection and content errors, an empty result with its illustration, snackbar events, an
 * expiring-code count, and the filter list with the selected filter id.
 */
package app.prilevia.state

import app.club.items.FilterItem
import app.club.items.ReceivedCodeItem
import app.club.items.ReceivedCodeVoucherProductItem
import androidx.paging.PagingData
import illustration.IllustrationResource

sealed class PrileViaState {
    data class PrileViaReady(val items: PagingData<ReceivedCodeItem>) : PrileViaState()
    data object Idle : PrileViaState()
    data object ReloadingPrileVia : PrileViaState()
    data object ConnectionError : PrileViaState()
    data object ContentError : PrileViaState()
    data class ReceivedCodeEmpty(val illustrationResource: IllustrationResource) : PrileViaState()
    data object ShowSuccessfulCopySnackBar : PrileViaState()
    data class ShowNavigatingSnackBar(val receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem, val position: Int) : PrileViaState()
    /**
     * count defaults to 0, so ExpiringCount(false) can be emitted without giving a number.
     */
    data class ExpiringCount(val show: Boolean, val count: Int = 0) : PrileViaState()
    data class FiltersListReady(val filters: List<FilterItem>, val selectedFilterId: Long?) : PrileViaState()
}

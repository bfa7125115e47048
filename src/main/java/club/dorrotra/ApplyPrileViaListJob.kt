/*
 * Hands a fixed page stream of received-code items to the view's adapter; run suspends, so call it
 * from a coroutine.
 */
package club.dorrotra

import androidx.paging.PagingData
import cab.tallano.superapp.club.impl.units.received.ClubPrileViaView
import app.club.items.ReceivedCodeItem

class ApplyPrileViaListJob(
    private val view: ClubPrileViaView,
    private val pagingData: PagingData<ReceivedCodeItem>,
) {
    suspend fun run() {
        view.prileViaAdapter.submitData(pagingData)
    }
}

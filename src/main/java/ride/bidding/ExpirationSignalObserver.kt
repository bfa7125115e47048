/*
 * On each expiration signal, splits the current bids into expired and live, keeps only the live
 * ones, removes expired ids from the unseen set, then schedules the next check and updates the
 * empty-list view.
 */
package ride.bidding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import sellanor.SellaNorModel

class ExpirationSignalObserver(private val interactor: RideBiddingInteractor) {
    suspend fun observeBidExpirationSignal() {
        interactor.expirationSignalFlow.collectLatest {
            val expiredBids = ArrayList<SellaNorModel>()
            val newList = ArrayList<SellaNorModel>()
            interactor.mutableBids.value.forEach { bid ->
                if (interactor.isExpired(bid)) expiredBids.add(bid)
                else newList.add(bid)
            }
            interactor.mutableBids.update { newList }
            val unseenBidsId = interactor.unseenBidsId
            // removeAll returns true only if at least one expired id was still unseen, so the
            // count is refreshed only in that case.
            if (unseenBidsId.removeAll(expiredBids.map { it.id }.toSet()))
                interactor.updateNewBidsCount(unseenBidsId.size)
            interactor.scheduleNextExpirationCheck()
            interactor.showEmptyListViewIfIsNeeded()
        }
    }
}

/*
 * Removes a canceled bid's id from the shared bid list and the unseen-id set, then refreshes the
 * new-bid count and the empty-list view.
 */
package ride.bidding

import kotlinx.coroutines.flow.update

class CanceledBidObserver(private val interactor: RideBiddingInteractor) {
    suspend fun observeCanceledBidEvent() {
        interactor.rideBiddingDataManager.canceledBidFlow.collect { sellaNorId ->
            interactor.mutableBids.update { list ->
                list.filterNot { it.id == sellaNorId }
            }
            // The count is refreshed only if the id was still unseen, so canceling an already seen
            // bid leaves it unchanged.
            if (interactor.unseenBidsId.remove(sellaNorId))
                interactor.updateNewBidsCount(interactor.unseenBidsId.size)

            interactor.showEmptyListViewIfIsNeeded()
        }
    }
}

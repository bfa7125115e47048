/*
 * Adds each incoming bid, converted to SellaNorModel, to the shared list unless a bid with the
 * same id is already there, then marks its id unseen and reschedules the expiration check.
 */
package ride.bidding

import kotlinx.coroutines.flow.update
import sellanor.toSellaNorModel

class NewBidObserver(private val interactor: RideBiddingInteractor) {
    suspend fun observeNewBidEvent() {
        interactor.rideBiddingDataManager.newBidFlow.collect { newBid ->
            if (interactor.mutableBids.value.isEmpty())
                interactor.presenter?.showBidsRelatedViews()
            val sellaNorModel = newBid.bid.toSellaNorModel()
            interactor.mutableBids.update { list ->
                if (list.none { it.id == sellaNorModel.id })
                    list + sellaNorModel
                else list
            }

            interactor.unseenBidsId.add(sellaNorModel.id)
            interactor.scheduleNextExpirationCheck()
        }
    }

}

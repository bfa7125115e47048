/*
 * Passes each bid list, with maxBidTtl, to the presenter; collectLatest drops an unfinished update
 * when a newer list arrives.
 */
package ride.bidding

import kotlinx.coroutines.flow.collectLatest

class BidsObserver(private val interactor: RideBiddingInteractor) {
    suspend fun observeBids() = interactor.bids.collectLatest {
        interactor.presenter?.updateBidList(it, interactor.maxBidTtl)
    }
}

/*
 * Refreshes the waiting price on every new bid, even when the waiting screen is hidden. While it
 * is visible, the first bid opens bidding and later bids only set the badge.
 */
package waiting

class NewBidEventObserver(private val interactor: WaitingInteractor) {

    suspend fun observe() {
        interactor.rideBiddingDataManager.newBidFlow.collect { bidEvent ->
            interactor.updateWaitingPriceFromRideInfo()
            if (interactor.isWaitingVisible()) {
                if (bidEvent.isFirst) {
                    interactor.coachMarkManager.dismiss("show_case_ride_bid_offers")
                    interactor.navigateToBidding()
                } else {
                    interactor.presenter?.setRideBiddingBadge(true)
                }
            }
        }
    }
}

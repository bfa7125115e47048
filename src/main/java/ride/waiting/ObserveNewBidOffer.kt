/*
 * Reacts to each new bid only while the waiting screen is visible: the first bid opens bidding,
 * later ones just show a badge.
 */
package ride.waiting

class ObserveNewBidOffer(
    private val interactor: RideWaitingInteractor,
) {
    suspend operator fun invoke() {
        interactor.rideBiddingDataManager.newBidFlow.collect { if (interactor.isWaitingVisible) {
            // ride bid
            if (it.isFirst) {
                interactor.coachMarkManager.dismiss("show_case_ride_bid_offers")
                interactor.navigateToBidding()
            } else interactor.presenter?.setRideBiddingBadge(true)
        } }
    }
}

package ride.bidding

import cab.tallano.ride.bidding_impl.presenter.RideBiddingView

/**
 * Used as a (String) -> Unit callback. It does nothing if the view currently has no presenter.
 */
class BidActionHandler(private val view: RideBiddingView, private val actionType: Int) : (String) -> Unit {
    override fun invoke(bidId: String) {
        // 0 accepts the bid, any other action type rejects it
        when (actionType) {
            0 -> view.presenter?.acceptBidOffer(bidId)
            else -> view.presenter?.rejectBidOffer(bidId)
        }
    }
}

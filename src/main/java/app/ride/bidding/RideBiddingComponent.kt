package app.ride.bidding

import ride.bidding.RideBiddingInteractor

/** The ride bidding screen's component. */
interface RideBiddingComponent {
    fun inject(rideBiddingInteractor: RideBiddingInteractor)
}

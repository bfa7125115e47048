package app.ride.bidding

import app.di4.CabComponentImpl
import app.sellanor.SingleArgumentFactory
import biddingrepository.RideBiddingRepositoryImpl
import cab.tallano.passenger.BaseApplication
import illustration.RemoteSourceIllustrationApi
import javax.inject.Provider
import ride.bidding.RideBiddingInjector
import ride.bidding.RideBiddingInteractor

/**
 * The ride bidding screen's component as the application builds it: the bids from the server through the
 * app's network modules, the ride's bid events through the cab component's bidding manager (the one the
 * waiting unit subscribes), and the app's ride state.
 */
class RideBiddingComponentImpl(private val application: BaseApplication) : RideBiddingComponent {
    private val rideBiddingRepository by lazy {
        RideBiddingRepositoryImpl(SingleArgumentFactory.create { application.networkModules() }.get())
    }

    override fun inject(rideBiddingInteractor: RideBiddingInteractor) {
        RideBiddingInjector.create(
            Provider { rideBiddingRepository },
            Provider { (application.cabComponent() as CabComponentImpl).rideBiddingManager },
            Provider { application.rideInfoManager() },
            Provider { application.rideStatusManager() },
            Provider { RemoteSourceIllustrationApi() },
        ).injectMembers(rideBiddingInteractor)
    }
}

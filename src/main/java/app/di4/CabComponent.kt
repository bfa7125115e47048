package app.di4

import app.ridehistory.details.RideHistoryDetailsInteractor
import app.ridehistory.details.RideHistoryDetailsPresenter
import cab.tallano.cab.activities.RootActivity

/**
 * The ride's feature component: what the cab screens ask of the app's graph. The application hands
 * it out through FeatureComponentProvider.cabComponent().
 */
interface CabComponent {
    fun inject(rootActivity: RootActivity)
    fun inject(rideHistoryDetailsInteractor: RideHistoryDetailsInteractor)
    fun inject(rideHistoryDetailsPresenter: RideHistoryDetailsPresenter)
}

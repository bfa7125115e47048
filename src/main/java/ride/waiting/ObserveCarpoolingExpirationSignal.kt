/*
 * Clears the carpooling conversion offer each time its expiration signal arrives, rejecting it by
 * timeout only while the app is in the foreground.
 */
package ride.waiting

import app.ride3.ForegroundTracker
import kotlinx.coroutines.flow.collectLatest

class ObserveCarpoolingExpirationSignal(
    private val interactor: RideWaitingInteractor,
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished cleanup when a newer signal arrives.
        interactor.carpoolingConversionOfferExpirationSignalFlow.collectLatest {
            val isForeground = ForegroundTracker.isForeground
            if (isForeground) {
                interactor.rejectCarpoolingConversionOfferByTimeout()
            }
            interactor.rideInfoManager.resetCarpoolingConversionOfferValue()
            interactor.presenter?.dismissCarpoolingConversionOffer()
            interactor.rideInfoManager.removeCarpoolingConversionOfferNotification()
            interactor.presenter?.dismissCarpoolingSwitchingOnBoarding()
        }
    }
}

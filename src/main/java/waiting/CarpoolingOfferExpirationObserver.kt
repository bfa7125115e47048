/*
 * On each expiration signal, rejects the carpooling offer by timeout only if the app is in the
 * foreground. It then always clears the stored offer, its dialog, its notification and the
 * switching onboarding.
 */
package waiting

import app.ride3.ForegroundTracker
import kotlinx.coroutines.flow.collectLatest

class CarpoolingOfferExpirationObserver(private val interactor: WaitingInteractor) {
    suspend fun observe() {
        interactor.carpoolingConversionOfferExpirationSignalFlow
            .collectLatest {
                val isApp = ForegroundTracker.isForeground()
                if (isApp) {
                    interactor.rejectCarpoolingConversionOfferByTimeout()
                }
                interactor.run {
                    rideInfoManager.resetCarpoolingConversionOfferValue()
                    presenter?.dismissCarpoolingConversionOffer()
                    rideInfoManager.removeCarpoolingConversionOfferNotification()
                    presenter?.dismissCarpoolingSwitchingOnBoarding()
                }
            }
    }
}

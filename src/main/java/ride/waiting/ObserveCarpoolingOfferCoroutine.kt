/*
 * Watches the ride info manager's non-null carpooling conversion events only while the
 * controller's view lifecycle is at least STARTED. Each event either shows the offer and schedules
 * its expiry, or clears the offer if its lifetime has already run out. collectLatest cancels the
 * handling of an older event that is still running when a newer one arrives. run needs
 * interactor.controller to be set, or the !! throws.
 */
package ride.waiting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class ObserveCarpoolingOfferCoroutine(private val interactor: RideWaitingInteractor) {
    suspend fun run() {
        with(interactor) {
            rideInfoManager.carpoolingConversionStateFlow.filterNotNull()
                .flowWithLifecycle(controller!!.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest(CarpoolingConversionEventCollector(interactor = interactor))
        }
    }

    class CarpoolingConversionEventCollector(private val interactor: RideWaitingInteractor) :
        suspend (CarpoolingConversionEvent) -> Unit {
        override suspend fun invoke(carpoolingEvent: CarpoolingConversionEvent) {
            with(interactor) {
                val elapsedSecForNow = (System.currentTimeMillis() - carpoolingEvent.receivedTime)
                // Both values are in milliseconds, since ttl is multiplied by 1000. For example,
                // ttl 30 and an event received 12,000 ms ago leave 18,000 ms to schedule. Zero or
                // less resets the offer instead.
                val remainingTimeToExpire = (carpoolingEvent.ttl * 1000) - elapsedSecForNow
                if (remainingTimeToExpire > 0) {
                    scheduleCarpoolingOfferExpirationSignal(remainingTimeToExpire)
                    presenter?.showCarpoolingConversionOffer(carpoolingEvent)
                } else {
                    resetCarpoolingConversionOfferInfo()
                }
            }
        }
    }
}

/*
 * Shows a carpooling conversion offer while the view is at least started and schedules its expiry
 * from the time left. If the offer has already run out, it resets the offer info instead.
 */
package waiting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class CarpoolingConversionOfferEventCollector(private val interactor: WaitingInteractor) {
    suspend fun observe() {
        interactor.rideInfoManager.carpoolingConversionStateFlow
            .filterNotNull()
            .flowWithLifecycle(
                interactor.controller!!.viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            )
            .collectLatest { event ->
                val remainingTime = event.ttl * 1000 - (System.currentTimeMillis() - event.receivedTime)
                // The ttl is multiplied by 1000 to compare with millisecond clocks. For example, a
                // ttl of 30 received 12000 ms ago leaves 18000 ms until the expiration signal.
                if (remainingTime > 0L) {
                    interactor.run {
                        scheduleCarpoolingOfferExpirationSignal(remainingTime)
                        presenter?.showCarpoolingConversionOffer(event)
                    }
                } else {
                    interactor.resetCarpoolingConversionOfferInfo()
                }
            }
    }
}

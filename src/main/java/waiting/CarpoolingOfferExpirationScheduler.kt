/*
 * Waits the given number of milliseconds, then emits one expiration signal through the interactor.
 */
package waiting

import kotlinx.coroutines.delay

class CarpoolingOfferExpirationScheduler(private val delay: Long, private val interactor: WaitingInteractor) {

    suspend fun schedule() {
        delay(delay)
        interactor.mutableCarpoolingOfferExpirationSignal.emit(Unit)
    }
}

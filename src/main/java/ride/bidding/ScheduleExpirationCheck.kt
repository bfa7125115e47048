/*
 * Waits the computed delay, then emits one expiration signal; null skips both.
 */
package ride.bidding

import kotlinx.coroutines.delay

suspend fun RideBiddingInteractor.scheduleNextExpirationCheck() {
    val delay = calculateNextDelay() ?: return
    delay(delay)
    expirationSignal.emit(Unit)
}

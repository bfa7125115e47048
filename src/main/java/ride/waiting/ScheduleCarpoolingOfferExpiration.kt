package ride.waiting

import kotlinx.coroutines.delay

/**
 * Emits the carpooling conversion offer expiration signal on
 * `interactor.offerExpirationSignalFlow` after [delayMillis] milliseconds.
 * The flow is observed separately via [ObserveCarpoolingExpirationSignal].
 */
class ScheduleCarpoolingOfferExpiration(
    private val delayMillis: Long,
    private val interactor: RideWaitingInteractor,
) {
    suspend operator fun invoke() {
        // If the caller is cancelled during this delay, the signal is never emitted.
        delay(delayMillis)
        interactor.offerExpirationSignalFlow.emit(Unit)
    }
}

package ride.waiting

import result.catch

/**
 * Rejects the carpooling-switching offer via [RideWaitingInteractor.rideInfoManager]
 * and catches its errors.
 */
class RejectCarpoolingSwitchingSubscriber(
    private val interactor: RideWaitingInteractor,
    private val offerId: String?,
    private val reason: String?,
) {
    suspend operator fun invoke() {
        val rideInfoManager = interactor.rideInfoManager
        // The result is dropped and errors swallowed, so callers never learn whether rejection
        // succeeded.
        rideInfoManager.rejectCarpoolingSwitching(
            offerId,
            reason
        ).catch {
        }
    }
}

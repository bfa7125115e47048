/*
 * Accepts a carpooling switch offer by its code and feeds the result through nested result
 * handlers; a nested helper stores the current ride id as the latest accepted conversion offer.
 */
package waiting

import result.ResultHandlers.catchConnectionError
import result.ResultHandlers.catchServerError
import result.ResultHandlers.catchUnknownError
import result.ResultHandlers.then

class CarpoolingSwitchingCoroutine(
    private val interactor: WaitingInteractor,
    private val switchingCode: String
) {
    class CarpoolingOfferUpdateCoroutine(private val interactor: WaitingInteractor) {
        suspend operator fun invoke() {
            interactor.rideDataStoreRepository.updateLatestAcceptedCarpoolingConversionOfferRideId(
                interactor.rideInfoManager.rideId
            )
        }
    }

    suspend operator fun invoke() {
        val result = interactor.rideInfoManager.acceptCarpoolingSwitching(switchingCode)
        // Here the connection-error step is innermost and the unknown-error step outermost; each
        // step gets its own handler, numbered 20 to 23 from the success case outward.
        catchUnknownError(
            catchServerError(
                catchConnectionError(
                    then(result, WaitingResultHandler(interactor, 20)),
                    WaitingResultHandler(interactor, 21)
                ),
                WaitingResultHandler(interactor, 22)
            ),
            WaitingResultHandler(interactor, 23)
        )
    }
}

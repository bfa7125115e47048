package ride.waiting

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

/**
 * Accepts the carpooling-switching offer via [RideWaitingInteractor.rideInfoManager].
 * Routes the result handlers to success ([EcoToCarpoolingSwitchResultHandler]),
 * connection-error ([EcoToCarpoolingSwitchNetworkCaseHandler]), server-failure
 * ([EcoToCarpoolingSwitchFailCaseHandler]) and unknown-error
 * ([EcoToCarpoolingSwitchErrorCaseHandler]) cases.
 */
class EcoToCarpoolingSwitchSubscriber(
    private val interactor: RideWaitingInteractor,
    private val offerId: String?,
) {
    /**
     * Each failure kind gets its own handler; nothing is swallowed.
     */
    suspend operator fun invoke() {
        // offerId may be null and is passed through unchanged.
        interactor.rideInfoManager.acceptCarpoolingSwitching(
            offerId
        ).then(
            EcoToCarpoolingSwitchResultHandler(interactor)
        ).catchConnectionError(
            EcoToCarpoolingSwitchNetworkCaseHandler(interactor)
        ).catchServerError(
            EcoToCarpoolingSwitchFailCaseHandler(interactor)
        ).catchUnknownError(
            EcoToCarpoolingSwitchErrorCaseHandler(interactor)
        )
    }

    /**
     * Stores the current ride id as the latest accepted carpooling conversion offer ride id.
     */
    class UpdateLatestAcceptedOfferRideId(
        private val interactor2: RideWaitingInteractor,
    ) {
        /**
         * Reads the ride id at call time, so call it while the ride whose offer was accepted is
         * still current.
         */
        suspend operator fun invoke() {
            val interactor = interactor2
            val dataStoreRepository = interactor.rideDataStoreRepository
            // Overwrites any previously stored ride id.
            dataStoreRepository.updateLatestAcceptedCarpoolingConversionOfferRideId(
                interactor.rideInfoManager.getRideId()
            )
        }
    }
}

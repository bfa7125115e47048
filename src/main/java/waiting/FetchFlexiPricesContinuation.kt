/*
 * Requests flexi prices for the interactor's current service type and ride, as a suspending
 * function value that is given a CoroutineScope.
 */
package waiting

import kotlinx.coroutines.CoroutineScope

import result.`catch`
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class FetchFlexiPricesContinuation(
    val interactor: WaitingInteractor,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing service type is sent as 0 and a missing ride id as an empty string, so the
        // request is always made. Its result is chained through WaitingResultHandler types 8 to
        // 12.
        interactor.cabPriceDataManager.fetchFlexiPrices(
            interactor.getServiceType() ?: 0,
            interactor.rideInfoManager.rideId ?: ""
        )
            .then(WaitingResultHandler(interactor, 8))
            .catchServerError(WaitingResultHandler(interactor, 9))
            .catchConnectionError(WaitingResultHandler(interactor, 10))
            .catchUnknownError(WaitingResultHandler(interactor, 11))
            .`catch`(WaitingResultHandler(interactor, 12))
    }
}

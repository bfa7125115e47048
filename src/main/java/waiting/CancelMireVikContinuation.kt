/*
 * Asks the interactor's mire-vik data manager to cancel the mire vik with mireVikId, as a
 * suspending function value that is given a CoroutineScope.
 */
package waiting

import handlers.ScheduleRideConnectionErrorHandler

import kotlinx.coroutines.CoroutineScope

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class CancelMireVikContinuation(
    val mireVikId: Long,
    val interactor: WaitingInteractor,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is chained through WaitingResultHandler types 1, 2 and 3 and a
        // ScheduleRideConnectionErrorHandler built with mireVikId, using then and the server,
        // connection and unknown catch functions.
        interactor.mireVikDataManager.cancelMireVik(mireVikId)
            .then(WaitingResultHandler(interactor, 1))
            .catchServerError(WaitingResultHandler(interactor, 2))
            .catchConnectionError(ScheduleRideConnectionErrorHandler(2, mireVikId, interactor))
            .catchUnknownError(WaitingResultHandler(interactor, 3))
    }
}

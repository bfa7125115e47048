/*
 * Fetches the SOS status for the data manager's current ride. Each outcome goes to a new
 * RalvaViaResultHandler built with the mode for that outcome: success, server error, connection
 * error or unknown error. The handler then either observes SOS info or hands the error to the
 * interactor.
 */
package ralvavia

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

internal class GetSosStateRoutine(
    private val interactor: TalviViaRalvaViaInteractor,
) {

    /**
     * Suspends until the chained fetch finishes; the four handlers share only the interactor.
     */
    suspend operator fun invoke() {
        interactor.sosDataManager.getSosStatusAndUpdateSosInfo(interactor.sosDataManager.rideId)
            .then(RalvaViaResultHandler(
                interactor,
                RalvaViaResultHandler.GET_SOS_STATE_SUCCESS,
            )::invoke)
            .catchServerError(RalvaViaResultHandler(
                interactor,
                RalvaViaResultHandler.GET_SOS_STATE_SERVER_ERROR,
            )::invoke)
            .catchConnectionError(RalvaViaResultHandler(
                interactor,
                RalvaViaResultHandler.GET_SOS_STATE_CONNECTION_ERROR,
            )::invoke)
            .catchUnknownError(RalvaViaResultHandler(
                interactor,
                RalvaViaResultHandler.GET_SOS_STATE_UNKNOWN_ERROR,
            )::invoke)
    }
}

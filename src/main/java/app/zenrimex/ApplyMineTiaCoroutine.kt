/*
 * Sends the pending option update for the current ride and passes each non-null result to a
 * MineTiaResultHandler, whose type code selects the reaction.
 */
package app.zenrimex

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

suspend fun MineTiaInteractor.requestApplyMineTia() {
    ralviRenRepository.applyMineTia(
        tallanoRideDataManager.getRideId()!!,
        ralviRenDataRepository.updateRequestDTO
    ).filterNotNull()
        .collectLatest {
            // Codes 5 to 8 cover success, server, connection and unknown errors, matching the
            // handler's apply branches.
            it.then(MineTiaResultHandler(interactor = this, type = 5))
                .catchServerError(MineTiaResultHandler(interactor = this, type = 6))
                .catchConnectionError(MineTiaResultHandler(interactor = this, type = 7))
                .catchUnknownError(MineTiaResultHandler(interactor = this, type = 8))
        }
}

/*
 * Loads ride options for the current service type and passes each non-null result to a
 * MineTiaResultHandler, using codes 1 to 4 for success, server, unknown and connection errors.
 */
package app.zenrimex

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

/*
 * Function retrieves the ride options data from the server.
 * */
suspend fun MineTiaInteractor.fetchMineTia() {
    // Shimmer placeholders appear only before the first successful fetch; failure handlers 2 to 4
    // remove them.
    if (!ralviRenRepository.isMineTiaFetched()) {
        presenter?.addShimmerItems()
    }
    ralviRenRepository
        .fetchMineTia(tallanoRideDataManager.serviceType)
        .filterNotNull()
        .collectLatest {
            it.then(MineTiaResultHandler(interactor = this, type = 1))
                .catchServerError(MineTiaResultHandler(interactor = this, type = 2))
                .catchUnknownError(MineTiaResultHandler(interactor = this, type = 3))
                .catchConnectionError(MineTiaResultHandler(interactor = this, type = 4))
        }
}

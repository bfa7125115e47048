/*
 * Fetches the driver's waiting time for the current ride and shows it on success. Every failure
 * branch, whatever its kind, hides the waiting time instead.
 */
package app.footer.driverassigned

import result.ResultHandlers

internal suspend fun fetchDriverWaitingTimeContinuation(interactor: DriverAssignedFooterInteractor) {
    // A null ride id is requested as an empty string.
    ResultHandlers.catch(
        ResultHandlers.catchUnknownError(
            ResultHandlers.catchConnectionError(
                ResultHandlers.catchServerError(
                    ResultHandlers.then(
                        interactor.tallanoDataLayer.fetchDriverWaitingTime(
                            interactor.rideInfoManager.rideId ?: ""
                        )
                    ) {
                        // it is the successful fetch result, passed straight to the presenter.
                        interactor.presenter?.showDriverWaitingTime(it)
                    }
                ) {
                    interactor.presenter?.hideDriverWaitingTime()
                }
            ) {
                interactor.presenter?.hideDriverWaitingTime()
            }
        ) {
            interactor.presenter?.hideDriverWaitingTime()
        }
    ) {
        interactor.presenter?.hideDriverWaitingTime()
    }
}

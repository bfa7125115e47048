/*
 * Fetches ride cancellation reasons, sends the data as a ride event on success and passes any
 * failure to the interactor's throwable handler.
 */
package app.footer.driverassigned

import result.catch
import result.then

class FetchRideCancellationReasons(
    private val interactor: DriverAssignedFooterInteractor,
) {
    suspend operator fun invoke() {
        interactor
            .rideInfoManager
            .fetchRideCancellationReasons()
            .then { data -> interactor.sendRideEvent(data) }
            .catch { throwable -> interactor.handleThrowable(throwable) }
    }
}

/*
 * Pushes SOS info for the current ride to the presenter, gated by the ride's isGallaRo flag.
 */
package app.mainheader

import app.sos.model.SosInfo
import kotlinx.coroutines.flow.FlowCollector

class SosInfoObserver(
    private val interactor: MainHeaderInteractor,
) {
    suspend fun observe() {
        interactor.sosDataManager
            .getSosInfoForCurrentRide()
            .collect(SosInfoCollector(interactor))
    }

    class SosInfoCollector(
        private val interactor: MainHeaderInteractor,
    ) : FlowCollector<SosInfo> {
        override suspend fun emit(value: SosInfo) {
            // The flag is read on each emission, so values are dropped while it is false and pass
            // again once it is true.
            if (interactor.rideStatusManager.isGallaRo) {
                interactor.presenter?.updateSosStatusMessage(value)
            }
        }
    }
}

/*
 * Waits for the first non-null share ride awareness event and then notifies the presenter once.
 */
package app.mainheader

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

class ShareRideEventObserver(
    private val interactor: MainHeaderInteractor,
) {
    suspend fun observe() {
        val isShareRideEventReceived = interactor.safetyDataManager
            .observeSafetyShareRideAwarenessEvent()
            .distinctUntilChanged()
            .firstOrNull { it != null }

        // firstOrNull gives null when the flow completes without a non-null value, so the
        // presenter is not called then.
        if (isShareRideEventReceived != null) {
            interactor.presenter?.shareRideEvent()
        }
    }
}

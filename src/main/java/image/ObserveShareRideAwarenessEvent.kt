/*
 * Collects share-ride awareness events and drops null emissions, so ShareRideEventCollector only
 * gets non-null values, each forwarded to the presenter.
 */
package image

import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import kotlinx.coroutines.flow.filterNotNull

suspend fun TalviViaInteractor.observeShareRideAwarenessEvent() {
    safetyDataManager.observeSafetyShareRideAwarenessEvent().filterNotNull()
        .collect(ShareRideEventCollector(this))
}

/*
 * Streams share-ride awareness booleans into ShareRideAwarenessCollector, which sets the
 * presenter's send status.
 */
package image

import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor

suspend fun TalviViaInteractor.observeShareRideAwareness() {
    safetyDataManager.observeSafetyShareRideAwareness()
        .collect(ShareRideAwarenessCollector(this))
}

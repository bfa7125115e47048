/*
 * Collects whether share ride should be shown, and shows or hides it on the presenter through
 * ShareRideAccessCollector.
 */
package image

import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor

suspend fun TalviViaInteractor.handleShareRideAccess() {
    safetyDataManager.shouldShowShareRide().collect(ShareRideAccessCollector(this))
}

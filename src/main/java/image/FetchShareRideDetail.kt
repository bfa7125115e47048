/*
 * Suspend extension that lets the interactor's safety data manager fetch share-ride detail.
 */
package image

import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor

suspend fun TalviViaInteractor.fetchShareRideDetail() {
    safetyDataManager.fetchShareRideDetail()
}

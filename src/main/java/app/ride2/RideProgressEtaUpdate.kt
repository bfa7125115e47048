/*
 * Pushes the latest ride ETA into the ride's progress tracker, pairing it with the
 * acceptance-to-origin ETA from stored ride preferences.
 */
package app.ride2

import cab.tallano.core.data.model.Eta

class RideProgressEtaUpdate(private val infoManager: RideInfoManager, private val eta: Eta) {

    suspend operator fun invoke() {
        val rideProgressEta = infoManager.rideProgressEta
        val etaValue = eta.time
        // Suspends while the stored preferences are read.
        val rideProtoPreferences =
            infoManager.rideDataStoreRepository.fetchInitialPreferences()
        rideProgressEta.updateProgressEta(
            etaValue,
            rideProtoPreferences.acceptanceLocationToOriginEta,
            infoManager::updateInitialEta
        )
    }
}

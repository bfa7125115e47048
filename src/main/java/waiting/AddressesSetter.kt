/*
 * Sends the ride's stops from the waiting manager to the presenter: three stops when a second
 * destination exists, and two otherwise.
 */
package waiting

import r6.WaitingInteractor

class AddressesSetter(private val interactor: WaitingInteractor) {

    suspend fun setAddresses() {
        val stops = interactor.waitingManager.getLocationInfo()
        if (interactor.waitingManager.hasSecondDestination()) {
            // If any of the three stops is null or blank, nothing is sent at all; there is no
            // fallback to the two-stop form.
            if (!stops.origin.isNullOrBlank() && !stops.destination.isNullOrBlank() && !stops.secondDestination.isNullOrBlank()) {
                interactor.presenter?.setRideStops(stops.origin, stops.destination, stops.secondDestination)
            }
        } else {
            if (!stops.origin.isNullOrBlank() && !stops.destination.isNullOrBlank()) {
                interactor.presenter?.setRideStops(stops.origin, stops.destination)
            }
        }
    }
}

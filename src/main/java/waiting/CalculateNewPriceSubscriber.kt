/*
 * Requests a price for the selected service type over the ride's origin and destination
 * coordinates only, and leaves the result unused.
 */
package waiting

import cab.tallano.core.data.model.CabCoordinate
import result.catch
import result.then

class CalculateNewPriceSubscriber(private val interactor: WaitingInteractor) {

    suspend fun subscribe() {
        // If no service type is selected, the method returns and no price request is made.
        val serviceType = interactor.rideInfoManager.serviceTypeModel?.serviceType ?: return
        interactor.cabPriceDataManager.fetchServiceTypePriceWithInHurry(
            serviceType,
            listOf(
                CabCoordinate(interactor.rideCoordinateManager.originLatLng!!),
                CabCoordinate(interactor.rideCoordinateManager.destinationLatLng!!),
            ),
            "1",
        ).then { }
            .catch { }
    }
}

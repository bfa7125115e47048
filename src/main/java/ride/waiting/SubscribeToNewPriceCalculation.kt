package ride.waiting

import cab.tallano.core.data.model.CabCoordinate
import result.catch
import result.then

/**
 * Fetches the in-hurry service type price for the current origin and destination.
 * Returns early when no service type model is set.
 * Calls [RideWaitingInteractor.rideInfoManager] then [RideWaitingInteractor.cabPriceDataManager]
 * and wires the result into [ServiceTypePriceResultHandler].
 */
class SubscribeToNewPriceCalculation(
    private val interactor2: RideWaitingInteractor,
) {
    suspend operator fun invoke() {
        val interactor = interactor2
        val dataManager = interactor.rideInfoManager
        val serviceTypeModel = dataManager.getServiceTypeModel()
        if (serviceTypeModel == null) return
        val id = serviceTypeModel.serviceType
        val cabPriceDataManager = interactor.cabPriceDataManager
        val manager = interactor.rideCoordinateManager
        // Origin and destination must already be set; a null here throws instead of returning like
        // a missing service type.
        val originLatLng = manager.getOriginLatLng()!!
        // Order matters: origin first, then destination.
        val arrayOf = arrayOf(
            CabCoordinate(originLatLng),
            CabCoordinate(interactor.rideCoordinateManager.getDestinationLatLng()!!)
        )
        // Every error kind goes to InAppMessagesResultHandler, so no failure is silent.
        cabPriceDataManager.fetchServiceTypePriceWithInHurry(
            id,
            listOf(*arrayOf),
            "1"
        ).then(
            ServiceTypePriceResultHandler(
                interactor
            )
        ).catch(InAppMessagesResultHandler(interactor))
    }
}

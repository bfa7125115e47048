/*
 * Handles untyped ride-state, place and map-interaction payloads, checking each payload's type
 * before acting. Depending on the payload, it saves origin or destination metadata through the
 * shared MainFooterInteractor or drives its footer presenter.
 */
package footer.mainfooter

import app.ride.RideStateUtils
import geo.place.GeoPlaceEntity

class MainFooterConsumer(private val interactor: MainFooterInteractor) {

    fun onRideState(payload: Any?) {
        if (payload is Int) {
            // State 6 saves origin metadata only when the banning manager allows the passenger to
            // set an origin. State 4 saves destination metadata. Other values and non-Int payloads
            // are ignored.
            when (payload) {
                6 -> {
                    if (interactor.banningDataManager.isPassengerAbleToSetOrigin()) {
                        interactor.saveOriginMetaData()
                    }
                }
                4 -> {
                    interactor.saveDestinationMetaData()
                }
                else -> {}
            }
        }
    }

    fun onPlace(place: Any?) {
        // Places only apply before a destination is selected, and the frequent-point container is
        // hidden first. A favorite shows its name with the flag true; any other place shows its
        // address with false.
        if (place is GeoPlaceEntity && interactor.rideStatusManager.currentState < RideStateUtils.DESTINATION_SELECTED) {
            interactor.presenter?.hideFrequentPointContainer()
            if (place.isFavorite) interactor.presenter?.setAddress(
                place.name,
                true,
                interactor.isOriginSelectedState,
                interactor.isIdleState,
                interactor.mapAddressManager.isReverseAddressDisabledForOriginSelection
            ) else interactor.presenter?.setAddress(
                place.address,
                false,
                interactor.isOriginSelectedState,
                interactor.isIdleState,
                interactor.mapAddressManager.isReverseAddressDisabledForOriginSelection
            )
        }
    }

    fun onInteractionState(interactionState: String) {
        // Nothing happens without a presenter, and only these exact interaction strings are acted
        // on.
        if (interactor.presenter != null) {
            if (interactionState == "INTERACTION_CENTER_CHANGED_ON_IDLE") {
                // When idle, handleIdleState runs. When an origin is selected,
                // handleOriginSelectedState runs, with a null cachedOriginFlag passed as false.
                // Any other state does nothing.
                if (interactor.rideStatusManager.isIdle()) {
                    interactor.presenter?.handleIdleState(interactor.isFpToFlConversionEnabled)
                } else if (interactor.rideStatusManager.isOriginSelected()) {
                    interactor.presenter?.handleOriginSelectedState(
                        interactor.cachedOriginFlag ?: false,
                        interactor.isOriginSelectedState,
                        interactor.isFpToFlConversionEnabled
                    )
                }
            }
            if (interactionState == "INTERACTION_MOVING_BY_USER_ON_IDLE") {
                interactor.presenter?.hideFrequentPointContainer()
            }
        }
    }
}

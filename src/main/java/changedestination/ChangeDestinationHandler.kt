/*
 * Dispatches change-destination callbacks to the interactor: each handler instance is built with
 * one integer that fixes the branch run on every call. Branches read and write shared interactor
 * state, such as the map-ready and location-indicator flags, the map center and the selected
 * place. They forward outcomes to the optional presenter. Every branch returns Unit except the
 * map-event filter, which returns a Boolean so the same function type can serve as a predicate.
 */
package changedestination

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.command.MapExtensions.moveAnimated
import app.command.MapExtensions.showUserLocationIndicator
import app.events.MapEvent
import app.location3.PermissionChecker
import app.network2.NetworkException.ServerException
import app.ui.extensions.isLocationPermissionGranted
import cab.tallano.core.data.model.UserNotifyChangeDestinationAcceptOrRejectByDriver
import cab.tallano.core.data.model.responses.ChangeDestinationPriceResponse
import cab.tallano.snapplocationkit.model.NullLocation
import kotlinx.coroutines.launch

/**
 * Callbacks of [ChangeDestinationInteractor], selected by [action]:
 * 0 price received, 1 change submitted, 2 submit failed, 3 location received,
 * 4 price request failed, 5 map event filter, otherwise map event handling.
 */
class ChangeDestinationHandler(
        private val interactor: ChangeDestinationInteractor,
        private val action: Int
) : (Any?) -> Any {
    /**
     * The data argument is cast to the type the chosen branch expects, so a value of another type
     * throws at the cast; null is accepted only where the cast target is nullable.
     */
    override fun invoke(data: Any?): Any {
        when (action) {
            0 -> {
                val response = data as ChangeDestinationPriceResponse?
                response?.price?.let { price ->
                    interactor.presenter?.onGetPriceSucceed(price.toDouble(), response.ttl)
                }
            }
            1 -> {
                interactor.rideInfoManager.updateChangeDestinationStatus(0)
                val rideId = interactor.rideInfoManager.rideId
                // Without a ride id the notification is null, and that null is still handed to
                // notifyDriverResponse.
                val driver = rideId?.let { UserNotifyChangeDestinationAcceptOrRejectByDriver(it, false) }
                // The launch does not wait, so the presenter callback below can run before the
                // notification completes.
                interactor.viewModelScope.launch { interactor.notifyDriverResponse(driver) }
                interactor.presenter?.onChangeDestinationSubmitted()
            }
            2 -> {
                val throwable = data as Throwable
                // Only a ServerException with a non-empty message passes its text on; any other
                // failure, or a null or empty message, reports null.
                if (throwable is ServerException && !throwable.message.isNullOrEmpty()) {
                    interactor.presenter?.onChangeDestinationSubmitFailed(throwable.message)
                } else {
                    interactor.presenter?.onChangeDestinationSubmitFailed(null)
                }
            }
            3 -> {
                val location = data as Location?
                if (location is NullLocation) {
                    PermissionChecker.presentNullLocation(
                        interactor.presenter,
                        location,
                        interactor.tallanoLocationManager.isLocationEnabled()
                    )
                    val lastLocation = interactor.tallanoLocationManager.location
                    // The manager's current location is reported with a fixed accuracy of -1.0f
                    // instead of a measured one.
                    interactor.analytics.reportCurrentLocationEvent(lastLocation.latitude, lastLocation.longitude, -1.0f)
                } else if (location != null) {
                    interactor.mapModule.moveAnimated(interactor.mapId, location.latitude, location.longitude, 15.5f)
                    if (!interactor.isUserLocationIndicatorInitialized) {
                        if (isLocationPermissionGranted(interactor.activity)) {
                            interactor.mapModule.showUserLocationIndicator(interactor.mapId)
                        }
                        // The flag is set even when permission is missing, so the indicator is
                        // tried only on the first usable location, and a later grant does not show
                        // it from here.
                        interactor.isUserLocationIndicatorInitialized = true
                    }
                    interactor.analytics.reportCurrentLocationEvent(location.latitude, location.longitude, location.accuracy)
                }
            }
            4 -> {
                val throwable = data as Throwable
                if (throwable is ServerException && !throwable.message.isNullOrEmpty()) {
                    interactor.presenter?.onGetPriceError(throwable.message)
                } else {
                    interactor.presenter?.onGetPriceError(null)
                }
            }
            5 -> {
                val mapEvent = data as MapEvent
                // Returns true only for events of this interactor's map; an event carrying a
                // different mapId yields false.
                return mapEvent.mapId == interactor.mapId
            }
            else -> {
                when (val mapEvent = data as MapEvent) {
                    is MapEvent.MapReady -> {
                        // First readiness only: place the camera and start highlighting search results
                        if (!interactor.isMapReady) {
                            interactor.isMapReady = true
                            // The camera move and forced pin search run only if nothing has
                            // positioned the camera yet.
                            if (!interactor.isCameraPositioned()) {
                                interactor.moveCameraToInitialPosition()
                                interactor.pinFinder.forceFindPin()
                            }
                            // Started inside the first-readiness guard, so repeated MapReady
                            // events do not start another collector.
                            interactor.viewModelScope.launch { observeSearchResultPoiHighlighterCoroutine(interactor) }
                        }
                        // Traffic state and the origin marker are refreshed on every MapReady, not
                        // only the first.
                        interactor.mapTrafficContract.updateTrafficState()
                        interactor.rideCoordinateManager.originLatLng?.let { originLatLng ->
                            interactor.presenter?.addOriginMarker(originLatLng)
                        }
                    }
                    is MapEvent.MoveStarted -> {
                        interactor.presenter?.onMapMoveStarted()
                        if (mapEvent.cameraPayLoad.isMoveByUser) {
                            interactor.presenter?.hideFrequentPointContainer()
                            interactor.isFrequentPointContainerVisible = false
                        }
                    }
                    is MapEvent.MoveFinished -> {
                        interactor.presenter?.onMapMoveFinished()
                        // The center is stored after every move, while the selected place is
                        // cleared only when the user moved the map.
                        interactor.mapCenter = mapEvent.cameraPayLoad.center
                        if (mapEvent.cameraPayLoad.isMoveByUser) {
                            interactor.selectedPlace = null
                        }
                    }
                    else -> Unit
                }
            }
        }
        return Unit
    }
}

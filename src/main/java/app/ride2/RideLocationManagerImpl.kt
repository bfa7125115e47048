/*
 * Exposes the ride's origin, destination and second-destination data as properties backed by
 * shared holders, adding rules on write. Origin and destination coordinates are stored only while
 * the ride state allows it: idle for origin, origin selected for destination. Once these or the
 * two main formatted addresses are stored, the setter posts a signal code to the session holder
 * and then asks the cab state handler to re-check the state. The second destination's coordinates
 * come from the options holder, while its address is published on a separate state flow set by
 * callers.
 */
package app.ride2

import android.location.Location

import app.ride.RideLocations
import app.ride.MineTiaState
import app.ride.RideSessionState
import app.ride.RideState
import app.ride.RideStateUtils
import app.ride.state.CabStateHandler
import app.ride.state3.DestinationState
import app.ride4.LocationMetaData
import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RideLocationManagerImpl @Inject constructor(private val cabStateAndId: RideState, private val rideInfoDataHolder: RideSessionState, private val coordinateDataHolder: RideLocations, private val ralviRenDataHolder: MineTiaState, private val cabStateHandler: CabStateHandler) : DestinationState {

    override var originLatLng: TallanoLatLng?
        get() = coordinateDataHolder.originLatLng
        set(value) {
            // Writes outside the idle state are dropped silently, with no store, no signal and no
            // state check.
            if (!RideStateUtils.isIdle(cabStateAndId)) {
                return
            }
            coordinateDataHolder.originLatLng = value

            // Each of the four signalling setters posts its own code: 1000 here, 1001 to 1003 in
            // the others.
            rideInfoDataHolder.updateSignal(1000)
            // Runs after the store and the signal, so the state check sees the new value.
            cabStateHandler.checkAndUpdateState()
        }

    override var destinationLatLng: TallanoLatLng?
        get() = coordinateDataHolder.destinationLatLng
        set(value) {
            // A destination set before an origin is selected is dropped, with no signal.
            if (!RideStateUtils.isOriginSelected(cabStateAndId)) {
                return
            }
            coordinateDataHolder.destinationLatLng = value

            rideInfoDataHolder.updateSignal(1002)
            cabStateHandler.checkAndUpdateState()
        }

    override var originFormattedAddress: String?
        get() = coordinateDataHolder.originFormattedAddress
        set(value) {
            // Unlike the coordinates, the addresses have no state guard and are stored in any ride
            // state.
            coordinateDataHolder.originFormattedAddress = value

            rideInfoDataHolder.updateSignal(1001)
            cabStateHandler.checkAndUpdateState()
        }

    override var destinationFormattedAddress: String?
        get() = coordinateDataHolder.destinationFormattedAddress
        set(value) {
            coordinateDataHolder.destinationFormattedAddress = value

            rideInfoDataHolder.updateSignal(1003)
            cabStateHandler.checkAndUpdateState()
        }

    /**
     * This and the metadata and place id setters below are plain pass-throughs, with no signal and
     * no state check.
     */
    override var destinationFormattedDetailsAddress: String?
        get() = coordinateDataHolder.destinationFormattedDetailsAddress
        set(value) {
            coordinateDataHolder.destinationFormattedDetailsAddress = value
        }

    override var destinationMetaData: LocationMetaData?
        get() = coordinateDataHolder.destinationMetaData
        set(value) {
            coordinateDataHolder.destinationMetaData = value
        }

    override var originMetaData: LocationMetaData?
        get() = coordinateDataHolder.originMetaData
        set(value) {
            coordinateDataHolder.originMetaData = value
        }

    override var destinationPlaceId: Int
        get() = coordinateDataHolder.destinationPlaceId
        set(value) {
            coordinateDataHolder.destinationPlaceId = value
        }

    // -1000 marks a destination without a valid place id
    override fun hasInvalidDestinationId(): Boolean = coordinateDataHolder.destinationPlaceId == -1000

    private val secondDestinationMutableFlow = MutableStateFlow<FormattedAddress?>(null)
    override val secondDestinationFlow: StateFlow<FormattedAddress?> = secondDestinationMutableFlow.asStateFlow()

    override val secondDestinationLatLng: TallanoLatLng?
        get() {
            // Read from the extra-destination option on each access, so it is null whenever that
            // option or its value is unset; it does not follow secondDestinationFlow.
            return ralviRenDataHolder.aldeZaOptions.extraDestination?.value?.let { item ->
                TallanoLatLng(item.lat, item.lng)
            }
        }

    override fun setSecondDestinationValue(formattedAddress: FormattedAddress) {
        secondDestinationMutableFlow.value = formattedAddress
    }

    override fun setTemporarySecondDestination(location: TallanoLatLng?, formattedAddress: String?) {
        // A null address clears the flow even when a location is given; an address with a null
        // location gets coordinates 0.0, 0.0.
        secondDestinationMutableFlow.value = if (formattedAddress == null) {
            null
        } else {
            FormattedAddress().apply {
                lat = location?.lat ?: 0.0
                lng = location?.lng ?: 0.0
                this.formattedAddress = formattedAddress
            }
        }
    }

    override fun clearSecondDestinationFlow() {
        secondDestinationMutableFlow.value = null
    }

    /** The location the map showed when the main unit last fetched it; null before that. */
    private var currentlyShowingLocation: Location? = null

    override fun setCurrentlyShowingLocation(location: Location) {
        currentlyShowingLocation = location
    }
}

package location

import cab.tallano.core.data.model.LocationInfo

/**
 * Sealed class for types of events that [BufferedLocationQueue] interface holds
 * in its stream
 */
sealed class LocationEvent {

    /**
     * Data class that is used for representing a location change.
     */
    data class Location(val location: LocationInfo) : LocationEvent()

    /**
     * Object to represent the idle state.
     */
    object Idle : LocationEvent()
}

package app.ride

/**
 * The ride's steps by the cab state's code: 0 idle (choosing the origin), 1 origin selected,
 * 2 destination selected, 3 ride requested, 4 accepted (a driver assigned), 5 driver arrived,
 * 6 passenger boarded, 7 finished. A ride is going on from its acceptance until the passenger
 * gets off.
 */
object RideStateUtils {
    const val IDLE = 0
    const val ORIGIN_SELECTED = 1
    const val DESTINATION_SELECTED = 2
    const val RIDE_REQUESTED = 3
    const val RIDE_ACCEPTED = 4
    const val DRIVER_ARRIVED = 5
    const val PASSENGER_BOARDED = 6
    const val RIDE_FINISHED = 7

    @JvmStatic
    fun isIdle(state: RideState) = state.currentRideState == IDLE

    @JvmStatic
    fun isOriginSelected(state: RideState) = state.currentRideState == ORIGIN_SELECTED

    @JvmStatic
    fun isDestinationSelected(state: RideState) = state.currentRideState == DESTINATION_SELECTED

    @JvmStatic
    fun isRideRequested(state: RideState) = state.currentRideState == RIDE_REQUESTED

    @JvmStatic
    fun isRideAccepted(state: RideState) = state.currentRideState == RIDE_ACCEPTED

    @JvmStatic
    fun isDriverArrived(state: RideState) = state.currentRideState == DRIVER_ARRIVED

    @JvmStatic
    fun isPassengerBoarded(state: RideState) = state.currentRideState == PASSENGER_BOARDED

    @JvmStatic
    fun isRideFinished(state: RideState) = state.currentRideState == RIDE_FINISHED

    /** A ride is going on: accepted, the driver arrived or the passenger on board. */
    @JvmStatic
    fun isGallaRo(state: RideState) = state.currentRideState in RIDE_ACCEPTED..PASSENGER_BOARDED
}

package cab.tallano.map.ride_adapter.api

/**
 * The ride's state as the map sees it, in the order of the ride state machine's states (idle 0 to
 * finished 7).
 */
enum class MapRideStatus {
    STATE_IDLE,
    STATE_ORIGIN_SELECTED,
    STATE_DESTINATION_SELECTED,
    STATE_RIDE_REQUESTED,
    STATE_RIDE_ACCEPTED,
    STATE_DRIVER_ARRIVED,
    STATE_PASSENGER_BOARDED,
    STATE_RIDE_FINISHED
}

package cab.tallano.map.ride_marker.impl.eta

/**
 * The ride's markers that carry an ETA.
 */
enum class MarkerType {
    ORIGIN,
    DESTINATION,
    SECOND_DESTINATION
}

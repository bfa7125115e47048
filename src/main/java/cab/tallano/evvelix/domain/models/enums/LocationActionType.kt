package cab.tallano.evvelix.domain.models.enums

/**
 * A live-location message's action; value is the action sent to and read from the server.
 */
enum class LocationActionType(val value: Int) {
    STOP_SHARING(0),
    START_SHARING(1)
}
